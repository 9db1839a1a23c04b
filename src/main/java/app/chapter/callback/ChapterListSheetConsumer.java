/*
 * Passes a List emitted by an RxJava stream to ChapterListSheetPresenter.updateChapters, using the
 * presenter stored at construction. accept loops over a switch keyed on a masked string hash. Each
 * case either swaps the key string, performs that single presenter call, or returns. The loop flag
 * is never changed, so control leaves accept only through the return case or an exception.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter;

import java.util.List;


public final class ChapterListSheetConsumer implements io.reactivex.functions.Consumer {
    /**
     * Final reference given to the static updateChapters call as its receiver argument.
     */
    public final ChapterListSheetPresenter presenter;

    public ChapterListSheetConsumer(ChapterListSheetPresenter presenter) {
        this.presenter = presenter;
    }

 // State machine: the hash of the current state string selects the next step.
 @Override
 public final void accept(Object object) {
 // Initial key string; its masked hash chooses the first case.
 String stringFog = "\u06e5\u06e8\u06d8\u06e1\u06e8\u06db\u06db\u06d6\u06ec\u06e5\u06dc\u06e7\u06df\u06da\u06e2\u06e6\u06e4\u06e6\u06d8\u06db\u06ec\u06e6\u06dc\u06ec\u06e8\u06d8\u06db\u06e0\u06ec\u06e2\u06e4\u06e4\u06df\u06e4\u06eb\u06df";
 boolean decision = true;
 // XOR with these constants is a fixed mask, so the same key always reaches the same case; an
 // unmatched key loops through default with no change.
 while (decision) switch (stringFog.hashCode() ^ 0x21a ^ 0x3e2 ^ 0x198 ^ 0x1c16c7e2) {
 case -1980571918:
 stringFog = "\u06e5\u06eb\u06df\u06d8\u06e4\u06dc\u06d8\u06d7\u06db\u06d9\u06df\u06e5\u06e8\u06df\u06e0\u06dc\u06e4\u06d6\u06d6\u06df\u06ec\u06ec\u06e8\u06e7\u06ec\u06e7\u06e4\u06da\u06e2\u06db\u06e6\u06e1\u06d8\u06d7\u06d6\u06e6\u06d8\u06d8\u06e5\u06e6\u06e0\u06e4\u06e0\u06d8\u06da\u06e2\u06d6\u06d8\u06eb\u06dc\u06e0\u06e5\u06e2\u06dc\u06d8\u06da\u06e7\u06da";
 break;
 case -1791378587:
 stringFog = "\u06d9\u06ec\u06e1\u06d8\u06e6\u06e1\u06e5\u06df\u06da\u06df\u06e8\u06d7\u06df\u06e0\u06e7\u06e8\u06d8\u06e5\u06e5\u06d9\u06da\u06d6\u06e4\u06e5\u06e1\u06d8\u06d6\u06d6\u06e1\u06d8\u06e4\u06db\u06e4\u06ec\u06e4\u06d9\u06eb\u06da\u06d8\u06d8\u06e2\u06e8\u06e4\u06eb\u06db\u06e5\u06e8\u06df\u06e0\u06da\u06eb\u06e1";
 break;
 case 653395781:
 // Return is the loop's only normal exit.
 return;
 case 1200986784:
 // An emitted value that is not a List fails this cast with ClassCastException before the
 // presenter sees it.
 ChapterListSheetPresenter.updateChapters(presenter, (List) object);
 stringFog = "\u06dc\u06e0\u06e2\u06eb\u06ec\u06eb\u06d6\u06e0\u06e7\u06d8\u06d8\u06df\u06e4\u06da\u06ec\u06d7\u06eb\u06d8\u06e1\u06e5\u06d6\u06d9\u06e6\u06d8\u06db\u06eb\u06e4\u06d6\u06e8\u06d8";
 break;
 default:
 break;
 }
 }

}
