/*
 * Displays and edits the Lucentis injection hour, a string, for many visit sheet model classes in
 * one text section of a properties view. The constructor sets the caption. setInput lets the
 * superclass take the selection, then points the inherited feature field at the EMF structural
 * feature matching the selected object's class. refresh copies the object's hour string into the
 * inherited labelText field while the modify listener is detached. Both methods branch on the
 * inherited object field, and each keeps its own list of classes it recognises.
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

/**
 * A text section: labelText, listener, object, feature and labelLabelText are inherited, not
 * declared here, and this class only sets or reads them.
 */
public class VisitLucentisInjectionHourSection extends AbstractTextPropertySection {

	public VisitLucentisInjectionHourSection() {
		// The caption comes from the package's Messages constants and is fixed once at
		// construction, before any input arrives.
		labelLabelText = Messages.VisitLucentisInjectionHourSection_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// The superclass handles the new selection first, and every instanceof test below reads
		// the object field only after that call returns.
		super.setInput(part, selection);

		// Each branch looks up a feature by position with getEStructuralFeature(int), and the
		// position differs by class. For example, a VisitSheetTA5 takes entry 12 of the
		// VisitSheetTA5 class. The first matching test wins, and the TA classes are tested before
		// the plain ones. An object of none of the listed classes leaves feature holding whatever
		// it held before.
		if (object instanceof VisitSheetTA1) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(7);
		}
		else if (object instanceof VisitSheetTA2) {
			// VisitSheetTA1 and VisitSheetTA2 use index 7. Every TA sheet from 3 to 14 uses 12, so
			// the hour sits later in their feature lists.
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(7);
		}
		else if (object instanceof VisitSheetTA3) {
			// These indices are positions in the generated feature list. Inserting an attribute
			// ahead of this one in a class shifts its position, and the number here would then
			// point at a different feature.
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(12);
		}
		else if (object instanceof VisitSheet1) {
			// The plain sheets sit one position lower than the matching TA sheets: 6 against 7 for
			// sheets 1 and 2, and 11 against 12 for sheets 3 to 14.
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(6);
		}
		else if (object instanceof VisitSheet2) {
			feature = StudyPackage.eINSTANCE.getVisitSheet2().getEStructuralFeature(6);
		}
		else if (object instanceof VisitSheet3) {
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(11);
		}
		else if (object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(11);
		}
	}

	@Override
	public void refresh() {
		// In SWT, Text.setText raises a modify event. Taking the listener off first keeps this
		// programmatic update from being treated as a user edit.
		labelText.removeModifyListener(listener);
        // Only five types are read here, in this order: VisitSheet1, VisitSheet2, VisitSheetTA1,
        // VisitSheetTA2 and VisitSheetCommon. The first match wins, and any other object leaves
        // the field showing its earlier text.
        if (object instanceof VisitSheet1) {
	        // A null hour empties the field.
	        if (((VisitSheet1) object).getLucentisInjectionHour() != null) {
	        	labelText.setText(((VisitSheet1) object).getLucentisInjectionHour());
	        } else {
	        	labelText.setText("");
	        }
        }
        else if (object instanceof VisitSheet2) {
	        if (((VisitSheet2) object).getLucentisInjectionHour() != null) {
	        	labelText.setText(((VisitSheet2) object).getLucentisInjectionHour());
	        } else {
	        	labelText.setText("");
	        }
        }
        else if (object instanceof VisitSheetTA1) {
	        if (((VisitSheetTA1) object).getLucentisInjectionHour() != null) {
	        	labelText.setText(((VisitSheetTA1) object).getLucentisInjectionHour());
	        } else {
	        	labelText.setText("");
	        }
        }
        else if (object instanceof VisitSheetTA2) {
	        if (((VisitSheetTA2) object).getLucentisInjectionHour() != null) {
	        	labelText.setText(((VisitSheetTA2) object).getLucentisInjectionHour());
	        } else {
	        	labelText.setText("");
	        }
        }
        else if (object instanceof VisitSheetCommon) {
	        if (((VisitSheetCommon) object).getLucentisInjectionHour() != null) {
	        	labelText.setText(((VisitSheetCommon) object).getLucentisInjectionHour());
	        } else {
	        	labelText.setText("");
	        }
        }
        // Adding the listener back after the single remove keeps the registration count unchanged
        // across repeated refreshes.
        labelText.addModifyListener(listener);
	}

}
