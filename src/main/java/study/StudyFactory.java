/*
 * Creates the root and arm objects, each by looking up its class by name in
 * StudyPackage.eINSTANCE. The first call therefore loads study.ecore, and the factory instance
 * itself comes from StudyFactoryImpl.init.
 */
package study;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the study model.
 */
public interface StudyFactory extends EFactory {

	StudyFactory eINSTANCE = study.impl.StudyFactoryImpl.init();

	default Set createSet() {
		return (Set) create((EClass) StudyPackage.eINSTANCE.getEClassifier("Set"));
	}

	default Lucentis createLucentis() {
		return (Lucentis) create((EClass) StudyPackage.eINSTANCE.getEClassifier("Lucentis"));
	}

	default LucentTA createLucentTA() {
		return (LucentTA) create((EClass) StudyPackage.eINSTANCE.getEClassifier("LucentTA"));
	}
}
