/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet9.
 */
package study.impl;

import study.VisitSheet9;

public class VisitSheet9Impl extends StudyObjectImpl implements VisitSheet9 {
}
