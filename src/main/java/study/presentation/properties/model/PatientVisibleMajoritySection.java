/*
 * Shows a patient's visible-majority angiography flag as two radio buttons. Feature 21 of Patient
 * is fixed in the constructor, and refresh casts object to Patient, so an object of another class
 * makes the cast throw.
 */
package study.presentation.properties.model;

import study.Patient;
import study.StudyPackage;
import study.presentation.properties.AbstractRadio2PropertySection;

public class PatientVisibleMajoritySection  extends AbstractRadio2PropertySection
{

	public PatientVisibleMajoritySection()
	{
		super();
		// Assigned after super() has run, so this value holds whatever the superclass constructor
		// set.
		feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(21);
		labelLabelText = Messages.PatientVisibleMajoritySection_0;
		radio1Text = Messages.PatientVisibleMajoritySection_1;
		radio2Text = Messages.PatientVisibleMajoritySection_2;
	}

	@Override
	public void refresh()
	{
		// radio1's listener is off while the flag is written in, so true selects radio1 and false
		// radio2 without being taken as a user choice.
		radio1.removeSelectionListener(listener);
		if ( ((Patient) object).isAngiographyVisibleMajority())  {
			radio1.setSelection(true);
			radio2.setSelection(false);
		} else {
			radio1.setSelection(false);
			radio2.setSelection(true);		
		}
		radio1.addSelectionListener(listener);		
	}


}
