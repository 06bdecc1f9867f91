package study;

/**
 * Visit sheet 12 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet12.
 */
public interface VisitSheetTA12 extends VisitSheetCommonTa, VisitSheet12 {
}
