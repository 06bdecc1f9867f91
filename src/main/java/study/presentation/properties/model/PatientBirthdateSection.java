package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractTextPropertySection;

/**
 * Section qui permet d'éditer les propriétés du patient
 */
public class PatientBirthdateSection extends AbstractTextPropertySection {

	public PatientBirthdateSection() {
		labelLabelText = Messages.PatientBirthdateSection_0;
	}

	/**
	 * Déclenchée lors de la sélection d'un nouvel objet à éditer
	 * 
	 * @param part
	 * @param selection
	 */
	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		if( object instanceof Patient){
			// Both Patient and PatientTA use index 19, so in each class that index must be the
			// attribute read by getBirthdate. An object of neither type keeps the previous
			// feature.
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(19);
		}
		else if(object instanceof PatientTA){
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(19);
		}
	}
	
	/**
	 * Lorsque l'objet a été modifié, on doit mettre à jour les propriétés sans
	 * se mettre en echec
	 */
	@Override
	public void refresh() {
		// The listener is detached so that filling the field here does not send a SetCommand back
		// to the model.
		labelText.removeModifyListener(listener);
		// A null birthdate empties the field.
		if (((PatientCommon) object).getBirthdate() != null) {
			labelText.setText(((PatientCommon) object).getBirthdate());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener(listener);
	}
}
