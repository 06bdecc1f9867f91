package study;

/**
 * Visit sheet 11 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet11.
 */
public interface VisitSheetTA11 extends VisitSheetCommonTa, VisitSheet11 {
}
