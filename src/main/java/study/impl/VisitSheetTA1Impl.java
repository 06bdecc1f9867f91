/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA1.
 */
package study.impl;

import study.VisitSheetTA1;

public class VisitSheetTA1Impl extends StudyObjectImpl implements VisitSheetTA1 {
}
