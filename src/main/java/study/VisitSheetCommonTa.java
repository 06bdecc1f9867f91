package study;

import org.eclipse.emf.ecore.EObject;

/**
 * What every visit sheet of the Lucentis+TA arm adds to the plain sheet of the same number.
 */
public interface VisitSheetCommonTa extends EObject {
	default String getTioMeasure() {
		return (String) eGet(eClass().getEStructuralFeature("tioMeasure"));
	}
}
