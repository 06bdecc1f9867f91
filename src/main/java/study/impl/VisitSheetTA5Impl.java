/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA5.
 */
package study.impl;

import study.VisitSheetTA5;

public class VisitSheetTA5Impl extends StudyObjectImpl implements VisitSheetTA5 {
}
