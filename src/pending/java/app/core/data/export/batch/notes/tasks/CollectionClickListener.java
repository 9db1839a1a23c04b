/*
 * Stores a presenter and a String so that ExportCollectionTask.invoke$lambda_0 can be called later
 * through Runnable. run loops over a switch keyed by a hash of a string state, and the branch that
 * makes the call passes both stored values in constructor order. Unlike the int-based task
 * wrappers, the only payload is the content string.
 */
package app.core.data.export.batch.notes.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.BatchExport.ExportCollectionTask;

public final class CollectionClickListener implements Runnable {
	public final NoteBatchExportPresenter presenter;
	/**
	 * Forwarded as the callback's second argument, and it may be null because nothing checks it.
	 */
	public final String content;

	public CollectionClickListener(NoteBatchExportPresenter presenter, String content) {
		this.presenter = presenter;
		this.content = content;
	}

	@Override
	public final void run() {
		// State loop that runs the export callback once, then returns.
		String state = "\u06e8\u06e0\u06e4\u06e5\u06d8\u06e1\u06d8\u06e2\u06ec\u06e1\u06d8\u06e6\u06e1\u06d6\u06e4\u06ec\u06d7\u06e6\u06db\u06e1\u06e8\u06d7\u06e1\u06d8\u06d7\u06da\u06d8\u06e7\u06d9\u06e6\u06eb\u06df\u06df\u06e6\u06e7\u06db\u06e8\u06e4\u06da\u06e5\u06e4\u06e5\u06e6";

		while(true) {
			// The key mixes the state's hashCode with four fixed constants, so the case labels are
			// tied to these exact literals.
			switch(state.hashCode() ^ 0x217 ^ 0x305 ^ 0x385 ^ 0x95f9a916) {
			case -107555835:
				// The callback runs synchronously on whichever thread calls run.
				ExportCollectionTask.invoke$lambda_0(this.presenter, this.content);
				state = "\u06e6\u06d7\u06d8\u06d8\u06dc\u06d8\u06eb\u06e1\u06e8\u06e5\u06da\u06e7\u06ec\u06dc\u06d9\u06e2\u06da\u06eb\u06ec\u06e6\u06e5\u06d8\u06dc\u06d7\u06da\u06e0\u06e7\u06e2\u06e7\u06eb\u06d9\u06e7\u06e8\u06dc\u06d8\u06e4\u06e2\u06d8\u06d8\u06e6\u06e1\u06e6\u06e4\u06d6\u06e0\u06e6\u06e0\u06e6\u06e8\u06e7\u06ec";
				continue;
			// This branch makes no call and only reassigns the state before the next pass.
			case 825221896:
				state = "\u06d8\u06d7\u06d9\u06db\u06e1\u06d8\u06e4\u06df\u06df\u06eb\u06dc\u06d7\u06e2\u06e6\u06e5\u06e0\u06dc\u06d9\u06d9\u06da\u06d8\u06d7\u06e1\u06e1\u06e4\u06e0\u06e7\u06e5\u06d8\u06da\u06ec\u06e8\u06e5\u06e2\u06e1\u06d8\u06e0\u06e5\u06e7\u06d8\u06d8\u06da\u06e6\u06eb\u06ec\u06db\u06eb\u06d6\u06d8\u06e4\u06e1\u06e0\u06e4\u06e1\u06e5";
				continue;
			case 1212015765:
				return;
			}
		}
	}
}
