/*
 * Created by name in StudyFactoryImpl.create; its getters come from LucentTA.
 */
package study.impl;

import study.LucentTA;

public class LucentTAImpl extends StudyObjectImpl implements LucentTA {
}
