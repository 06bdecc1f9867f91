package study;

/**
 * Visit sheet 11 of the Lucentis arm.
 */
public interface VisitSheet11 extends VisitSheetCommon {
}
