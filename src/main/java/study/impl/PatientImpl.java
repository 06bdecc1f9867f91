/*
 * Created by name in StudyFactoryImpl.create; its getters come from Patient.
 */
package study.impl;

import study.Patient;

public class PatientImpl extends StudyObjectImpl implements Patient {
}
