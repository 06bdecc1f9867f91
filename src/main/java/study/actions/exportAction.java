/*
 * Exports the study data open in the workbench to two semicolon-separated text files. When the
 * action runs, a background job hands export to the display thread. export asks for a target
 * directory, finds an editing domain from the active editor or from a file the user picks in the
 * workspace, and builds two texts. buildContent walks the first root object of each resource and,
 * for each Set, writeLucentis emits one row per patient with 14 visit blocks; buildContentTa does
 * the same through writeLucentisTA with 12 visit blocks. Each text starts with a header row made
 * from the static column strings, whose order must follow the cell order of the row writers, and
 * both files share one time stamp in their names.
 */
package study.actions;

import com.monkeysgrotto.toolkits.jobs.JobToolkit;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.internal.resources.File;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.FileEditorInput;

import study.LucentTA;
import study.Lucentis;
import study.Patient;
import study.PatientTA;
import study.Set;
import study.filters.StudyFilter;

/**
 * This action implements workbench action delegate. The action proxy
 * will be created by the workbench and shown in the UI. When the user tries to
 * use the action, this delegate will be created and execution will be
 * delegated to it.
 * 
 * @see IWorkbenchWindowActionDelegate
 */
public class exportAction implements IWorkbenchWindowActionDelegate {

	/**
	 * Nothing is held between runs, so there is nothing to release here.
	 */
	public void dispose() {
	}

	/**
	 * The window passed in is not kept; run looks up the active workbench window again each time
	 * it is called.
	 */
	public void init(IWorkbenchWindow window) {
	}

