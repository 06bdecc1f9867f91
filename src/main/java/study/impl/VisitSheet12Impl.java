/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet12.
 */
package study.impl;

import study.VisitSheet12;

public class VisitSheet12Impl extends StudyObjectImpl implements VisitSheet12 {
}
