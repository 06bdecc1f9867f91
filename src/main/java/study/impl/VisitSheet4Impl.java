/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet4.
 */
package study.impl;

import study.VisitSheet4;

public class VisitSheet4Impl extends StudyObjectImpl implements VisitSheet4 {
}
