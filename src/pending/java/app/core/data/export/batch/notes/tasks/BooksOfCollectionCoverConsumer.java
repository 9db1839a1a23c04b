/*
 * Holds a presenter and two ints, so that ExportCollectionsTask.invoke$lambda_0 can be called
 * later through the Runnable interface. run steps through a switch on a value derived from a
 * string state, and the branch that makes the call passes the stored fields straight through.
 */
package app.core.data.export.batch.notes.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.BatchExport.ExportCollectionsTask;

public final class BooksOfCollectionCoverConsumer implements Runnable {
	public final NoteBatchExportPresenter presenter;
	public final int first;
	/**
	 * Forwarded after first as the third argument, so the order of the two ints here must match
	 * the callback's parameters.
	 */
	public final int second;

	/**
	 * No argument is checked, so invalid values only surface inside the callback.
	 */
	public BooksOfCollectionCoverConsumer(NoteBatchExportPresenter presenter, int first, int second) {
		this.presenter = presenter;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		// State loop that runs the export callback once, then returns.
		String state = "\u06e2\u06df\u06d7\u06d7\u06d8\u06eb\u06ec\u06d8\u06e7\u06d8\u06e2\u06db\u06e8\u06d8\u06e6\u06db\u06d6\u06e7\u06e2\u06e5\u06e1\u06e7\u06e0\u06ec\u06d9\u06dc\u06da\u06ec\u06e1\u06e8\u06eb";

		while(true) {
			// Each pass recomputes the key from the current state's hashCode and fixed XOR
			// constants, and a case matches only on that exact result.
			switch(state.hashCode() ^ 0x280 ^ 0x103 ^ 0x1a8 ^ 0xb88c861c) {
			case -912377097:
				return;
			case 1274201081:
				// This is the only branch that calls out of the class, and it does so on the
				// caller's thread.
				ExportCollectionsTask.invoke$lambda_0(this.presenter, this.first, this.second);
				state = "\u06e6\u06d7\u06eb\u06d9\u06d9\u06eb\u06db\u06eb\u06db\u06e6\u06e6\u06e1\u06db\u06eb\u06e8\u06db\u06d9\u06d6\u06e0\u06ec\u06e6\u06d8\u06e7\u06da\u06d8\u06d8\u06e0\u06d8\u06d6\u06d8\u06e8\u06ec\u06d6";
				continue;
			// This branch changes only the state and then loops again.
			case 1587761577:
				state = "\u06e6\u06d9\u06e0\u06e2\u06d8\u06e8\u06d8\u06eb\u06eb\u06d8\u06d8\u06da\u06eb\u06e7\u06da\u06d6\u06e5\u06d8\u06e4\u06d7\u06d8\u06d8\u06e1\u06e2\u06e7\u06e5\u06e6\u06d6\u06e7\u06e4\u06d8\u06df\u06e0\u06d6";
				continue;
			}
		}
	}
}
