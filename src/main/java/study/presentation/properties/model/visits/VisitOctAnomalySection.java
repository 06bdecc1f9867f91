/*
 * Shows the boolean read by isOCTAnomaly() as two radio buttons in a properties view section for
 * the visit sheet model classes. The constructor sets the caption and button texts. setInput binds
 * the inherited feature field to the class-specific EMF feature. refresh mirrors the model value
 * into the buttons. Only sheets 3 to 14, plain and TA, get a feature in setInput, while refresh
 * covers any VisitSheetCommon.
 */
package study.presentation.properties.model.visits;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.StudyPackage;
import study.VisitSheet10;
import study.VisitSheet11;
import study.VisitSheet12;
import study.VisitSheet13;
import study.VisitSheet14;
import study.VisitSheet3;
import study.VisitSheet4;
import study.VisitSheet5;
import study.VisitSheet6;
import study.VisitSheet7;
import study.VisitSheet8;
import study.VisitSheet9;
import study.VisitSheetCommon;
import study.VisitSheetTA10;
import study.VisitSheetTA11;
import study.VisitSheetTA12;
import study.VisitSheetTA13;
import study.VisitSheetTA14;
import study.VisitSheetTA3;
import study.VisitSheetTA4;
import study.VisitSheetTA5;
import study.VisitSheetTA6;
import study.VisitSheetTA7;
import study.VisitSheetTA8;
import study.VisitSheetTA9;
import study.presentation.properties.AbstractRadio2PropertySection;

/**
 * A two-choice section: the radio buttons, listener, object and feature all come from the
 * superclass.
 */
public class VisitOctAnomalySection extends AbstractRadio2PropertySection {

	public VisitOctAnomalySection() {
		labelLabelText = Messages.VisitOctAnomalySection_0;
		radio1Text = Messages.VisitOctAnomalySection_1;
		// radio2 is the button refresh selects when the value is false, and radio1 when it is
		// true.
		radio2Text = Messages.VisitOctAnomalySection_2;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// The instanceof tests below run after the superclass has taken the new selection.
		super.setInput(part, selection);

		// TA sheets take index 13 and plain sheets take 12, again one position lower on the plain
		// classes. Each number is an offset into that class's own EMF feature list, looked up with
		// getEStructuralFeature(int).
		if (object instanceof VisitSheetTA3) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(13);
		}
		else if (object instanceof VisitSheet3) {
			// Sheets 1 and 2, plain or TA, match nothing in this chain, so feature keeps the value
			// it had before this call.
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(12);
		}
	}

	@Override
	public void refresh() {
        // The listener is detached from radio1 for the duration of the update and reattached after
        // it, so registrations stay balanced over many refreshes.
        radio1.removeSelectionListener(listener);
        // An object outside VisitSheetCommon skips the update, and both buttons keep their earlier
        // state.
        if (object instanceof VisitSheetCommon) {
        	// The two buttons always get opposite states. For example, isOCTAnomaly() returning
        	// true selects radio1 and clears radio2.
        	if (((VisitSheetCommon) object).isOCTAnomaly()) {
        		radio1.setSelection(true);
        		radio2.setSelection(false);
        	}
	        else {
	    		radio1.setSelection(false);
	    		radio2.setSelection(true);
	        }
        }
        radio1.addSelectionListener(listener);
	}

}
