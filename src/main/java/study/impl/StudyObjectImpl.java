package study.impl;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Base of every class of the study model. The model uses EMF's reflective feature delegation:
 * no feature is static, so every value is kept in the object's settings, and the getters of the
 * study interfaces read it through eGet.
 */
public abstract class StudyObjectImpl extends MinimalEObjectImpl.Container {

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * A TA sheet has two supertypes, so a feature's number in the class that declares it is not
	 * always its number in the object's class: the position in the object's class is taken.
	 */
	@Override
	public int eDerivedStructuralFeatureID(EStructuralFeature feature) {
		return eClass().getFeatureID(feature);
	}
}
