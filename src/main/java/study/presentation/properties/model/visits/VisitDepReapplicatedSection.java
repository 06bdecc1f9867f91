/*
 * Shows the ReApplicatedDep flag of a VisitSheetTA1 as two radio buttons, with radio1 for true and
 * radio2 for false.
 */
package study.presentation.properties.model.visits;

import study.StudyPackage;
import study.VisitSheetTA1;
import study.presentation.properties.AbstractRadio2PropertySection;

public class VisitDepReapplicatedSection extends AbstractRadio2PropertySection {

	public VisitDepReapplicatedSection() {
		super();
		labelLabelText =Messages.VisitDepReapplicatedSection_0;
		radio1Text=Messages.VisitDepReapplicatedSection_1;
		radio2Text=Messages.VisitDepReapplicatedSection_2;
		// The feature is fixed here and there is no setInput override, since the section handles
		// only VisitSheetTA1. In refresh, any other object leaves the radios untouched.
		feature = StudyPackage.eINSTANCE.getVisitSheetTA1().getEStructuralFeature(11);
	}

	@Override
	public void refresh() {
		radio1.removeSelectionListener(listener);
		if(object instanceof VisitSheetTA1){
			if(((VisitSheetTA1)object).isReApplicatedDep()){
				radio1.setSelection(true);
				radio2.setSelection(false);
				}
			else {
				radio1.setSelection(false);
				radio2.setSelection(true);
			}
		}
		radio1.addSelectionListener(listener);
	}
}
