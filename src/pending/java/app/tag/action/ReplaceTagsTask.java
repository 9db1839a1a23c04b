/*
 * Wraps a tag-manage presenter and a list of tags as an RxJava Action whose run passes both to the
 * static TagManagePresenter.replaceTags helper; the object keeps only these two references.
 */
package app.tag.action;

import com.lorrovik.solnoro.mvp.presenter.tag.TagManagePresenter;

import java.util.List;


public final class ReplaceTagsTask implements io.reactivex.functions.Action {
    public final List tags;
    public final TagManagePresenter presenter;

    @Override
    final public void run() {
        // Flattened control flow: the next step is picked from the hash code of the state string
        String str = "\u06d9\u06e1\u06e6\u06d8\u06db\u06db\u06db\u06e6\u06e2\u06e7\u06d9\u06eb\u06e6\u06d8\u06e5\u06d7\u06df\u06da\u06e4\u06d8\u06d8\u06d8\u06e0\u06dc\u06db\u06e0\u06e2\u06eb\u06da\u06e5\u06d8\u06d6\u06e5\u06d6";
        while (true) {
            // The switch key is the state string's hash XORed with four constants; only three keys
            // are handled (return, advance state, call replaceTags), and any other key goes round
            // the loop again with str unchanged.
            switch ((((str.hashCode() ^ 0x48) ^ 0x295) ^ 0x39) ^ 0xb22d48f7) {
                case -1175158536:
                    return;
                case 1361042720:
                    str = "\u06d9\u06df\u06d7\u06e1\u06e0\u06d8\u06d8\u06e0\u06d7\u06d9\u06d8\u06e2\u06e1\u06e5\u06d6\u06ec\u06e0\u06ec\u06ec\u06d6\u06eb\u06e6\u06d6\u06d7\u06e5\u06d8\u06e0\u06e7\u06df\u06e6\u06d9\u06ec\u06e0\u06e7\u06ec\u06d9\u06d8\u06e6\u06e7\u06e0\u06ec\u06e7\u06e8\u06ec\u06e6\u06d8\u06ec\u06db\u06e1\u06d8";
                    break;
                case 1407465309:
                    // An exception from replaceTags leaves run at once, so the state update below
                    // does not happen.
                    TagManagePresenter.replaceTags(this.presenter, this.tags);
                    str = "\u06e5\u06e1\u06d8\u06d8\u06db\u06db\u06e6\u06d6\u06dc\u06da\u06e1\u06e1\u06e7\u06e8\u06e0\u06d8\u06d8\u06da\u06e5\u06e5\u06d8\u06dc\u06e6\u06d8\u06e4\u06d7\u06d8\u06e4\u06df\u06d8\u06d6\u06da\u06e2";
                    break;
            }
        }
    }

    /**
     * Both references are stored exactly as given, with no null check and no copy of the list.
     */
    public ReplaceTagsTask(TagManagePresenter tagManagePresenter, List list) {
        this.presenter = tagManagePresenter;
        this.tags = list;
    }
}
