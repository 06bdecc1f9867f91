package study;

/**
 * Visit sheet 13 of the Lucentis arm.
 */
public interface VisitSheet13 extends VisitSheetCommon {
	default boolean isFoColorPhotography() {
		return (Boolean) eGet(eClass().getEStructuralFeature("foColorPhotography"));
	}
}
