/*
 * Shows a patient's pure-occult angiography flag as two radio buttons. Feature 22 of Patient is
 * fixed in the constructor rather than chosen in setInput, and refresh casts object to Patient, so
 * an object of another class makes the cast throw.
 */
package study.presentation.properties.model;

import study.Patient;
import study.StudyPackage;
import study.presentation.properties.AbstractRadio2PropertySection;

public class PatientPureOccultSection extends AbstractRadio2PropertySection
{

	public PatientPureOccultSection()
	{
		super();
		// Assigned after super() has run, so this value holds whatever the superclass constructor
		// set.
		feature = StudyPackage.eINSTANCE.getPatient().getEStructuralFeature(22);
	   labelLabelText = Messages.PatientPureOccultSection_0;
	   radio1Text = Messages.PatientPureOccultSection_1;
	   radio2Text = Messages.PatientPureOccultSection_2;
	}

	@Override
	public void refresh()
	{
		// radio1's listener is off while the flag is written in, so true selects radio1 and false
		// radio2 without being taken as a user choice.
		radio1.removeSelectionListener(listener);
		if ( ((Patient) object).isAngiographyPureOccult())  {
			radio1.setSelection(true);
			radio2.setSelection(false);
		} else {
			radio1.setSelection(false);
			radio2.setSelection(true);
		}
		radio1.addSelectionListener(listener);		
	}


}
