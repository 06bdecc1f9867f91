/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet7.
 */
package study.impl;

import study.VisitSheet7;

public class VisitSheet7Impl extends StudyObjectImpl implements VisitSheet7 {
}
