/*
 * Serves as an RxJava Function that maps each upstream Boolean to the result of
 * NotesMergePresenter.mergeNotes, for a tag bound at construction. apply loops over string-hash
 * states until it reaches the state that calls mergeNotes. The value from that call leaves the
 * loop directly as apply's result. There is no separate terminal state, so the loop ends only by
 * that return or by an exception.
 */
package app.note.callback;

import com.lorrovik.solnoro.mvp.presenter.note.NotesMergePresenter;
import com.lorrovik.common.model.vo.Tag;
import app.exception.ServiceException;


/**
 * 携带标签调用 NotesMergePresenter 合并笔记的函数。
 */
public final class DeviceEntity implements io.reactivex.functions.Function {
    public final NotesMergePresenter activity2;
    /**
     * The same Tag instance goes to every mergeNotes call this function makes.
     */
    public final Tag tag;

    /**
     * 构造函数。
     *
     * @param presenter 执行合并的NotesMergePresenter对象。
     * @param tag       传给合并方法的标签对象。
     */
    public DeviceEntity(NotesMergePresenter presenter, Tag tag) {
        this.activity2 = presenter;
        this.tag = tag;
    }

    @Override
    public final Object apply(Object obj) throws ServiceException {
        // 以字符串哈希值驱动的状态机
        String str = "\u06e7\u06da\u06d9\u06e0\u06e1\u06e6\u06d7\u06e5\u06e6\u06eb\u06e2\u06e6\u06d8\u06e0\u06da\u06d6\u06d8\u06dc\u06e7\u06d7\u06da\u06db\u06d7\u06e2\u06ec\u06e5\u06d9\u06e6\u06e8\u06e4\u06d9\u06e8\u06df\u06d9\u06e8\u06d8\u06eb\u06db\u06d6";
        while (true) {
            // The key is hashCode XOR a single fixed mask. The two non-returning cases only assign
            // a new string, and default repeats the same one.
            switch (str.hashCode() ^ 0x1d6 ^ 0x362 ^ 0x176 ^ 0xb8906295) {
                case -1578381633:
                    str = "\u06e0\u06e8\u06e7\u06d8\u06df\u06dc\u06e2\u06e6\u06dc\u06e0\u06eb\u06db\u06eb\u06d6\u06d7\u06e7\u06e0\u06e1\u06dc\u06db\u06d6\u06d8\u06d9\u06d7\u06ec\u06da\u06e1\u06d6\u06d8\u06db\u06e6\u06e1\u06d8\u06d6\u06e6\u06e1\u06ec\u06d8\u06ec\u06e8\u06e5\u06e6\u06d8\u06e0\u06df\u06ec\u06df\u06d6\u06d6\u06da\u06e5\u06d7";
                    continue;
                case -651019687:
                    // The cast accepts only a Boolean or null. apply declares ServiceException, so
                    // that checked exception may leave through this return path.
                    return NotesMergePresenter.mergeNotes(this.activity2, this.tag, (Boolean) obj);
                case 1736564198:
                    str = "\u06da\u06e2\u06d6\u06e8\u06e6\u06e1\u06d8\u06d6\u06df\u06d7\u06e4\u06ec\u06e4\u06ec\u06dc\u06d9\u06d7\u06e7\u06e5\u06eb\u06d8\u06d8\u06ec\u06df\u06d8\u06db\u06e0\u06e1\u06e0\u06e7\u06dc\u06e4\u06db\u06da\u06df\u06e5\u06df\u06eb\u06df\u06d6\u06d8\u06db\u06e6\u06e1\u06e7\u06dc\u06e2\u06db\u06e6\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
