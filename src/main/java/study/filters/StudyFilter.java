package study.filters;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Lets a workspace tree show projects and folders, and of the files only the .study ones.
 */
public class StudyFilter extends ViewerFilter {

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (element instanceof IFile) {
			return "study".equals(((IFile) element).getFileExtension());
		}
		return element instanceof IContainer;
	}
}
