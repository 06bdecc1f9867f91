/*
 * Created by name in StudyFactoryImpl.create; its getters come from PatientTA.
 */
package study.impl;

import study.PatientTA;

public class PatientTAImpl extends StudyObjectImpl implements PatientTA {
}
