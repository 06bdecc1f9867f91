/*
 * Holds the fields shared by Lucentis visit sheets 3 to 14 and, through them, by the TA sheets of
 * the same numbers. These are scores, retina thickness, exams, comments, the Lucentis injection,
 * side effects and the flags OCTAnomaly, angyographyDiffusion and lesionGrowing. Sheets 3, 6, 12,
 * 13 and 14 each add a color photography flag of their own; the other sheets add nothing. Each
 * getter resolves its feature by name in the object's EClass and reads it through eGet.
 */
package study;

import org.eclipse.emf.ecore.EObject;

/**
 * What the visit sheets 3 to 14 record.
 */
public interface VisitSheetCommon extends EObject {
	default String getDate() {
		return (String) eGet(eClass().getEStructuralFeature("date"));
	}

	default int getScaleETDRS() {
		return (Integer) eGet(eClass().getEStructuralFeature("scaleETDRS"));
	}

	default int getParinaud() {
		return (Integer) eGet(eClass().getEStructuralFeature("parinaud"));
	}

	default boolean isEyeBackground() {
		return (Boolean) eGet(eClass().getEStructuralFeature("eyeBackground"));
	}

	default int getRetinaThickness() {
		return (Integer) eGet(eClass().getEStructuralFeature("retinaThickness"));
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

	/**
	 * lucentisInjectionThisDay and lucentisInjectionDated are separate booleans beside the date
	 * and hour Strings. Each getter reads its attribute on its own, and nothing here keeps them
	 * consistent.
	 */
	default boolean isLucentisInjectionThisDay() {
		return (Boolean) eGet(eClass().getEStructuralFeature("lucentisInjectionThisDay"));
	}

	default boolean isLucentisInjectionDated() {
		return (Boolean) eGet(eClass().getEStructuralFeature("lucentisInjectionDated"));
	}

	default String getLucentisInjectionDate() {
		return (String) eGet(eClass().getEStructuralFeature("lucentisInjectionDate"));
	}

	default String getLucentisInjectionHour() {
		return (String) eGet(eClass().getEStructuralFeature("lucentisInjectionHour"));
	}

	default boolean isOCTAnomaly() {
		return (Boolean) eGet(eClass().getEStructuralFeature("OCTAnomaly"));
	}

	default boolean isAngyographyDiffusion() {
		return (Boolean) eGet(eClass().getEStructuralFeature("angyographyDiffusion"));
	}

	default boolean isLesionGrowing() {
		return (Boolean) eGet(eClass().getEStructuralFeature("lesionGrowing"));
	}

	/**
	 * otherComments2 is a separate attribute from otherComments, read on its own.
	 */
	default String getOtherComments2() {
		return (String) eGet(eClass().getEStructuralFeature("otherComments2"));
	}

	default String getSideEffects() {
		return (String) eGet(eClass().getEStructuralFeature("sideEffects"));
	}
}
