/*
 * Drives the patient property sections as the Properties view would, through show and select of
 * SectionTestSupport. It checks that what is typed, chosen or spun ends up in the Patient or
 * PatientTA object as commands on the shared editor's stack. Text fields are changed with setText.
 * Radios and spinners get notifyListeners after setSelection, since setSelection alone sends no
 * Selection event. Undo and refresh on the same stack check that a section shows the model's
 * current value.
 */
package study.presentation.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.swt.SWT;
import org.junit.jupiter.api.Test;

import study.Patient;
import study.PatientCommon;
import study.PatientTA;
import study.StudyPackage;
import study.presentation.properties.model.PatientBirthdateSection;
import study.presentation.properties.model.PatientDateSection;
import study.presentation.properties.model.PatientDiagnosticDateSection;
import study.presentation.properties.model.PatientLesionSizeSection;
import study.presentation.properties.model.PatientLucentisInjectionDateSection;
import study.presentation.properties.model.PatientLucentisInjectionHourSection;
import study.presentation.properties.model.PatientNameSection;
import study.presentation.properties.model.PatientOtherCommentsSection;
import study.presentation.properties.model.PatientPhysicianSection;
import study.presentation.properties.model.PatientPureOccultSection;
import study.presentation.properties.model.PatientRetinalThicknessSection;
import study.presentation.properties.model.PatientSideEffectsSection;
import study.presentation.properties.model.PatientTaKenacortInjectionDateSection;
import study.presentation.properties.model.PatientTaKenacortInjectionTimeSection;
import study.presentation.properties.model.PatientTaTioMeasureSection;
import study.presentation.properties.model.PatientisMaleSection;

/**
 * Patients of both arms edited through the sections of the Properties view.
 */
class PatientSectionsTest extends SectionTestSupport {

	@Test
	void typedNameReachesThePatientAndUndoTakesItBack() {
		Patient patient = create(StudyPackage.eINSTANCE.getPatient());

		show(new PatientNameSection(), patient).labelText.setText("Martin");

		assertEquals("Martin", patient.getName());
		editor.getEditingDomain().getCommandStack().undo();
		assertNull(patient.getName());
	}

	@Test
	void bothKindsOfPatientAreEditedThroughTextRadioAndSpinners() {
		// The same section classes serve Patient and PatientTA, so the loop runs them on one of
		// each. The class name in each message tells which of the two failed.
		for (EClass eClass : new EClass[] { StudyPackage.eINSTANCE.getPatient(), StudyPackage.eINSTANCE.getPatientTA() }) {
			PatientCommon patient = create(eClass);

			show(new PatientNameSection(), patient).labelText.setText("Durand");
			PatientisMaleSection sex = show(new PatientisMaleSection(), patient);
			sex.radio1.setSelection(true);
			sex.radio1.notifyListeners(SWT.Selection, null);
			// micrometres: past a spinner's default maximum of 100
			PatientRetinalThicknessSection thickness = show(new PatientRetinalThicknessSection(), patient);
			thickness.spinner.setSelection(350);
			thickness.spinner.notifyListeners(SWT.Selection, null);
			// hundredths: 1.25
			PatientLesionSizeSection size = show(new PatientLesionSizeSection(), patient);
			size.spinner.setSelection(125);
			size.spinner.notifyListeners(SWT.Selection, null);

			assertEquals("Durand", patient.getName(), eClass.getName());
			assertTrue(patient.isIsMale(), eClass.getName());
			assertEquals(350, patient.getRetinalThickness(), eClass.getName());
			// The exact comparison holds because 1.25 is exactly representable as a double.
			assertEquals(1.25, patient.getLesionSize(), eClass.getName());
		}
	}

	@Test
	void eachArmHasItsOwnAttributes() {
		Patient patient = create(StudyPackage.eINSTANCE.getPatient());
		PatientPureOccultSection occult = show(new PatientPureOccultSection(), patient);
		occult.radio1.setSelection(true);
		occult.radio1.notifyListeners(SWT.Selection, null);
		assertTrue(patient.isAngiographyPureOccult());
		assertFalse(patient.isAngiographyVisibleMajority());

		PatientTA patientTA = create(StudyPackage.eINSTANCE.getPatientTA());
		show(new PatientTaTioMeasureSection(), patientTA).labelText.setText("14 mmHg");
		assertEquals("14 mmHg", patientTA.getTioMeasurement());
		assertNull(patientTA.getKenacortInjectionTime());
	}

	@Test
	void aTextFieldIsEmptiedForTheNextPatientThatHasNoValue() {
		Object[][] cases = { { new PatientNameSection(), "name" }, { new PatientBirthdateSection(), "birthdate" },
				{ new PatientDateSection(), "date" }, { new PatientDiagnosticDateSection(), "diagnosticDate" },
				{ new PatientSideEffectsSection(), "sideEffects" }, { new PatientOtherCommentsSection(), "otherComments" },
				{ new PatientPhysicianSection(), "physician" },
				{ new PatientLucentisInjectionDateSection(), "lucentisInjectionDate" },
				{ new PatientLucentisInjectionHourSection(), "lucentisInjectionHour" },
				{ new PatientTaKenacortInjectionDateSection(), "kenacortInjectionDate" },
				{ new PatientTaKenacortInjectionTimeSection(), "kenacortInjectionTime" },
				{ new PatientTaTioMeasureSection(), "tioMeasurement" } };
		for (Object[] c : cases) {
			assertEmptiedForTheNextObjectWithoutValue((AbstractTextPropertySection) c[0], StudyPackage.eINSTANCE.getPatientTA(), (String) c[1]);
		}
	}

	@Test
	void lesionSizeIsShownInTheHundredthsItWasGiven() {
		Patient patient = create(StudyPackage.eINSTANCE.getPatient());
		PatientLesionSizeSection size = show(new PatientLesionSizeSection(), patient);
		// 29 / 100.0 is stored as 0.29, which times 100 is just under 29
		size.spinner.setSelection(29);
		size.spinner.notifyListeners(SWT.Selection, null);

		size.refresh();

		assertEquals(29, size.spinner.getSelection());
	}

	@Test
	void aSectionShowsWhatAnotherSectionOrUndoChanged() {
		Patient patient = create(StudyPackage.eINSTANCE.getPatient());
		PatientisMaleSection edited = show(new PatientisMaleSection(), patient);
		PatientisMaleSection shown = show(new PatientisMaleSection(), patient);

		edited.radio1.setSelection(true);
		edited.radio1.notifyListeners(SWT.Selection, null);
		shown.refresh();
		assertTrue(shown.radio1.getSelection());
		assertFalse(shown.radio2.getSelection());

		editor.getEditingDomain().getCommandStack().undo();
		shown.refresh();
		assertFalse(shown.radio1.getSelection());
		assertTrue(shown.radio2.getSelection());
	}
}
