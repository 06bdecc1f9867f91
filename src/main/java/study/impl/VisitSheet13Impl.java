/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet13.
 */
package study.impl;

import study.VisitSheet13;

public class VisitSheet13Impl extends StudyObjectImpl implements VisitSheet13 {
}
