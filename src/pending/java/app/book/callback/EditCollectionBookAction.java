/*
 * Feeds a File received by an RxJava Consumer to EditCollectionBookPresenter.handleFile, along
 * with an Activity and the presenter, both stored at construction. The two references are kept as
 * public final fields and reused unchanged for each call to accept. As a result, the instance
 * holds the Activity for as long as the instance itself is referenced.
 */
package app.book.callback;

import android.app.Activity;

import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter;

import java.io.File;

import io.reactivex.functions.Consumer;

public final

class EditCollectionBookAction implements Consumer {



    @Override
    public final void accept(Object obj) {
        // Each case moves to the next state string until the terminal case returns.
        String state = "\u06d6\u06e8\u06eb\u06eb\u06ec\u06d9\u06e4\u06d8\u06e4\u06dc\u06dc\u06e7\u06d8\u06d6\u06df\u06d6\u06da\u06dc\u06e0\u06eb\u06e7\u06e0\u06d8\u06e6\u06d8\u06d7\u06dc\u06dc\u06df\u06da\u06e8\u06e7\u06e7\u06dc\u06d8\u06e8\u06df\u06db\u06e0\u06e7\u06e0\u06e5\u06e5\u06d8\u06df\u06eb\u06d8\u06d8\u06e2\u06d9\u06e8\u06d8\u06d7\u06d9\u06e0\u06e5\u06d8\u06e5";
        // The loop exits only through the bare-return case. The case that invokes handleFile
        // assigns another state afterwards, so its call finishes before the loop moves on.
        while (true) {
            switch (state.hashCode() ^ 0x20f ^ 0x140 ^ 0x7c ^ 0xc8d2e0f) {
                case -713930333:
                    state = "\u06e0\u06d6\u06d6\u06d8\u06e5\u06e7\u06d8\u06d8\u06e1\u06d9\u06ec\u06ec\u06dc\u06e7\u06e0\u06df\u06d9\u06da\u06eb\u06e5\u06e0\u06df\u06d6\u06e6\u06df\u06e6\u06d8\u06d9\u06e8\u06e8\u06d8\u06e6\u06d8\u06e5\u06df\u06d8\u06e8\u06e6\u06dc\u06e5\u06d8";
                    continue;
                case 492208051:
                    state = "\u06da\u06d9\u06e1\u06e4\u06e0\u06eb\u06db\u06d9\u06db\u06dc\u06dc\u06e7\u06d8\u06ec\u06db\u06e5\u06d8\u06eb\u06e8\u06e1\u06d8\u06ec\u06d9\u06d9\u06df\u06ec\u06d8\u06ec\u06d8\u06db\u06db\u06ec\u06e8\u06ec\u06d9\u06e2\u06d6\u06d9\u06e7\u06d6\u06db\u06d6\u06d8\u06df\u06da";
                    continue;
                case 603873044:
                    return;
                case 1361865363:
                    // The argument order is activity, presenter, then the file. A non-File obj
                    // throws ClassCastException at the cast, and a null obj is passed through.
                    EditCollectionBookPresenter.handleFile(activity,
                            presenter, (File) obj);
                    state = "\u06d6\u06db\u06d8\u06d8\u06e6\u06d9\u06e5\u06d8\u06eb\u06d9\u06e1\u06e7\u06e6\u06eb\u06d8\u06eb\u06d9\u06d7\u06d9\u06e6\u06e6\u06d8\u06e6\u06e0\u06ec\u06e5\u06d7\u06d8\u06d8\u06e5\u06e7\u06d6\u06d8\u06eb\u06df\u06da\u06ec\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Supplied by the creator and passed as the first argument to handleFile.
     */
    public final Activity activity;
    public final EditCollectionBookPresenter presenter;

    public EditCollectionBookAction(Activity activity,
            EditCollectionBookPresenter editCollectionBookPresenter) {
        this.activity = activity;
        this.presenter = editCollectionBookPresenter;
    }

}
