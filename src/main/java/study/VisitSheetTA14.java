package study;

/**
 * Visit sheet 14 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet14.
 */
public interface VisitSheetTA14 extends VisitSheetCommonTa, VisitSheet14 {
}
