/*
 * Created by name in StudyFactoryImpl.create; its accessors come from Set.
 */
package study.impl;

import study.Set;

public class SetImpl extends StudyObjectImpl implements Set {
}
