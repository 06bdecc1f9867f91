/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA14.
 */
package study.impl;

import study.VisitSheetTA14;

public class VisitSheetTA14Impl extends StudyObjectImpl implements VisitSheetTA14 {
}
