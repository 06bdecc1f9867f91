package study;

/**
 * Visit sheet 7 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet7.
 */
public interface VisitSheetTA7 extends VisitSheetCommonTa, VisitSheet7 {
}
