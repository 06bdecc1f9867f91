/*
 * Drives the visit sheet sections through SectionTestSupport on plain and TA sheets of several
 * numbers. For each section it checks the attribute it sets, the ones it leaves unset, and what it
 * shows after another object is selected or undo runs.
 */
package study.presentation.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.swt.SWT;
import org.junit.jupiter.api.Test;

import study.StudyPackage;
import study.VisitSheet1;
import study.VisitSheetCommon;
import study.VisitSheetTA1;
import study.VisitSheetTA6;
import study.presentation.properties.model.visits.Visit01PdtDateSection;
import study.presentation.properties.model.visits.Visit01PdtHourSection;
import study.presentation.properties.model.visits.VisitDateSection;
import study.presentation.properties.model.visits.VisitDepReapplicatedSection;
import study.presentation.properties.model.visits.VisitLucentisInjectionDateSection;
import study.presentation.properties.model.visits.VisitLucentisInjectionHourSection;
import study.presentation.properties.model.visits.VisitOctAnomalySection;
import study.presentation.properties.model.visits.VisitOtherComments2Section;
import study.presentation.properties.model.visits.VisitOtherCommentsSection;
import study.presentation.properties.model.visits.VisitRetinalThicknessSection;
import study.presentation.properties.model.visits.VisitSideEffectsSection;
import study.presentation.properties.model.visits.VisitTioMeasureSection;

/**
 * Visit sheets, plain and TA, edited through the sections of the Properties view. A TA sheet has
 * the Tio measure first, so its attributes stand one place after those of the plain sheet.
 */
class VisitSectionsTest extends SectionTestSupport {

	@Test
	void plainAndTaSheetsAreEditedThroughTheSameSections() {
		for (EClass eClass : new EClass[] { StudyPackage.eINSTANCE.getVisitSheet6(), StudyPackage.eINSTANCE.getVisitSheetTA6() }) {
			VisitSheetCommon sheet = create(eClass);

			show(new VisitDateSection(), sheet).labelText.setText("2026-12-01");
			show(new VisitSideEffectsSection(), sheet).labelText.setText("none");
			VisitRetinalThicknessSection thickness = show(new VisitRetinalThicknessSection(), sheet);
			thickness.spinner.setSelection(280);
			thickness.spinner.notifyListeners(SWT.Selection, null);
			VisitOctAnomalySection oct = show(new VisitOctAnomalySection(), sheet);
			oct.radio1.setSelection(true);
			oct.radio1.notifyListeners(SWT.Selection, null);

			assertEquals("2026-12-01", sheet.getDate(), eClass.getName());
			assertEquals("none", sheet.getSideEffects(), eClass.getName());
			assertEquals(280, sheet.getRetinaThickness(), eClass.getName());
			assertTrue(sheet.isOCTAnomaly(), eClass.getName());
			assertFalse(sheet.isLesionGrowing(), eClass.getName());
		}
	}

	@Test
	void taSheetsHaveTheTioMeasureBeforeTheFieldsOfThePlainSheet() {
		VisitSheetTA6 sheet = create(StudyPackage.eINSTANCE.getVisitSheetTA6());

		show(new VisitTioMeasureSection(), sheet).labelText.setText("16");

		assertEquals("16", sheet.getTioMeasure());
		assertNull(sheet.getDate());
	}

	@Test
	void firstSheetsHoldThePdtAndTheFirstTaSheetTheDepReapplication() {
		VisitSheet1 sheet = create(StudyPackage.eINSTANCE.getVisitSheet1());
		show(new Visit01PdtHourSection(), sheet).labelText.setText("10:30");
		assertEquals("10:30", sheet.getPDThour());
		assertNull(sheet.getPDTdate());

		VisitSheetTA1 sheetTA = create(StudyPackage.eINSTANCE.getVisitSheetTA1());
		show(new Visit01PdtHourSection(), sheetTA).labelText.setText("11:00");
		VisitDepReapplicatedSection dep = show(new VisitDepReapplicatedSection(), sheetTA);
		dep.radio1.setSelection(true);
		dep.radio1.notifyListeners(SWT.Selection, null);
		assertEquals("11:00", sheetTA.getPDThour());
		assertTrue(sheetTA.isReApplicatedDep());
		assertNull(sheetTA.getSideEffects());
	}

	@Test
	void aTextFieldIsEmptiedForTheNextSheetThatHasNoValue() {
		StudyPackage p = StudyPackage.eINSTANCE;
		Object[][] cases = { { new VisitDateSection(), p.getVisitSheetTA3(), "date" },
				{ new VisitLucentisInjectionDateSection(), p.getVisitSheetTA1(), "lucentisInjectionDate" },
				{ new VisitLucentisInjectionHourSection(), p.getVisitSheet2(), "lucentisInjectionHour" },
				{ new VisitOtherCommentsSection(), p.getVisitSheet5(), "otherComments" },
				{ new VisitOtherComments2Section(), p.getVisitSheetTA6(), "otherComments2" },
				{ new VisitSideEffectsSection(), p.getVisitSheet1(), "sideEffects" },
				{ new VisitTioMeasureSection(), p.getVisitSheetTA2(), "tioMeasure" },
				{ new Visit01PdtDateSection(), p.getVisitSheet1(), "PDTdate" },
				{ new Visit01PdtHourSection(), p.getVisitSheetTA1(), "PDThour" } };
		for (Object[] c : cases) {
			assertEmptiedForTheNextObjectWithoutValue((AbstractTextPropertySection) c[0], (EClass) c[1], (String) c[2]);
		}
	}

	@Test
	void aSectionShowsTheValueThatUndoRestored() {
		VisitSheetTA1 sheet = create(StudyPackage.eINSTANCE.getVisitSheetTA1());
		VisitDateSection date = show(new VisitDateSection(), sheet);
		date.labelText.setText("2026-12-02");
		date.labelText.setText("2026-12-03");
		// A new section shows the value already in the model as soon as show refreshes it.
		VisitDateSection shown = show(new VisitDateSection(), sheet);
		assertEquals("2026-12-03", shown.labelText.getText());

		editor.getEditingDomain().getCommandStack().undo();
		shown.refresh();

		assertEquals("2026-12-02", sheet.getDate());
		assertEquals("2026-12-02", shown.labelText.getText());
	}
}
