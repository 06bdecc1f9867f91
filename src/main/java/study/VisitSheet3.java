package study;

/**
 * Visit sheet 3 of the Lucentis arm.
 */
public interface VisitSheet3 extends VisitSheetCommon {
	default boolean isFoColorPhotography() {
		return (Boolean) eGet(eClass().getEStructuralFeature("foColorPhotography"));
	}
}
