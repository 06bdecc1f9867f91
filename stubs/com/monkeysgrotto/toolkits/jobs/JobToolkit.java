package com.monkeysgrotto.toolkits.jobs;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * Stand-in for the outside class com.monkeysgrotto.toolkits.jobs.JobToolkit, which no registry
 * serves. It holds only the member this plug-in calls.
 */
public final class JobToolkit {

	private JobToolkit() {
	}

	/**
	 * Schedules the job to run in the background through the progress service of the site, which
	 * shows the part as busy while the job runs.
	 */
	public static void runInBackground(Job job, IWorkbenchPartSite site) {
		site.getService(IWorkbenchSiteProgressService.class).schedule(job);
	}
}
