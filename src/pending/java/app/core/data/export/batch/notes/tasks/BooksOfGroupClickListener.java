/*
 * Adapts ExportBooksTask.invoke$lambda_0 to Runnable by capturing a presenter and two int
 * arguments at construction. When run is called, a switch loop over a string state picks branches
 * by a hash-derived key. One branch forwards the three fields to the callback, and another ends
 * the method.
 */
package app.core.data.export.batch.notes.tasks;

import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter;
import com.lorrovik.solnoro.mvp.presenter.data.export.NoteBatchExportPresenter.BatchExport.ExportBooksTask;

public final class BooksOfGroupClickListener implements Runnable {
	public final NoteBatchExportPresenter presenter;
	/**
	 * The two ints are opaque here and are passed through in field order.
	 */
	public final int first;
	public final int second;

	/**
	 * The fields are final and set only here, so each instance always forwards the same arguments.
	 */
	public BooksOfGroupClickListener(NoteBatchExportPresenter presenter, int first, int second) {
		this.presenter = presenter;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		// State loop that runs the export callback once, then returns.
		String state = "\u06d6\u06e5\u06d6\u06dc\u06df\u06e4\u06e5\u06dc\u06e0\u06db\u06d8\u06eb\u06db\u06e1\u06db\u06e6\u06e6\u06da\u06da\u06e6\u06d8\u06e6\u06e8\u06e1\u06eb\u06e8\u06d9\u06e1\u06d7\u06d8\u06d8\u06e1\u06da\u06d8\u06d8\u06e1\u06d9\u06d6\u06d8";

		while(true) {
			// The switch key is the state's hashCode XORed with four fixed constants, and it is
			// computed again on every pass.
			switch(state.hashCode() ^ 0x196 ^ 0x22b ^ 0x13a ^ 0xc0908bce) {
			case 823204383:
				// Any exception from the callback propagates out of run unchanged.
				ExportBooksTask.invoke$lambda_0(this.presenter, this.first, this.second);
				state = "\u06d6\u06e1\u06e7\u06d8\u06da\u06eb\u06e1\u06e5\u06d6\u06e8\u06d8\u06ec\u06db\u06eb\u06e7\u06d8\u06d8\u06e7\u06dc\u06df\u06eb\u06dc\u06d8\u06e8\u06df\u06d8\u06d7\u06e6\u06dc\u06d8\u06d6\u06eb\u06e8\u06d8\u06e6\u06ec\u06da\u06e4\u06e2\u06d6\u06d8\u06e8\u06e8\u06d6\u06d8\u06e5\u06ec";
				continue;
			// This branch calls nothing and only moves the state forward.
			case 1378736647:
				state = "\u06d6\u06d7\u06e0\u06e1\u06e0\u06e1\u06d8\u06e5\u06d8\u06dc\u06d8\u06d7\u06e0\u06d7\u06d8\u06e6\u06e6\u06e5\u06df\u06e1\u06e7\u06e1\u06d6\u06d8\u06df\u06e0\u06e0\u06d6\u06e5\u06d9\u06e5\u06eb\u06e1\u06d8\u06eb\u06e0\u06ec\u06d8\u06e0\u06eb\u06e7\u06e6\u06db\u06d6\u06e7\u06e6\u06e0\u06df\u06e0\u06e7\u06e6\u06d9\u06d6\u06ec\u06e0\u06da\u06e1\u06ec";
				continue;
			case 1957965504:
				// The loop ends only by this return or by an exception from the callback.
				return;
			}
		}
	}
}
