/*
 * Opens a StudyEditor on a real file in a temporary folder, through a mocked URI editor input,
 * edits the study through the command stack of its editing domain, then saves and reopens it.
 * study reads the root Set from the first resource of the domain.
 */
package study.presentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import study.Patient;
import study.Set;
import study.StudyFactory;
import study.StudyPackage;

class StudyEditorTest {

	@TempDir
	Path folder;

	/** The editor as the workbench opens it on a file, here given by its URI (File > Open File). */
	private static StudyEditor open(File file) {
		// Only the URI and the name are stubbed, and init gets a mocked site, so the editor opens
		// the file with no running workbench.
		IURIEditorInput input = mock(IURIEditorInput.class);
		when(input.getURI()).thenReturn(file.toURI());
		when(input.getName()).thenReturn(file.getName());
		StudyEditor editor = new StudyEditor();
		editor.init(mock(IEditorSite.class), input);
		return editor;
	}

	private static Set study(StudyEditor editor) {
		return (Set) editor.getEditingDomain().getResourceSet().getResources().get(0).getContents().get(0);
	}

	@Test
	void anEmptyFileOpensAsANewStudyThatIsSavedAndOpenedAgain() throws IOException {
		File file = Files.createFile(folder.resolve("a.study")).toFile();
		StudyEditor editor = open(file);
		Set set = study(editor);
		assertNotNull(set.getLucentis());
		assertNotNull(set.getLucentisTA());
		assertFalse(editor.isDirty());

		Patient patient = (Patient) StudyFactory.eINSTANCE.create(StudyPackage.eINSTANCE.getPatient());
		// With a null feature, AddCommand picks the feature of the Lucentis object that can hold a
		// Patient.
		Command add = AddCommand.create(editor.getEditingDomain(), set.getLucentis(), null, patient);
		editor.getEditingDomain().getCommandStack().execute(add);
		editor.getEditingDomain().getCommandStack().execute(SetCommand.create(editor.getEditingDomain(),
				patient, StudyPackage.eINSTANCE.getPatient().getEStructuralFeature("name"), "Martin"));
		assertTrue(editor.isDirty());
		editor.doSave(null);
		assertFalse(editor.isDirty());

		Set reopened = study(open(file));
		assertEquals(1, reopened.getLucentis().getPatient().size());
		assertEquals("Martin", reopened.getLucentis().getPatient().get(0).getName());
		assertTrue(reopened.getLucentisTA().getPatient().isEmpty());
	}
}
