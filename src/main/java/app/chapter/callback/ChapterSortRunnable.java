/*
 * Acts as an RxJava Action that, when run, calls ChapterSortPresenter.notifyChapterChanged with
 * the presenter stored at construction. run takes no input and loops over a switch on a masked
 * string hash. Cases either change the key, make the notify call, or return.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterSortPresenter;


public final class ChapterSortRunnable implements io.reactivex.functions.Action {
    /**
     * Only state; passed to the static notify call.
     */
    public final ChapterSortPresenter presenter;

    public ChapterSortRunnable(ChapterSortPresenter presenter) {
        this.presenter = presenter;
    }

 // State machine: the hash of the current state string selects the next step.
 @Override
 public final void run() {
 // First key; its hash picks the opening case.
 String stringFog = "\u06da\u06db\u06d6\u06e6\u06e0\u06e2\u06e0\u06df\u06db\u06da\u06ec\u06d8\u06d9\u06e1\u06eb\u06d8\u06e1\u06d8\u06eb\u06db\u06e1\u06d8\u06e1\u06e5\u06e6\u06d8\u06eb\u06e6\u06e7\u06e2\u06db\u06e8\u06d8";
 boolean decision = true;
 // A fixed XOR mask maps each key to one label; unmatched keys repeat through default.
 while (decision) switch (stringFog.hashCode() ^ 0x305 ^ 0x1c2 ^ 0xdb ^ 0xc7666343) {
 case 398823600:
 stringFog = "\u06da\u06e2\u06ec\u06e6\u06ec\u06e2\u06ec\u06da\u06d9\u06d9\u06da\u06e8\u06d9\u06db\u06e4\u06e6\u06dc\u06d8\u06d6\u06dc\u06e8\u06d8\u06e5\u06db\u06d8\u06ec\u06e4\u06dc\u06dc\u06d6\u06da\u06e4\u06e2\u06e1\u06da\u06d8\u06d8\u06df\u06df\u06da\u06da\u06e5\u06e2\u06eb\u06d9\u06e8\u06d8\u06da\u06e0\u06e5";
 break;
 case 973182630:
 // The presenter is given no data here, only the notification.
 ChapterSortPresenter.notifyChapterChanged(presenter);
 stringFog = "\u06da\u06e6\u06e8\u06d9\u06e5\u06e7\u06d8\u06db\u06ec\u06db\u06df\u06db\u06dc\u06dc\u06eb\u06d8\u06db\u06d8\u06d8\u06eb\u06e6\u06dc\u06d8\u06da\u06d6\u06d6\u06d8\u06db\u06df\u06e8\u06ec\u06df\u06db\u06e6\u06df\u06e2\u06d8\u06e5\u06e2";
 break;
 case -1923879:
 // Sole exit from run.
 return;
 default:
 break;
 }
  }

}
