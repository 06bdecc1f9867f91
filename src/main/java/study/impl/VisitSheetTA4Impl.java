/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA4.
 */
package study.impl;

import study.VisitSheetTA4;

public class VisitSheetTA4Impl extends StudyObjectImpl implements VisitSheetTA4 {
}
