/*
 * Loads the localized labels shown by the visit property sections. When the class is first used,
 * the static block passes the bundle name and this class to NLS, which fills each public static
 * String with the bundle entry whose key equals the field name. The sections read these fields in
 * their constructors, so the values are set before any section is built.
 */
package study.presentation.properties.model.visits;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Dotted base name of the properties file that NLS loads. It is a literal string and is not
	 * derived from the class, so it must match where the bundle actually lives.
	 */
	private static final String BUNDLE_NAME = "study.presentation.properties.model.visits.messages"; //$NON-NLS-1$

	/**
	 * Field names are the bundle keys, so renaming a field means renaming its key in the bundle
	 * too. In the sections shown here, suffix _0 is a section's label, and _1 and _2 are its two
	 * radio captions.
	 */
	public static String VisitDate_0;
	public static String VisitDepReapplicatedSection_0;
	public static String VisitDepReapplicatedSection_1;
	public static String VisitDepReapplicatedSection_2;
	public static String VisitEyeBackgroundSection_0;
	public static String VisitEyeBackgroundSection_1;
	public static String VisitEyeBackgroundSection_2;
	public static String VisitLesionGrowingSection_0;
	public static String VisitLesionGrowingSection_1;
	public static String VisitLesionGrowingSection_2;
	public static String VisitLucentisInjectionDateSection_0;
	public static String VisitLucentisInjectionHourSection_0;
	public static String VisitLucentisInjectionThisDaySection_0;
	public static String VisitLucentisInjectionThisDaySection_1;
	public static String VisitLucentisInjectionThisDaySection_2;
	public static String VisitParinaudSection_0;
	public static String Visit01PdtDateSection_0;
	public static String Visit01PdtHourSection_0;
	public static String VisitRetinalThicknessSection_0;
	public static String VisitScaleEtdrsSection_0;
	public static String VisitSideEffectsSection_0;
	public static String VisitAngiographyDiffusionSection_0;
	public static String VisitAngiographyDiffusionSection_1;
	public static String VisitAngiographyDiffusionSection_2;
	public static String VisitColorPhotographySection_0;
	public static String VisitColorPhotographySection_1;
	public static String VisitColorPhotographySection_2;
	public static String VisitFluoresceinSection_0;
	public static String VisitFluoresceinSection_1;
	public static String VisitFluoresceinSection_2;
	public static String VisitIndocyanineGreenSection_0;
	public static String VisitIndocyanineGreenSection_1;
	public static String VisitIndocyanineGreenSection_2;
	public static String VisitOctAnomalySection_0;
	public static String VisitOctAnomalySection_1;
	public static String VisitOctAnomalySection_2;
	public static String VisitOtherComments2Section_0;
	public static String VisitOtherCommentsSection_0;
	public static String VisitTioMeasureSection_0;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class only holds the static fields.
	 */
	private Messages() {
	}
}
