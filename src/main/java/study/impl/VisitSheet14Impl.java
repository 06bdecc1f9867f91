/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet14.
 */
package study.impl;

import study.VisitSheet14;

public class VisitSheet14Impl extends StudyObjectImpl implements VisitSheet14 {
}
