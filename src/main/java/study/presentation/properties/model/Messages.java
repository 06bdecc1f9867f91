/*
 * Holds the translated texts for the patient property sections of this package: a static block
 * loads the bundle named by BUNDLE_NAME when the class is first used, and each public static
 * String field receives the entry whose key matches its name. Section constructors read these
 * fields as label and radio-button texts, so renaming a field here means renaming its key in the
 * bundle as well.
 */
package study.presentation.properties.model;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "study.presentation.properties.model.messages"; //$NON-NLS-1$
	public static String PatientBirthdateSection_0;
	public static String PatientColorPhotographySection_0;
	/**
	 * Suffix _0 is a section's label, while _1 and _2 are the texts of its first and second radio
	 * buttons, as the radio sections' constructors assign them.
	 */
	public static String PatientColorPhotographySection_1;
	public static String PatientColorPhotographySection_2;
	public static String PatientDateSection_0;
	/**
	 * PatientDiagnosticDateSection sets _1 as its label when built, then in setInput switches to
	 * PatientDmlaDateSection_0 for a Patient or to _0 for a PatientTA.
	 */
	public static String PatientDiagnosticDateSection_0;
	public static String PatientDiagnosticDateSection_1;
	public static String PatientDmlaDateSection_0;
	public static String PatientEyeStudiedSection_0;
	public static String PatientEyeStudiedSection_1;
	public static String PatientEyeStudiedSection_2;
	public static String PatientFluoresceinSection_0;
	public static String PatientFluoresceinSection_1;
	public static String PatientFluoresceinSection_2;
	public static String PatientHasAlreadyTreatedSection_0;
	public static String PatientHasAlreadyTreatedSection_1;
	public static String PatientHasAlreadyTreatedSection_2;
	public static String PatientIndocyanineGreenSection_0;
	public static String PatientIndocyanineGreenSection_1;
	public static String PatientIndocyanineGreenSection_2;
	public static String PatientIsEyeSickSection_0;
	public static String PatientIsEyeSickSection_1;
	public static String PatientIsEyeSickSection_2;
	public static String PatientisMaleSection_0;
	public static String PatientisMaleSection_1;
	public static String PatientisMaleSection_2;
	public static String PatientLesionSizeSection_0;
	public static String PatientLucentisInjectionDateSection_0;
	public static String PatientLucentisInjectionHourSection_0;
	public static String PatientNvcPercentageSection_0;
	public static String PatientOtherCommentsSection_0;
	public static String PatientParinaudSection_0;
	public static String PatientPhysicianSection_0;
	public static String PatientPureOccultSection_0;
	public static String PatientPureOccultSection_1;
	public static String PatientPureOccultSection_2;
	public static String PatientRetinalThicknessSection_0;
	public static String PatientScaleEtdrsSection_0;
	public static String PatientSideEffectsSection_0;
	public static String PatientTaTioMeasurement_0;
	public static String PatientVisibleMajority2Section_0;
	public static String PatientVisibleMajority2Section_1;
	public static String PatientVisibleMajority2Section_2;
	public static String PatientVisibleMajoritySection_0;
	public static String PatientVisibleMajoritySection_1;
	public static String PatientVisibleMajoritySection_2;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class only carries static fields.
	 */
	private Messages() {
	}
}
