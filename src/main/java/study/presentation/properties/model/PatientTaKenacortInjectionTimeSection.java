/*
 * Shows and edits the Kenacort injection time of a PatientTA as text. Feature 22 is fixed in the
 * constructor, and refresh casts object to PatientTA, so only that class can be shown.
 */
package study.presentation.properties.model;

import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractTextPropertySection;

public class PatientTaKenacortInjectionTimeSection extends AbstractTextPropertySection
{

	public PatientTaKenacortInjectionTimeSection()
	{
		// A literal label here, not a Messages entry.
		labelLabelText = "Kenacort injection time:";
		feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(22);
	}

	@Override
	public void refresh()
	{
		// Detached because setText fires a modify event that would be taken as a user edit.
		labelText.removeModifyListener( listener );
		// A null time empties the field.
		if ( ( (PatientTA) object).getKenacortInjectionTime() != null)  {
			labelText.setText( ( (PatientTA) object).getKenacortInjectionTime());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener( listener );
	}

}
