/*
 * Presents a visit sheet's boolean eye-background value as a labelled pair of radio buttons in a
 * property section. The base class holds the state these methods share: the selected object, the
 * model feature to edit, both buttons and their selection listener. setInput lets the base class
 * record the selected object, then picks the feature from the object's concrete sheet type.
 * refresh copies the object's current value into the buttons, so it relies on a prior setInput
 * having filled in object.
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
import study.presentation.properties.AbstractRadio2PropertySection;

/**
 * Property section for 'Eye Background' attribute.
 *
 */
public class VisitEyeBackgroundSection extends AbstractRadio2PropertySection {

	/**
	 * The default constructor.
	 */
	public VisitEyeBackgroundSection() {
		super();
		// Caption texts come from the Messages bundle; refresh shows that radio1 stands for a true
		// value and radio2 for false.
		labelLabelText  = Messages.VisitEyeBackgroundSection_0;
		radio1Text      = Messages.VisitEyeBackgroundSection_1;
		radio2Text      = Messages.VisitEyeBackgroundSection_2;
	}

	/* (non-Javadoc)
	 * @see study.presentation.properties.AbstractRadio2PropertySection#setInput(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	public void setInput(final IWorkbenchPart part, final ISelection selection) {
		// The base call must run first, because the type checks below read the object it derives
		// from the selection.
		super.setInput(part, selection);
		// TA sheet types take the feature at index 4 of their EClass, plain VisitSheet types the
		// one at index 3. The else-if chain stops at the first match, so TA checks win over plain
		// ones. If no branch matches, feature is not assigned here and keeps its earlier value.
		if(object instanceof VisitSheetTA1) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA2) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA3) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(4);
		} else if(object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(4);
		} else if(object instanceof VisitSheet1) {
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet2) {
			feature = StudyPackage.eINSTANCE.getVisitSheet2().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet3) {
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(3);
		} else if(object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(3);
		}
	}

	/* (non-Javadoc)
	 * @see study.presentation.properties.AbstractRadio2PropertySection#refresh()
	 */
	@Override
	public void refresh() {
		// The listener is taken off radio1 while the buttons are set and put back at the end. No
		// return or branch skips the re-add, so every path restores it.
		radio1.removeSelectionListener(listener);
		// This chain tests only VisitSheet1, VisitSheet2, VisitSheetTA1, VisitSheetTA2 and, last,
		// VisitSheetCommon. An object matching none of them leaves both buttons as they were.
		if(object instanceof VisitSheet1) {
			// With isEyeBackground() true, radio1 is selected and radio2 cleared; with false, the
			// reverse. Each matched case leaves exactly one button selected.
			if( ((VisitSheet1)object).isEyeBackground() ) {
					radio1.setSelection(true);
					radio2.setSelection(false);
			} else {
				radio1.setSelection(false);
				radio2.setSelection(true);
			}
		} else if(object instanceof VisitSheet2) {
			if( ((VisitSheet2)object).isEyeBackground() ) {
					radio1.setSelection(true);
					radio2.setSelection(false);
			} else {
				radio1.setSelection(false);
				radio2.setSelection(true);
			}
        } else if(object instanceof VisitSheetTA1) {
			if( ((VisitSheetTA1)object).isEyeBackground() ) {
					radio1.setSelection(true);
					radio2.setSelection(false);
			} else {
				radio1.setSelection(false);
				radio2.setSelection(true);
			}
		} else if(object instanceof VisitSheetTA2) {
			if( ((VisitSheetTA2)object).isEyeBackground() ) {
					radio1.setSelection(true);
					radio2.setSelection(false);
			} else {
				radio1.setSelection(false);
				radio2.setSelection(true);
			}
		} else if(object instanceof VisitSheetCommon) {
			// Reached only when none of the four specific sheet types matched, so any other
			// VisitSheetCommon object is read through the common interface.
			if( ((VisitSheetCommon)object).isEyeBackground() ) {
					radio1.setSelection(true);
					radio2.setSelection(false);
			} else {
				radio1.setSelection(false);
				radio2.setSelection(true);
			}
		}
		// The listener goes back on radio1 only after both buttons are set, so user clicks are
		// tracked again.
		radio1.addSelectionListener(listener);
	}
}
