/*
 * Shows and edits the retinal thickness integer of a visit sheet through a spinner in a properties
 * view. setInput lets the superclass handle the selection, then maps the concrete sheet type,
 * plain or TA and numbered 1 through 14, to the EMF structural feature that holds the value.
 * refresh reads getRetinaThickness from the same object and sets the inherited spinner with its
 * listener detached, so that loading the value is kept apart from user edits.
 */
package study.presentation.properties.model.visits;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.StudyPackage;
import study.VisitSheet1;
import study.VisitSheet10;
import study.VisitSheet11;
import study.VisitSheet12;
import study.VisitSheet13;
import study.VisitSheet14;
import study.VisitSheet2;
import study.VisitSheet3;
import study.VisitSheet4;
import study.VisitSheet5;
import study.VisitSheet6;
import study.VisitSheet7;
import study.VisitSheet8;
import study.VisitSheet9;
import study.VisitSheetCommon;
import study.VisitSheetTA1;
import study.VisitSheetTA10;
import study.VisitSheetTA11;
import study.VisitSheetTA12;
import study.VisitSheetTA13;
import study.VisitSheetTA14;
import study.VisitSheetTA2;
import study.VisitSheetTA3;
import study.VisitSheetTA4;
import study.VisitSheetTA5;
import study.VisitSheetTA6;
import study.VisitSheetTA7;
import study.VisitSheetTA8;
import study.VisitSheetTA9;
import study.presentation.properties.AbstractNumericIntegerPropertySection;

/**
 * Only the caption, the feature lookup and the displayed spinner value are defined here; other
 * behavior comes from AbstractNumericIntegerPropertySection.
 */
public class VisitRetinalThicknessSection extends AbstractNumericIntegerPropertySection {

	/**
	 * Stores the localized retinal thickness caption in the inherited labelLabelText field.
	 */
	public VisitRetinalThicknessSection() {
		this.labelLabelText = Messages.VisitRetinalThicknessSection_0;
	}

	/**
	 * TA sheets use feature index 5 and plain sheets use index 4, one lower. For example, a
	 * VisitSheetTA9 maps to getVisitSheetTA9().getEStructuralFeature(5), and a VisitSheet9 maps to
	 * getVisitSheet9().getEStructuralFeature(4). An object outside these 28 types leaves feature
	 * as the superclass call set it.
	 */
	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// Must run before the type tests, since they examine object only after the superclass has
		// taken the new selection.
		super.setInput(part, selection);

		// Pick the EMF feature matching the concrete visit sheet type
		if (object instanceof VisitSheetTA1) {
			// Tests run top to bottom and stop at the first match, so every TA type is tried
			// before any plain type.
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA2) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA3) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(5);
		} else if (object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(5);
		} else if (object instanceof VisitSheet1) {
			// Plain sheets are reached only when none of the fourteen TA tests above matched.
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet2) {
			feature = StudyPackage.eINSTANCE.getVisitSheet2().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet3) {
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(4);
		} else if (object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(4);
		}
	}

	/**
	 * Sheets 1 and 2, plain or TA, are read through their own types, and any other
	 * VisitSheetCommon is read through that interface. If the object is none of these, no value is
	 * set and the spinner keeps what it showed before.
	 */
	@Override
	public void refresh() {
		// Removing the listener first keeps setSelection from being handled as a user change that
		// would be written back.
		spinner.removeSelectionListener(listener);

		// Specific types come before the VisitSheetCommon branch, because the first match decides
		// which getter is called.
		if (object instanceof VisitSheet1) {
			spinner.setSelection(((VisitSheet1) object).getRetinaThickness());
		} else if (object instanceof VisitSheet2) {
			spinner.setSelection(((VisitSheet2) object).getRetinaThickness());
		} else if (object instanceof VisitSheetTA1) {
			spinner.setSelection(((VisitSheetTA1) object).getRetinaThickness());
		} else if (object instanceof VisitSheetTA2) {
			spinner.setSelection(((VisitSheetTA2) object).getRetinaThickness());
		} else if (object instanceof VisitSheetCommon) {
			// Fallback for every other VisitSheetCommon; it is placed last so that it cannot hide
			// the four branches above.
			spinner.setSelection(((VisitSheetCommon) object).getRetinaThickness());
		}

		// Reattached so that later spinner changes by the user reach the listener again; if this
		// line were left out, edits would be ignored after the first refresh.
		spinner.addSelectionListener(listener);
	}
}
