/*
 * Shows and edits a patient's name in a text field. setInput picks feature 0 of Patient or
 * PatientTA by the selected object's class, and refresh copies the name in through the
 * PatientCommon getter.
 */
package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractTextPropertySection;

public class PatientNameSection extends AbstractTextPropertySection
{

	public PatientNameSection()
	{
		// The label comes from the parent package's Messages class, not this package's.
		labelLabelText = study.presentation.properties.Messages.PatientLabelSection_2;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection)
	{
		super.setInput(part, selection);
		if (object instanceof Patient) {
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(0);
		} else if (object instanceof PatientTA) {
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(0);
		} 
	}

	@Override
	public void refresh()
	{
		// Detached because setText fires a modify event that would be taken as a user edit.
		labelText.removeModifyListener( listener );
		// A null name empties the field.
		if (((PatientCommon) object).getName() != null)  {
			labelText.setText(((PatientCommon) object).getName());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener( listener );
	}

}
