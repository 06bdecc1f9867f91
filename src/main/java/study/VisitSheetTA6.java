package study;

/**
 * Visit sheet 6 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet6.
 */
public interface VisitSheetTA6 extends VisitSheetCommonTa, VisitSheet6 {
}
