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
public class PatientDiagnosticDateSection extends AbstractTextPropertySection {

	public PatientDiagnosticDateSection() {
		// This label holds until setInput picks a text that depends on the object's type.
		labelLabelText = Messages.PatientDiagnosticDateSection_1;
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
			// Both classes use index 4, which must be the attribute read by getDiagnosticDate.
			// Unlike the other sections, the label text is also chosen per type here.
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(4);
			labelLabelText = Messages.PatientDmlaDateSection_0;
		}
		else if(object instanceof PatientTA){
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(4);
			labelLabelText = Messages.PatientDiagnosticDateSection_0;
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
		if (((PatientCommon) object).getDiagnosticDate() != null) {
			labelText.setText(((PatientCommon) object).getDiagnosticDate());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener(listener);
	}
}
