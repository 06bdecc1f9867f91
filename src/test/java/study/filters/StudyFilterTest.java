/*
 * Checks which workspace resources StudyFilter lets through: projects, folders and files with the
 * study extension, while other files are refused. Parent and viewer are null, so only the element
 * decides.
 */
package study.filters;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.junit.jupiter.api.Test;

class StudyFilterTest {

	private static IFile file(String extension) {
		IFile file = mock(IFile.class);
		when(file.getFileExtension()).thenReturn(extension);
		return file;
	}

	@Test
	void projectsFoldersAndStudyFilesPassAndNoOtherFile() {
		StudyFilter filter = new StudyFilter();

		assertTrue(filter.select(null, null, mock(IProject.class)));
		assertTrue(filter.select(null, null, mock(IFolder.class)));
		assertTrue(filter.select(null, null, file("study")));
		assertFalse(filter.select(null, null, file("csv")));
		// A mocked file with no extension returns null and must be refused.
		assertFalse(filter.select(null, null, file(null)));
	}
}
