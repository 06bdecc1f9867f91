/*
 * Shows the visit date of any of the 28 visit sheet classes, VisitSheet1 to 14 and VisitSheetTA1
 * to TA14, in a text field. setInput lets the base class store the selected object, then chooses
 * that class's date feature: index 1 for each TA class and index 0 for each plain sheet. refresh
 * must follow it, and copies the current date string into the field while the modify listener is
 * detached.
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

public class VisitDateSection extends AbstractTextPropertySection {

	/**
	 * Only the label is set here. The feature depends on the selected object, so it is chosen in
	 * setInput.
	 */
	public VisitDateSection() {
		super();
		labelLabelText =Messages.VisitDate_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection){
		super.setInput(part, selection);
		// The chain tests each type in turn, and the first match wins. For example, a
		// VisitSheetTA5 gets feature 1 of the VisitSheetTA5 class, and a VisitSheet5 gets feature
		// 0 of VisitSheet5. An object of none of these types leaves the feature unassigned here.
		if(object instanceof VisitSheetTA1)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(1);
		else if(object instanceof VisitSheetTA2)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(1);
		else if(object instanceof VisitSheetTA3)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA4)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA5)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA6)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA7)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA8)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA9)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA10)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA11)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA12)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA13)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(1);
			else if(object instanceof VisitSheetTA14)
				feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(1);
		else  if(object instanceof VisitSheet1)
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet2)
			feature = StudyPackage.eINSTANCE.getVisitSheet2().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet3)
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet4)
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet5)
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet6)
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet7)
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet8)
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet9)
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet10)
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet11)
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet12)
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet13)
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(0);
		else  if(object instanceof VisitSheet14)
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(0);
	}

	@Override
	public void refresh() {
		// Detached first so that setting the text from the model does not reach the listener as if
		// the user had typed it.
		labelText.removeModifyListener(listener);
		// Sheets 1 and 2 and TA1 and TA2 are read through their own types. Any other object is
		// read through VisitSheetCommon if it implements it. A null date empties the
		// field.
		if(object instanceof VisitSheet1){
			if(((VisitSheet1)object).getDate()!=null)
				labelText.setText(((VisitSheet1)object).getDate());
			else
				labelText.setText("");
		}else if(object instanceof VisitSheet2){
			if(((VisitSheet2)object).getDate()!=null)
				labelText.setText(((VisitSheet2)object).getDate());
			else
				labelText.setText("");
		}else if(object instanceof VisitSheetTA1){
			if(((VisitSheetTA1)object).getDate()!=null)
				labelText.setText(((VisitSheetTA1)object).getDate());
			else
				labelText.setText("");
		}else if(object instanceof VisitSheetTA2){
			if(((VisitSheetTA2)object).getDate()!=null)
				labelText.setText(((VisitSheetTA2)object).getDate());
			else
				labelText.setText("");
		}else if(object instanceof VisitSheetCommon){
			// Any object not matched above that implements VisitSheetCommon is read here. An
			// object that matches no branch keeps the field's previous text.
			if(((VisitSheetCommon)object).getDate()!=null)
				labelText.setText(((VisitSheetCommon)object).getDate());
			else
				labelText.setText("");
		}
		 
		// Reattached only after the text is in place, so user edits made after the refresh reach
		// the listener.
		labelText.addModifyListener(listener);
	}

}
