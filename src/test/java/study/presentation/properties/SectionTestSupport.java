package study.presentation.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetWidgetFactory;
import org.junit.jupiter.api.AfterEach;

import study.presentation.StudyEditor;

/**
 * Sections as the Properties view joins them: controls made on a shell, the input a StudyEditor
 * and a TreeSelection of the object.
 */
abstract class SectionTestSupport {

	private final Shell shell = new Shell(Display.getDefault());
	protected final StudyEditor editor = new StudyEditor();

	@AfterEach
	void disposeShell() {
		shell.dispose();
	}

	protected <S extends AbstractPropertySection> S show(S section, EObject object) {
		TabbedPropertySheetPage page = mock(TabbedPropertySheetPage.class);
		when(page.getWidgetFactory()).thenReturn(new TabbedPropertySheetWidgetFactory());
		section.createControls(shell, page);
		return select(section, object);
	}

	/** The object picked in the editor's tree while the section is already shown. */
	protected <S extends AbstractPropertySection> S select(S section, EObject object) {
		section.setInput(editor, new TreeSelection(new TreePath(new Object[] { object })));
		section.refresh();
		return section;
	}

	/**
	 * Shows the section for an object of eClass whose text attribute is set, then selects one
	 * where it is unset: the field must follow.
	 */
	protected void assertEmptiedForTheNextObjectWithoutValue(AbstractTextPropertySection section, EClass eClass, String attribute) {
		EObject filled = create(eClass);
		filled.eSet(eClass.getEStructuralFeature(attribute), "12");
		assertEquals("12", show(section, filled).labelText.getText(), attribute);

		select(section, create(eClass));

		assertEquals("", section.labelText.getText(), attribute);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T create(EClass eClass) {
		return (T) EcoreUtil.create(eClass);
	}
}
