/*
 * Adds three angiography flags and one typed getter per Lucentis visit sheet to the shared patient
 * record. Each getter looks up its feature by name in the object's own EClass and reads it through
 * eGet. A feature renamed in study.ecore therefore fails only at run time, not at compile time.
 * The boolean getters unbox the stored Boolean, so a null value there would throw
 * NullPointerException.
 */
package study;

/**
 * A patient of the Lucentis arm, with up to 14 visit sheets.
 */
public interface Patient extends PatientCommon {
	default boolean isAngiographyVisibleMajority() {
		return (Boolean) eGet(eClass().getEStructuralFeature("angiographyVisibleMajority"));
	}

	default boolean isAngiographyPureOccult() {
		return (Boolean) eGet(eClass().getEStructuralFeature("angiographyPureOccult"));
	}

	default boolean isAngiographyVisibleMajority2() {
		return (Boolean) eGet(eClass().getEStructuralFeature("angiographyVisibleMajority2"));
	}

	/**
	 * Each visit getter casts the value of the reference named after its number to the sheet type
	 * of that number. An EMF single-valued reference that has not been set reads as null, so
	 * callers must expect null for a sheet that was never created.
	 */
	default VisitSheet1 getVisit1() {
		return (VisitSheet1) eGet(eClass().getEStructuralFeature("visit1"));
	}

	default VisitSheet2 getVisit2() {
		return (VisitSheet2) eGet(eClass().getEStructuralFeature("visit2"));
	}

	default VisitSheet3 getVisit3() {
		return (VisitSheet3) eGet(eClass().getEStructuralFeature("visit3"));
	}

	default VisitSheet4 getVisit4() {
		return (VisitSheet4) eGet(eClass().getEStructuralFeature("visit4"));
	}

	default VisitSheet5 getVisit5() {
		return (VisitSheet5) eGet(eClass().getEStructuralFeature("visit5"));
	}

	default VisitSheet6 getVisit6() {
		return (VisitSheet6) eGet(eClass().getEStructuralFeature("visit6"));
	}

	default VisitSheet7 getVisit7() {
		return (VisitSheet7) eGet(eClass().getEStructuralFeature("visit7"));
	}

	default VisitSheet8 getVisit8() {
		return (VisitSheet8) eGet(eClass().getEStructuralFeature("visit8"));
	}

	default VisitSheet9 getVisit9() {
		return (VisitSheet9) eGet(eClass().getEStructuralFeature("visit9"));
	}

	default VisitSheet10 getVisit10() {
		return (VisitSheet10) eGet(eClass().getEStructuralFeature("visit10"));
	}

	default VisitSheet11 getVisit11() {
		return (VisitSheet11) eGet(eClass().getEStructuralFeature("visit11"));
	}

	default VisitSheet12 getVisit12() {
		return (VisitSheet12) eGet(eClass().getEStructuralFeature("visit12"));
	}

	default VisitSheet13 getVisit13() {
		return (VisitSheet13) eGet(eClass().getEStructuralFeature("visit13"));
	}

	default VisitSheet14 getVisit14() {
		return (VisitSheet14) eGet(eClass().getEStructuralFeature("visit14"));
	}
}
