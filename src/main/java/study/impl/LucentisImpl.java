/*
 * Created by name in StudyFactoryImpl.create; its getters come from Lucentis.
 */
package study.impl;

import study.Lucentis;

public class LucentisImpl extends StudyObjectImpl implements Lucentis {
}
