package study;

import org.eclipse.emf.ecore.EObject;

/**
 * The root of a study file: the Lucentis arm and the Lucentis+TA arm.
 */
public interface Set extends EObject {
	default Lucentis getLucentis() {
		return (Lucentis) eGet(eClass().getEStructuralFeature("lucentis"));
	}

	default LucentTA getLucentisTA() {
		return (LucentTA) eGet(eClass().getEStructuralFeature("lucentisTA"));
	}

	default void setLucentis(Lucentis value) {
		eSet(eClass().getEStructuralFeature("lucentis"), value);
	}

	default void setLucentisTA(LucentTA value) {
		eSet(eClass().getEStructuralFeature("lucentisTA"), value);
	}
}
