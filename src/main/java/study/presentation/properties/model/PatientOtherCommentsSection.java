/*
 * Shows and edits free-text comments on a patient. setInput picks feature 14 of Patient or
 * PatientTA by the selected object's class, and refresh copies the comments into the text field
 * through the PatientCommon getter.
 */
package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractTextPropertySection;

public class PatientOtherCommentsSection extends AbstractTextPropertySection
{

	public PatientOtherCommentsSection()
	{
	   labelLabelText = Messages.PatientOtherCommentsSection_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection)
	{
		super.setInput(part, selection);
		if (object instanceof Patient) {
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(14);
		} else if (object instanceof PatientTA) {
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(14);
		} 
	}

	@Override
	public void refresh()
	{
		// setText raises a modify event, so the listener is removed first; otherwise refreshing
		// would be handled as if the user had typed the text.
		labelText.removeModifyListener( listener );
		// Null comments empty the field.
		if (((PatientCommon) object).getOtherComments() != null)  {
			labelText.setText(((PatientCommon) object).getOtherComments());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener( listener );
	}

}
