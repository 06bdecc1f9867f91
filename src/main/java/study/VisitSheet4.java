package study;

/**
 * Visit sheet 4 of the Lucentis arm.
 */
public interface VisitSheet4 extends VisitSheetCommon {
}
