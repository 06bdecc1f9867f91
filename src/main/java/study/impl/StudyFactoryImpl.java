package study.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

import study.StudyFactory;

/**
 * Creates the objects of the study model: the class <i>Name</i> is implemented by
 * study.impl.<i>Name</i>Impl.
 */
public class StudyFactoryImpl extends EFactoryImpl implements StudyFactory {

	public static StudyFactory init() {
		return new StudyFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		try {
			StudyObjectImpl object = (StudyObjectImpl) Class
					.forName(getClass().getPackage().getName() + "." + eClass.getName() + "Impl")
					.getDeclaredConstructor().newInstance();
			object.eSetClass(eClass);
			return object;
		} catch (ReflectiveOperationException e) {
			// An abstract class has no implementation.
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier", e);
		}
	}
}
