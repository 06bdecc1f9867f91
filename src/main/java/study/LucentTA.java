package study;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The Lucentis+TA arm of the study: its patients.
 */
public interface LucentTA extends EObject {
	@SuppressWarnings("unchecked")
	default EList<PatientTA> getPatient() {
		return (EList<PatientTA>) eGet(eClass().getEStructuralFeature("patient"));
	}
}
