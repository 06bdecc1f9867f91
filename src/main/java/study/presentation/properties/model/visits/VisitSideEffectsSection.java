/*
 * Backs a properties-view section that shows one text field of a visit sheet in a text box. The
 * constructor sets the label. setInput lets the superclass take the selection, then chooses the
 * model feature for the sheet class of the selected object. refresh copies the object's
 * getSideEffects value into labelText. Both methods share the inherited object, feature, labelText
 * and listener fields, and refresh relies on object having been set by an earlier setInput.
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
 * The text widget and its modify listener come from the superclass. This class adds the label
 * text, the feature lookup for each sheet class and the loading of the value.
 */
public class VisitSideEffectsSection extends AbstractTextPropertySection {

	public VisitSideEffectsSection() {
		super();
		// Set after super(), so it overrides any label the superclass constructor assigns.
		labelLabelText = Messages.VisitSideEffectsSection_0;
	} 

	public void setInput(IWorkbenchPart part, ISelection selection) {
		// The checks below run only after this call and test the object it leaves in place.
		super.setInput(part, selection);
		// The feature IDs differ by class. TA1 uses 10, TA2 uses 8, and TA3 to TA14 use 17.
		// VisitSheet1 uses 9, VisitSheet2 uses 7, and VisitSheet3 to VisitSheet14 use 16. Each
		// numbered sheet's ID is therefore one below that of the TA sheet with the same number:
		// TA3 has 17 and VisitSheet3 has 16. getEStructuralFeature(int) looks up by feature ID, so
		// a new or changed sheet class needs its ID checked against its EClass. Objects of none of
		// the 28 classes get no feature here.
		if (object instanceof VisitSheetTA1)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(10) ;	// SideEffects
		else if (object instanceof VisitSheetTA2)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(8) ;	// SideEffects
		else if (object instanceof VisitSheetTA3)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA4)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA5)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA6)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA7)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA8)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA9)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA10)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA11)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA12)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA13)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(17) ;	// SideEffects
		else if (object instanceof VisitSheetTA14)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(17) ;	// SideEffects		
		// numbered visits
		else if (object instanceof VisitSheet1)
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(9) ;	// SideEffects
		else if (object instanceof VisitSheet2)
			feature = StudyPackage.eINSTANCE.getVisitSheet2().getEStructuralFeature(7) ;	// SideEffects
		else if (object instanceof VisitSheet3)
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet4)
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet5)
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet6)
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet7)
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet8)
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet9)
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet10)
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet11)
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet12)
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet13)
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(16) ;	// SideEffects
		else if (object instanceof VisitSheet14)
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(16) ;	// SideEffects
	}
	
	@Override
	public void refresh() {
		// Text.setText raises a modify event. The listener is removed first so it does not handle
		// the loaded value as if the user had typed it.
		labelText.removeModifyListener(listener);
		// A null value skips setText, which rejects null, and empties the field. An object matching
		// none of the listed types leaves the field as it was.
		// VisitSheetCommon is tried last.
		if (object instanceof VisitSheet1) {
			// Of the 28 sheet classes handled in setInput, only four are read through their own
			// type here. The others are shown only if they are VisitSheetCommon.
			if (((VisitSheet1) object).getSideEffects() != null)
				labelText.setText(((VisitSheet1) object).getSideEffects());
			else
				labelText.setText("");
		} else if (object instanceof VisitSheet2) {
			if (((VisitSheet2) object).getSideEffects() != null)
				labelText.setText(((VisitSheet2) object).getSideEffects());
			else
				labelText.setText("");
		} else if (object instanceof VisitSheetTA1) {
			if (((VisitSheetTA1) object).getSideEffects() != null)
				labelText.setText(((VisitSheetTA1) object).getSideEffects());
			else
				labelText.setText("");
		} else if (object instanceof VisitSheetTA2) {
			if (((VisitSheetTA2) object).getSideEffects() != null)
				labelText.setText(((VisitSheetTA2) object).getSideEffects());
			else
				labelText.setText("");
		} else if (object instanceof VisitSheetCommon) {
			// This branch is reached only when none of the four specific types matched. A class
			// listed above that is also a VisitSheetCommon is therefore read through its own
			// getter, not through this one.
			if (((VisitSheetCommon) object).getSideEffects() != null)
				labelText.setText(((VisitSheetCommon) object).getSideEffects());			
			else
				labelText.setText("");
		}
		// Restores the listener removed at the start, so edits the user makes after the load reach
		// it again.
		labelText.addModifyListener(listener);
	}
}
