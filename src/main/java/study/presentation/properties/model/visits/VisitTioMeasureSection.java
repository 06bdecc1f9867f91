/*
 * Backs a properties-view section that shows one text field of the TA visit sheets in a text box.
 * setInput lets the superclass take the selection, then picks feature ID 0 of the TA sheet class
 * that matches the selected object. refresh loads getTioMeasure into labelText through the
 * VisitSheetCommonTa type. Only the fourteen TA sheet classes get a feature here.
 */
package study.presentation.properties.model.visits;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.StudyPackage;
import study.VisitSheetCommonTa;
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

public class VisitTioMeasureSection extends AbstractTextPropertySection {

	public VisitTioMeasureSection() {
		super();
		// Assigned after super(), so it replaces any label the superclass constructor sets.
		labelLabelText = Messages.VisitTioMeasureSection_0;
	} 

	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		// Every TA class uses feature ID 0, so the branches differ only in which EClass the ID is
		// looked up in. Objects of any other class get no feature from this method.
		if (object instanceof VisitSheetTA1)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA2)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA3)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA4)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA5)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA6)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA7)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA8)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA9)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA10)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA11)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA12)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA13)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(0) ;	
		else if (object instanceof VisitSheetTA14)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(0) ;	
	}
	
	
	@Override
	public void refresh() {
		// Removed because Text.setText raises a modify event that the listener would otherwise
		// receive for the loaded value. An object that is not a VisitSheetCommonTa at all also
		// takes the else branch and shows an empty field.
		labelText.removeModifyListener(listener);
		// The value is read through VisitSheetCommonTa rather than through each TA class. A null
		// measure skips setText, which does not accept null, and empties the field.
		if (object instanceof VisitSheetCommonTa && ((VisitSheetCommonTa) object).getTioMeasure() != null)
				labelText.setText(((VisitSheetCommonTa) object).getTioMeasure());
		else
				labelText.setText("");
		// Reattached after the value is set, so only later edits by the user reach the listener.
		labelText.addModifyListener(listener);
	}
}
