/*
 * Shows and edits the Lucentis injection date, held as a string, in a text field. setInput picks
 * feature 15 of Patient or PatientTA to match the selection, and refresh copies the string in
 * through the shared PatientCommon getter.
 */
package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractTextPropertySection;

public class PatientLucentisInjectionDateSection extends AbstractTextPropertySection
{

	public PatientLucentisInjectionDateSection()
	{
		labelLabelText = Messages.PatientLucentisInjectionDateSection_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection)
	{
		super.setInput(part, selection);
		if (object instanceof Patient) {
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(15);
		} else if (object instanceof PatientTA) {
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(15);
		} 
	}

	@Override
	public void refresh()
	{
		// setText raises a modify event, so the listener is removed first; otherwise writing the
		// model value in would be handled as if the user had typed it.
		labelText.removeModifyListener( listener );
		// A null date empties the field.
		if (((PatientCommon) object).getLucentisInjectionDate() != null)  {
			labelText.setText(((PatientCommon) object).getLucentisInjectionDate());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener( listener );
	}

}
