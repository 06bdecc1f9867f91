/*
 * Shows a visit sheet's PDT date in a text field, for the two sheet types that carry it:
 * VisitSheetTA1 and VisitSheet1. setInput must run before refresh. It lets the base class store
 * the selected object, then picks the model feature the base class works with. refresh copies the
 * current value into the field.
 */
package study.presentation.properties.model.visits;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.StudyPackage;
import study.VisitSheet1;
import study.VisitSheetTA1;
import study.presentation.properties.AbstractTextPropertySection;

public class Visit01PdtDateSection extends AbstractTextPropertySection {

	public Visit01PdtDateSection() {
		super();
		labelLabelText =Messages.Visit01PdtDateSection_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection){
		super.setInput(part, selection);
		// The feature index differs per class: 8 on VisitSheetTA1 and 7 on VisitSheet1. For any
		// other object the feature is not assigned here.
		if(object instanceof VisitSheetTA1)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(8);
		else  if(object instanceof VisitSheet1)
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(7);
	}

	@Override
	public void refresh() {
		// The listener is detached so that setText is not taken as a user edit. A null date empties
		// the field.
		labelText.removeModifyListener(listener);
		if(object instanceof VisitSheetTA1){
			if(((VisitSheetTA1)object).getPDTdate()!=null)
				labelText.setText(((VisitSheetTA1)object).getPDTdate());
			else
				labelText.setText("");
		}else if(object instanceof VisitSheet1){
			if(((VisitSheet1)object).getPDTdate()!=null)
				labelText.setText(((VisitSheet1)object).getPDTdate());
			else
				labelText.setText("");
		}
		 
		labelText.addModifyListener(listener);
	}

}
