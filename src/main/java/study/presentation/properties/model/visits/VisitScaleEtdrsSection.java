/*
 * Backs a properties-view section that shows one integer field of a visit sheet in a spinner. The
 * constructor sets the label text. setInput lets the superclass take the selection, then picks the
 * model feature that matches the sheet class of the selected object. refresh copies the object's
 * getScaleETDRS value into the spinner. Both methods work on the inherited object, feature,
 * spinner and listener fields, and refresh depends on an earlier setInput having set object.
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
import study.presentation.properties.AbstractNumericIntegerPropertySection;

/**
 * Neither the spinner widget nor its listener is declared here. This class supplies only the
 * label, the per-class feature lookup and the code that loads the value.
 */
public class VisitScaleEtdrsSection extends AbstractNumericIntegerPropertySection {

	public VisitScaleEtdrsSection() {
		super();
		// The label text is assigned after super(), so it replaces whatever value the superclass
		// constructor leaves in this field.
		labelLabelText = Messages.VisitScaleEtdrsSection_0;
	} 

	public void setInput(IWorkbenchPart part, ISelection selection) {
		// The type checks below read object only after this call, so they see whatever object the
		// call leaves in place.
		super.setInput(part, selection);
		// TA sheet classes use feature ID 2 and numbered sheet classes use ID 1, so each numbered
		// sheet's ID is one below that of the TA sheets. getEStructuralFeature(int) looks a
		// feature up by its ID, so any sheet class added here needs its own ID checked against its
		// EClass rather than copied from a neighbour. The TA branches are tested first. An object
		// of none of the 28 listed classes gets no feature from this method.
		if (object instanceof VisitSheetTA1)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(2) ;	
		else if (object instanceof VisitSheetTA2)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA2().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA3)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA3().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA4)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA4().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA5)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA5().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA6)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA6().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA7)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA7().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA8)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA8().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA9)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA9().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA10)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA10().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA11)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA11().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA12)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA12().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA13)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA13().getEStructuralFeature(2) ;
		else if (object instanceof VisitSheetTA14)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA14().getEStructuralFeature(2) ;
		// numbered visits
		else if (object instanceof VisitSheet1)
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(1) ;	
		else if (object instanceof VisitSheet2)
			feature = StudyPackage.eINSTANCE.getVisitSheet2().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet3)
			feature = StudyPackage.eINSTANCE.getVisitSheet3().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet4)
			feature = StudyPackage.eINSTANCE.getVisitSheet4().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet5)
			feature = StudyPackage.eINSTANCE.getVisitSheet5().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet6)
			feature = StudyPackage.eINSTANCE.getVisitSheet6().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet7)
			feature = StudyPackage.eINSTANCE.getVisitSheet7().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet8)
			feature = StudyPackage.eINSTANCE.getVisitSheet8().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet9)
			feature = StudyPackage.eINSTANCE.getVisitSheet9().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet10)
			feature = StudyPackage.eINSTANCE.getVisitSheet10().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet11)
			feature = StudyPackage.eINSTANCE.getVisitSheet11().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet12)
			feature = StudyPackage.eINSTANCE.getVisitSheet12().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet13)
			feature = StudyPackage.eINSTANCE.getVisitSheet13().getEStructuralFeature(1) ;
		else if (object instanceof VisitSheet14)
			feature = StudyPackage.eINSTANCE.getVisitSheet14().getEStructuralFeature(1) ;
	}
	
	@Override
	public void refresh() {
		// The listener is detached while the value is loaded, so it does not respond to a change
		// made by code rather than by the user. It is added back once the value is in place.
		spinner.removeSelectionListener(listener);
		// Only VisitSheet1, VisitSheet2, VisitSheetTA1 and VisitSheetTA2 are read through their
		// own types. Any other object is read only if it is a VisitSheetCommon, which is tried
		// last. An object of none of these types leaves the spinner showing its previous value.
		if (object instanceof VisitSheet1)
			spinner.setSelection(((VisitSheet1) object).getScaleETDRS());
		else if (object instanceof VisitSheet2)
			spinner.setSelection(((VisitSheet2) object).getScaleETDRS());
		else if (object instanceof VisitSheetTA1)
			spinner.setSelection(((VisitSheetTA1) object).getScaleETDRS());
		else if (object instanceof VisitSheetTA2)
			spinner.setSelection(((VisitSheetTA2) object).getScaleETDRS());
		else if (object instanceof VisitSheetCommon)
			spinner.setSelection(((VisitSheetCommon) object).getScaleETDRS());
		// This pairs with the removal at the start, so each refresh ends with the listener
		// registered once, provided it was registered once before the call.
		spinner.addSelectionListener(listener);
	}
}
