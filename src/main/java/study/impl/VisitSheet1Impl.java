/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet1.
 */
package study.impl;

import study.VisitSheet1;

public class VisitSheet1Impl extends StudyObjectImpl implements VisitSheet1 {
}
