/*
 * Declares the package's name, namespace URI and prefix, its loaded singleton, and a lookup for
 * each patient and visit-sheet class. eINSTANCE comes from StudyPackageImpl.init, which loads
 * study.ecore, binds each classifier to the study interface of the same name and registers the
 * package under eNS_URI. StudyEditor also puts it in its own resource set under that URI, so
 * .study files resolve their classes. Every getter passes a literal name to getEClassifier, so a
 * class missing from study.ecore yields null rather than an error at this point.
 */
package study;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The study model's package. The property sections take each attribute from these classes by
 * its position in getEStructuralFeature, so the order of the features in study.ecore is binding.
 */
public interface StudyPackage extends EPackage {

	String eNAME = "study";

	/**
	 * Both the global package registry and the editor's resource set key the package by this URI,
	 * and it is the namespace that saved .study files refer to.
	 */
	String eNS_URI = "http:///study.ecore";

	String eNS_PREFIX = "study";

	/**
	 * Initialized when the interface is first used. The StudyPackageImpl constructor also reads
	 * StudyFactory.eINSTANCE, so the factory singleton is built during package construction.
	 */
	StudyPackage eINSTANCE = study.impl.StudyPackageImpl.init();

	/**
	 * These return the metaclasses, not patient objects.
	 */
	default EClass getPatient() {
		return (EClass) getEClassifier("Patient");
	}

	default EClass getPatientTA() {
		return (EClass) getEClassifier("PatientTA");
	}

	default EClass getVisitSheet1() {
		return (EClass) getEClassifier("VisitSheet1");
	}

	default EClass getVisitSheet2() {
		return (EClass) getEClassifier("VisitSheet2");
	}

	default EClass getVisitSheet3() {
		return (EClass) getEClassifier("VisitSheet3");
	}

	default EClass getVisitSheet4() {
		return (EClass) getEClassifier("VisitSheet4");
	}

	default EClass getVisitSheet5() {
		return (EClass) getEClassifier("VisitSheet5");
	}

	default EClass getVisitSheet6() {
		return (EClass) getEClassifier("VisitSheet6");
	}

	default EClass getVisitSheet7() {
		return (EClass) getEClassifier("VisitSheet7");
	}

	default EClass getVisitSheet8() {
		return (EClass) getEClassifier("VisitSheet8");
	}

	default EClass getVisitSheet9() {
		return (EClass) getEClassifier("VisitSheet9");
	}

	default EClass getVisitSheet10() {
		return (EClass) getEClassifier("VisitSheet10");
	}

	default EClass getVisitSheet11() {
		return (EClass) getEClassifier("VisitSheet11");
	}

	default EClass getVisitSheet12() {
		return (EClass) getEClassifier("VisitSheet12");
	}

	default EClass getVisitSheet13() {
		return (EClass) getEClassifier("VisitSheet13");
	}

	default EClass getVisitSheet14() {
		return (EClass) getEClassifier("VisitSheet14");
	}

	default EClass getVisitSheetTA1() {
		return (EClass) getEClassifier("VisitSheetTA1");
	}

	default EClass getVisitSheetTA2() {
		return (EClass) getEClassifier("VisitSheetTA2");
	}

	default EClass getVisitSheetTA3() {
		return (EClass) getEClassifier("VisitSheetTA3");
	}

	default EClass getVisitSheetTA4() {
		return (EClass) getEClassifier("VisitSheetTA4");
	}

	default EClass getVisitSheetTA5() {
		return (EClass) getEClassifier("VisitSheetTA5");
	}

	default EClass getVisitSheetTA6() {
		return (EClass) getEClassifier("VisitSheetTA6");
	}

	default EClass getVisitSheetTA7() {
		return (EClass) getEClassifier("VisitSheetTA7");
	}

	default EClass getVisitSheetTA8() {
		return (EClass) getEClassifier("VisitSheetTA8");
	}

	default EClass getVisitSheetTA9() {
		return (EClass) getEClassifier("VisitSheetTA9");
	}

	default EClass getVisitSheetTA10() {
		return (EClass) getEClassifier("VisitSheetTA10");
	}

	default EClass getVisitSheetTA11() {
		return (EClass) getEClassifier("VisitSheetTA11");
	}

	default EClass getVisitSheetTA12() {
		return (EClass) getEClassifier("VisitSheetTA12");
	}

	default EClass getVisitSheetTA13() {
		return (EClass) getEClassifier("VisitSheetTA13");
	}

	default EClass getVisitSheetTA14() {
		return (EClass) getEClassifier("VisitSheetTA14");
	}
}
