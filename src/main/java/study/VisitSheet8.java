package study;

/**
 * Visit sheet 8 of the Lucentis arm.
 */
public interface VisitSheet8 extends VisitSheetCommon {
}
