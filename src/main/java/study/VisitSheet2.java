/*
 * Exposes the second Lucentis visit with the fields of VisitSheet1 except the PDT date and hour.
 * Like VisitSheet1, it extends EObject rather than VisitSheetCommon, and VisitSheetTA2 extends it.
 * Each getter resolves its feature by name and reads it through eGet, unboxing int and boolean
 * values.
 */
package study;

import org.eclipse.emf.ecore.EObject;

/**
 * Visit sheet 2 of the Lucentis arm.
 */
public interface VisitSheet2 extends EObject {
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

	default String getLucentisInjectionDate() {
		return (String) eGet(eClass().getEStructuralFeature("lucentisInjectionDate"));
	}

	default String getLucentisInjectionHour() {
		return (String) eGet(eClass().getEStructuralFeature("lucentisInjectionHour"));
	}

	default String getSideEffects() {
		return (String) eGet(eClass().getEStructuralFeature("sideEffects"));
	}
}
