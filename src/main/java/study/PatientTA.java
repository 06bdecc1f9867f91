/*
 * Adds the TA arm's Tio measurement and Kenacort injection time and date to the shared patient
 * record, plus one typed getter for each of this arm's visit sheets 1 to 12. As in Patient, every
 * getter resolves its feature by name in the object's EClass and reads it with eGet.
 */
package study;

/**
 * A patient of the Lucentis+TA arm, with up to 12 visit sheets.
 */
public interface PatientTA extends PatientCommon {
	default String getTioMeasurement() {
		return (String) eGet(eClass().getEStructuralFeature("tioMeasurement"));
	}

	default String getKenacortInjectionTime() {
		return (String) eGet(eClass().getEStructuralFeature("kenacortInjectionTime"));
	}

	default String getKenacortInjectionDate() {
		return (String) eGet(eClass().getEStructuralFeature("kenacortInjectionDate"));
	}

	/**
	 * The visit getters have the same names as in Patient but return VisitSheetTA types. Each of
	 * those also extends the plain sheet of its number, so code written against VisitSheet1 can
	 * read a TA sheet 1 too.
	 */
	default VisitSheetTA1 getVisit1() {
		return (VisitSheetTA1) eGet(eClass().getEStructuralFeature("visit1"));
	}

	default VisitSheetTA2 getVisit2() {
		return (VisitSheetTA2) eGet(eClass().getEStructuralFeature("visit2"));
	}

	default VisitSheetTA3 getVisit3() {
		return (VisitSheetTA3) eGet(eClass().getEStructuralFeature("visit3"));
	}

	default VisitSheetTA4 getVisit4() {
		return (VisitSheetTA4) eGet(eClass().getEStructuralFeature("visit4"));
	}

	default VisitSheetTA5 getVisit5() {
		return (VisitSheetTA5) eGet(eClass().getEStructuralFeature("visit5"));
	}

	default VisitSheetTA6 getVisit6() {
		return (VisitSheetTA6) eGet(eClass().getEStructuralFeature("visit6"));
	}

	default VisitSheetTA7 getVisit7() {
		return (VisitSheetTA7) eGet(eClass().getEStructuralFeature("visit7"));
	}

	default VisitSheetTA8 getVisit8() {
		return (VisitSheetTA8) eGet(eClass().getEStructuralFeature("visit8"));
	}

	default VisitSheetTA9 getVisit9() {
		return (VisitSheetTA9) eGet(eClass().getEStructuralFeature("visit9"));
	}

	default VisitSheetTA10 getVisit10() {
		return (VisitSheetTA10) eGet(eClass().getEStructuralFeature("visit10"));
	}

	default VisitSheetTA11 getVisit11() {
		return (VisitSheetTA11) eGet(eClass().getEStructuralFeature("visit11"));
	}

	default VisitSheetTA12 getVisit12() {
		return (VisitSheetTA12) eGet(eClass().getEStructuralFeature("visit12"));
	}
}
