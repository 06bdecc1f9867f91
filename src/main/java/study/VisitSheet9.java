package study;

/**
 * Visit sheet 9 of the Lucentis arm.
 */
public interface VisitSheet9 extends VisitSheetCommon {
}
