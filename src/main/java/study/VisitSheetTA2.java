package study;

/**
 * Visit sheet 2 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet2.
 */
public interface VisitSheetTA2 extends VisitSheetCommonTa, VisitSheet2 {
}
