/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet2.
 */
package study.impl;

import study.VisitSheet2;

public class VisitSheet2Impl extends StudyObjectImpl implements VisitSheet2 {
}
