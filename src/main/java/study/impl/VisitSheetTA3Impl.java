/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA3.
 */
package study.impl;

import study.VisitSheetTA3;

public class VisitSheetTA3Impl extends StudyObjectImpl implements VisitSheetTA3 {
}
