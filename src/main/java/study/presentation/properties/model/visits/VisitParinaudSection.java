/*
 * Shows and edits the Parinaud integer of a visit sheet through a spinner in a properties view.
 * setInput lets the superclass handle the selection, then picks the EMF structural feature for the
 * concrete sheet type, covering the VisitSheet and VisitSheetTA types numbered 1 through 14.
 * refresh reads the value from the same object field and puts it into the inherited spinner while
 * the inherited listener is detached.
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
 * Integer-valued section: the caption, the feature lookup and the spinner value are defined here,
 * and everything else is inherited from AbstractNumericIntegerPropertySection.
 */
public class VisitParinaudSection extends AbstractNumericIntegerPropertySection {

	/**
	 * Stores the localized Parinaud caption in the inherited labelLabelText field.
	 */
	public VisitParinaudSection() {
		this.labelLabelText = Messages.VisitParinaudSection_0;
	}

	/**
	 * TA sheets use feature index 3 and plain sheets use index 2. For example, a VisitSheetTA1
	 * resolves to getVisitSheetTA1().getEStructuralFeature(3), and a VisitSheet1 resolves to
	 * getVisitSheet1().getEStructuralFeature(2). An object of none of these 28 types keeps
	 * whatever feature the superclass call left.
	 */
	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// Called first, because the instanceof chain below examines object only after the
		// superclass has processed the selection.
		super.setInput(part, selection);

		// Pick the EMF feature matching the concrete visit sheet type
		if (object instanceof VisitSheetTA1) {
			// The first matching branch wins, and all TA types are tested before any plain type.
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA2) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA3) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(3);
		} else if (object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(3);
		} else if (object instanceof VisitSheet1) {
			// Plain sheets start here; they are reached only when no TA test above matched.
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet2) {
			feature = StudyPackage.eINSTANCE.getVisitSheet2().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet3) {
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(2);
		} else if (object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(2);
		}
	}

	/**
	 * Sheets 1 and 2, in TA or plain form, are read through their own types, and any other
	 * VisitSheetCommon is read through that type. An object of none of these types leaves the
	 * spinner showing its previous value.
	 */
	@Override
	public void refresh() {
		// Detaches the listener so that pushing the model value into the spinner is not handled as
		// user input.
		spinner.removeSelectionListener(listener);
		if (object instanceof VisitSheet1) {
			spinner.setSelection(((VisitSheet1) object).getParinaud());
		} else if (object instanceof VisitSheet2) {
			spinner.setSelection(((VisitSheet2) object).getParinaud());
		} else if (object instanceof VisitSheetTA1) {
			spinner.setSelection(((VisitSheetTA1) object).getParinaud());
		} else if (object instanceof VisitSheetTA2) {
			spinner.setSelection(((VisitSheetTA2) object).getParinaud());
		} else if (object instanceof VisitSheetCommon) {
			spinner.setSelection(((VisitSheetCommon) object).getParinaud());
		}
		// Reattaching restores normal handling of user changes; without it, spinner edits would no
		// longer reach the listener.
		spinner.addSelectionListener(listener);
	}
}
