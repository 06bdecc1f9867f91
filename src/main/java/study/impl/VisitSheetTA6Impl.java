/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA6.
 */
package study.impl;

import study.VisitSheetTA6;

public class VisitSheetTA6Impl extends StudyObjectImpl implements VisitSheetTA6 {
}
