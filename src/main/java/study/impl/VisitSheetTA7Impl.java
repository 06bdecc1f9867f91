/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA7.
 */
package study.impl;

import study.VisitSheetTA7;

public class VisitSheetTA7Impl extends StudyObjectImpl implements VisitSheetTA7 {
}
