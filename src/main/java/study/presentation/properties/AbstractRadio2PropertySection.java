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
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

import study.presentation.StudyEditor;

/**
 * Base for sections that edit one boolean attribute with two radio buttons: radio1 stands for true
 * and radio2 for false. Subclasses set the label and the two radio texts before createControls
 * runs.
 */
public abstract class AbstractRadio2PropertySection extends
		AbstractPropertySection {

	/** les widgets qui interviennent dans cette page */
	protected Button radio1;
	protected Button radio2;
	/** l'objet propriétaire de la section des propriétés */
	protected EObject object;
	/** le domaine d'édition qui permet d'agir sur le modele */
	private EditingDomain editingDomain;
	/** la feature qui représente l'attribut impacté par les radiobuttons */
	protected EStructuralFeature feature;
	/** l'étiquette du label */
	protected String labelLabelText;
	protected String radio1Text;
	protected String radio2Text;

	/** le listener déclenché lorsque que l'on clique sur un radiobutton */
	protected SelectionListener listener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {
			// Only radio1 carries this listener. SWT also sends a selection event to a radio
			// button when it loses its selection. Choosing radio2 therefore fires here with radio1
			// deselected, and the attribute is set to false.
			if (e.getSource() instanceof Button) {
				Button button = (Button) e.getSource();
				// The value written is radio1's state, so true means radio1 is chosen.
				Command setCommand = SetCommand.create(editingDomain, object,
						feature, button.getSelection());
				editingDomain.getCommandStack().execute(setCommand);
			}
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
	 * Les contrôles sont ceux de la section des propriétés qui doivent être
	 * initialisés.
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

		// A 10-pixel margin on every side, with 10 pixels between the rows.
		GridLayout layout = new GridLayout();
		layout.marginBottom = 10;
		layout.marginRight = 10;
		layout.marginTop = 10;
		layout.marginLeft = 10;
		layout.verticalSpacing = 10;
		composite.setLayout(layout);

		CLabel labelLabel = getWidgetFactory().createCLabel(composite,
				labelLabelText);
		// The label, both buttons and the composite share one grey so that the section shows a
		// single uniform background.
		labelLabel.setBackground(backgroundColor);
		
		radio1 = getWidgetFactory().createButton(composite, radio1Text,
				SWT.RADIO);
		// Only radio1 is listened to; see the listener for how choosing radio2 still reaches the
		// model.
		radio1.addSelectionListener(listener);
		radio1.setBackground(backgroundColor);

		radio2 = getWidgetFactory().createButton(composite, radio2Text,
				SWT.RADIO);
		radio2.setBackground(backgroundColor);

		composite.setBackground(backgroundColor);
		composite.pack();
	}

	/**
	 * Light grey, RGB 235/235/235. As a field initializer it exists before createControls runs.
	 */
	private Color backgroundColor = new Color(null, 235, 235, 235);

	/**
	 * Releases the background colour made for this section.
	 */
	@Override
	public void dispose() {
		super.dispose();
		backgroundColor.dispose();
	}

	/**
	 * refresh doit être implementé implementé Le contenu doit être obligatoirement mis
	 * à jour, il peut avoir été modifié depuis une autre section ou être
	 * différent car on vient de sélectionner une autre const
	 * 
	 * Il faut donc : - retirer les listeners - mettre à jour le texte -
	 * réeffecter les listeners
	 */
	abstract public void refresh();

}
