package study;

/**
 * Visit sheet 12 of the Lucentis arm.
 */
public interface VisitSheet12 extends VisitSheetCommon {
	default boolean isFoColorPhotography() {
		return (Boolean) eGet(eClass().getEStructuralFeature("foColorPhotography"));
	}
}
