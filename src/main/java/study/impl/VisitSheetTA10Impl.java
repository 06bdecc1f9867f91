/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA10.
 */
package study.impl;

import study.VisitSheetTA10;

public class VisitSheetTA10Impl extends StudyObjectImpl implements VisitSheetTA10 {
}
