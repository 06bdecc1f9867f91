package study;

/**
 * Visit sheet 7 of the Lucentis arm.
 */
public interface VisitSheet7 extends VisitSheetCommon {
}
