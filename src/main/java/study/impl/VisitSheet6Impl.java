/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet6.
 */
package study.impl;

import study.VisitSheet6;

public class VisitSheet6Impl extends StudyObjectImpl implements VisitSheet6 {
}
