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
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

import study.presentation.StudyEditor;

/**
 * Base for sections that edit one string attribute through a single text field. Subclasses set the
 * label before createControls runs, set feature in setInput and implement refresh.
 */
public abstract class AbstractTextPropertySection extends
		AbstractPropertySection {

	/** les widgets qui interviennent dans cette page */
	protected Text labelText;
	/** l'objet propriétaire de la section des propriétés */
	protected EObject object;
	/** le domaine d'édition qui permet d'agir sur le modele */
	private EditingDomain editingDomain;
	/** la feature qui représente l'attribut impacté par le champ de texte */
	protected EStructuralFeature feature;
	/** l'étiquette du label */
	protected String labelLabelText;
	/**
	 * Width in pixels of the label column on the left of the field.
	 */
	private static int LABEL_WIDTH = 150;

	/** le listener déclenché lorsque que l'on fait évoluer le champ de texte */
	protected ModifyListener listener = new ModifyListener() {
		@Override
		public void modifyText(ModifyEvent event) {
			// This fires on every change to the text, including each keystroke. Each change
			// becomes its own command on the stack.
			Command setCommand = SetCommand.create(editingDomain, object,
					feature, labelText.getText());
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
		super.setInput(part, selection);
		// init du domaine d'édition
		if (part instanceof StudyEditor) {
			// The domain is only taken from a StudyEditor. Any other part leaves the previous
			// domain in place.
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

		// The field starts empty until refresh puts the attribute's text in it.
		labelText = getWidgetFactory().createText(composite, "");
		FormData data = new FormData();
		// The field starts 150 pixels from the left and stretches to the right edge.
		data.left = new FormAttachment(0, LABEL_WIDTH);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 4);
		labelText.setLayoutData(data);
		labelText.addModifyListener(listener);

		CLabel labelLabel = getWidgetFactory().createCLabel(composite,
				labelLabelText);
		data = new FormData();
		data.left = new FormAttachment(0, 0);
		// The label ends 5 pixels before the field and is vertically centred on it.
		data.right = new FormAttachment(labelText, -5);
		data.top = new FormAttachment(labelText, 0, SWT.CENTER);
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
