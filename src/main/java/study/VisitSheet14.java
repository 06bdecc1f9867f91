package study;

/**
 * Visit sheet 14 of the Lucentis arm.
 */
public interface VisitSheet14 extends VisitSheetCommon {
	default boolean isFoColorPhotography() {
		return (Boolean) eGet(eClass().getEStructuralFeature("foColorPhotography"));
	}
}
