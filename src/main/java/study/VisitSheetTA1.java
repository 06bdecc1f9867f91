package study;

/**
 * Visit sheet 1 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet1.
 */
public interface VisitSheetTA1 extends VisitSheetCommonTa, VisitSheet1 {
	default boolean isReApplicatedDep() {
		return (Boolean) eGet(eClass().getEStructuralFeature("reApplicatedDep"));
	}
}
