/*
 * Packs the presenter and two ints into a Runnable, so a call to ExportNotesTask.invoke$lambda_0
 * can be handed to anything that runs Runnables and made later. run drives a switch loop keyed on
 * a string state, and one of its branches forwards the stored values.
 */
package app.core.data.export.batch.notes.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.BatchExport.ExportNotesTask;

public final class BookDisplayListObserver implements Runnable {
	/**
	 * Passed unchanged as the first argument of the export callback.
	 */
	public final NoteBatchExportPresenter presenter;
	/**
	 * first and second are forwarded in this order, so swapping them changes which parameter of
	 * the callback gets which value.
	 */
	public final int first;
	public final int second;

	/**
	 * The values are stored without checks, so a null presenter reaches the callback unchanged.
	 */
	public BookDisplayListObserver(NoteBatchExportPresenter presenter, int first, int second) {
		this.presenter = presenter;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		// State loop that runs the export callback once, then returns.
		String state = "\u06e5\u06e8\u06d6\u06e4\u06e4\u06e5\u06d8\u06e4\u06ec\u06dc\u06e1\u06e0\u06d9\u06e6\u06e2\u06e8\u06e6\u06df\u06db\u06df\u06db\u06dc\u06e2\u06d8\u06e1\u06d8\u06e2\u06dc\u06e7\u06d8\u06d6\u06d7\u06db\u06e6\u06e6\u06da\u06d7\u06d8";

		while(true) {
			// The key is the state string's hashCode XORed with four fixed constants, so editing
			// any state literal or constant changes which case matches.
			switch(state.hashCode() ^ 0x2a2 ^ 0x1d6 ^ 0x187 ^ 0xc9879fcf) {
			case -1858056149:
				state = "\u06d6\u06db\u06dc\u06e6\u06d9\u06e8\u06d8\u06d8\u06eb\u06db\u06e6\u06e4\u06d6\u06e2\u06d8\u06e0\u06df\u06d8\u06e2\u06e1\u06d9\u06e0\u06d9\u06d8\u06ec\u06ec\u06e0\u06e6\u06d8\u06e6\u06e2\u06e2\u06e2\u06e8\u06df\u06db\u06da\u06df\u06d6\u06e8\u06ec\u06e0\u06eb\u06df\u06e6\u06e4\u06dc\u06d8\u06d7\u06e2\u06dc\u06db\u06da\u06d9\u06d7\u06da";
				continue;
			case -1508856923:
				// The callback runs on the thread that calls run, and an exception thrown here
				// leaves run before the state is reassigned.
				ExportNotesTask.invoke$lambda_0(this.presenter, this.first, this.second);
				state = "\u06ec\u06e2\u06e4\u06e5\u06eb\u06e7\u06d7\u06d7\u06e8\u06db\u06d7\u06df\u06e2\u06d6\u06d8\u06d9\u06d7\u06dc\u06d8\u06da\u06e5\u06e0\u06db\u06e4\u06db\u06e8\u06d8\u06e1\u06e7\u06da\u06e0\u06eb\u06e6\u06da\u06d7\u06d6\u06dc\u06d8";
				continue;
			case -1068312147:
				// This is the loop's only return statement.
				return;
			}
		}
	}
}
