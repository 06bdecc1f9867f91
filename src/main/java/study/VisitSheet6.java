package study;

/**
 * Visit sheet 6 of the Lucentis arm.
 */
public interface VisitSheet6 extends VisitSheetCommon {
	default boolean isFoColorPhotography() {
		return (Boolean) eGet(eClass().getEStructuralFeature("foColorPhotography"));
	}
}
