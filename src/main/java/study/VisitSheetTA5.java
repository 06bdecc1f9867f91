package study;

/**
 * Visit sheet 5 of the Lucentis+TA arm: the Tio measure, then the fields of VisitSheet5.
 */
public interface VisitSheetTA5 extends VisitSheetCommonTa, VisitSheet5 {
}
