/*
 * Property section that shows a two-button radio choice for whether a visit sheet's lesion is
 * growing. The constructor fills in the label and both button captions from Messages. setInput
 * first runs the superclass handling, then picks the model feature that matches the selected
 * object's sheet type. refresh copies isLesionGrowing from the object onto the two buttons.
 * refresh relies on the inherited object, radio1, radio2 and listener fields already being set.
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

public class VisitLesionGrowingSection extends AbstractRadio2PropertySection {
	/**
	 * Sets the three inherited texts used for the label and the two buttons; refresh treats radio1
	 * as true and radio2 as false.
	 */
	public VisitLesionGrowingSection() {
		super();
		labelLabelText = Messages.VisitLesionGrowingSection_0;
		radio1Text = Messages.VisitLesionGrowingSection_1;
		radio2Text = Messages.VisitLesionGrowingSection_2;
		}

	/**
	 * The type checks below read object, so the superclass call comes first. The first matching
	 * instanceof wins, and the TA sheet types are tested before the plain ones. All features are
	 * looked up on the shared StudyPackage.eINSTANCE metamodel. An object of none of the listed
	 * types, null included, leaves feature unassigned here.
	 */
	@Override
	public void setInput(final IWorkbenchPart part, final ISelection selection) {
		super.setInput(part, selection);
		// TA3 to TA14 all take feature index 15; for example, a VisitSheetTA8 input gets
		// getVisitSheetTA8().getEStructuralFeature(15).
		if (this.object instanceof VisitSheetTA3) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA4) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA5) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA6) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA7) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA8) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA9) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA10) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA11) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA12) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA13) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheetTA14) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(15);
		} else if (this.object instanceof VisitSheet3) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet4) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet5) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet6) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet7) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet8) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet9) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet10) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet11) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet12) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet13) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(14);
		} else if (this.object instanceof VisitSheet14) {
			this.feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(14);
		}
	}

	/**
	 * Pushes the model value onto the buttons, with radio1's listener detached during the update
	 * and re-attached afterwards; radio2's listeners are left untouched.
	 */
	@Override
	public void refresh() {
		this.radio1.removeSelectionListener(this.listener);
		// If the object is not a VisitSheetCommon, null included, both buttons keep whatever
		// selection they already had.
		if(object instanceof VisitSheetCommon) {
			// Both buttons are set explicitly on each path, so exactly one shows as selected: true
			// turns on radio1 and false turns on radio2.
			if (((VisitSheetCommon)this.object).isLesionGrowing()) {
				this.radio1.setSelection(true);
				this.radio2.setSelection(false);
			} else {
				this.radio1.setSelection(false);
				this.radio2.setSelection(true);
			}
		}
		// The listener is re-added after the branch, so the remove and add stay paired on every
		// path, including when no branch ran.
		this.radio1.addSelectionListener(this.listener);
	}
}
