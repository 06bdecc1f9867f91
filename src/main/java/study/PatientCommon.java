/*
 * Holds the attributes that patients of both arms share: identity, diagnosis, baseline vision
 * scores, lesion measures, exams, comments and the Lucentis injection. Patient and PatientTA both
 * extend it. Each getter resolves its feature name against the concrete object's EClass and reads
 * the value with eGet, so one getter serves both patient classes of study.ecore.
 */
package study;

import org.eclipse.emf.ecore.EObject;

/**
 * What a patient of either arm records. The attributes keep the order of the model, so that
 * the property sections find each one by its position.
 */
public interface PatientCommon extends EObject {
	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	/**
	 * The getter keeps the doubled prefix because it is formed from the attribute name isMale.
	 */
	default boolean isIsMale() {
		return (Boolean) eGet(eClass().getEStructuralFeature("isMale"));
	}

	default boolean isEyeStudied() {
		return (Boolean) eGet(eClass().getEStructuralFeature("eyeStudied"));
	}

	default boolean isIsEyeSick() {
		return (Boolean) eGet(eClass().getEStructuralFeature("isEyeSick"));
	}

	/**
	 * Dates and hours here are plain Strings, and no getter parses them, so their format is
	 * whatever the editor stored.
	 */
	default String getDiagnosticDate() {
		return (String) eGet(eClass().getEStructuralFeature("diagnosticDate"));
	}

	default boolean isHasThePatientAlreadyHaveBeenTreated() {
		return (Boolean) eGet(eClass().getEStructuralFeature("hasThePatientAlreadyHaveBeenTreated"));
	}

	/**
	 * The int and double getters unbox the wrapper that eGet returns, so a null stored value would
	 * make them throw NullPointerException.
	 */
	default int getScaleETDRS() {
		return (Integer) eGet(eClass().getEStructuralFeature("scaleETDRS"));
	}

	default int getParinaud() {
		return (Integer) eGet(eClass().getEStructuralFeature("parinaud"));
	}

	default double getLesionSize() {
		return (Double) eGet(eClass().getEStructuralFeature("lesionSize"));
	}

	default int getNvcPercentage() {
		return (Integer) eGet(eClass().getEStructuralFeature("nvcPercentage"));
	}

	default int getRetinalThickness() {
		return (Integer) eGet(eClass().getEStructuralFeature("retinalThickness"));
	}

	default boolean isFoColorPhotography() {
		return (Boolean) eGet(eClass().getEStructuralFeature("foColorPhotography"));
	}

	default boolean isFluoresceinAngiography() {
		return (Boolean) eGet(eClass().getEStructuralFeature("fluoresceinAngiography"));
	}

	default boolean isIndocyanineGreenAngiography() {
		return (Boolean) eGet(eClass().getEStructuralFeature("indocyanineGreenAngiography"));
	}

	default String getOtherComments() {
		return (String) eGet(eClass().getEStructuralFeature("otherComments"));
	}

	default String getLucentisInjectionDate() {
		return (String) eGet(eClass().getEStructuralFeature("lucentisInjectionDate"));
	}

	default String getLucentisInjectionHour() {
		return (String) eGet(eClass().getEStructuralFeature("lucentisInjectionHour"));
	}

	default String getSideEffects() {
		return (String) eGet(eClass().getEStructuralFeature("sideEffects"));
	}

	default String getDate() {
		return (String) eGet(eClass().getEStructuralFeature("date"));
	}

	default String getBirthdate() {
		return (String) eGet(eClass().getEStructuralFeature("birthdate"));
	}

	default String getPhysician() {
		return (String) eGet(eClass().getEStructuralFeature("physician"));
	}
}
