/*
 * Casts each received value to ScanItem and passes it, with the batch-scan presenter held since
 * construction, to the static handleItem. accept runs a state loop whose cases either advance the
 * state, make that call, or return.
 */
package app.book.callback;

import app.book.data.scan.entity.ScanItem;
import com.lorrovik.solnoro.mvp.presenter.book.BatchScanPresenter;
import io.reactivex.functions.Consumer;

public final class BackupErrorMapper implements Consumer {
    /**
     * This is the target for handleItem. It is fixed in the constructor and shared by every value
     * this consumer accepts.
     */
    public final BatchScanPresenter presenter;

    public BackupErrorMapper(BatchScanPresenter activity) {
        presenter = activity;
    }

    @Override
    public final void accept(Object obj) {
		// flattened control flow: the hash of the state string picks the next step
		String s = "\u06e8\u06ec\u06eb\u06df\u06d7\u06e1\u06d8\u06e0\u06e7\u06e1\u06d8\u06e1\u06db\u06db\u06dc\u06da\u06e7\u06e2\u06eb\u06df\u06e5\u06dc\u06d7\u06d6\u06d8\u06e0\u06d9\u06e0\u06db\u06d8\u06dc\u06d8";
		while (true) {
			// The key is the string's hash XORed with four masks. Only the matching case runs on
			// each pass, and cases without a return loop back to be dispatched again.
			switch (s.hashCode() ^ 0xC9 ^ 0x383 ^ 0xA9 ^ 0x2C76E7E2) {
				case 280252886:
					// The only return. Every other case reassigns s and goes around the loop once
					// more.
					return;
				case -642354055:
					s = "\u06e0\u06d7\u06d6\u06d8\u06e8\u06eb\u06d6\u06df\u06df\u06ec\u06e7\u06d7\u06dc\u06e5\u06e1\u06e6\u06d7\u06eb\u06df\u06d9\u06d8\u06d8\u06dc\u06df\u06e2\u06e7\u06eb\u06e5\u06e0\u06d8\u06d9\u06e4\u06dc\u06e7\u06e6";
					break;
				case -1646775192:
                    // A value that is not a ScanItem makes the cast throw ClassCastException. In
                    // that case handleItem is skipped and the exception leaves accept.
                    BatchScanPresenter.handleItem(presenter, (ScanItem) obj);
					s = "\u06d8\u06d6\u06da\u06ec\u06d9\u06e6\u06ec\u06e8\u06d8\u06e6\u06df\u06ec\u06dc\u06e4\u06e0\u06d6\u06da\u06db\u06d8\u06ec\u06e0\u06e8\u06df\u06d8\u06df\u06d8\u06db\u06e5\u06ec\u06d8";
					break;
				case -709419879:
					s = "\u06e8\u06d6\u06e5\u06d7\u06df\u06d8\u06d8\u06ec\u06ec\u06d9\u06d8\u06dc\u06dc\u06d7\u06e7\u06e1\u06da\u06ec\u06df\u06d7\u06eb\u06e2\u06da\u06e8\u06d8\u06e2\u06d8\u06e4\u06df\u06d9\u06e5\u06d8\u06d9\u06ec\u06eb\u06e4\u06db\u06dc\u06d8\u06d9\u06e2\u06ec\u06d8\u06e2\u06da\u06ec\u06da\u06da\u06e2\u06e7\u06e8\u06d8\u06d6\u06e0\u06e5\u06dc\u06e0\u06da";
					break;
			}
		}
	}
}
