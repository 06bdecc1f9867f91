/*
 * Checks the CSV text that the private static builders of exportAction make from a study held in
 * an editing domain. Each builder is called through reflection, and its text is split into rows
 * and cells. domainWithStudy puts one Set, holding one Lucentis patient and one TA patient, into a
 * resource of a new StudyEditor's domain. build turns the text into a list of rows of cells, and
 * cell reads one value of the first data row by its header name. The tests then check row and cell
 * counts and the words written for set, unset and boolean attributes.
 */
package study.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.junit.jupiter.api.Test;

import study.Patient;
import study.PatientTA;
import study.Set;
import study.StudyFactory;
import study.StudyPackage;
import study.presentation.StudyEditor;

/**
 * The CSV text that the export writes, built by the action's own builders from the resources of
 * the Study editor's editing domain, as export() hands it to them.
 */
class ExportActionTest {

	/**
	 * Sets an attribute found by its name through the reflective EMF API and returns the same
	 * object, so that calls nest, as in set(set(create(...), a, x), b, y).
	 */
	private static EObject set(EObject object, String feature, Object value) {
		object.eSet(object.eClass().getEStructuralFeature(feature), value);
		return object;
	}

	/**
	 * Makes an instance of the study package class with that name, so that tests reach sheet
	 * classes by name rather than through one factory method each.
	 */
	private static EObject create(String eClass) {
		return EcoreUtil.create((EClass) StudyPackage.eINSTANCE.getEClassifier(eClass));
	}

	/**
	 * The Lucentis patient Martin is male, has a PDT date on visit 1, and has colour photography
	 * and a thickness of 310 on visit 3. The TA patient has the studied eye set, with a Tio
	 * measure and side effects on visit 4. Every other attribute keeps its default value.
	 */
	private static EditingDomain domainWithStudy() {
		Set study = StudyFactory.eINSTANCE.createSet();
		study.setLucentis(StudyFactory.eINSTANCE.createLucentis());
		study.setLucentisTA(StudyFactory.eINSTANCE.createLucentTA());
		Patient patient = (Patient) set(set(create("Patient"), "name", "Martin"), "isMale", true);
		set(patient, "visit1", set(create("VisitSheet1"), "PDTdate", "2026-01-05"));
		set(patient, "visit3", set(set(create("VisitSheet3"), "foColorPhotography", true), "retinaThickness", 310));
		study.getLucentis().getPatient().add(patient);
		PatientTA patientTA = (PatientTA) set(create("PatientTA"), "eyeStudied", true);
		set(patientTA, "visit4", set(set(create("VisitSheetTA4"), "tioMeasure", "15"), "sideEffects", "pain"));
		study.getLucentisTA().getPatient().add(patientTA);

		// The Set goes into a resource of the editor's own resource set, which is where the
		// builders are handed it, through the domain.
		EditingDomain domain = new StudyEditor().getEditingDomain();
		domain.getResourceSet().createResource(URI.createFileURI("a.study")).getContents().add(study);
		return domain;
	}

	/**
	 * Calls the builder of that name with the domain as its only argument. setAccessible is needed
	 * because the method is private, and null stands for the receiver because the method is
	 * static.
	 */
	private static List<List<String>> build(String builder, EditingDomain domain) throws Exception {
		Method method = exportAction.class.getDeclaredMethod(builder, EditingDomain.class);
		method.setAccessible(true);
		String content = (String) method.invoke(null, domain);
		// a line break or ';' between quotes stays in its cell
		String outsideQuotes = "(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)";
		// A line or cell boundary only counts where an even number of quotes follows it, that is,
		// outside a quoted cell. The -1 limit keeps trailing empty strings, so the empty cell
		// after a final ';' is counted.
		return Arrays.stream(content.split("\n" + outsideQuotes)).map(line -> Arrays.asList(line.split(";" + outsideQuotes, -1))).toList();
	}

	/**
	 * Row 0 is the header row and row 1 the only data row. A header that is absent gives index -1,
	 * and get then throws instead of returning a wrong cell.
	 */
	private static String cell(List<List<String>> rows, String column) {
		return rows.get(1).get(rows.get(0).indexOf(column));
	}

	/**
	 * One patient gives exactly a header row and a data row. Booleans come out as words (MALE,
	 * YES, NO), the thickness as its digits, and unset text or visits as N/A.
	 */
	@Test
	void lucentisPatientsAreWrittenOneRowEachUnderTheirColumns() throws Exception {
		List<List<String>> rows = build("buildContent", domainWithStudy());

		assertEquals(2, rows.size());
		// 251 cells, and the trailing ';' adds an empty one
		assertEquals(252, rows.get(0).size());
		assertEquals(252, rows.get(1).size());
		assertEquals("Martin", cell(rows, "PATIENT_NAME"));
		assertEquals("N/A", cell(rows, "PATIENT_PRACTITIONER"));
		assertEquals("MALE", cell(rows, "PATIENT_IS_MALE"));
		assertEquals("RIGHT", cell(rows, "PATIENT_EYE"));
		assertEquals("2026-01-05", cell(rows, "VISIT1_PDT_DATE"));
		assertEquals("N/A", cell(rows, "VISIT1_PDT_HOUR"));
		assertEquals("N/A", cell(rows, "VISIT2_DATE"));
		assertEquals("YES", cell(rows, "VISIT3_FO_COLOR"));
		assertEquals("310", cell(rows, "VISIT3_RETINA_THICKNESS"));
		assertEquals("NO", cell(rows, "VISIT3_OCT_ANOMALY"));
		assertEquals("N/A", cell(rows, "VISIT14_OCT_ANOMALY"));
	}

	@Test
	void aTextWithTheSeparatorALineBreakOrAQuoteStaysInItsCell() throws Exception {
		EditingDomain domain = domainWithStudy();
		// The study is read back from the first resource, where domainWithStudy put it.
		Set study = (Set) domain.getResourceSet().getResources().get(0).getContents().get(0);
		set(study.getLucentis().getPatient().get(0), "otherComments", "left eye; \"wet\"\nsee OCT");

		List<List<String>> rows = build("buildContent", domain);

		assertEquals(2, rows.size());
		assertEquals(252, rows.get(1).size());
		assertEquals("\"left eye; \"\"wet\"\"\nsee OCT\"", cell(rows, "PATIENT_OTHER_COMMENTS"));
		assertEquals("0", cell(rows, "PATIENT_PARINAUD"));
	}

	@Test
	void taPatientsAreWrittenOneRowEachUnderTheirColumns() throws Exception {
		// The TA builder is checked on its own column set: eyeStudied true is written LEFT, the
		// unset sex FEMALE, and the unset name and visit 3 as N/A.
		List<List<String>> rows = build("buildContentTa", domainWithStudy());

		assertEquals(2, rows.size());
		// 228 cells, and the trailing ';' adds an empty one
		assertEquals(229, rows.get(0).size());
		assertEquals(229, rows.get(1).size());
		assertEquals("LEFT", cell(rows, "PATIENTTA_EYE_STUDIED"));
		assertEquals("FEMALE", cell(rows, "PATIENTTA_SEX"));
		assertEquals("N/A", cell(rows, "PATIENTTA_NAME"));
		assertEquals("N/A", cell(rows, "VISITTA3_TIO_MEASURE"));
		assertEquals("15", cell(rows, "VISITTA4_TIO_MEASURE"));
		assertEquals("pain", cell(rows, "VISITTA4_SIDE_EFFECTS"));
		assertEquals("N/A", cell(rows, "VISITTA12_OCT_ANOMALY"));
	}
}
