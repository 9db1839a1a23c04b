/*
 * Stores the arguments of a BookListItem call and runs it as a Compose restartable lambda that can
 * skip its work when nothing has changed. invoke first asks the ComposerImpl whether to execute.
 * If the answer is no, it jumps to the group end and does nothing else. Otherwise it reads the
 * selected flag from the shared MutableState, remembers one callback object built from that state,
 * and forwards everything to AlphabetText_beta04.BookListItem. BookVo.$stable serves as the
 * changed-flag argument.
 */
package app.ui.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class BookListItemLambda implements kotlin.jvm.functions.Function2 {
    public final com.lorrovik.common.model.vo.BookVo book;
    public final int index;
    public final boolean expanded;
    public final boolean enabled;
    public final List items;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function0 onItemLongClick;
    public final kotlin.jvm.functions.Function1 onEditClick;
    public final kotlin.jvm.functions.Function1 onDeleteClick;
    public final kotlin.jvm.functions.Function1 onShareClick;
    public final kotlin.jvm.functions.Function1 onMoreClick;
    public final kotlin.jvm.functions.Function1 onTagClick;
    public final kotlin.jvm.functions.Function1 onCoverClick;
    public final kotlin.jvm.functions.Function1 onRatingClick;
    public final kotlin.jvm.functions.Function2 onRefresh;
    public final kotlin.jvm.functions.Function1 onSelectionChange;
    /**
     * This state is shared with whoever built this lambda. Its value is read on each executing
     * invoke, and it is handed once to the remembered callback object.
     */
    public final MutableState selectedState;


    public BookListItemLambda(com.lorrovik.common.model.vo.BookVo book, int index, boolean expanded, boolean enabled, List items,
                              kotlin.jvm.functions.Function0 onItemClick,
                              kotlin.jvm.functions.Function0 onItemLongClick,
                              kotlin.jvm.functions.Function1 onEditClick,
                              kotlin.jvm.functions.Function1 onDeleteClick,
                              kotlin.jvm.functions.Function1 onShareClick,
                              kotlin.jvm.functions.Function1 onMoreClick,
                              kotlin.jvm.functions.Function1 onTagClick,
                              kotlin.jvm.functions.Function1 onCoverClick,
                              kotlin.jvm.functions.Function1 onRatingClick,
                              kotlin.jvm.functions.Function2 onRefresh,
                              kotlin.jvm.functions.Function1 onSelectionChange,
                              MutableState selectedState) {
        this.book = book;
        this.index = index;
        this.expanded = expanded;
        this.enabled = enabled;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onShareClick = onShareClick;
        this.onMoreClick = onMoreClick;
        this.onTagClick = onTagClick;
        this.onCoverClick = onCoverClick;
        this.onRatingClick = onRatingClick;
        this.onRefresh = onRefresh;
        this.onSelectionChange = onSelectionChange;
        this.selectedState = selectedState;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        var composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two bits decide whether the parameters count as changed, and bit 0 forces
        // execution. For example, 2 gives (2 & 3) == 2 and a force bit of 0, so the composer may
        // skip. 3 gives 3, which is not 2, so the body runs.
        if (!composerImpl.shouldExecute((i & 3) != 2, 1 & i)) {
            // Skipping to the group end keeps the composer's slot position consistent when this
            // body's content is left out.
            composerImpl.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        // Reading getValue during composition subscribes this scope to the state, so changing it
        // makes this lambda run again.
        MutableState state = this.selectedState;

        // Remembered callback bound to the selection state
        Object object = composerImpl.rememberedValue();
        // On the first composition at this slot the remembered value is the Empty sentinel, so the
        // object is created only once. Later recompositions reuse the same instance.
        if (object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            object = new androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwww(state, 4);
            composerImpl.updateRememberedValue(object);
        }
        // BookVo's $stable value is passed as BookListItem's changed flag instead of the incoming
        // value i.
        int i1 = com.lorrovik.common.model.vo.BookVo.$stable;
        // A MutableState that does not hold a Boolean makes the (Boolean) cast throw
        // ClassCastException. A null value would be passed on as null.
        AlphabetText_beta04.BookListItem(
                this.book,
                this.index,
                this.expanded,
                (Boolean) state.getValue(),
                this.enabled,
                this.items,
                this.onItemClick,
                this.onItemLongClick,
                this.onEditClick,
                this.onDeleteClick,
                this.onShareClick,
                this.onMoreClick,
                this.onTagClick,
                this.onCoverClick,
                this.onRatingClick,
                this.onRefresh,
                this.onSelectionChange,
                (kotlin.jvm.functions.Function0) object,
                composer, i1
        );
        // The skip branch and this normal path both return Unit.INSTANCE, as the Function2
        // contract requires.
        return kotlin.Unit.INSTANCE;
    }
}
