/*
 * RxJava Action that, when run, calls the static CategoryManagerPresenter.release with the
 * presenter captured at construction, ordering the step through a loop keyed on a string's hash.
 */
package app.feature.note.manager.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.note.CategoryManagerPresenter;

// 执行时调用 CategoryManagerPresenter.release
public final class TimelineView implements io.reactivex.functions.Action {
    /**
     * Presenter that run releases; final, so it is fixed for the life of this Action.
     */
    public final CategoryManagerPresenter presenter;

    public TimelineView(CategoryManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // 控制流被打乱：按字符串哈希值在各分支间跳转
        String encryptNum = "\u06e5\u06d6\u06d8\u06d8\u06e5\u06e2\u06e5\u06e8\u06e2\u06df\u06e2\u06dc\u06db\u06eb\u06d7\u06d6\u06e1\u06e0\u06dc\u06dc\u06db\u06da\u06df\u06eb\u06d9\u06ec\u06ec\u06da\u06da\u06e2\u06df\u06dc\u06e7\u06e8\u06eb\u06db";
        while (true) {
            // Key is encryptNum's hashCode XOR four constants; the matched case decides whether to
            // release, move to another case or return.
            switch ((((encryptNum.hashCode() ^ 0x395) ^ 0xf6) ^ 0x230) ^ 0x368a5b58) {
                case -1553538755:
                    return;
                case -1740336965:
                    // run takes no input, so the stored presenter is the only data release
                    // receives.
                    CategoryManagerPresenter.release(presenter);
                    encryptNum = "\u06db\u06eb\u06e5\u06e2\u06e4\u06e4\u06e5\u06ec\u06e1\u06df\u06e1\u06e7\u06d8\u06da\u06db\u06e5\u06e0\u06e7\u06e1\u06d8\u06e5\u06e2\u06e5\u06eb\u06d8\u06db\u06d7\u06db\u06e1\u06db\u06e5\u06dc\u06da\u06d8\u06e7\u06e5\u06e1\u06d8\u06db\u06e5\u06da\u06e6\u06d6\u06eb\u06e1\u06ec\u06db\u06d7\u06e7\u06d6\u06df\u06d9\u06db\u06da\u06e0";
                    continue;
                // Transition case: it changes only the key and does no work.
                case -523543373:
                    encryptNum = "\u06d6\u06e7\u06e6\u06dc\u06d6\u06ec\u06eb\u06e8\u06d8\u06e7\u06e6\u06e2\u06e2\u06ec\u06d8\u06d8\u06d9\u06e8\u06d8\u06ec\u06df\u06d6\u06d8\u06da\u06e1\u06e8\u06d8\u06eb\u06d9\u06dc\u06d7\u06db\u06dc";
                    continue;
            }
        }
    }
}
