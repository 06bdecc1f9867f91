/*
 * Edits a patient's NVC percentage, an integer, in a spinner. setInput picks feature 9 of Patient
 * or PatientTA to match the selection, and refresh puts the stored value into the spinner.
 */
package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractNumericIntegerPropertySection;

public class PatientNvcPercentageSection extends AbstractNumericIntegerPropertySection
{

	public PatientNvcPercentageSection()
	{
	   labelLabelText = Messages.PatientNvcPercentageSection_0;
	}


	@Override
	public void setInput(IWorkbenchPart part, ISelection selection)
	{
		super.setInput(part, selection);
		// Both model classes keep the value at feature 9; other object types leave feature
		// unchanged.
		if (object instanceof Patient) {
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(9);
		} else if (object instanceof PatientTA) {
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(9);
		} 
	}

	@Override
	public void refresh()
	{
		spinner.removeSelectionListener(listener);
		// Only the selection is set; range and digits stay as they were, and the listener is off
		// so this write is not taken as a user change.
		spinner.setSelection(((PatientCommon) object).getNvcPercentage());
		spinner.addSelectionListener(listener);
	}


}
