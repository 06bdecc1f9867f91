package study;

/**
 * Visit sheet 9 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet9.
 */
public interface VisitSheetTA9 extends VisitSheetCommonTa, VisitSheet9 {
}
