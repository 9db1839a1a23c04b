/*
 * Defers ExportSectionTask.invoke$lambda_0 behind a Runnable, keeping the presenter and one String
 * until run is called. run evaluates a switch on a key derived from a string state, moves between
 * states, forwards both fields in one branch and returns in another.
 */
package app.core.data.export.batch.notes.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.BatchExport.ExportSectionTask;

public final class SectionDiffCallback implements Runnable {
	public final NoteBatchExportPresenter presenter;
	public final String content;

	/**
	 * The parameter is named data but is stored as content, the value later forwarded to the
	 * callback.
	 */
	public SectionDiffCallback(NoteBatchExportPresenter presenter, String data) {
		this.presenter = presenter;
		this.content = data;
	}

	@Override
	public final void run() {
		// State loop that runs the export callback once, then returns.
		String state = "\u06d7\u06e8\u06e7\u06d8\u06e2\u06db\u06e7\u06d7\u06d7\u06e6\u06d8\u06ec\u06da\u06d7\u06da\u06eb\u06d6\u06d6\u06e8\u06e7\u06e5\u06e4\u06ec\u06d6\u06d8\u06dc\u06e6\u06df\u06da\u06eb\u06d8\u06e7\u06d9\u06e1\u06da\u06dc\u06e2\u06dc\u06d8\u06d6\u06e6\u06e6\u06d8\u06d8\u06e8\u06da\u06d9\u06e5\u06d9\u06d7\u06df\u06e8\u06eb\u06e4\u06eb\u06e0\u06d6\u06e6";

		while(true) {
			// The switch key is the state's hashCode XORed with four fixed constants, and the case
			// labels match only those exact values.
			switch(state.hashCode() ^ 0x2ea ^ 0xbe ^ 0x1ca ^ 0xc8489d05) {
			case 93698333:
				state = "\u06d6\u06df\u06d6\u06e5\u06e7\u06e8\u06eb\u06df\u06eb\u06e7\u06df\u06da\u06e2\u06e5\u06e7\u06ec\u06dc\u06d7\u06df\u06e0\u06e8\u06e7\u06df\u06ec\u06e4\u06e8\u06db\u06e6\u06e2\u06e1\u06d8";
				continue;
			case 828148205:
				// The callback runs synchronously, and an exception thrown here skips the state
				// update.
				ExportSectionTask.invoke$lambda_0(this.presenter, this.content);
				state = "\u06d6\u06e7\u06e1\u06eb\u06e0\u06da\u06dc\u06eb\u06ec\u06e8\u06d7\u06d7\u06ec\u06e5\u06e6\u06d9\u06df\u06d6\u06e4\u06e5\u06d6\u06d7\u06d8\u06e8\u06d8\u06ec\u06e5\u06d6\u06d8\u06d6\u06d8\u06e7\u06d8\u06d8\u06d8\u06dc\u06d8\u06e4\u06d7\u06e8";
				continue;
			case 1149785587:
				// This return is the only normal way out of the loop.
				return;
			}
		}
	}
}
