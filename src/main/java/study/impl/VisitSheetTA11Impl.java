/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA11.
 */
package study.impl;

import study.VisitSheetTA11;

public class VisitSheetTA11Impl extends StudyObjectImpl implements VisitSheetTA11 {
}
