/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA2.
 */
package study.impl;

import study.VisitSheetTA2;

public class VisitSheetTA2Impl extends StudyObjectImpl implements VisitSheetTA2 {
}
