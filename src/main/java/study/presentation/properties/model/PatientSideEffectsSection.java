/*
 * Shows and edits a patient's side effects as text. setInput picks feature 17 of Patient or
 * PatientTA by the selected object's class, and refresh copies the string into the field through
 * the PatientCommon getter.
 */
package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractTextPropertySection;

public class PatientSideEffectsSection extends AbstractTextPropertySection
{

	public PatientSideEffectsSection()
	{
	   labelLabelText = Messages.PatientSideEffectsSection_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection)
	{
		super.setInput(part, selection);
		// Both model classes keep this text at feature 17; any other type leaves feature as it
		// was.
		if (object instanceof Patient) {
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(17);
		} else if (object instanceof PatientTA) {
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(17);
		} 
	}

	@Override
	public void refresh()
	{
		// setText raises a modify event, so the listener is removed first; otherwise refreshing
		// would be handled as if the user had typed the text.
		labelText.removeModifyListener( listener );
		// Null side effects empty the field.
		if (((PatientCommon) object).getSideEffects() != null)  {
			labelText.setText(((PatientCommon) object).getSideEffects());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener( listener );
	}

}
