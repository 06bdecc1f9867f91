/*
 * Displays and edits the string read by getOtherComments2() in one text section of a properties
 * view for the visit sheet model classes. The constructor sets the caption. setInput binds the
 * inherited feature field to the EMF feature at the class's own position for this attribute.
 * refresh writes the model string into labelText with the modify listener detached. setInput
 * recognises only sheets 3 to 14, plain and TA.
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
import study.presentation.properties.AbstractTextPropertySection;

/**
 * A text section whose label, text field, listener, object and feature are inherited, and which
 * fills in only the caption, the feature and the shown text.
 */
public class VisitOtherComments2Section extends AbstractTextPropertySection {

	public VisitOtherComments2Section() {
		// The caption is set once at construction from the package's Messages constants.
		labelLabelText = Messages.VisitOtherComments2Section_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// The superclass processes the selection before the instanceof chain reads the object
		// field.
		super.setInput(part, selection);

		// TA sheets 3 to 14 use index 16 and plain sheets 3 to 14 use 15, following the one-lower
		// pattern of the plain classes. The first matching test wins.
		if (object instanceof VisitSheetTA3) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(16);
		}
		else if (object instanceof VisitSheet3) {
			// For example, a VisitSheet7 selects entry 15 of the VisitSheet7 class. A VisitSheet1
			// or VisitSheetTA2 matches no branch and leaves feature as it was.
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(15);
		}
		else if (object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(15);
		}
	}

	@Override
	public void refresh() {
		// In SWT, setText raises a modify event. Detaching the listener first stops the
		// programmatic fill from being handled as a user edit.
		labelText.removeModifyListener(listener);
        if (object instanceof VisitSheetCommon) {
	        // A null comment empties the field. An object that is not a VisitSheetCommon skips the
	        // whole block and keeps the field's earlier text.
	        if (((VisitSheetCommon) object).getOtherComments2() != null) {
	        	labelText.setText(((VisitSheetCommon) object).getOtherComments2());
	        } else {
	        	labelText.setText("");
	        }
        }
        // Restoring the listener after the one remove leaves its registration count unchanged by
        // each refresh.
        labelText.addModifyListener(listener);
	}

}
