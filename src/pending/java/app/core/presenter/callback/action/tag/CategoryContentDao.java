/*
 * Maps a Boolean emitted by an RxJava stream to whatever TagManagePresenter.mapTagResult returns
 * for it, pairing it with the presenter and TagItem captured at construction. apply loops on the
 * hash of a local string. Two cases swap the string and one returns the mapped value, which is the
 * only way the method yields a result.
 */
package app.core.presenter.callback.action.tag;

import common.model.vo.TagItem;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

public final class CategoryContentDao implements io.reactivex.functions.Function {
    public final TagManagePresenter presenter;
    /**
     * Every mapped value is paired with this item. It is fixed for the instance, so one instance
     * serves one tag.
     */
    public final TagItem tagItem;

    public CategoryContentDao(TagManagePresenter presenter, TagItem tagItem) {
        this.presenter = presenter;
        this.tagItem = tagItem;
    }

    @Override
    public final Object apply(Object o) throws app.core.common.model.error.AppException {

        // 按状态字符串的哈希值分派
        String s = "\u06e1\u06dc\u06e6\u06e5\u06e8\u06d8\u06e4\u06e6\u06d8\u06d8\u06ec\u06e6\u06df\u06e5\u06ec\u06e5\u06d8\u06dc\u06e4\u06e0\u06dc\u06e6\u06e6\u06d8\u06d9\u06d6\u06d8\u06df\u06e5\u06e1\u06d8\u06e5\u06e8\u06e7\u06d8\u06d9\u06e4\u06e1\u06d6\u06d8\u06e5\u06d8\u06e6\u06ec\u06dc\u06d6\u06ec\u06ec\u06e5\u06eb\u06e6\u06e5\u06e7\u06e0\u06e1\u06da\u06e0\u06df\u06d7";
        while (true) {
            // The XOR constants fold to one mask, so each value of s selects the same case on
            // every call.
            switch (s.hashCode() ^ 0xe7 ^ 0x13d ^ 0x137 ^ 0xe40f0a38) {
                case -1450893255:
                    s = "\u06dc\u06e1\u06d6\u06d8\u06e4\u06e8\u06dc\u06e2\u06e6\u06e4\u06e4\u06e7\u06d9\u06db\u06d7\u06dc\u06d8\u06e5\u06d6\u06d8\u06e0\u06e8\u06eb\u06d7\u06da\u06e5\u06dc\u06dc\u06e6\u06d8\u06e4\u06ec\u06df\u06d8\u06eb\u06e1\u06d8\u06e8\u06e2\u06e7\u06d7\u06e1\u06e4\u06e5\u06d9\u06ec\u06d8\u06e6\u06db\u06d8\u06d8\u06e7\u06d8";
                    continue;
                case 1058922958:
                    // Casting to Boolean throws ClassCastException for any other input type.
                    return TagManagePresenter.mapTagResult(presenter, tagItem, (Boolean) o);
                case 2053028628:
                    s = "\u06dc\u06dc\u06d7\u06d7\u06e4\u06e2\u06e8\u06d8\u06d8\u06e7\u06e1\u06eb\u06e5\u06d7\u06d6\u06d8\u06e6\u06e1\u06e1\u06e0\u06ec\u06e1\u06d8\u06eb\u06df\u06d6\u06d9\u06e8\u06d8\u06d9\u06e1\u06e7\u06e8\u06e8\u06eb\u06d9\u06e4";
                    continue;
                // An unmatched key loops again without changing s.
                default:
                    continue;
            }
        }
    }
}
