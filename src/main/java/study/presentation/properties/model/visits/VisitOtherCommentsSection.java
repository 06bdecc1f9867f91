/*
 * Shows and edits the free-text other-comments value of a visit sheet in a properties view text
 * field. When a selection arrives, setInput first lets the superclass handle it, then chooses the
 * EMF structural feature for the selected object's concrete sheet type, for the base section to
 * use. refresh reads the same object field that setInput inspects and copies its comments into the
 * inherited labelText widget. The inherited listener is detached during that copy and reattached
 * afterwards.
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
 * Only the caption, the feature choice and the displayed value are defined here; the rest comes
 * from AbstractTextPropertySection.
 */
public class VisitOtherCommentsSection extends AbstractTextPropertySection {

	/**
	 * Stores the localized caption in the inherited labelLabelText field.
	 */
	public VisitOtherCommentsSection() {
		this.labelLabelText = Messages.VisitOtherCommentsSection_0;
	}

	/**
	 * TA sheets 3 to 14 use feature index 8 of their EClass and plain sheets 3 to 14 use index 7.
	 * For example, a VisitSheetTA5 gets getVisitSheetTA5().getEStructuralFeature(8), while a
	 * VisitSheet5 gets getVisitSheet5().getEStructuralFeature(7). Any other object, including
	 * sheets 1 and 2 in either form, leaves feature as it was after the superclass call.
	 */
	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// Runs before the type tests because those tests read object, which this section only
		// inspects after the superclass has handled the new selection.
		super.setInput(part, selection);

		// Pick the EMF feature matching the concrete visit sheet type
		if (object instanceof VisitSheetTA3) {
			// Branches are tested in order and the first match wins, so an object that matches a
			// TA test never reaches the plain-sheet tests below.
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA4) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA5) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA6) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA7) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA8) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA9) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA10) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA11) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA12) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA13) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(8);
		} else if (object instanceof VisitSheetTA14) {
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(8);
		} else if (object instanceof VisitSheet3) {
			// Throughout this chain the plain-sheet index is one lower than the TA index for the
			// same sheet number.
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet4) {
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet5) {
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet6) {
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet7) {
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet8) {
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet9) {
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet10) {
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet11) {
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet12) {
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet13) {
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(7);
		} else if (object instanceof VisitSheet14) {
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(7);
		}
	}

	@Override
	public void refresh() {
		// Detaching the listener first keeps setText from reaching it, so loading the model value
		// is not handled as a user edit.
		labelText.removeModifyListener(listener);
		// When the object is not a VisitSheetCommon, or its comments are null, the text field is
		// emptied.
		if ((object instanceof VisitSheetCommon) && ((VisitSheetCommon) object).getOtherComments() != null)
			labelText.setText(((VisitSheetCommon) object).getOtherComments());
		else
			labelText.setText("");
		// Reattached at the end so that later typing in the field reaches the listener again; if
		// this were skipped, user edits would no longer be seen.
		labelText.addModifyListener(listener);
	}
}
