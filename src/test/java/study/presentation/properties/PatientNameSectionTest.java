package study.presentation.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;
import org.junit.jupiter.api.Test;

import study.Patient;
import study.StudyPackage;
import study.presentation.StudyEditor;
import study.presentation.properties.model.PatientNameSection;

class PatientNameSectionTest {

	@Test
	void typedNameReachesThePatientAndUndoTakesItBack() {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		TabbedPropertySheetPage page = mock(TabbedPropertySheetPage.class);
		when(page.getWidgetFactory()).thenReturn(new TabbedPropertySheetWidgetFactory());
		StudyEditor editor = new StudyEditor();
		Patient patient = (Patient) EcoreUtil.create(StudyPackage.eINSTANCE.getPatient());

		PatientNameSection section = new PatientNameSection();
		section.createControls(shell, page);
		section.setInput(editor, new TreeSelection(new TreePath(new Object[] { patient })));
		section.refresh();
		section.labelText.setText("Martin");

		assertEquals("Martin", patient.getName());
		editor.getEditingDomain().getCommandStack().undo();
		assertNull(patient.getName());
		shell.dispose();
	}
}
