/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet8.
 */
package study.impl;

import study.VisitSheet8;

public class VisitSheet8Impl extends StudyObjectImpl implements VisitSheet8 {
}
