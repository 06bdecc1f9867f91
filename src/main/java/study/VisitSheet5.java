package study;

/**
 * Visit sheet 5 of the Lucentis arm.
 */
public interface VisitSheet5 extends VisitSheetCommon {
}
