/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet11.
 */
package study.impl;

import study.VisitSheet11;

public class VisitSheet11Impl extends StudyObjectImpl implements VisitSheet11 {
}
