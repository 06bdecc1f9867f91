/*
 * Shows a visit sheet's PDT hour in a text field, for VisitSheetTA1 and VisitSheet1 only. setInput
 * must run before refresh. It lets the base class store the selected object, then chooses the
 * matching model feature. refresh copies the current hour string into the field.
 */
package study.presentation.properties.model.visits;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;

import study.StudyPackage;
import study.VisitSheet1;
import study.VisitSheetTA1;
import study.presentation.properties.AbstractTextPropertySection;

public class Visit01PdtHourSection extends AbstractTextPropertySection {

	public Visit01PdtHourSection() {
		super();
		labelLabelText =Messages.Visit01PdtHourSection_0;
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection){
		super.setInput(part, selection);
		// The hour sits one index after the date: 9 on VisitSheetTA1 and 8 on VisitSheet1. Any
		// other object leaves the feature unassigned here.
		if(object instanceof VisitSheetTA1)
			feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(9);
		else  if(object instanceof VisitSheet1)
			feature = StudyPackage.eINSTANCE.getVisitSheet1().getEStructuralFeature(8);
	}

	@Override
	public void refresh() {
		// The listener is detached while the text is set programmatically. A null hour empties
		// the field.
		labelText.removeModifyListener(listener);
		if(object instanceof VisitSheetTA1){
			if(((VisitSheetTA1)object).getPDThour()!=null)
				labelText.setText(((VisitSheetTA1)object).getPDThour());
			else
				labelText.setText("");
		}else if(object instanceof VisitSheet1){
			if(((VisitSheet1)object).getPDThour()!=null)
				labelText.setText(((VisitSheet1)object).getPDThour());
			else
				labelText.setText("");
		}
		 
		labelText.addModifyListener(listener);
	}

}
