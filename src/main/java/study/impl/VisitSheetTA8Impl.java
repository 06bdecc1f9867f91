/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheetTA8.
 */
package study.impl;

import study.VisitSheetTA8;

public class VisitSheetTA8Impl extends StudyObjectImpl implements VisitSheetTA8 {
}
