/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet3.
 */
package study.impl;

import study.VisitSheet3;

public class VisitSheet3Impl extends StudyObjectImpl implements VisitSheet3 {
}
