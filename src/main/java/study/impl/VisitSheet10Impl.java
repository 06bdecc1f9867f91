/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet10.
 */
package study.impl;

import study.VisitSheet10;

public class VisitSheet10Impl extends StudyObjectImpl implements VisitSheet10 {
}
