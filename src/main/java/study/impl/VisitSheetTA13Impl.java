/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA13.
 */
package study.impl;

import study.VisitSheetTA13;

public class VisitSheetTA13Impl extends StudyObjectImpl implements VisitSheetTA13 {
}
