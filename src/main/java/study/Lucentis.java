package study;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The Lucentis arm of the study: its patients.
 */
public interface Lucentis extends EObject {
	@SuppressWarnings("unchecked")
	default EList<Patient> getPatient() {
		return (EList<Patient>) eGet(eClass().getEStructuralFeature("patient"));
	}
}
