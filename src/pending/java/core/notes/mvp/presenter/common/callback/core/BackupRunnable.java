/*
 * Maps a Boolean emitted by an RxJava stream into a book request. The constructor binds a
 * presenter and a Tag, and apply passes both, plus the cast flag, to the static
 * BookDisplayPresenter.requestBooks and returns whatever it produces as the mapped value.
 */
package core.notes.mvp.presenter.common.callback.core;

import com.lorrovik.solnoro.mvp.presenter.main.book.BookDisplayPresenter;
import com.lorrovik.common.model.vo.Tag;
import io.reactivex.functions.Function;

public final class BackupRunnable implements Function {

    public final BookDisplayPresenter activity2;
    /**
     * Bound at construction, so every value this function maps is requested with the same tag.
     */
    public final Tag tag;

    public BackupRunnable(BookDisplayPresenter activity2, Tag tag) {
        this.activity2 = activity2;
        this.tag = tag;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06d6\u06e4\u06e7\u06e8\u06d7\u06e2\u06db\u06df\u06e4\u06e8\u06e0\u06e5\u06d8\u06e1\u06e7\u06e7\u06e2\u06e8\u06e0\u06e0\u06d6\u06e4\u06e6\u06d7\u06e0\u06d8\u06d6\u06d8\u06e7\u06ec\u06dc\u06d8\u06e7\u06e2\u06d7\u06eb\u06dc\u06da\u06e1\u06d8\u06e6\u06d8\u06da\u06db\u06e6";
        while (true) {
            // The state strings serve only as keys: the two reassigning cases move to the next
            // key, and apply can leave the loop only through the requestBooks return or an
            // exception.
            switch (str.hashCode() ^ 0x221 ^ 0x364 ^ 0x3a1 ^ 0xc8d6a317) {
                case -1261499906:
                    str = "\u06da\u06d9\u06e0\u06df\u06e0\u06e8\u06d8\u06e7\u06e7\u06df\u06e4\u06d7\u06e5\u06d6\u06dc\u06d6\u06d8\u06d7\u06d9\u06e0\u06d9\u06df\u06df\u06e6\u06df\u06ec\u06e2\u06e2\u06e0\u06e0\u06d9\u06df\u06e2\u06ec\u06db\u06dc\u06e5\u06e6\u06dc\u06d8\u06e1\u06d8\u06ec\u06d8\u06d6";
                    break;
                case -1144270551:
                    // Throws ClassCastException when the incoming value is not a Boolean.
                    return BookDisplayPresenter.requestBooks(this.activity2, this.tag, (Boolean) obj);
                case 1137859052:
                    str = "\u06dc\u06ec\u06e2\u06e6\u06da\u06dc\u06e6\u06e6\u06d7\u06d7\u06df\u06d7\u06ec\u06da\u06d7\u06da\u06d9\u06d8\u06eb\u06eb\u06da\u06d9\u06db\u06da\u06e4\u06e8\u06e1\u06d7\u06d8\u06d8\u06e8\u06e7\u06eb\u06e7\u06e4\u06da\u06db\u06e5\u06e6\u06d8\u06eb\u06e0\u06e8\u06d8\u06d7\u06d6\u06e0\u06e1\u06da\u06e0\u06da\u06e0\u06e5\u06df\u06db\u06d8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
