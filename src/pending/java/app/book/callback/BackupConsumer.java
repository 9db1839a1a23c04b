/*
 * Takes each emitted value as BackupParams and hands it, with the stored presenter, to the static
 * backupBook of the edit-collection book presenter. accept walks a state loop in which one case
 * makes the call and another ends the method.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter;
import io.reactivex.functions.Consumer;
import common.core.model.BackupParams;

public final class BackupConsumer implements Consumer {
    /**
     * This is the instance backupBook operates on. It is public and final, is assigned only in the
     * constructor, and is passed unchanged on every call.
     */
    public final EditCollectionBookPresenter presenter;

    public BackupConsumer(EditCollectionBookPresenter activity) {
        presenter = activity;
    }

    @Override
    public final void accept(Object obj) {
		// flattened control flow: the hash of the state string picks the next step
		String s = "\u06ec\u06eb\u06ec\u06d8\u06e7\u06d6\u06d8\u06eb\u06e7\u06e5\u06e0\u06da\u06dc\u06e0\u06df\u06db\u06e6\u06d8\u06e4\u06e6\u06e1\u06e1\u06e1\u06e2\u06e6\u06d8\u06df\u06eb\u06df\u06db\u06df\u06e6\u06dc\u06e6\u06e8\u06d8\u06df\u06e5\u06e8\u06d8\u06da\u06d8\u06da\u06e0\u06dc\u06d8\u06d7\u06e7\u06e8\u06e6\u06df\u06ec\u06eb\u06e4\u06e8\u06e2\u06e6\u06e8\u06d8";
		while (true) {
			// The string's hash is XORed with four constants to get the case key. The two cases
			// that only reassign s do no work and just move the loop to another state.
			switch (s.hashCode() ^ 0x2DF ^ 0x3CD ^ 0x69 ^ 0xD9AA9FE5) {
				case 1006598917:
					s = "\u06d8\u06da\u06eb\u06e0\u06e2\u06d8\u06ec\u06e7\u06e1\u06e1\u06df\u06e6\u06d8\u06da\u06da\u06e5\u06e8\u06ec\u06d8\u06d8\u06e7\u06e7\u06e8\u06e8\u06da\u06e1\u06d8\u06e1\u06e0\u06d7\u06df\u06e6\u06d8\u06dc\u06e7\u06e1\u06d8\u06e8\u06e4\u06e1\u06d8\u06e4\u06db\u06dc\u06d8\u06e8\u06e5\u06e4";
					break;
				case 1663986435:
					s = "\u06d8\u06d7\u06d6\u06d8\u06e4\u06d9\u06dc\u06d8\u06e0\u06d6\u06e6\u06d8\u06e2\u06dc\u06d7\u06d7\u06e4\u06df\u06e4\u06d6\u06e5\u06da\u06e4\u06e8\u06e6\u06e2\u06db\u06db\u06df\u06d8\u06da\u06da\u06df\u06dc\u06db\u06da\u06e5\u06e0\u06d6\u06e7\u06e6\u06e8\u06d9\u06d6\u06eb\u06df\u06d8\u06db\u06e8\u06e6\u06dc\u06d8\u06e0\u06e7\u06e6\u06d8\u06ec\u06d7\u06e6";
					break;
				case -1021820949:
                    // obj must be a BackupParams, or the cast throws ClassCastException before
                    // backupBook runs. After the call, s is set to a new state so the loop
                    // continues instead of ending here.
                    EditCollectionBookPresenter.backupBook(presenter, (BackupParams) obj);
					s = "\u06e4\u06dc\u06dc\u06e6\u06e5\u06db\u06df\u06d6\u06e6\u06d8\u06db\u06dc\u06d9\u06d7\u06d8\u06e8\u06d8\u06e7\u06eb\u06d9\u06e1\u06e7\u06df\u06e6\u06dc\u06e5\u06ec\u06e5\u06e7\u06d8\u06e5\u06e8\u06e4\u06e0\u06e0\u06db\u06dc\u06ec\u06d8\u06d8\u06eb\u06d8\u06e4\u06e4\u06d7\u06eb\u06d9\u06e7\u06e1\u06e8\u06e8";
					break;
				case 824915269:
					// This is the single exit. Reaching it returns from accept, so that emission
					// is finished.
					return;
			}
		}
	}
}
