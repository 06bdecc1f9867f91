/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA9.
 */
package study.impl;

import study.VisitSheetTA9;

public class VisitSheetTA9Impl extends StudyObjectImpl implements VisitSheetTA9 {
}
