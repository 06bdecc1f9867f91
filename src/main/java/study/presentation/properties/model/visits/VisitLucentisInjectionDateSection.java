/*
 * Property section with a text field for a visit sheet's Lucentis injection date, which the model
 * holds as a string. setInput picks the model feature that matches the selected object's sheet
 * type. refresh writes the stored date into labelText and shows an empty field when the date is
 * null. Unlike the two radio sections, this one also covers sheets 1 and 2 and their TA forms,
 * whose date sits at a lower feature index.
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
import study.presentation.properties.AbstractTextPropertySection;

public class VisitLucentisInjectionDateSection
		extends AbstractTextPropertySection {
	/**
	 * Only the label text is set here; labelText, the field refresh fills, is inherited from
	 * AbstractTextPropertySection.
	 */
	public VisitLucentisInjectionDateSection() {
		super();
		labelLabelText = Messages.VisitLucentisInjectionDateSection_0;
		}

	/**
	 * There are four index groups: TA1 and TA2 use 6, TA3 to TA14 use 11, VisitSheet1 and 2 use 5,
	 * and VisitSheet3 to 14 use 10. Each TA index is one above its plain counterpart. The checks
	 * read object, so the superclass call comes first. The first matching instanceof wins, with TA
	 * types tested first. An object matching none of the types leaves feature unassigned here.
	 */
	@Override
	public void setInput(final IWorkbenchPart part, final ISelection selection) {
		super.setInput(part, selection);
		if (object instanceof VisitSheetTA1) {
			// For example, a VisitSheetTA2 input ends up with
			// getVisitSheetTA2().getEStructuralFeature(6).
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(6);
		} else if (object instanceof VisitSheetTA2) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(6);
		} else if (object instanceof VisitSheetTA3) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(11);
		} else if (object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(11);
		} else if (object instanceof VisitSheet1) {
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(5);
		} else if (object instanceof VisitSheet2) {
			feature = StudyPackage.eINSTANCE.getVisitSheet2().getEStructuralFeature(5);
		} else if (object instanceof VisitSheet3) {
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(10);
		} else if (object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(10);
		}
	}

	/**
	 * Setting the text of an SWT Text raises a modify event. The listener is therefore removed
	 * while the model value is copied in, so showing a stored date does not reach it as if it had
	 * been typed.
	 */
	@Override
	public void refresh() {
		labelText.removeModifyListener(listener);
		// Sheets 1, 2, TA1 and TA2 are read through their own types and tested before the
		// VisitSheetCommon branch. An object that matches none of the branches leaves the field's
		// current text unchanged.
		if(object instanceof VisitSheet1) {
			// A null date empties the field.
			if (((VisitSheet1) object).getLucentisInjectionDate() != null) {
				labelText.setText(((VisitSheet1) object).getLucentisInjectionDate());
			} else {
				labelText.setText("");
			}
		} else if(object instanceof VisitSheet2) {
			if (((VisitSheet2) object).getLucentisInjectionDate() != null) {
				labelText.setText(((VisitSheet2) object).getLucentisInjectionDate());
			} else {
				labelText.setText("");
			}
		} else if(object instanceof VisitSheetTA1) {
			if (((VisitSheetTA1) object).getLucentisInjectionDate() != null) {
				labelText.setText(((VisitSheetTA1) object).getLucentisInjectionDate());
			} else {
				labelText.setText("");
			}
		} else if(object instanceof VisitSheetTA2) {
			if (((VisitSheetTA2) object).getLucentisInjectionDate() != null) {
				labelText.setText(((VisitSheetTA2) object).getLucentisInjectionDate());
			} else {
				labelText.setText("");
			}
		} else if(object instanceof VisitSheetCommon) {
			if (((VisitSheetCommon) object).getLucentisInjectionDate() != null) {
				labelText.setText(((VisitSheetCommon) object).getLucentisInjectionDate());
			} else {
				labelText.setText("");
			}
		}
		// The listener is re-attached on every path, including when no branch matched, so the
		// remove and add stay paired.
		labelText.addModifyListener(listener);
	}
}
