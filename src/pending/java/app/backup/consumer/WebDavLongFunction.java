/*
 * Maps a Long to a result computed by the presenter: apply casts its argument to Long and returns
 * whatever the static WebDavServerManagerPresenter.applyWebDavId gives for the stored presenter,
 * the stored WebDav entry and that Long. Unlike the consumers, the state loop has no exit except
 * that return, so apply yields the presenter's value directly.
 */
package app.backup.consumer;

import app.model.vo.WebDavMainVO;
import com.lorrovik.solnoro.mvp.presenter.backup.WebDavServerManagerPresenter;

public final class WebDavLongFunction
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final WebDavServerManagerPresenter presenter;
    /**
     * WebDav entry captured at construction and passed unchanged as the second argument of the
     * applyWebDavId call.
     */
    public final WebDavMainVO.WebDav extra;

    public WebDavLongFunction(WebDavServerManagerPresenter webDavServerManagerPresenter, WebDavMainVO.WebDav webDav) {
        this.presenter = webDavServerManagerPresenter;
        this.extra = webDav;
    }

    @Override
    public final Object apply(Object obj) {
        String state = "\u06db\u06e5\u06d9\u06d6\u06dc\u06dc\u06d8\u06d6\u06eb\u06e7\u06d9\u06e1\u06e7\u06d8\u06eb\u06d7\u06e4\u06dc\u06e2\u06e8\u06d8\u06e8\u06e5\u06db\u06da\u06e5\u06d7\u06dc\u06d6\u06d8\u06dc\u06db\u06dc";
        // Flattened control flow: the hash of the current state selects the next step.
        while (true) {
            switch (state.hashCode() ^ 0x164 ^ 0x1c ^ 0x2a4 ^ 0xb4cabd11) {
                case -1772353964:
                    // Intermediate step: it reassigns the state and loops, doing no other work.
                    state = "\u06da\u06dc\u06e6\u06d8\u06db\u06d6\u06e0\u06d8\u06e4\u06dc\u06d8\u06e6\u06dc\u06e8\u06d8\u06ec\u06e2\u06e8\u06da\u06e2\u06e0\u06e4\u06d9\u06e1\u06d8\u06df\u06da\u06da\u06e6\u06e0\u06e5\u06e0\u06d6\u06df\u06e6\u06dc\u06dc\u06e5\u06df\u06e5\u06d8\u06d9\u06d7\u06df\u06db\u06db";
                    continue;
                case 850948236:
                    state = "\u06ec\u06e0\u06e5\u06d9\u06e6\u06e5\u06d8\u06e7\u06dc\u06d8\u06e7\u06e1\u06e6\u06d8\u06d9\u06db\u06db\u06e8\u06da\u06d8\u06d8\u06df\u06d9\u06e6\u06e4\u06e8\u06d6\u06d8\u06db\u06e5\u06d8\u06d8\u06e0\u06e2\u06e5\u06d8\u06dc\u06e7\u06d6\u06d8\u06ec\u06ec\u06e5\u06e6\u06e6\u06e6\u06d8\u06d8\u06da\u06e1";
                    continue;
                case 1620134647:
                    // A non-Long obj throws ClassCastException before the presenter is called.
                    return WebDavServerManagerPresenter.applyWebDavId(this.presenter, this.extra, (Long) obj);
            }
        }
    }
}
