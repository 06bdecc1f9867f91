package study;

/**
 * Visit sheet 10 of the Lucentis arm.
 */
public interface VisitSheet10 extends VisitSheetCommon {
}
