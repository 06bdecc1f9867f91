package study.presentation;

import java.io.IOException;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.action.CreateChildAction;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

import study.Set;
import study.StudyFactory;
import study.StudyPackage;

/**
 * The Study editor: a tree of the study file, edited through an EMF editing domain whose command
 * stack gives undo, redo and the dirty mark. The tree is the workbench selection provider, and the
 * Properties view shows the sections registered for this editor's id.
 */
public class StudyEditor extends EditorPart implements IEditingDomainProvider, ITabbedPropertySheetPageContributor,
		IMenuListener {

	/** les item providers réflexifs qui donnent le contenu et les libellés de l'arbre */
	protected ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();
	/** le domaine d'édition, dont la pile de commandes sert aux sections des propriétés */
	protected AdapterFactoryEditingDomain editingDomain;
	/** l'arbre du modèle */
	protected TreeViewer viewer;
	/** la page des propriétés, rafraîchie après chaque commande */
	protected TabbedPropertySheetPage propertySheetPage;

	public StudyEditor() {
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		BasicCommandStack commandStack = new BasicCommandStack();
		// After a command, its undo or its redo, the dirty mark and the sections show the model. The
		// page has no tab when the selected object has no sections.
		commandStack.addCommandStackListener(event -> {
			firePropertyChange(PROP_DIRTY);
			if (propertySheetPage != null && !propertySheetPage.getControl().isDisposed()
					&& propertySheetPage.getCurrentTab() != null) {
				propertySheetPage.refresh();
			}
		});
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
		editingDomain.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("study", new XMIResourceFactoryImpl());
		editingDomain.getResourceSet().getPackageRegistry().put(StudyPackage.eNS_URI, StudyPackage.eINSTANCE);
	}

	@Override
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	/**
	 * Loads the file of the input. A file that is empty or can't be read opens as a new study: a
	 * Set holding a Lucentis and a LucentTA.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInputWithNotify(input);
		setPartName(input.getName());
		URI uri = input instanceof IFileEditorInput
				? URI.createPlatformResourceURI(((IFileEditorInput) input).getFile().getFullPath().toString(), true)
				: URI.createURI(((IURIEditorInput) input).getURI().toString());
		Resource resource;
		try {
			resource = editingDomain.getResourceSet().getResource(uri, true);
		} catch (RuntimeException e) {
			resource = editingDomain.getResourceSet().getResource(uri, false);
		}
		if (resource.getContents().isEmpty()) {
			Set set = StudyFactory.eINSTANCE.createSet();
			set.setLucentis(StudyFactory.eINSTANCE.createLucentis());
			set.setLucentisTA(StudyFactory.eINSTANCE.createLucentTA());
			resource.getContents().add(set);
		}
	}

	@Override
	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.MULTI);
		viewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		viewer.setInput(editingDomain.getResourceSet().getResources().get(0));
		viewer.expandToLevel(2);
		getSite().setSelectionProvider(viewer);

		MenuManager menuManager = new MenuManager("#PopUp");
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(this);
		viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
		getSite().registerContextMenu(menuManager, viewer);
	}

	/**
	 * Fills the context menu: New Child with the children the selected object can hold, then
	 * the edit actions of the action bar contributor (undo, redo, delete...).
	 */
	@Override
	public void menuAboutToShow(IMenuManager menuManager) {
		MenuManager newChildMenu = new MenuManager("New Child");
		Object selected = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		for (Object descriptor : editingDomain.getNewChildDescriptors(selected, null)) {
			newChildMenu.add(new CreateChildAction(this, viewer.getSelection(), descriptor));
		}
		menuManager.add(newChildMenu);
		((IMenuListener) getEditorSite().getActionBarContributor()).menuAboutToShow(menuManager);
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			editingDomain.getResourceSet().getResources().get(0).save(null);
			((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
			firePropertyChange(PROP_DIRTY);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public String getContributorId() {
		return getSite().getId();
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IPropertySheetPage.class) {
			propertySheetPage = new TabbedPropertySheetPage(this);
			return adapter.cast(propertySheetPage);
		}
		return super.getAdapter(adapter);
	}

	@Override
	public void dispose() {
		adapterFactory.dispose();
		super.dispose();
	}
}
