package study;

/**
 * Visit sheet 4 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet4.
 */
public interface VisitSheetTA4 extends VisitSheetCommonTa, VisitSheet4 {
}
