/*
 * Shows and edits the TIO measurement of a PatientTA as text. Feature 21 is fixed in the
 * constructor, and refresh casts object to PatientTA, so only that class can be shown.
 */
package study.presentation.properties.model;

import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.AbstractTextPropertySection;

public class PatientTaTioMeasureSection extends AbstractTextPropertySection
{

	public PatientTaTioMeasureSection()
	{
		labelLabelText = Messages.PatientTaTioMeasurement_0;
		feature = StudyPackage.eINSTANCE.getPatientTA().getEStructuralFeature(21);
	}

	@Override
	public void refresh()
	{
		// Detached because setText fires a modify event that would be taken as a user edit.
		labelText.removeModifyListener( listener );
		// A null measurement empties the field.
		if ( ( (PatientTA) object).getTioMeasurement() != null)  {
			labelText.setText( ( (PatientTA) object).getTioMeasurement());
		} else {
			labelText.setText("");
		}
		labelText.addModifyListener( listener );
	}

}
