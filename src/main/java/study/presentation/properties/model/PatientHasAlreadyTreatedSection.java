package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractRadio2PropertySection;

/**
 * Section qui permet d'éditer les propriétés du patient
 */
public class PatientHasAlreadyTreatedSection extends AbstractRadio2PropertySection {

	public PatientHasAlreadyTreatedSection() {
		labelLabelText = Messages.PatientHasAlreadyTreatedSection_0;
		radio1Text = Messages.PatientHasAlreadyTreatedSection_1;
		radio2Text = Messages.PatientHasAlreadyTreatedSection_2;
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
			// Both classes use index 5, so in each class that index must be the boolean read by
			// isHasThePatientAlreadyHaveBeenTreated. An object of neither type keeps the previous
			// feature.
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(5);
		}
		else if(object instanceof PatientTA){
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(5);
		}
	}

	/**
	 * Lorsque l'objet a été modifié, on doit mettre à jour les propriétés sans
	 * se mettre en echec
	 */
	@Override
	public void refresh() {
		// Only radio1 carries the listener, so only radio1 has to be detached while both
		// selections are set.
		radio1.removeSelectionListener(listener);
		// celui qui est selectionné doit prendre le dessus
		if(((PatientCommon) object).isHasThePatientAlreadyHaveBeenTreated()){
			radio1.setSelection(true);
			radio2.setSelection(false);
		}
		else{
			radio1.setSelection(false);
			radio2.setSelection(true);
		}
		radio1.addSelectionListener(listener);
	}
}
