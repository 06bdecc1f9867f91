/*
 * Created by name in StudyFactoryImpl.create; its getters come from VisitSheet5.
 */
package study.impl;

import study.VisitSheet5;

public class VisitSheet5Impl extends StudyObjectImpl implements VisitSheet5 {
}
