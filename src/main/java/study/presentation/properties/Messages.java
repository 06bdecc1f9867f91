/*
 * Loads the properties bundle named by BUNDLE_NAME on first use of the class and sets each public
 * static String field to the entry whose key matches that field's name.
 */
package study.presentation.properties;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "study.presentation.properties.messages"; //$NON-NLS-1$
	public static String PractitionerLabelSection_0;
	public static String PractitionerLabelSection_1;
	public static String PatientLabelSection_0;
	public static String PatientLabelSection_1;
	public static String PatientLabelSection_2;
	public static String PatientLabelSection_3;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
