package study.impl;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

import study.StudyFactory;
import study.StudyPackage;

/**
 * The study package, initialized by loading study.ecore, which lies beside this class.
 */
public class StudyPackageImpl extends EPackageImpl implements StudyPackage {

	private StudyPackageImpl() {
		super(eNS_URI, StudyFactory.eINSTANCE);
	}

	/**
	 * Loads the package, gives its classes the study interfaces as instance classes and registers
	 * it under its namespace URI.
	 */
	public static StudyPackage init() {
		StudyPackageImpl thePackage = new StudyPackageImpl();
		Resource resource = new EcoreResourceFactoryImpl()
				.createResource(URI.createURI(StudyPackageImpl.class.getResource("study.ecore").toString()));
		try {
			resource.load(null);
		} catch (IOException e) {
			throw new WrappedException(e);
		}
		thePackage.initializeFromLoadedEPackage(thePackage, (EPackage) resource.getContents().get(0));
		thePackage.createResource(eNS_URI);
		thePackage.fixEClassifiers();
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	@Override
	protected void fixInstanceClass(EClassifier eClassifier) {
		eClassifier.setInstanceClassName("study." + eClassifier.getName());
		setGeneratedClassName(eClassifier);
	}
}
