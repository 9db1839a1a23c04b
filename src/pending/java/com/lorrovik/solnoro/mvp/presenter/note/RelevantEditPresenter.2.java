package com.lorrovik.solnoro.mvp.presenter.note;

import com.lorrovik.common.base.RxPresenter;
import kotlin.jvm.internal.Intrinsics;
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerContract;

/**
 * Presenter for editing a relevant entry. Its model field is the BitmapFileWriter that holds the
 * edit view.
 */
public final class RelevantEditPresenter extends RxPresenter<CategoryContentDao> implements NoteManagerContract {
    public final BitmapFileWriter model;

    /**
     * Keeps a copy of the current entry, gives the current entry the new id and refreshes.
     */
    public static final void applyRelevantId(RelevantEditPresenter presenter, Long id) {
        // The current string picks the next step: its hashCode, mixed with the constants below,
        // must equal one case label. Each case then sets the next string, so the run order comes
        // from these strings, not from the order of the cases.
        String state = "\u06e1\u06d6\u06dc\u06d8\u06e1\u06ec\u06d9\u06db\u06e7\u06e4\u06e5\u06db\u06e2\u06e8\u06e6\u06e0\u06df\u06e4\u06e6\u06df\u06d6\u06d8\u06dc\u06e7\u06d6\u06e6\u06e1\u06df\u06df\u06e1\u06d8\u06df\u06dc\u06ec\u06ec\u06d9";
        BitmapFileWriter writer = null;
        RelevantEntity entity = null;
        while (true) {
            // A value that matches no label falls to default and loops forever. Only the return
            // case ends the method.
            switch (state.hashCode() ^ 142 ^ 398 ^ 374 ^ -805134669) {
                case -1231908523:
                    // This step and the one at the next no-work case do nothing but move to
                    // another state.
                    state = "\u06e4\u06e7\u06da\u06d9\u06e7\u06d6\u06db\u06e1\u06d7\u06eb\u06d8\u06e4\u06e4\u06e6\u06e5\u06d8\u06e1\u06e4\u06e5\u06e0\u06d7\u06e8\u06d9\u06e4\u06e1\u06d9\u06db\u06da\u06dc\u06d9\u06d6\u06e7\u06e0\u06e6\u06df\u06db\u06e6\u06e0\u06e6\u06ec\u06d6\u06db\u06e2\u06e1\u06db\u06e6\u06d8\u06e1\u06e2\u06e5\u06d8\u06e1\u06e2\u06eb\u06d7\u06ec";
                    continue;
                case -706562641:
                    entity = presenter.model.getEditView();
                    state = "\u06e1\u06e7\u06e8\u06d8\u06e5\u06e7\u06d6\u06d8\u06e7\u06e2\u06e4\u06d6\u06d9\u06d6\u06d8\u06da\u06e7\u06e1\u06d8\u06e5\u06e5\u06e7\u06d8\u06ec\u06d6\u06d7\u06ec\u06eb\u06e0\u06e7\u06e5\u06e8\u06d7\u06e7\u06d6\u06d8\u06eb\u06da\u06e8\u06d8\u06e1\u06ec\u06d8\u06d8";
                    continue;
                case -591032380:
                    return;
                case -484881172:
                    // writer must already hold presenter.model from an earlier state, or this
                    // throws NullPointerException. The copy of the edit view becomes the selected
                    // ids.
                    writer.setSelectedIds(writer.getEditView().copy());
                    state = "\u06eb\u06d6\u06e5\u06d8\u06d7\u06db\u06e5\u06e2\u06e7\u06d8\u06e8\u06d6\u06d8\u06e4\u06d7\u06db\u06e0\u06e5\u06e6\u06d8\u06e0\u06e7\u06db\u06d9\u06e0\u06e4\u06eb\u06e1\u06e2\u06e2\u06ec\u06e6\u06d9\u06db\u06dc\u06eb\u06e4\u06e8\u06d8\u06d9\u06e5\u06d8\u06e2\u06db\u06d6\u06e0\u06d7\u06e6\u06d8\u06d6\u06e6\u06d9";
                    continue;
                case -397060945:
                    presenter.dataStore.refresh();
                    state = "\u06df\u06dc\u06e5\u06d8\u06e8\u06e4\u06e7\u06e1\u06dc\u06e4\u06e2\u06dc\u06e5\u06d8\u06e5\u06e4\u06e6\u06d8\u06e5\u06da\u06e2\u06e7\u06d6\u06ec\u06dc\u06df\u06e4\u06e7\u06da\u06ec\u06eb\u06d8\u06e5\u06d8\u06e6\u06df\u06da\u06e2\u06ec\u06d8";
                    continue;
                case 167110752:
                    // Throws NullPointerException naming "this$0" when presenter is null, before
                    // any model access.
                    Intrinsics.checkParameterIsNotNull(presenter, "this$0");
                    state = "\u06df\u06d7\u06e8\u06d8\u06d7\u06e8\u06e8\u06d8\u06e7\u06dc\u06e7\u06d7\u06e6\u06d6\u06e1\u06ec\u06e6\u06d7\u06e7\u06d6\u06e4\u06e1\u06e5\u06eb\u06dc\u06e8\u06dc\u06ec\u06e6\u06d8\u06db\u06da\u06e2\u06d9\u06e6\u06d7\u06e2\u06eb\u06e1\u06d8\u06d6\u06e8\u06e7\u06d8\u06d9\u06e2\u06d7";
                    continue;
                case 245426636:
                    // Throws when id is null, since the boxed Long may be null. The message names
                    // it "it".
                    Intrinsics.checkExpressionValueIsNotNull(id, "it");
                    state = "\u06db\u06ec\u06e5\u06e4\u06d8\u06e7\u06d9\u06e6\u06db\u06dc\u06d6\u06d8\u06d6\u06d7\u06e8\u06e6\u06e7\u06ec\u06d6\u06d6\u06d7\u06e0\u06e1\u06d8\u06e4\u06df\u06d6\u06d8\u06dc\u06d7\u06da\u06e0\u06e8\u06d9\u06e7\u06db\u06e6\u06dc\u06d9\u06dc\u06d8\u06dc\u06e5\u06eb\u06e2\u06db\u06d8\u06d9\u06db\u06e7";
                    continue;
                case 995029993:
                    writer = presenter.model;
                    state = "\u06e0\u06da\u06df\u06ec\u06e8\u06ec\u06e1\u06da\u06d6\u06e6\u06dc\u06d8\u06d6\u06e4\u06e8\u06ec\u06e6\u06d8\u06d8\u06e2\u06df\u06eb\u06d7\u06d8\u06d8\u06e6\u06e8\u06d8\u06d8\u06d7\u06e1\u06d6\u06d6\u06e8\u06e4\u06e4\u06e8\u06d8\u06d8\u06eb\u06e1\u06d6\u06e1\u06d6\u06e8\u06d8\u06e0\u06da\u06da\u06ec\u06e2\u06e1\u06d8\u06db\u06e4\u06da\u06e8\u06e1\u06d8\u06d8";
                    continue;
                case 1724882106:
                    // entity must already hold the edit view fetched from the model, or this
                    // throws NullPointerException.
                    entity.setId(id);
                    state = "\u06df\u06d8\u06da\u06da\u06d8\u06e1\u06e6\u06e8\u06df\u06db\u06dc\u06e0\u06d6\u06db\u06e2\u06e2\u06e5\u06e2\u06ec\u06e2\u06d9\u06db\u06e5\u06dc\u06d8\u06e6\u06df\u06e2\u06e5\u06da\u06eb\u06e5\u06d6\u06e4\u06e7\u06d9\u06e5\u06dc\u06e1\u06da\u06db\u06d7\u06eb\u06df\u06db\u06e6\u06e7\u06da\u06d8\u06e1\u06d8\u06e6\u06d7\u06d9";
                    continue;
                case 1934778762:
                    state = "\u06eb\u06df\u06e6\u06d8\u06e6\u06da\u06ec\u06da\u06db\u06dc\u06d8\u06e6\u06e1\u06e1\u06d8\u06e2\u06e8\u06dc\u06ec\u06ec\u06ec\u06d8\u06eb\u06e1\u06d6\u06e5\u06d8\u06e5\u06d7\u06e2\u06d6\u06d6\u06df\u06e0\u06d7\u06d7\u06d6\u06e8\u06e7\u06e1\u06e0\u06ec\u06d6\u06d8\u06eb\u06e2\u06e1\u06e1\u06d9\u06e0\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
