/*
 * Maps an emitted note list through the presenter as an RxJava Function: apply casts its input to
 * a List and returns whatever NotesOfTagPresenter.mapNotes builds from the stored source
 * reference, the presenter and that list.
 */
package app.feature.note.tag.action;

import com.lorrovik.solnoro.mvp.presenter.main.note.NotesOfTagPresenter;
import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * 转换笔记列表
 */
public final class NotesOfTagMapper
        implements io.reactivex.functions.Function {
    /**
     * The Kotlin ObjectRef box itself is kept, not its element, so a value set into it after
     * construction is still what mapNotes sees.
     */
    public final Ref.ObjectRef source;
    public final NotesOfTagPresenter presenter;

    public NotesOfTagMapper(Ref.ObjectRef source, NotesOfTagPresenter presenter) {
        this.source = source;
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object t) {
        String s = "\u06d6\u06d7\u06dc\u06d8\u06d8\u06e4\u06df\u06d9\u06dc\u06d6\u06d8\u06e7\u06eb\u06da\u06e5\u06eb\u06ec\u06e8\u06d6\u06e7\u06df\u06e1\u06e5\u06e0\u06e2\u06e6\u06e8\u06e6\u06db\u06eb\u06eb\u06d8\u06e8\u06e1\u06d9\u06d9\u06e1\u06d8\u06dc\u06e4\u06ec\u06d9\u06dc\u06e5\u06d8\u06e8\u06e0\u06e1\u06e1\u06dc\u06e5\u06e0\u06e1\u06d9\u06e6\u06dc\u06d8";
        // 按状态串的哈希值分派执行
        while (true) {
            // The state string's hash, XORed with four constants, selects the case; reassigning s
            // and continuing moves to another case, until the case that returns the mapped result
            // is reached.
            switch (s.hashCode() ^ 0x2ba ^ 0x1a5 ^ 0x21c ^ 0xf02b99e9) {
                case -1306512524:
                    s = "\u06dc\u06df\u06e2\u06ec\u06df\u06eb\u06e8\u06da\u06e6\u06d9\u06d8\u06d8\u06d8\u06e5\u06d8\u06e4\u06eb\u06df\u06d6\u06d8\u06e4\u06e8\u06df\u06df\u06eb\u06e5\u06d8\u06e8\u06df\u06ec\u06e7\u06ec\u06d8\u06e8\u06e8\u06e1\u06d7\u06df\u06e2\u06da\u06d9\u06e8\u06d8\u06e6\u06e5\u06e6";
                    continue;
                case 639360289:
                    s = "\u06e8\u06ec\u06e6\u06da\u06d7\u06d9\u06dc\u06e2\u06d6\u06d8\u06d7\u06e6\u06e7\u06d8\u06e8\u06e1\u06e5\u06e7\u06e7\u06d9\u06e5\u06d8\u06d6\u06d8\u06ec\u06e7\u06db\u06df\u06db\u06eb\u06db\u06da\u06eb\u06d9\u06e7\u06e5\u06e5\u06e5";
                    continue;
                case 1390678110: {
                    Ref.ObjectRef source = this.source;
                    NotesOfTagPresenter presenter = this.presenter;
                    // The input must be a List or null; any other type throws ClassCastException
                    // before mapNotes is called.
                    List noteList = (List) t;
                    return NotesOfTagPresenter.mapNotes(source, presenter, noteList);
                }
                default:
                    continue;
            }
        }
    }
}
