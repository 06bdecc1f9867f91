/*
 * Shows a patient's eye-sick flag as two radio buttons. The constructor sets the label and
 * captions, setInput picks feature 3 of the selected object's model class, and refresh mirrors the
 * flag: true selects radio1, false selects radio2.
 */
package study.presentation.properties.model;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractRadio2PropertySection;

public class PatientIsEyeSickSection extends AbstractRadio2PropertySection
{

	public PatientIsEyeSickSection()
	{
	   labelLabelText = Messages.PatientIsEyeSickSection_0;
	   radio1Text = Messages.PatientIsEyeSickSection_1;
	   radio2Text = Messages.PatientIsEyeSickSection_2;
	}


	@Override
	public void setInput(IWorkbenchPart part, ISelection selection)
	{
		super.setInput(part, selection);
		// Patient and PatientTA both keep this flag at feature 3; any other object type leaves
		// feature as it was.
		if (object instanceof Patient) {
			feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(3);
		} else if (object instanceof PatientTA) {
			feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(3);
		} 
	}

	@Override
	public void refresh()
	{
		// Only radio1's listener is detached while the model value is written in, so these calls
		// are not handled as a user choice.
		radio1.removeSelectionListener(listener);
		if ((((PatientCommon) object).isIsEyeSick()))  {
			radio1.setSelection(true);
		  radio2.setSelection(false);
		} else {
			radio1.setSelection(false);
			radio2.setSelection(true);		
		}
		radio1.addSelectionListener(listener);
	}


}
