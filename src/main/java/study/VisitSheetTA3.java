package study;

/**
 * Visit sheet 3 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet3.
 */
public interface VisitSheetTA3 extends VisitSheetCommonTa, VisitSheet3 {
}
