/*
 * Shows the boolean read by isLucentisInjectionThisDay() as a pair of radio buttons in a
 * properties view section for the visit sheet model classes. The constructor sets the caption and
 * the two button texts. setInput points the inherited feature field at the class-specific EMF
 * feature. refresh selects one button from the object's current value. setInput has branches only
 * for sheets 3 to 14, plain and TA, so for other classes feature keeps its earlier value.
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
 * A two-choice section: radio1, radio2, listener, object and feature are inherited and only
 * configured or read here.
 */
public class VisitLucentisInjectionThisDaySection extends AbstractRadio2PropertySection {

	public VisitLucentisInjectionThisDaySection() {
		labelLabelText = Messages.VisitLucentisInjectionThisDaySection_0;
		// refresh ties radio1 to a true value and radio2 to false, so these two labels must keep
		// that order.
		radio1Text = Messages.VisitLucentisInjectionThisDaySection_1;
		radio2Text = Messages.VisitLucentisInjectionThisDaySection_2;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// The superclass takes the selection before the instanceof chain reads the object field.
		super.setInput(part, selection);
		
		// The TA sheets use feature index 9 and the plain sheets use 8, one position lower. The
		// first matching instanceof test decides which class's feature list is used.
		if (object instanceof VisitSheetTA3) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(9);
		}
		else if (object instanceof VisitSheet3) {
			// An object that is none of these 24 classes, such as a VisitSheet1, leaves feature
			// unchanged.
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(8);
		}
		else if (object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(8);
		}
	}

	@Override
	public void refresh() {
        // The listener comes off radio1 while both buttons are set and goes back on after the if
        // block. Each refresh therefore removes and adds it once.
        radio1.removeSelectionListener(listener);
        // The value is read through the VisitSheetCommon type, so every sheet class that
        // implements it is covered here. Any other object leaves both buttons as they were.
        if (object instanceof VisitSheetCommon) {
        	// Exactly one button ends up selected. For example, isLucentisInjectionThisDay()
        	// returning false clears radio1 and selects radio2.
        	if (((VisitSheetCommon) object).isLucentisInjectionThisDay()) {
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
