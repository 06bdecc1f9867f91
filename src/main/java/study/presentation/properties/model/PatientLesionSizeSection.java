/*
 * Edits a patient's lesion size, a double, through an integer spinner. setInput chooses feature 8
 * of Patient or PatientTA by the selected object's class, and refresh scales the stored size into
 * the spinner.
 */
package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractNumericDoublePropertySection;

public class PatientLesionSizeSection extends AbstractNumericDoublePropertySection
{

	public PatientLesionSizeSection()
	{
		labelLabelText = Messages.PatientLesionSizeSection_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection)
	{
		super.setInput(part, selection);
		if (object instanceof Patient) {
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(8);
		} else if (object instanceof PatientTA) {
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(8);
		} 
	}

	@Override
	public void refresh()
	{
		spinner.removeSelectionListener(listener);
		// the spinner holds the size in hundredths, shown with two decimal digits
		spinner.setValues((int) Math.round(((PatientCommon) object).getLesionSize() * 100), 0, 10000, 2, 1, 10);
		spinner.addSelectionListener(listener);
	}
}
