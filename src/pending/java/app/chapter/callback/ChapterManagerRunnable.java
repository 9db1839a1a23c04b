/*
 * Serves as an RxJava Action whose run calls ChapterManagerPresenter.notifyChapterChanged on the
 * presenter passed to the constructor. run loops over a switch keyed on a masked string hash.
 * Cases either replace the key, issue the notify call, or return.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;


public final class ChapterManagerRunnable implements io.reactivex.functions.Action {
    /**
     * The only state, read solely as the argument of the notify call.
     */
    public final ChapterManagerPresenter presenter;

    public ChapterManagerRunnable(ChapterManagerPresenter presenter) {
        this.presenter = presenter;
    }

 // State machine: the hash of the current state string selects the next step.
 @Override
 public final void run() {
 // Opening key; its masked hash selects the first case.
 String stringFog = "\u06e5\u06e7\u06d7\u06d6\u06df\u06d9\u06eb\u06e6\u06e7\u06d8\u06e4\u06d9\u06e5\u06d8\u06e0\u06e0\u06eb\u06d8\u06da\u06d6\u06e7\u06e1\u06d8\u06d8\u06d7\u06d9\u06df\u06d9\u06e2\u06e0\u06d6\u06dc\u06da\u06eb\u06eb\u06d8\u06ec\u06e7\u06e1\u06e7\u06d9\u06db\u06e5\u06dc\u06dc";
 boolean decision = true;
 // The constants combine into one XOR mask; a key matching no label passes through default and
 // loops unchanged.
 while (decision) switch (stringFog.hashCode() ^ 0x15d ^ 0x3b7 ^ 0x2be ^ 0xd9512483) {
 case -1163538846:
 // No value reaches the presenter here; the call is only a notification.
 ChapterManagerPresenter.notifyChapterChanged(presenter);
 stringFog = "\u06d7\u06e6\u06e7\u06d7\u06da\u06e7\u06d6\u06d6\u06e5\u06d9\u06dc\u06d9\u06e5\u06d9\u06e4\u06e5\u06d9\u06d6\u06eb\u06da\u06d7\u06d7\u06d8\u06e4\u06da\u06eb\u06e0\u06e8\u06e2\u06e1\u06d8\u06da\u06d9\u06d6\u06dc\u06d7\u06e7";
 break;
 case -682459332:
 // The sole exit from run.
 return;
 case 2031930853:
 stringFog = "\u06dc\u06e6\u06db\u06eb\u06df\u06ec\u06e7\u06e5\u06d8\u06e2\u06d7\u06dc\u06d8\u06eb\u06d6\u06e5\u06d9\u06d6\u06dc\u06d8\u06db\u06eb\u06ec\u06d6\u06e1\u06e2\u06d8\u06d8\u06e0\u06da\u06d7\u06d6\u06d8";
 break;
 default:
 break;
 }
 } }
