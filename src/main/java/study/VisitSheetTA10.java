package study;

/**
 * Visit sheet 10 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet10.
 */
public interface VisitSheetTA10 extends VisitSheetCommonTa, VisitSheet10 {
}
