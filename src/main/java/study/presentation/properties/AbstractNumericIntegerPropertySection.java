package study.presentation.properties;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

import study.presentation.StudyEditor;

/**
 * Base for sections that edit one int attribute through a spinner. Subclasses set
 * labelLabelText before createControls runs. They set feature in setInput and implement refresh.
 */
public abstract class AbstractNumericIntegerPropertySection extends AbstractPropertySection {

	/** les widgets qui interviennent dans cette page */
	protected Spinner spinner;
	/** l'objet propriétaire de la section des propriétés */
	protected EObject object;
	/** le domaine d'édition qui permet d'agir sur le modele */
	private EditingDomain editingDomain;
	/** la feature qui représente l'attribut impacté par le spinner */
	protected EStructuralFeature feature;
	/** l'étiquette du label */
	protected String labelLabelText;

	/** la largeur du label */
	private static int LABEL_WIDTH = 150;

	/** le listener déclenché lorsque que l'on fait évoluer le spinner */
	protected SelectionListener listener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			// The change goes through the editing domain's command stack so that it can be undone.
			Command setCommand = SetCommand.create(editingDomain, object,
					feature, spinner.getSelection());
			editingDomain.getCommandStack().execute(setCommand);
		}
	};

	/**
	 * Déclenchée lors de la sélection d'un nouvel objet à éditer
	 * 
	 * @param part
	 * @param selection
	 */
	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		// The domain is only taken from a StudyEditor. Any other part leaves the previous domain
		// in place.
		super.setInput(part, selection);
		// init du domaine d'édition
		if (part instanceof StudyEditor) {
			editingDomain = ((StudyEditor) part).getEditingDomain();
		}
		// The object is only replaced when the first selected element is an EObject. Any other
		// selection keeps the previous object.
		if ((selection instanceof TreeSelection)
				&& (((TreeSelection) selection).getFirstElement() instanceof EObject)) {
			object = (EObject) ((TreeSelection) selection).getFirstElement();
		}
	}

	/**
	 * Les contrôles sont ceux de la section des propriétés qui doivent être initialisés.
	 * 
	 * @parent Le composite parent
	 * @aTabbedPropertySheetPage La page des propriétés
	 */
	@Override
	public void createControls(Composite parent,
			TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);
		Composite composite = getWidgetFactory()
				.createFlatFormComposite(parent);

		spinner = new Spinner(composite, SWT.BORDER);
		// The range holds a retinal thickness in micrometres, which runs into the hundreds.
		spinner.setMinimum(0);
		spinner.setMaximum(9999);
		spinner.setIncrement(1);
		FormData data = new FormData();
		// The spinner starts 150 pixels from the left, which leaves room for the label, and it
		// stretches to the right edge.
		data.left = new FormAttachment(0, LABEL_WIDTH);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 4);
		spinner.setLayoutData(data);
		spinner.addSelectionListener(listener);

		CLabel labelLabel = getWidgetFactory().createCLabel(composite,
				labelLabelText);
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		// The label ends 5 pixels before the spinner and is vertically centred on it.
		data.right = new FormAttachment(spinner, -5);
		data.top = new FormAttachment(spinner, 0, SWT.CENTER);
		labelLabel.setLayoutData(data);
	}
	
	/**
	 * refresh doit être implementé implementé
	 * Le contenu doit être obligatoirement mis à jour, il peut avoir été modifié depuis une autre section
	 * ou être différent car on vient de sélectionner une autre const
	 *
	 * Il faut donc : 
	 *  - retirer les listeners
	 *  - mettre à jour le texte
	 *  - réeffecter les listeners
	 */
	abstract public void refresh();

}
