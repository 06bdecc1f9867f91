package study;

/**
 * Visit sheet 13 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet13.
 */
public interface VisitSheetTA13 extends VisitSheetCommonTa, VisitSheet13 {
}