	/**
	 * Wraps the export in a job so that the action itself returns at once. The job only queues
	 * export on the display thread, because export opens dialogs and creates a shell, which SWT
	 * allows only from that thread.
	 */
	public void run(IAction action) {
		try { 
			// The name given to the Job constructor is the label the platform shows for this job
			// while it is scheduled or running.
			Job lJob = new Job("Exporting...") {
			
				// Action to execute
				protected IStatus run(IProgressMonitor monitor) {
					try{
						// asyncExec queues the runnable and returns without waiting. The job
						// therefore finishes as soon as the export is queued, and anything export
						// throws surfaces on the display thread rather than in the catch blocks of
						// this method.
						PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
							public void run() {
								export();
							}
						});
						// OK here means only that the export was queued, not that any file was
						// written; the outcome of the export itself is never reported back to the
						// job.
						return Status.OK_STATUS;
					}catch(OperationCanceledException e1){
						//User cancel
						return Status.OK_STATUS;
					}catch (Exception e1) {
						// Any other failure while queuing is printed to standard error, and the
						// job reports itself as cancelled rather than failed.
						e1.printStackTrace();
						return Status.CANCEL_STATUS;
					}
				}
			};
			// The site of the active part is looked up at the moment the action runs. If no window
			// or part is active, the chain throws before the job is handed to JobToolkit, and the
			// catch below prints it.
			JobToolkit.runInBackground(lJob,PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().getActivePart().getSite());
		
		}catch (Exception e) {
			// A failure here means no job was started; the user sees no dialog, only a stack trace
			// on standard error.
			e.printStackTrace();
		}
	}

	/**
	 * The action does not depend on the current selection, so selection changes are ignored.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}
	
	/**
	 * Column names for the patient part of a buildContent row: 24 names, each followed by ';', so
	 * the header strings can be appended one after another with no separator between them. Their
	 * order mirrors the first buffer.append in writeLucentis cell by cell, from the physician cell
	 * to the birth date cell; adding a cell there means adding a name here at the same place.
	 */
	private static String PATIENT_HEADER = "PATIENT_PRACTITIONER;PATIENT_DMLA_DATA;PATIENT_LESION_SIZE;PATIENT_LUCENTIS_INJECTION_DATE;PATIENT_LUCENTIS_INJECTION_HOUR;PATIENT_NAME;PATIENT_NVC_PERCENTAGE;PATIENT_OTHER_COMMENTS;PATIENT_PARINAUD;PATIENT_RETINAL_THICKNESS;PATIENT_SCALE_ETDRS;PATIENT_SIDE_EFFECTS;PATIENT_PURE_OCCULT;PATIENT_VISIBLE_MAJORITY;PATIENT_VISIBLE_MAJORITY2;PATIENT_EYE;PATIENT_FLUO;PATIENT_FO_COLOR;PATIENT_ALREADY_TREATED;PATIENT_GREEN;PATIENT_IS_SICK;PATIENT_IS_MALE;PATIENT_DATE;PATIENT_BIRTHDATE;";
	/**
	 * Ten columns, matching the ten cells writeLucentis emits for the first visit and the ten N/A
	 * cells it writes when that visit is absent. This is the only block of the first file with PDT
	 * date and hour columns.
	 */
	private static String VISIT1_HEADER = "VISIT1_DATE;VISIT1_LUCENTIS_DATE;VISIT1_LUCENTIS_HOUR;VISIT1_PARINAUD;VISIT1_PDT_DATE;VISIT1_PDT_HOUR;VISIT1_RETINA_THICKNESS;VISIT1_SCALE_ETDRS;VISIT1_SIDE_EFFECTS;VISIT1_EYE_BACKGROUND;";
	/**
	 * Eight columns for the second visit, the shortest block: no comment, imaging or lesion
	 * columns.
	 */
	private static String VISIT2_HEADER = "VISIT2_DATE;VISIT2_LUCENTIS_DATE;VISIT2_LUCENTIS_HOUR;VISIT2_PARINAUD;VISIT2_RETINA_THICKNESS;VISIT2_SCALE_ETDRS;VISIT2_SIDE_EFFECTS;VISIT2_EYE_BACKGROUND;";
	/**
	 * Eighteen columns. Visit 3 is one of the blocks that include FO_COLOR, as are visits 6, 12,
	 * 13 and 14.
	 */
	private static String VISIT3_HEADER = "VISIT3_DATE;VISIT3_LUCENTIS_DATE;VISIT3_LUCENTIS_HOUR;VISIT3_OTHER_COMMENTS;VISIT3_OTHER_COMMENTS2;VISIT3_PARINAUD;VISIT3_RETINA_THICKNESS;VISIT3_SCALE_ETDRS;VISIT3_SIDE_EFFECTS;VISIT3_ANGYO;VISIT3_EYE_BACKGROUND;VISIT3_FLUO;VISIT3_FO_COLOR;VISIT3_GREEN;VISIT3_GROWING;VISIT3_LUCENTIS_DATED;VISIT3_LUCENTIS_THIS_DAY;VISIT3_OCT_ANOMALY;";
	/**
	 * Seventeen columns: the visit 3 layout without FO_COLOR. Visits 5 and 7 to 11 use this
	 * shorter layout too, and writeLucentis leaves out isFoColorPhotography for exactly those
	 * visits.
	 */
	private static String VISIT4_HEADER = "VISIT4_DATE;VISIT4_LUCENTIS_DATE;VISIT4_LUCENTIS_HOUR;VISIT4_OTHER_COMMENTS;VISIT4_OTHER_COMMENTS2;VISIT4_PARINAUD;VISIT4_RETINA_THICKNESS;VISIT4_SCALE_ETDRS;VISIT4_SIDE_EFFECTS;VISIT4_ANGYO;VISIT4_EYE_BACKGROUND;VISIT4_FLUO;VISIT4_GREEN;VISIT4_GROWING;VISIT4_LUCENTIS_DATED;VISIT4_LUCENTIS_THIS_DAY;VISIT4_OCT_ANOMALY;";
	private static String VISIT5_HEADER = "VISIT5_DATE;VISIT5_LUCENTIS_DATE;VISIT5_LUCENTIS_HOUR;VISIT5_OTHER_COMMENTS;VISIT5_OTHER_COMMENTS2;VISIT5_PARINAUD;VISIT5_RETINA_THICKNESS;VISIT5_SCALE_ETDRS;VISIT5_SIDE_EFFECTS;VISIT5_ANGYO;VISIT5_EYE_BACKGROUND;VISIT5_FLUO;VISIT5_GREEN;VISIT5_GROWING;VISIT5_LUCENTIS_DATED;VISIT5_LUCENTIS_THIS_DAY;VISIT5_OCT_ANOMALY;";
	/**
	 * Back to the 18-column layout with FO_COLOR, in step with the isFoColorPhotography cell
	 * writeLucentis adds for visit 6.
	 */
	private static String VISIT6_HEADER = "VISIT6_DATE;VISIT6_LUCENTIS_DATE;VISIT6_LUCENTIS_HOUR;VISIT6_OTHER_COMMENTS;VISIT6_OTHER_COMMENTS2;VISIT6_PARINAUD;VISIT6_RETINA_THICKNESS;VISIT6_SCALE_ETDRS;VISIT6_SIDE_EFFECTS;VISIT6_ANGYO;VISIT6_EYE_BACKGROUND;VISIT6_FLUO;VISIT6_FO_COLOR;VISIT6_GREEN;VISIT6_GROWING;VISIT6_LUCENTIS_DATED;VISIT6_LUCENTIS_THIS_DAY;VISIT6_OCT_ANOMALY;";
	private static String VISIT7_HEADER = "VISIT7_DATE;VISIT7_LUCENTIS_DATE;VISIT7_LUCENTIS_HOUR;VISIT7_OTHER_COMMENTS;VISIT7_OTHER_COMMENTS2;VISIT7_PARINAUD;VISIT7_RETINA_THICKNESS;VISIT7_SCALE_ETDRS;VISIT7_SIDE_EFFECTS;VISIT7_ANGYO;VISIT7_EYE_BACKGROUND;VISIT7_FLUO;VISIT7_GREEN;VISIT7_GROWING;VISIT7_LUCENTIS_DATED;VISIT7_LUCENTIS_THIS_DAY;VISIT7_OCT_ANOMALY;";
	private static String VISIT8_HEADER = "VISIT8_DATE;VISIT8_LUCENTIS_DATE;VISIT8_LUCENTIS_HOUR;VISIT8_OTHER_COMMENTS;VISIT8_OTHER_COMMENTS2;VISIT8_PARINAUD;VISIT8_RETINA_THICKNESS;VISIT8_SCALE_ETDRS;VISIT8_SIDE_EFFECTS;VISIT8_ANGYO;VISIT8_EYE_BACKGROUND;VISIT8_FLUO;VISIT8_GREEN;VISIT8_GROWING;VISIT8_LUCENTIS_DATED;VISIT8_LUCENTIS_THIS_DAY;VISIT8_OCT_ANOMALY;";
	private static String VISIT9_HEADER = "VISIT9_DATE;VISIT9_LUCENTIS_DATE;VISIT9_LUCENTIS_HOUR;VISIT9_OTHER_COMMENTS;VISIT9_OTHER_COMMENTS2;VISIT9_PARINAUD;VISIT9_RETINA_THICKNESS;VISIT9_SCALE_ETDRS;VISIT9_SIDE_EFFECTS;VISIT9_ANGYO;VISIT9_EYE_BACKGROUND;VISIT9_FLUO;VISIT9_GREEN;VISIT9_GROWING;VISIT9_LUCENTIS_DATED;VISIT9_LUCENTIS_THIS_DAY;VISIT9_OCT_ANOMALY;";
	private static String VISIT10_HEADER = "VISIT10_DATE;VISIT10_LUCENTIS_DATE;VISIT10_LUCENTIS_HOUR;VISIT10_OTHER_COMMENTS;VISIT10_OTHER_COMMENTS2;VISIT10_PARINAUD;VISIT10_RETINA_THICKNESS;VISIT10_SCALE_ETDRS;VISIT10_SIDE_EFFECTS;VISIT10_ANGYO;VISIT10_EYE_BACKGROUND;VISIT10_FLUO;VISIT10_GREEN;VISIT10_GROWING;VISIT10_LUCENTIS_DATED;VISIT10_LUCENTIS_THIS_DAY;VISIT10_OCT_ANOMALY;";
	private static String VISIT11_HEADER = "VISIT11_DATE;VISIT11_LUCENTIS_DATE;VISIT11_LUCENTIS_HOUR;VISIT11_OTHER_COMMENTS;VISIT11_OTHER_COMMENTS2;VISIT11_PARINAUD;VISIT11_RETINA_THICKNESS;VISIT11_SCALE_ETDRS;VISIT11_SIDE_EFFECTS;VISIT11_ANGYO;VISIT11_EYE_BACKGROUND;VISIT11_FLUO;VISIT11_GREEN;VISIT11_GROWING;VISIT11_LUCENTIS_DATED;VISIT11_LUCENTIS_THIS_DAY;VISIT11_OCT_ANOMALY;";
	/**
	 * Visits 12, 13 and 14 all use the 18-column layout with FO_COLOR.
	 */
	private static String VISIT12_HEADER = "VISIT12_DATE;VISIT12_LUCENTIS_DATE;VISIT12_LUCENTIS_HOUR;VISIT12_OTHER_COMMENTS;VISIT12_OTHER_COMMENTS2;VISIT12_PARINAUD;VISIT12_RETINA_THICKNESS;VISIT12_SCALE_ETDRS;VISIT12_SIDE_EFFECTS;VISIT12_ANGYO;VISIT12_EYE_BACKGROUND;VISIT12_FLUO;VISIT12_FO_COLOR;VISIT12_GREEN;VISIT12_GROWING;VISIT12_LUCENTIS_DATED;VISIT12_LUCENTIS_THIS_DAY;VISIT12_OCT_ANOMALY;";
	private static String VISIT13_HEADER = "VISIT13_DATE;VISIT13_LUCENTIS_DATE;VISIT13_LUCENTIS_HOUR;VISIT13_OTHER_COMMENTS;VISIT13_OTHER_COMMENTS2;VISIT13_PARINAUD;VISIT13_RETINA_THICKNESS;VISIT13_SCALE_ETDRS;VISIT13_SIDE_EFFECTS;VISIT13_ANGYO;VISIT13_EYE_BACKGROUND;VISIT13_FLUO;VISIT13_FO_COLOR;VISIT13_GREEN;VISIT13_GROWING;VISIT13_LUCENTIS_DATED;VISIT13_LUCENTIS_THIS_DAY;VISIT13_OCT_ANOMALY;";
	/**
	 * Last block of the buildContent header. With the patient block the header holds 251 columns:
	 * 24 + 10 + 8 + 5 × 18 + 7 × 17.
	 */
	private static String VISIT14_HEADER = "VISIT14_DATE;VISIT14_LUCENTIS_DATE;VISIT14_LUCENTIS_HOUR;VISIT14_OTHER_COMMENTS;VISIT14_OTHER_COMMENTS2;VISIT14_PARINAUD;VISIT14_RETINA_THICKNESS;VISIT14_SCALE_ETDRS;VISIT14_SIDE_EFFECTS;VISIT14_ANGYO;VISIT14_EYE_BACKGROUND;VISIT14_FLUO;VISIT14_FO_COLOR;VISIT14_GREEN;VISIT14_GROWING;VISIT14_LUCENTIS_DATED;VISIT14_LUCENTIS_THIS_DAY;VISIT14_OCT_ANOMALY;";

	/**
	 * Set by each export to whatever getEditingDomain returned, which may be null; export reads it
	 * right after setting it and nothing else in this class reads it.
	 */
	private EditingDomain editingDomain;
	
	/**
	 * Runs on the display thread. The steps go in this order: ask for a directory, find the
	 * domain, build both texts, then write them. A cancelled directory dialog or a missing domain
	 * ends the export with no file and no message.
	 */
	private void export()
	{
		// directoryChooser returns null when the user cancels, which skips everything below.
		String exportDirectory = directoryChooser("Export directory", "Select export directory");
		if(exportDirectory != null)
		{
			// The active editor is read after the directory dialog has closed, so it is whichever
			// editor is active at that moment.
			IEditorPart lEditorPart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			
			// getEditingDomain may open a workspace picker and an editor when the active editor
			// holds no .study resource; null means the user cancelled or no domain could be
			// obtained.
			editingDomain = getEditingDomain(lEditorPart);
		
			if(editingDomain != null)
			{
				//Try to build content for lucentis
				String content = buildContent(editingDomain);
				//Try to build content for lucentis TA
				String contentTA = buildContentTa(editingDomain);
				// out is declared outside the try so that finally can close whichever writer is
				// open when an error is thrown.
				BufferedWriter out = null;
				try {
					// One time stamp string serves both names, so the two files of one export
					// carry the same suffix and can be matched by it.
					Date date = new Date();
					String stringifiedDate = date.toString();
					// The file name uses the current time's toString with colons replaced by
					// underscores, so a time like 10:15:30 becomes 10_15_30. Colons are not
					// accepted in Windows file names. The platform's separator joins the chosen
					// directory and the name. A file already at that path is overwritten.
					out = new BufferedWriter(new FileWriter(exportDirectory + java.io.File.separator + "export_" + stringifiedDate.replace(':', '_') + ".csv"));
					// The whole text is built in memory first and written in one call; FileWriter
					// uses the platform's default character encoding.
					out.write(content);
					out.close();
					// The exportT_ file, holding the buildContentTa text, is only created after
					// the export_ file was written and closed; if the first write throws, control
					// jumps to the catch and no second file is made.
					out = new BufferedWriter(new FileWriter(exportDirectory + java.io.File.separator + "exportT_" + stringifiedDate.replace(':', '_') + ".csv"));
					out.write(contentTA);
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
					// A null parent shell is passed, so the error dialog is not tied to a
					// workbench window; the exception message is appended to the text so the user
					// sees the cause.
					MessageDialog.openError(null, "Export", "The export files could not be written: " + e.getMessage());
				} finally {
					// A file whose writing failed is still open; it is closed here. A second close
					// does no harm.
					if (out != null) {
						try {
							out.close();
						} catch (IOException e) {
							// A failure while closing is only printed; the user has already seen
							// any write error.
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	/**
	 * Quotes a text cell that holds the separator, a quote or a line break, with its quotes
	 * doubled, so that it stays one cell of its row.
	 */
	private static String quoteCell(String iText)
	{
		// Four characters force quoting: the separator, a double quote, a line feed and a carriage
		// return. Anything else, including an empty string, is returned unchanged. The argument
		// must not be null, which is why every caller tests for null first and writes N/A instead.
		if (iText.indexOf(';') < 0 && iText.indexOf('"') < 0 && iText.indexOf('\n') < 0 && iText.indexOf('\r') < 0)
		{
			return iText;
		}
		// Each quote inside is doubled and the whole text wrapped in quotes. For example a;b
		// becomes "a;b" and say "hi" becomes "say ""hi""", so a reader splitting on ';' with
		// standard quote rules sees one cell in each case.
		return "\"" + iText.replace("\"", "\"\"") + "\"";
	}
	
	/**
	 * Returns the header row followed by one row per patient of every Set found. It returns null
	 * only for a null domain, which export never passes, since it checks first.
	 */
	private static String buildContent(EditingDomain iEditingDomain)
	{
		EObject pObject = null;
		// The buffer is shared with writeLucentis, which appends rows into it in place rather than
		// returning text.
		StringBuffer buffer = new StringBuffer("");
		buffer.append(PATIENT_HEADER);
		buffer.append(VISIT1_HEADER);
		buffer.append(VISIT2_HEADER);
		buffer.append(VISIT3_HEADER);
		buffer.append(VISIT4_HEADER);
		buffer.append(VISIT5_HEADER);
		buffer.append(VISIT6_HEADER);
		buffer.append(VISIT7_HEADER);
		buffer.append(VISIT8_HEADER);
		buffer.append(VISIT9_HEADER);
		buffer.append(VISIT10_HEADER);
		buffer.append(VISIT11_HEADER);
		buffer.append(VISIT12_HEADER);
		buffer.append(VISIT13_HEADER);
		buffer.append(VISIT14_HEADER);
		// The header row ends with the ';' left by the last block and then the line break; data
		// rows end the same way.
		buffer.append("\n");
		if(iEditingDomain != null)
		{

			// Every resource in the set is visited in list order, including any resource loaded
			// into the domain beside the .study file.
			Iterator<Resource> lIterator = iEditingDomain.getResourceSet().getResources().iterator();

			while (lIterator.hasNext())
			{
				Resource lCurrentResource = lIterator.next();
				// Empty resources are skipped so that get(0) below cannot fail.
				if (!lCurrentResource.getContents().isEmpty())
				{
					// Only the first root object of a resource counts; any further roots are not
					// exported.
					pObject = lCurrentResource.getContents().get(0);
		
					// Resources whose root is not a Set contribute no rows. Two Set resources
					// produce their rows one after the other under the single header.
					if(pObject instanceof Set)
					{
						Set pEntity = (Set)pObject;
						// Only the getLucentis part of the Set is used here; buildContentTa reads
						// getLucentisTA from the same Set for the second file.
						writeLucentis(buffer, pEntity.getLucentis());
					}
				}
			}
		} else
		{
			return null;
		}
		return buffer.toString();
	}
	
	
	
	/**
	 * Patient columns for the second file: 24 names in the order writeLucentisTA writes them. This
	 * layout starts with the birth date, while the first file's layout ends with it.
	 */
	private static String PATIENTTA_HEADER = "PATIENTTA_BIRTHDATE;PATIENTTA_DATE;PATIENTTA_DIAGNOSTIC_DATE;PATIENTTA_KENACORT_INJECTION_DATE;PATIENTTA_KENACORT_INJECTION_TIME;PATIENTTA_LESION_SIZE;PATIENTTA_LUCENTIS_INJECTION_DATE;PATIENTTA_LUCENTIS_INJECTION_HOUR;PATIENTTA_NAME;PATIENTTA_NVC_PERCENTAGE;PATIENTTA_OTHER_COMMENTS;PATIENTTA_PARINAUD;PATIENTTA_PHYSICIAN;PATIENTTA_RETINAL_THICKNESS;PATIENTTA_SCALE_ETDRS;PATIENTTA_SIDE_EFFECTS;PATIENTTA_TIO_MEASURE;PATIENTTA_EYE_STUDIED;PATIENTTA_IS_FLUORESCEIN_ANGIOGRAPHY;PATIENTTA_IS_FO_COLOR_PHOTOGRAPHY;PATIENTTA_ALREADY_TREATED;PATIENTTA_INDOCYANINE_GREEN_ANGIOGRAPHY;PATIENTTA_EYE_SICK;PATIENTTA_SEX;";
	/**
	 * Twelve columns for the first visit: the first file's visit 1 layout plus TIO_MEASURE and
	 * RE_APPLICATED_DEP.
	 */
	private static String VISIT1TA_HEADER = "VISITTA1_DATE;VISITTA1_LUCENTIS_INJECTION_DATE;VISITTA1_LUCENTIS_INJECTION_HOUR;VISITTA1_PARINAUD;VISITTA1_PDT_DATE;VISITTA1_PDT_HOUR;VISITTA1_RETINAL_THICKNESS;VISITTA1_SCALE_ETDRS;VISITTA1_SIDE_EFFECTS;VISITTA1_TIO_MEASURE;VISITTA1_EYE_BACKGROUND;VISITTA1_RE_APPLICATED_DEP;";
	/**
	 * Nine columns: the first file's visit 2 layout plus TIO_MEASURE.
	 */
	private static String VISIT2TA_HEADER = "VISITTA2_DATE;VISITTA2_LUCENTIS_INJECTION_DATE;VISITTA2_LUCENTIS_INJECTION_HOUR;VISITTA2_PARINAUD;VISITTA2_RETINAL_THICKNESS;VISITTA2_SCALE_ETDRS;VISITTA2_SIDE_EFFECTS;VISITTA2_TIO_MEASURE;VISITTA2_EYE_BACKGROUND;";
	/**
	 * Nineteen columns. Here TIO_MEASURE comes before SIDE_EFFECTS, the reverse of the later
	 * blocks, and writeLucentisTA writes visit 3 in that same order.
	 */
	private static String VISIT3TA_HEADER = "VISITTA3_DATE;VISITTA3_LUCENTIS_INJECTION_DATE;VISITTA3_LUCENTIS_INJECTION_HOUR;VISITTA3_OTHER_COMMENTS;VISITTA3_OTHER_COMMENTS2;VISITTA3_PARINAUD;VISITTA3_RETINAL_THICKNESS;VISITTA3_SCALE_ETDRS;VISITTA3_TIO_MEASURE;VISITTA3_SIDE_EFFECTS;VISITTA3_ANGIOGRAPHY_DIFFUSION;VISITTA3_EYE_BACKGROUND;VISITTA3_FLUORESCEIN_ANGIOGRAPHY;VISITTA3_FO_COLOR_PHOTOGRAPHY;VISITTA3_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA3_LESION_GROWING;VISITTA3_LUCENTIS_INJECTION_DATED;VISITTA3_LUCENTIS_INJECTION_THIS_DAY;VISITTA3_OCT_ANOMALY;";
	/**
	 * Declared out of numeric order; the column order comes from the append order in
	 * buildContentTa, which runs from 1 to 12. Visit 6 has 19 columns, including
	 * FO_COLOR_PHOTOGRAPHY.
	 */
	private static String VISIT6TA_HEADER = "VISITTA6_DATE;VISITTA6_LUCENTIS_INJECTION_DATE;VISITTA6_LUCENTIS_INJECTION_HOUR;VISITTA6_OTHER_COMMENTS;VISITTA6_OTHER_COMMENTS2;VISITTA6_PARINAUD;VISITTA6_RETINAL_THICKNESS;VISITTA6_SCALE_ETDRS;VISITTA6_SIDE_EFFECTS;VISITTA6_TIO_MEASURE;VISITTA6_ANGIOGRAPHY_DIFFUSION;VISITTA6_EYE_BACKGROUND;VISITTA6_FLUORESCEIN_ANGIOGRAPHY;VISITTA6_FO_COLOR_PHOTOGRAPHY;VISITTA6_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA6_LESION_GROWING;VISITTA6_LUCENTIS_INJECTION_DATED;VISITTA6_LUCENTIS_INJECTION_THIS_DAY;VISITTA6_OCT_ANOMALY;";
	/**
	 * Visit 12 also has 19 columns with FO_COLOR_PHOTOGRAPHY.
	 */
	private static String VISIT12TA_HEADER = "VISITTA12_DATE;VISITTA12_LUCENTIS_INJECTION_DATE;VISITTA12_LUCENTIS_INJECTION_HOUR;VISITTA12_OTHER_COMMENTS;VISITTA12_OTHER_COMMENTS2;VISITTA12_PARINAUD;VISITTA12_RETINAL_THICKNESS;VISITTA12_SCALE_ETDRS;VISITTA12_SIDE_EFFECTS;VISITTA12_TIO_MEASURE;VISITTA12_ANGIOGRAPHY_DIFFUSION;VISITTA12_EYE_BACKGROUND;VISITTA12_FLUORESCEIN_ANGIOGRAPHY;VISITTA12_FO_COLOR_PHOTOGRAPHY;VISITTA12_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA12_LESION_GROWING;VISITTA12_LUCENTIS_INJECTION_DATED;VISITTA12_LUCENTIS_INJECTION_THIS_DAY;VISITTA12_OCT_ANOMALY;";
	/**
	 * Eighteen columns without FO_COLOR_PHOTOGRAPHY; visits 5 and 7 to 11 share this layout.
	 */
	private static String VISIT4TA_HEADER = "VISITTA4_DATE;VISITTA4_LUCENTIS_INJECTION_DATE;VISITTA4_LUCENTIS_INJECTION_HOUR;VISITTA4_OTHER_COMMENTS;VISITTA4_OTHER_COMMENTS2;VISITTA4_PARINAUD;VISITTA4_RETINAL_THICKNESS;VISITTA4_SCALE_ETDRS;VISITTA4_SIDE_EFFECTS;VISITTA4_TIO_MEASURE;VISITTA4_ANGIOGRAPHY_DIFFUSION;VISITTA4_EYE_BACKGROUND;VISITTA4_FLUORESCEIN_ANGIOGRAPHY;VISITTA4_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA4_LESION_GROWING;VISITTA4_LUCENTIS_INJECTION_DATED;VISITTA4_LUCENTIS_INJECTION_THIS_DAY;VISITTA4_OCT_ANOMALY;";
	private static String VISIT5TA_HEADER = "VISITTA5_DATE;VISITTA5_LUCENTIS_INJECTION_DATE;VISITTA5_LUCENTIS_INJECTION_HOUR;VISITTA5_OTHER_COMMENTS;VISITTA5_OTHER_COMMENTS2;VISITTA5_PARINAUD;VISITTA5_RETINAL_THICKNESS;VISITTA5_SCALE_ETDRS;VISITTA5_SIDE_EFFECTS;VISITTA5_TIO_MEASURE;VISITTA5_ANGIOGRAPHY_DIFFUSION;VISITTA5_EYE_BACKGROUND;VISITTA5_FLUORESCEIN_ANGIOGRAPHY;VISITTA5_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA5_LESION_GROWING;VISITTA5_LUCENTIS_INJECTION_DATED;VISITTA5_LUCENTIS_INJECTION_THIS_DAY;VISITTA5_OCT_ANOMALY;";
	private static String VISIT7TA_HEADER = "VISITTA7_DATE;VISITTA7_LUCENTIS_INJECTION_DATE;VISITTA7_LUCENTIS_INJECTION_HOUR;VISITTA7_OTHER_COMMENTS;VISITTA7_OTHER_COMMENTS2;VISITTA7_PARINAUD;VISITTA7_RETINAL_THICKNESS;VISITTA7_SCALE_ETDRS;VISITTA7_SIDE_EFFECTS;VISITTA7_TIO_MEASURE;VISITTA7_ANGIOGRAPHY_DIFFUSION;VISITTA7_EYE_BACKGROUND;VISITTA7_FLUORESCEIN_ANGIOGRAPHY;VISITTA7_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA7_LESION_GROWING;VISITTA7_LUCENTIS_INJECTION_DATED;VISITTA7_LUCENTIS_INJECTION_THIS_DAY;VISITTA7_OCT_ANOMALY;";
	private static String VISIT8TA_HEADER = "VISITTA8_DATE;VISITTA8_LUCENTIS_INJECTION_DATE;VISITTA8_LUCENTIS_INJECTION_HOUR;VISITTA8_OTHER_COMMENTS;VISITTA8_OTHER_COMMENTS2;VISITTA8_PARINAUD;VISITTA8_RETINAL_THICKNESS;VISITTA8_SCALE_ETDRS;VISITTA8_SIDE_EFFECTS;VISITTA8_TIO_MEASURE;VISITTA8_ANGIOGRAPHY_DIFFUSION;VISITTA8_EYE_BACKGROUND;VISITTA8_FLUORESCEIN_ANGIOGRAPHY;VISITTA8_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA8_LESION_GROWING;VISITTA8_LUCENTIS_INJECTION_DATED;VISITTA8_LUCENTIS_INJECTION_THIS_DAY;VISITTA8_OCT_ANOMALY;";
	private static String VISIT9TA_HEADER = "VISITTA9_DATE;VISITTA9_LUCENTIS_INJECTION_DATE;VISITTA9_LUCENTIS_INJECTION_HOUR;VISITTA9_OTHER_COMMENTS;VISITTA9_OTHER_COMMENTS2;VISITTA9_PARINAUD;VISITTA9_RETINAL_THICKNESS;VISITTA9_SCALE_ETDRS;VISITTA9_SIDE_EFFECTS;VISITTA9_TIO_MEASURE;VISITTA9_ANGIOGRAPHY_DIFFUSION;VISITTA9_EYE_BACKGROUND;VISITTA9_FLUORESCEIN_ANGIOGRAPHY;VISITTA9_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA9_LESION_GROWING;VISITTA9_LUCENTIS_INJECTION_DATED;VISITTA9_LUCENTIS_INJECTION_THIS_DAY;VISITTA9_OCT_ANOMALY;";
	private static String VISIT10TA_HEADER = "VISITTA10_DATE;VISITTA10_LUCENTIS_INJECTION_DATE;VISITTA10_LUCENTIS_INJECTION_HOUR;VISITTA10_OTHER_COMMENTS;VISITTA10_OTHER_COMMENTS2;VISITTA10_PARINAUD;VISITTA10_RETINAL_THICKNESS;VISITTA10_SCALE_ETDRS;VISITTA10_SIDE_EFFECTS;VISITTA10_TIO_MEASURE;VISITTA10_ANGIOGRAPHY_DIFFUSION;VISITTA10_EYE_BACKGROUND;VISITTA10_FLUORESCEIN_ANGIOGRAPHY;VISITTA10_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA10_LESION_GROWING;VISITTA10_LUCENTIS_INJECTION_DATED;VISITTA10_LUCENTIS_INJECTION_THIS_DAY;VISITTA10_OCT_ANOMALY;";
	/**
	 * Last of the visit blocks. With the patient block the header of the second file holds 228
	 * columns: 24 + 12 + 9 + 3 × 19 + 7 × 18.
	 */
	private static String VISIT11TA_HEADER = "VISITTA11_DATE;VISITTA11_LUCENTIS_INJECTION_DATE;VISITTA11_LUCENTIS_INJECTION_HOUR;VISITTA11_OTHER_COMMENTS;VISITTA11_OTHER_COMMENTS2;VISITTA11_PARINAUD;VISITTA11_RETINAL_THICKNESS;VISITTA11_SCALE_ETDRS;VISITTA11_SIDE_EFFECTS;VISITTA11_TIO_MEASURE;VISITTA11_ANGIOGRAPHY_DIFFUSION;VISITTA11_EYE_BACKGROUND;VISITTA11_FLUORESCEIN_ANGIOGRAPHY;VISITTA11_INDOCYANINE_GREEN_ANGIOGRAPHY;VISITTA11_LESION_GROWING;VISITTA11_LUCENTIS_INJECTION_DATED;VISITTA11_LUCENTIS_INJECTION_THIS_DAY;VISITTA11_OCT_ANOMALY;";	

	/**
	 * The same walk as buildContent over the same resources, but it emits the second layout with
	 * 12 visits and reads getLucentisTA from each Set.
	 */
	private static String buildContentTa(EditingDomain iEditingDomain)
	{
		EObject pObject = null;
		StringBuffer buffer = new StringBuffer("");
		buffer.append(PATIENTTA_HEADER);
		// Appended in visit order 1 to 12, which is also the order of the visit blocks in
		// writeLucentisTA; moving one here without moving it there shifts every later column.
		buffer.append(VISIT1TA_HEADER);
		buffer.append(VISIT2TA_HEADER);
		buffer.append(VISIT3TA_HEADER);
		buffer.append(VISIT4TA_HEADER);
		buffer.append(VISIT5TA_HEADER);
		buffer.append(VISIT6TA_HEADER);
		buffer.append(VISIT7TA_HEADER);
		buffer.append(VISIT8TA_HEADER);
		buffer.append(VISIT9TA_HEADER);
		buffer.append(VISIT10TA_HEADER);
		buffer.append(VISIT11TA_HEADER);
		buffer.append(VISIT12TA_HEADER);
		// The header row keeps its trailing ';' before the line break, like the rows written
		// below.
		buffer.append("\n");
		if(iEditingDomain != null)
		{

			Iterator<Resource> lIterator = iEditingDomain.getResourceSet().getResources().iterator();

			while (lIterator.hasNext())
			{
				Resource lCurrentResource = lIterator.next();
				// Empty resources are skipped so that get(0) below cannot fail.
				if (!lCurrentResource.getContents().isEmpty())
				{
					// Only the first root object of each resource is looked at.
					pObject = lCurrentResource.getContents().get(0);
		
					if(pObject instanceof Set)
					{
						Set pEntity = (Set)pObject;
						// The rows of every Set found are appended under the one header, in
						// resource order.
						writeLucentisTA(buffer, pEntity.getLucentisTA());
					}
				}
			}
		} else
		{
			return null;
		}
		return buffer.toString();
	}
	
	/**
	 * Appends one line per patient of p to the shared buffer: 24 patient cells, then 12 visit
	 * blocks, then a line break. Each cell ends with ';'. When a visit is absent, a run of N/A
	 * cells of the same width is written in its place, so the later blocks stay under their own
	 * header columns.
	 */
	private static void writeLucentisTA(StringBuffer buffer, LucentTA p)
	{
		List<PatientTA> patients = p.getPatient();
		Iterator<PatientTA> iter = patients.iterator();
		while (iter.hasNext())
		{
			PatientTA patient = iter.next();
			// Text values go through quoteCell and a null becomes N/A. Values appended directly,
			// such as getLesionSize or getParinaud, are written in their string form without
			// quoting. Flags become words: isEyeStudied gives LEFT when true and RIGHT when false,
			// isIsEyeSick gives 1ST or 2ND, isIsMale gives MALE or FEMALE, and the rest YES or NO.
			buffer.append((patient.getBirthdate()!=null?quoteCell(patient.getBirthdate()):"N/A") + ";" +
					(patient.getDate()!=null?quoteCell(patient.getDate()):"N/A") + ";" +
					(patient.getDiagnosticDate()!=null?quoteCell(patient.getDiagnosticDate()):"N/A") + ";" +
					(patient.getKenacortInjectionDate()!=null?quoteCell(patient.getKenacortInjectionDate()):"N/A") + ";" +
					(patient.getKenacortInjectionTime()!=null?quoteCell(patient.getKenacortInjectionTime()):"N/A") + ";" +
					(patient.getLesionSize()) + ";" +
					(patient.getLucentisInjectionDate()!=null?quoteCell(patient.getLucentisInjectionDate()):"N/A") + ";" +
					(patient.getLucentisInjectionHour()!=null?quoteCell(patient.getLucentisInjectionHour()):"N/A") + ";" +
					(patient.getName()!=null?quoteCell(patient.getName()):"N/A") + ";" +
					(patient.getNvcPercentage()) + ";" +
					(patient.getOtherComments()!=null?quoteCell(patient.getOtherComments()):"N/A") + ";" +
					(patient.getParinaud()) + ";" +
					(patient.getPhysician()!=null?quoteCell(patient.getPhysician()):"N/A") + ";" + 
					(patient.getRetinalThickness()) + ";" +
					(patient.getScaleETDRS()) + ";" +
					(patient.getSideEffects()!=null?quoteCell(patient.getSideEffects()):"N/A") + ";" +	
					(patient.getTioMeasurement()!=null?quoteCell(patient.getTioMeasurement()):"N/A") + ";" +	
					(patient.isEyeStudied()?"LEFT":"RIGHT") + ";" +
					(patient.isFluoresceinAngiography()?"YES":"NO") + ";" +
					(patient.isFoColorPhotography()?"YES":"NO") + ";" + 
					(patient.isHasThePatientAlreadyHaveBeenTreated()?"YES":"NO") + ";" +    
					(patient.isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
					(patient.isIsEyeSick()?"1ST":"2ND") + ";" +
					(patient.isIsMale()?"MALE":"FEMALE") + ";"
	            );
			
			// Visit 1 yields 12 cells, including the PDT date and hour and the isReApplicatedDep
			// flag; a missing visit yields the 12 N/A cells below instead.
			if(patient.getVisit1() != null)
	    	{
				buffer.append((patient.getVisit1().getDate()!=null?quoteCell(patient.getVisit1().getDate()):"N/A") + ";" + 
						(patient.getVisit1().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit1().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit1().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit1().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit1().getParinaud()) + ";" +
						(patient.getVisit1().getPDTdate()!=null?quoteCell(patient.getVisit1().getPDTdate()):"N/A") + ";" +
						(patient.getVisit1().getPDThour()!=null?quoteCell(patient.getVisit1().getPDThour()):"N/A") + ";" +
						(patient.getVisit1().getRetinaThickness()) + ";" +
						(patient.getVisit1().getScaleETDRS()) + ";" + 					
						(patient.getVisit1().getSideEffects()!=null?quoteCell(patient.getVisit1().getSideEffects()):"N/A") + ";" +
						(patient.getVisit1().getTioMeasure()!=null?quoteCell(patient.getVisit1().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit1().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit1().isReApplicatedDep()?"YES":"NO") + ";" );
	    	} else
	    	{
	    		// Twelve N/A cells, the width of the branch above, so that visit 2 still starts at
	    		// cell 37 of the row (24 patient cells + 12).
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}
			
			// Nine cells, with the TIO cell before the eye background flag; the fill below has
			// nine N/A cells.
			if(patient.getVisit2() != null)
	    	{
				buffer.append((patient.getVisit2().getDate()!=null?quoteCell(patient.getVisit2().getDate()):"N/A") + ";" + 
						(patient.getVisit2().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit2().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit2().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit2().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit2().getParinaud()) + ";" +
						(patient.getVisit2().getRetinaThickness()) + ";" +
						(patient.getVisit2().getScaleETDRS()) + ";" + 					
						(patient.getVisit2().getSideEffects()!=null?quoteCell(patient.getVisit2().getSideEffects()):"N/A") + ";" +
						(patient.getVisit2().getTioMeasure()!=null?quoteCell(patient.getVisit2().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit2().isEyeBackground()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}
			
			// Nineteen cells, with the TIO cell before the side effects cell, as in
			// VISIT3TA_HEADER.
			if(patient.getVisit3() != null)
	    	{
				buffer.append((patient.getVisit3().getDate()!=null?quoteCell(patient.getVisit3().getDate()):"N/A") + ";" +
						(patient.getVisit3().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit3().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit3().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit3().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit3().getOtherComments()!=null?quoteCell(patient.getVisit3().getOtherComments()):"N/A") + ";" +
						(patient.getVisit3().getOtherComments2()!=null?quoteCell(patient.getVisit3().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit3().getParinaud()) + ";" +
						(patient.getVisit3().getRetinaThickness()) + ";" +
						(patient.getVisit3().getScaleETDRS()) + ";" +
						(patient.getVisit3().getTioMeasure()!=null?quoteCell(patient.getVisit3().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit3().getSideEffects()!=null?quoteCell(patient.getVisit3().getSideEffects()):"N/A") + ";" +
						(patient.getVisit3().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit3().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit3().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit3().isFoColorPhotography()?"YES":"NO") + ";" +
						(patient.getVisit3().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit3().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit3().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit3().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit3().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		// Nineteen N/A cells, the width of visit 3.
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	} 	
			
			// Eighteen cells: the visit 3 set without the colour photography flag, and with side
			// effects before TIO.
			if(patient.getVisit4() != null)
			{
				buffer.append((patient.getVisit4().getDate()!=null?quoteCell(patient.getVisit4().getDate()):"N/A") + ";" +
						(patient.getVisit4().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit4().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit4().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit4().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit4().getOtherComments()!=null?quoteCell(patient.getVisit4().getOtherComments()):"N/A") + ";" +
						(patient.getVisit4().getOtherComments2()!=null?quoteCell(patient.getVisit4().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit4().getParinaud()) + ";" +
						(patient.getVisit4().getRetinaThickness()) + ";" +
						(patient.getVisit4().getScaleETDRS()) + ";" +
						(patient.getVisit4().getSideEffects()!=null?quoteCell(patient.getVisit4().getSideEffects()):"N/A") + ";" +
						(patient.getVisit4().getTioMeasure()!=null?quoteCell(patient.getVisit4().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit4().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit4().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit4().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit4().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit4().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit4().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit4().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit4().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{
	  			// Eighteen N/A cells, the width of visit 4.
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}
			
			if(patient.getVisit5() != null)
			{
				buffer.append((patient.getVisit5().getDate()!=null?quoteCell(patient.getVisit5().getDate()):"N/A") + ";" +
						(patient.getVisit5().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit5().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit5().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit5().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit5().getOtherComments()!=null?quoteCell(patient.getVisit5().getOtherComments()):"N/A") + ";" +
						(patient.getVisit5().getOtherComments2()!=null?quoteCell(patient.getVisit5().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit5().getParinaud()) + ";" +
						(patient.getVisit5().getRetinaThickness()) + ";" +
						(patient.getVisit5().getScaleETDRS()) + ";" +
						(patient.getVisit5().getSideEffects()!=null?quoteCell(patient.getVisit5().getSideEffects()):"N/A") + ";" +
						(patient.getVisit5().getTioMeasure()!=null?quoteCell(patient.getVisit5().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit5().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit5().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit5().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit5().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit5().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit5().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit5().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit5().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}

			// Nineteen cells again, with isFoColorPhotography between the fluorescein and
			// indocyanine flags, as VISIT6TA_HEADER lists them.
			if(patient.getVisit6() != null)
			{
				buffer.append((patient.getVisit6().getDate()!=null?quoteCell(patient.getVisit6().getDate()):"N/A") + ";" +
						(patient.getVisit6().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit6().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit6().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit6().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit6().getOtherComments()!=null?quoteCell(patient.getVisit6().getOtherComments()):"N/A") + ";" +
						(patient.getVisit6().getOtherComments2()!=null?quoteCell(patient.getVisit6().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit6().getParinaud()) + ";" +
						(patient.getVisit6().getRetinaThickness()) + ";" +
						(patient.getVisit6().getScaleETDRS()) + ";" +
						(patient.getVisit6().getSideEffects()!=null?quoteCell(patient.getVisit6().getSideEffects()):"N/A") + ";" +
						(patient.getVisit6().getTioMeasure()!=null?quoteCell(patient.getVisit6().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit6().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit6().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit6().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit6().isFoColorPhotography()?"YES":"NO") + ";" +
						(patient.getVisit6().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit6().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit6().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit6().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit6().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{
	  			// Nineteen N/A cells, the width of visit 6.
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}
			
			// Visits 7 to 11 repeat the 18-cell layout of visit 4, each with an 18-cell N/A fill
			// when absent.
			if(patient.getVisit7() != null)
			{
				buffer.append((patient.getVisit7().getDate()!=null?quoteCell(patient.getVisit7().getDate()):"N/A") + ";" +
						(patient.getVisit7().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit7().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit7().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit7().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit7().getOtherComments()!=null?quoteCell(patient.getVisit7().getOtherComments()):"N/A") + ";" +
						(patient.getVisit7().getOtherComments2()!=null?quoteCell(patient.getVisit7().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit7().getParinaud()) + ";" +
						(patient.getVisit7().getRetinaThickness()) + ";" +
						(patient.getVisit7().getScaleETDRS()) + ";" +
						(patient.getVisit7().getSideEffects()!=null?quoteCell(patient.getVisit7().getSideEffects()):"N/A") + ";" +
						(patient.getVisit7().getTioMeasure()!=null?quoteCell(patient.getVisit7().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit7().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit7().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit7().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit7().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit7().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit7().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit7().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit7().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}
			
			if(patient.getVisit8() != null)
			{
				buffer.append((patient.getVisit8().getDate()!=null?quoteCell(patient.getVisit8().getDate()):"N/A") + ";" +
						(patient.getVisit8().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit8().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit8().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit8().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit8().getOtherComments()!=null?quoteCell(patient.getVisit8().getOtherComments()):"N/A") + ";" +
						(patient.getVisit8().getOtherComments2()!=null?quoteCell(patient.getVisit8().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit8().getParinaud()) + ";" +
						(patient.getVisit8().getRetinaThickness()) + ";" +
						(patient.getVisit8().getScaleETDRS()) + ";" +
						(patient.getVisit8().getSideEffects()!=null?quoteCell(patient.getVisit8().getSideEffects()):"N/A") + ";" +
						(patient.getVisit8().getTioMeasure()!=null?quoteCell(patient.getVisit8().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit8().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit8().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit8().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit8().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit8().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit8().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit8().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit8().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}
			
			if(patient.getVisit9() != null)
			{
				buffer.append((patient.getVisit9().getDate()!=null?quoteCell(patient.getVisit9().getDate()):"N/A") + ";" +
						(patient.getVisit9().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit9().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit9().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit9().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit9().getOtherComments()!=null?quoteCell(patient.getVisit9().getOtherComments()):"N/A") + ";" +
						(patient.getVisit9().getOtherComments2()!=null?quoteCell(patient.getVisit9().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit9().getParinaud()) + ";" +
						(patient.getVisit9().getRetinaThickness()) + ";" +
						(patient.getVisit9().getScaleETDRS()) + ";" +
						(patient.getVisit9().getSideEffects()!=null?quoteCell(patient.getVisit9().getSideEffects()):"N/A") + ";" +
						(patient.getVisit9().getTioMeasure()!=null?quoteCell(patient.getVisit9().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit9().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit9().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit9().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit9().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit9().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit9().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit9().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit9().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}
			
			if(patient.getVisit10() != null)
			{
				buffer.append((patient.getVisit10().getDate()!=null?quoteCell(patient.getVisit10().getDate()):"N/A") + ";" +
						(patient.getVisit10().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit10().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit10().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit10().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit10().getOtherComments()!=null?quoteCell(patient.getVisit10().getOtherComments()):"N/A") + ";" +
						(patient.getVisit10().getOtherComments2()!=null?quoteCell(patient.getVisit10().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit10().getParinaud()) + ";" +
						(patient.getVisit10().getRetinaThickness()) + ";" +
						(patient.getVisit10().getScaleETDRS()) + ";" +
						(patient.getVisit10().getSideEffects()!=null?quoteCell(patient.getVisit10().getSideEffects()):"N/A") + ";" +
						(patient.getVisit10().getTioMeasure()!=null?quoteCell(patient.getVisit10().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit10().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit10().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit10().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit10().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit10().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit10().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit10().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit10().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}
			
			if(patient.getVisit11() != null)
			{
				buffer.append((patient.getVisit11().getDate()!=null?quoteCell(patient.getVisit11().getDate()):"N/A") + ";" +
						(patient.getVisit11().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit11().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit11().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit11().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit11().getOtherComments()!=null?quoteCell(patient.getVisit11().getOtherComments()):"N/A") + ";" +
						(patient.getVisit11().getOtherComments2()!=null?quoteCell(patient.getVisit11().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit11().getParinaud()) + ";" +
						(patient.getVisit11().getRetinaThickness()) + ";" +
						(patient.getVisit11().getScaleETDRS()) + ";" +
						(patient.getVisit11().getSideEffects()!=null?quoteCell(patient.getVisit11().getSideEffects()):"N/A") + ";" +
						(patient.getVisit11().getTioMeasure()!=null?quoteCell(patient.getVisit11().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit11().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit11().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit11().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit11().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit11().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit11().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit11().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit11().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{	
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}
			
			// Visit 12 uses the 19-cell layout with colour photography, like visit 6, and its fill
			// below has 19 N/A cells.
			if(patient.getVisit12() != null)
			{
				buffer.append((patient.getVisit12().getDate()!=null?quoteCell(patient.getVisit12().getDate()):"N/A") + ";" +
						(patient.getVisit12().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit12().getLucentisInjectionDate()):"N/A") + ";" +
						(patient.getVisit12().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit12().getLucentisInjectionHour()):"N/A") + ";" +
						(patient.getVisit12().getOtherComments()!=null?quoteCell(patient.getVisit12().getOtherComments()):"N/A") + ";" +
						(patient.getVisit12().getOtherComments2()!=null?quoteCell(patient.getVisit12().getOtherComments2()):"N/A") + ";" +
						(patient.getVisit12().getParinaud()) + ";" +
						(patient.getVisit12().getRetinaThickness()) + ";" +
						(patient.getVisit12().getScaleETDRS()) + ";" +
						(patient.getVisit12().getSideEffects()!=null?quoteCell(patient.getVisit12().getSideEffects()):"N/A") + ";" +
						(patient.getVisit12().getTioMeasure()!=null?quoteCell(patient.getVisit12().getTioMeasure()):"N/A") + ";" +
						(patient.getVisit12().isAngyographyDiffusion()?"YES":"NO") + ";" +
						(patient.getVisit12().isEyeBackground()?"YES":"NO") + ";" +
						(patient.getVisit12().isFluoresceinAngiography()?"YES":"NO") + ";" +
						(patient.getVisit12().isFoColorPhotography()?"YES":"NO") + ";" +
						(patient.getVisit12().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
						(patient.getVisit12().isLesionGrowing()?"YES":"NO") + ";" +
						(patient.getVisit12().isLucentisInjectionDated()?"YES":"NO") + ";" +
						(patient.getVisit12().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
						(patient.getVisit12().isOCTAnomaly()?"YES":"NO") + ";");
	  		}else
	  		{	
	  			buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	  		}
			
			// Ends the patient's row. The last visit block already closed with ';', so the row,
			// like the header, ends with a trailing separator before the line break; a full row
			// holds 228 cells.
			buffer.append('\n');
		}
	}

	/**
	 * Appends one line per patient of p to the shared buffer, in the layout of PATIENT_HEADER and
	 * VISIT1_HEADER to VISIT14_HEADER: 24 patient cells, then 14 visit blocks, 251 cells in all.
	 */
	private static void writeLucentis(StringBuffer buffer, Lucentis p)
	{

		//Patient
		List<Patient> patients = p.getPatient();
		Iterator<Patient> iter = patients.iterator();
		while (iter.hasNext())
		{
			Patient patient = iter.next();
			// Same cell rules as writeLucentisTA, but in a different order: the physician comes
			// first and the record and birth dates last. This layout also has the three
			// angiography flags (pure occult, visible majority, visible majority 2) and has no
			// Kenacort or TIO cells.
			buffer.append((patient.getPhysician()!=null?quoteCell(patient.getPhysician()):"N/A") + ";" +
					(patient.getDiagnosticDate()!=null?quoteCell(patient.getDiagnosticDate()):"N/A") + ";" +
					(patient.getLesionSize()) + ";" +
					(patient.getLucentisInjectionDate()!=null?quoteCell(patient.getLucentisInjectionDate()):"N/A") + ";" +
					(patient.getLucentisInjectionHour()!=null?quoteCell(patient.getLucentisInjectionHour()):"N/A") + ";" +
					(patient.getName()!=null?quoteCell(patient.getName()):"N/A") + ";" +
					(patient.getNvcPercentage()) + ";" +
					(patient.getOtherComments()!=null?quoteCell(patient.getOtherComments()):"N/A") + ";" +
					(patient.getParinaud()) + ";" + 
					(patient.getRetinalThickness()) + ";" +
					(patient.getScaleETDRS()) + ";" +
					(patient.getSideEffects()!=null?quoteCell(patient.getSideEffects()):"N/A") + ";" +	
					(patient.isAngiographyPureOccult()?"YES":"NO") + ";" +	
					(patient.isAngiographyVisibleMajority()?"YES":"NO") + ";" +	
					(patient.isAngiographyVisibleMajority2()?"YES":"NO") + ";" +	
					(patient.isEyeStudied()?"LEFT":"RIGHT") + ";" +
					(patient.isFluoresceinAngiography()?"YES":"NO") + ";" +
					(patient.isFoColorPhotography()?"YES":"NO") + ";" + 
					(patient.isHasThePatientAlreadyHaveBeenTreated()?"YES":"NO") + ";" +    
					(patient.isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
					(patient.isIsEyeSick()?"1ST":"2ND") + ";" +
					(patient.isIsMale()?"MALE":"FEMALE") + ";" +
					(patient.getDate()!=null?quoteCell(patient.getDate()):"N/A") + ";" +
					(patient.getBirthdate()!=null?quoteCell(patient.getBirthdate()):"N/A") + ";"
            );
			

	    	// Visit 1 yields ten cells, including the PDT date and hour; this layout has no TIO
	    	// cell.
	    	if(patient.getVisit1() != null)
	    	{
	    		buffer.append((patient.getVisit1().getDate()!=null?quoteCell(patient.getVisit1().getDate()):"N/A") + ";" + 
	    				(patient.getVisit1().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit1().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit1().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit1().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit1().getParinaud()) + ";" +
	    				(patient.getVisit1().getPDTdate()!=null?quoteCell(patient.getVisit1().getPDTdate()):"N/A") + ";" +
	    				(patient.getVisit1().getPDThour()!=null?quoteCell(patient.getVisit1().getPDThour()):"N/A") + ";" +
	    				(patient.getVisit1().getRetinaThickness()) + ";" +
	    				(patient.getVisit1().getScaleETDRS()) + ";" + 					
	    				(patient.getVisit1().getSideEffects()!=null?quoteCell(patient.getVisit1().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit1().isEyeBackground()?"YES":"NO") + ";");
	    	} else
	    	{
	    		// Ten N/A cells keep visit 2 starting at cell 35 (24 + 10 + 1).
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}
	    	
	    	// Eight cells, matched by eight N/A cells when the visit is absent.
	    	if(patient.getVisit2() != null)
	    	{
	    		buffer.append((patient.getVisit2().getDate()!=null?quoteCell(patient.getVisit2().getDate()):"N/A") + ";" + 
	    				(patient.getVisit2().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit2().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit2().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit2().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit2().getParinaud()) + ";" +
	    				(patient.getVisit2().getRetinaThickness()) + ";" +
	    				(patient.getVisit2().getScaleETDRS()) + ";" + 					
	    				(patient.getVisit2().getSideEffects()!=null?quoteCell(patient.getVisit2().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit2().isEyeBackground()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}
	    	
	    	// Eighteen cells, including the colour photography flag.
	    	if(patient.getVisit3() != null)
	    	{
	    		buffer.append((patient.getVisit3().getDate()!=null?quoteCell(patient.getVisit3().getDate()):"N/A") + ";" +
	    				(patient.getVisit3().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit3().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit3().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit3().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit3().getOtherComments()!=null?quoteCell(patient.getVisit3().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit3().getOtherComments2()!=null?quoteCell(patient.getVisit3().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit3().getParinaud()) + ";" +
	    				(patient.getVisit3().getRetinaThickness()) + ";" +
	    				(patient.getVisit3().getScaleETDRS()) + ";" +
	    				(patient.getVisit3().getSideEffects()!=null?quoteCell(patient.getVisit3().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit3().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit3().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit3().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit3().isFoColorPhotography()?"YES":"NO") + ";" +
	    				(patient.getVisit3().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit3().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit3().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit3().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit3().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		// Eighteen N/A cells, the width of visit 3.
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	} 	
	    	
	    	// Seventeen cells: the visit 3 set without the colour photography flag. Visits 5 and 7
	    	// to 11 below use the same 17 cells and 17-cell fills.
	    	if(patient.getVisit4() != null)
	    	{
	    		buffer.append((patient.getVisit4().getDate()!=null?quoteCell(patient.getVisit4().getDate()):"N/A") + ";" +
	    				(patient.getVisit4().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit4().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit4().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit4().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit4().getOtherComments()!=null?quoteCell(patient.getVisit4().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit4().getOtherComments2()!=null?quoteCell(patient.getVisit4().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit4().getParinaud()) + ";" +
	    				(patient.getVisit4().getRetinaThickness()) + ";" +
	    				(patient.getVisit4().getScaleETDRS()) + ";" +
	    				(patient.getVisit4().getSideEffects()!=null?quoteCell(patient.getVisit4().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit4().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit4().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit4().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit4().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit4().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit4().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit4().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit4().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}

	    	if(patient.getVisit5() != null)
	    	{
	    		buffer.append((patient.getVisit5().getDate()!=null?quoteCell(patient.getVisit5().getDate()):"N/A") + ";" +
	    				(patient.getVisit5().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit5().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit5().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit5().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit5().getOtherComments()!=null?quoteCell(patient.getVisit5().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit5().getOtherComments2()!=null?quoteCell(patient.getVisit5().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit5().getParinaud()) + ";" +
	    				(patient.getVisit5().getRetinaThickness()) + ";" +
	    				(patient.getVisit5().getScaleETDRS()) + ";" +
	    				(patient.getVisit5().getSideEffects()!=null?quoteCell(patient.getVisit5().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit5().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit5().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit5().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit5().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit5().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit5().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit5().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit5().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}

	    	// Visit 6 returns to the 18-cell layout with isFoColorPhotography, matching
	    	// VISIT6_HEADER.
	    	if(patient.getVisit6() != null)
	    	{
	    		buffer.append((patient.getVisit6().getDate()!=null?quoteCell(patient.getVisit6().getDate()):"N/A") + ";" +
	    				(patient.getVisit6().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit6().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit6().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit6().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit6().getOtherComments()!=null?quoteCell(patient.getVisit6().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit6().getOtherComments2()!=null?quoteCell(patient.getVisit6().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit6().getParinaud()) + ";" +
	    				(patient.getVisit6().getRetinaThickness()) + ";" +
	    				(patient.getVisit6().getScaleETDRS()) + ";" +
	    				(patient.getVisit6().getSideEffects()!=null?quoteCell(patient.getVisit6().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit6().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit6().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit6().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit6().isFoColorPhotography()?"YES":"NO") + ";" +
	    				(patient.getVisit6().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit6().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit6().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit6().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit6().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		// Eighteen N/A cells, the width of visit 6.
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}

	    	if(patient.getVisit7() != null)
	    	{
	    		buffer.append((patient.getVisit7().getDate()!=null?quoteCell(patient.getVisit7().getDate()):"N/A") + ";" +
	    				(patient.getVisit7().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit7().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit7().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit7().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit7().getOtherComments()!=null?quoteCell(patient.getVisit7().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit7().getOtherComments2()!=null?quoteCell(patient.getVisit7().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit7().getParinaud()) + ";" +
	    				(patient.getVisit7().getRetinaThickness()) + ";" +
	    				(patient.getVisit7().getScaleETDRS()) + ";" +
	    				(patient.getVisit7().getSideEffects()!=null?quoteCell(patient.getVisit7().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit7().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit7().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit7().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit7().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit7().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit7().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit7().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit7().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}

	    	if(patient.getVisit8() != null)
	    	{
	    		buffer.append((patient.getVisit8().getDate()!=null?quoteCell(patient.getVisit8().getDate()):"N/A") + ";" +
	    				(patient.getVisit8().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit8().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit8().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit8().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit8().getOtherComments()!=null?quoteCell(patient.getVisit8().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit8().getOtherComments2()!=null?quoteCell(patient.getVisit8().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit8().getParinaud()) + ";" +
	    				(patient.getVisit8().getRetinaThickness()) + ";" +
	    				(patient.getVisit8().getScaleETDRS()) + ";" +
	    				(patient.getVisit8().getSideEffects()!=null?quoteCell(patient.getVisit8().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit8().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit8().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit8().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit8().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit8().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit8().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit8().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit8().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}

	    	if(patient.getVisit9() != null)
	    	{
	    		buffer.append((patient.getVisit9().getDate()!=null?quoteCell(patient.getVisit9().getDate()):"N/A") + ";" +
	    				(patient.getVisit9().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit9().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit9().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit9().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit9().getOtherComments()!=null?quoteCell(patient.getVisit9().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit9().getOtherComments2()!=null?quoteCell(patient.getVisit9().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit9().getParinaud()) + ";" +
	    				(patient.getVisit9().getRetinaThickness()) + ";" +
	    				(patient.getVisit9().getScaleETDRS()) + ";" +
	    				(patient.getVisit9().getSideEffects()!=null?quoteCell(patient.getVisit9().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit9().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit9().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit9().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit9().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit9().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit9().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit9().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit9().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}
	    	if(patient.getVisit10() != null)
	    	{
	    		buffer.append((patient.getVisit10().getDate()!=null?quoteCell(patient.getVisit10().getDate()):"N/A") + ";" +
	    				(patient.getVisit10().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit10().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit10().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit10().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit10().getOtherComments()!=null?quoteCell(patient.getVisit10().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit10().getOtherComments2()!=null?quoteCell(patient.getVisit10().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit10().getParinaud()) + ";" +
	    				(patient.getVisit10().getRetinaThickness()) + ";" +
	    				(patient.getVisit10().getScaleETDRS()) + ";" +
	    				(patient.getVisit10().getSideEffects()!=null?quoteCell(patient.getVisit10().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit10().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit10().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit10().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit10().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit10().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit10().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit10().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit10().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}

	    	if(patient.getVisit11() != null)
	    	{
	    		buffer.append((patient.getVisit11().getDate()!=null?quoteCell(patient.getVisit11().getDate()):"N/A") + ";" +
	    				(patient.getVisit11().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit11().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit11().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit11().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit11().getOtherComments()!=null?quoteCell(patient.getVisit11().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit11().getOtherComments2()!=null?quoteCell(patient.getVisit11().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit11().getParinaud()) + ";" +
	    				(patient.getVisit11().getRetinaThickness()) + ";" +
	    				(patient.getVisit11().getScaleETDRS()) + ";" +
	    				(patient.getVisit11().getSideEffects()!=null?quoteCell(patient.getVisit11().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit11().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit11().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit11().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit11().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit11().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit11().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit11().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit11().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");
	    	}

	    	// Visits 12, 13 and 14 each write the 18-cell layout with colour photography, each
	    	// with an 18-cell fill when absent.
	    	if(patient.getVisit12() != null)
	    	{
	    		buffer.append((patient.getVisit12().getDate()!=null?quoteCell(patient.getVisit12().getDate()):"N/A") + ";" +
	    				(patient.getVisit12().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit12().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit12().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit12().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit12().getOtherComments()!=null?quoteCell(patient.getVisit12().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit12().getOtherComments2()!=null?quoteCell(patient.getVisit12().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit12().getParinaud()) + ";" +
	    				(patient.getVisit12().getRetinaThickness()) + ";" +
	    				(patient.getVisit12().getScaleETDRS()) + ";" +
	    				(patient.getVisit12().getSideEffects()!=null?quoteCell(patient.getVisit12().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit12().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit12().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit12().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit12().isFoColorPhotography()?"YES":"NO") + ";" +
	    				(patient.getVisit12().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit12().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit12().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit12().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit12().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");	    		
	    	}
	    	
	    	if(patient.getVisit13() != null)
	    	{
	    		buffer.append((patient.getVisit13().getDate()!=null?quoteCell(patient.getVisit13().getDate()):"N/A") + ";" +
	    				(patient.getVisit13().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit13().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit13().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit13().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit13().getOtherComments()!=null?quoteCell(patient.getVisit13().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit13().getOtherComments2()!=null?quoteCell(patient.getVisit13().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit13().getParinaud()) + ";" +
	    				(patient.getVisit13().getRetinaThickness()) + ";" +
	    				(patient.getVisit13().getScaleETDRS()) + ";" +
	    				(patient.getVisit13().getSideEffects()!=null?quoteCell(patient.getVisit13().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit13().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit13().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit13().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit13().isFoColorPhotography()?"YES":"NO") + ";" +
	    				(patient.getVisit13().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit13().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit13().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit13().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit13().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");	    		
	    	}
	    	
	    	if(patient.getVisit14() != null)
	    	{
	    		buffer.append((patient.getVisit14().getDate()!=null?quoteCell(patient.getVisit14().getDate()):"N/A") + ";" +
	    				(patient.getVisit14().getLucentisInjectionDate()!=null?quoteCell(patient.getVisit14().getLucentisInjectionDate()):"N/A") + ";" +
	    				(patient.getVisit14().getLucentisInjectionHour()!=null?quoteCell(patient.getVisit14().getLucentisInjectionHour()):"N/A") + ";" +
	    				(patient.getVisit14().getOtherComments()!=null?quoteCell(patient.getVisit14().getOtherComments()):"N/A") + ";" +
	    				(patient.getVisit14().getOtherComments2()!=null?quoteCell(patient.getVisit14().getOtherComments2()):"N/A") + ";" +
	    				(patient.getVisit14().getParinaud()) + ";" +
	    				(patient.getVisit14().getRetinaThickness()) + ";" +
	    				(patient.getVisit14().getScaleETDRS()) + ";" +
	    				(patient.getVisit14().getSideEffects()!=null?quoteCell(patient.getVisit14().getSideEffects()):"N/A") + ";" +
	    				(patient.getVisit14().isAngyographyDiffusion()?"YES":"NO") + ";" +
	    				(patient.getVisit14().isEyeBackground()?"YES":"NO") + ";" +
	    				(patient.getVisit14().isFluoresceinAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit14().isFoColorPhotography()?"YES":"NO") + ";" +
	    				(patient.getVisit14().isIndocyanineGreenAngiography()?"YES":"NO") + ";" +
	    				(patient.getVisit14().isLesionGrowing()?"YES":"NO") + ";" +
	    				(patient.getVisit14().isLucentisInjectionDated()?"YES":"NO") + ";" +
	    				(patient.getVisit14().isLucentisInjectionThisDay()?"YES":"NO") + ";" +
	    				(patient.getVisit14().isOCTAnomaly()?"YES":"NO") + ";");
	    	} else
	    	{
	    		buffer.append("N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;N/A;");	    		
	    	}
			
			// Ends the patient's row, which keeps a trailing ';' before the line break as the
			// header does.
			buffer.append('\n');
		}
	
	}
	
	/**
	 * Open a dir chooser dialog
	 */
	private static String directoryChooser(String iTitle, String iMessage) {
		// A new shell is made on the workbench display for each call and disposed once the dialog
		// closes, so this must run on the display thread. export is only reached through
		// asyncExec, which satisfies that.
		Shell lShell = new Shell(PlatformUI.getWorkbench().getDisplay());

		// The dialog is parented to the temporary shell made above.
		DirectoryDialog lDialog = new DirectoryDialog(lShell);
		// A null title or message leaves the dialog's own default in place.
		if (iTitle != null) {
			lDialog.setText(iTitle);
		}
		if (iMessage != null) {
			lDialog.setMessage(iMessage);
		}
		// open blocks until the dialog closes and returns the chosen path, or null when the user
		// cancels.
		String lPath = lDialog.open();
		// The temporary shell is disposed once open has returned, whether or not a directory was
		// picked.
		lShell.dispose();
		return lPath;
	}
	
	/**
	 * Finds the model to export by one of two routes: the given editor, if it provides an editing
	 * domain whose first resource has the study extension, or else a file chosen in a workspace
	 * picker, opened in its default editor. Returns null when the picker is cancelled, when the
	 * opened editor provides no domain, or when opening fails.
	 */
	private static EditingDomain getEditingDomain(IEditorPart pEditorPart)
	{
		if (pEditorPart instanceof IEditingDomainProvider)
		{
			//Verify if it is a .study
			EditingDomain lEd = ((IEditingDomainProvider) pEditorPart).getEditingDomain();
			// Only the first resource of the domain is checked here; buildContent later walks all
			// of the domain's resources.
			Resource lRes = lEd.getResourceSet().getResources().isEmpty() ? null : lEd.getResourceSet().getResources().get(0);
			// An editor whose first resource is not a .study, or that has no resource, falls
			// through to the picker below, rather than being exported.
			if(lRes != null && "study".equals(lRes.getURI().fileExtension()))
			{
				return lEd;
			}
        }
		
		//Open dialog to pick a study file
		ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(null, new WorkbenchLabelProvider(), new BaseWorkbenchContentProvider()) {
            // The OK button is enabled only when the status is the very Status.OK_STATUS object.
            // The validator below returns that constant for an acceptable selection and
            // CANCEL_STATUS otherwise, so any other status, even one with OK severity, disables
            // the button.
            protected void updateButtonsEnableState(IStatus status) {
                if (status == Status.OK_STATUS)
                {
                	getOkButton().setEnabled(true);
                }
                else
                {
                	getOkButton().setEnabled(false);
                }
            }
        };
        dialog.setTitle("Select study file");
        // The tree starts at the workspace root, so projects and folders can be browsed down to
        // their files.
        dialog.setInput(ResourcesPlugin.getWorkspace().getRoot());
        //check if it is a study file
        dialog.addFilter(new StudyFilter());
        // Verify that only a file is selected
        dialog.setValidator(new ISelectionStatusValidator() {
        	public IStatus validate(Object[] selection) {
        		// Verify that all selected items are file
        		boolean lIsOk = true;
        		// Each selected element is tested against the internal resources File class
        		// imported above, not the IFile interface, so folders and projects fail. An empty
        		// selection runs the loop zero times and is accepted.
        		for (int i = 0; i < selection.length; i++)
        		{
        			if (!(selection[i] instanceof File))
        			{
        				lIsOk = false;
        			}
        		}
        		if (lIsOk)
        		{
        			return Status.OK_STATUS;
        		}
        		return Status.CANCEL_STATUS;
        	}
        });
        // With only one element selectable, getFirstResult below is the user's choice.
        dialog.setAllowMultiple(false);
        // Wait for the choice of the user
        if (dialog.open() != Window.OK)
        {
        	// Cancelling or closing the dialog yields null, and export then stops without writing.
        	return null;
        }
	    // The validator admitted only File instances, and the cast to IFile relies on that.
	    IFile lFile = (IFile)dialog.getFirstResult();	    
	    try {
	    	// The editor id is the registry's default for the file's full path, and the editor is
	    	// opened in the active page, which also makes it the active editor.
	    	IEditorPart lEditorPart = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(new FileEditorInput(lFile), PlatformUI.getWorkbench().getEditorRegistry().getDefaultEditor(lFile.getFullPath().toString()).getId());
	        // An editor that is not an IEditingDomainProvider gives no model to read, so null is
	        // returned.
	        if (!(lEditorPart instanceof IEditingDomainProvider))
	        {
	        	return null;
	        }
	        return ((IEditingDomainProvider) lEditorPart).getEditingDomain();
		} catch (Exception lExc) {
			// Any failure while opening is printed and treated as no domain, so export writes
			// nothing.
			lExc.printStackTrace();
			return null;
		}
	}
}
