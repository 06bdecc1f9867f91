/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA12.
 */
package study.impl;

import study.VisitSheetTA12;

public class VisitSheetTA12Impl extends StudyObjectImpl implements VisitSheetTA12 {
}
