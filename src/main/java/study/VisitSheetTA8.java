package study;

/**
 * Visit sheet 8 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet8.
 */
public interface VisitSheetTA8 extends VisitSheetCommonTa, VisitSheet8 {
}
