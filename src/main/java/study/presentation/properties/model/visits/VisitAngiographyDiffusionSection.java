/*
 * Shows the angiography diffusion flag of visit sheets 3 to 14 and TA3 to TA14 as two radio
 * buttons. setInput stores the selection through the base class, then picks the feature for the
 * concrete sheet class. refresh reads the flag through VisitSheetCommon, so it needs no per-class
 * branch.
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

public class VisitAngiographyDiffusionSection extends AbstractRadio2PropertySection {

	/**
	 * The label and both radio captions come from the NLS bundle. As refresh shows, radio1 stands
	 * for a true flag and radio2 for false.
	 */
	public VisitAngiographyDiffusionSection() {
		super();
		labelLabelText =Messages.VisitAngiographyDiffusionSection_0;
		radio1Text=Messages.VisitAngiographyDiffusionSection_1;
		radio2Text=Messages.VisitAngiographyDiffusionSection_2;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection){
		super.setInput(part, selection);
		// Each TA sheet class has this attribute at feature index 14, and each plain sheet class
		// has it at index 13, so the index must follow the class family. For example, a
		// VisitSheetTA7 gets feature 14 of VisitSheetTA7, and a VisitSheet7 gets feature 13 of
		// VisitSheet7. Sheets 1 and 2 and TA1 and TA2 match no branch and leave the feature
		// unassigned here.
		if(object instanceof VisitSheetTA3)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA4)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA5)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA6)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA7)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA8)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA9)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA10)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA11)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA12)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA13)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(14);
		else if(object instanceof VisitSheetTA14)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(14);
		else if(object instanceof VisitSheet3)
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(13);
		else if(object instanceof VisitSheet4)
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(13);
		else if(object instanceof VisitSheet5)
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(13);
		else if(object instanceof VisitSheet6)
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(13);
		else if(object instanceof VisitSheet7)
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(13);
		else if(object instanceof VisitSheet8)
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(13);
		else if(object instanceof VisitSheet9)
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(13);
		else if(object instanceof VisitSheet10)
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(13);
		else if(object instanceof VisitSheet11)
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(13);
		else if(object instanceof VisitSheet12)
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(13);
		else if(object instanceof VisitSheet13)
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(13);
		else if(object instanceof VisitSheet14)
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(13);
	}

	@Override
	public void refresh() {
		// Only radio1's listener is detached while the selection is set from the model, so the
		// programmatic change on that button is not handled as a user choice.
		radio1.removeSelectionListener(listener);
		if(object instanceof VisitSheetCommon){
			// The two buttons are kept mutually exclusive: a true flag selects radio1 and clears
			// radio2, and false does the opposite. An object that is not a VisitSheetCommon leaves
			// both buttons as they were.
			if(((VisitSheetCommon)object).isAngyographyDiffusion()){
				radio1.setSelection(true);
				radio2.setSelection(false);
				}
			else {
				radio1.setSelection(false);
				radio2.setSelection(true);
			}
		}
		// Reattached after the update so that later clicks on radio1 reach the listener again.
		radio1.addSelectionListener(listener);
	}

}
