/*
 * Shows and edits the Kenacort injection date of a PatientTA as text. Feature 23 is fixed in the
 * constructor, and refresh casts object to PatientTA, so only that class can be shown.
 */
package study.presentation.properties.model;

import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractTextPropertySection;

public class PatientTaKenacortInjectionDateSection extends AbstractTextPropertySection
{

	public PatientTaKenacortInjectionDateSection()
	{
		// A literal label here, not a Messages entry.
		labelLabelText = "Kenacort injection date:";
		feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(23);
	}

	@Override
	public void refresh()
	{
		// Detached because setText fires a modify event that would be taken as a user edit.
		labelText.removeModifyListener( listener );
		// A null date empties the field.
		if ( ( (PatientTA) object).getKenacortInjectionDate() != null)  {
			labelText.setText( ( (PatientTA) object).getKenacortInjectionDate());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener( listener );
	}

}
