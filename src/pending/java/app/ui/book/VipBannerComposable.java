/*
 * Draws a book banner through AlphabetText.ExitTransition, passing it the stored book, flags, list
 * and callbacks plus two values derived from a shared MutableState. invoke first decodes the
 * incoming change mask; if Compose says the body must run, it reads the state's boolean and builds
 * or reuses a remembered callback, otherwise it skips the group and keeps the earlier output.
 * Reading vipState during composition subscribes this scope, so a later change to that value
 * brings about another pass.
 */
package app.ui.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.vip.VipUpgradeStateResetLambda;

import java.util.List;

public final class VipBannerComposable implements kotlin.jvm.functions.Function2 {
    public final Book book;
    public final int index;
    public final boolean showCover;
    public final boolean compact;
    public final List items;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onMove;
    public final kotlin.jvm.functions.Function1 onRename;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function2 onDismiss;
    public final kotlin.jvm.functions.Function1 onBack;
    /**
     * Shared state: its boolean value is passed to ExitTransition, and the same state object,
     * together with the constant 1, is wrapped in the remembered VipUpgradeStateResetLambda.
     */
    public final MutableState vipState;

    public VipBannerComposable(final Book book, final int index, final boolean showCover, final boolean compact, final List items, final kotlin.jvm.functions.Function0 onClick,
                        final kotlin.jvm.functions.Function0 onLongClick, final kotlin.jvm.functions.Function1 onEdit, final kotlin.jvm.functions.Function1 onDelete, final kotlin.jvm.functions.Function1 onShare, final kotlin.jvm.functions.Function1 onSelect,
                        final kotlin.jvm.functions.Function1 onMove, final kotlin.jvm.functions.Function1 onRename, final kotlin.jvm.functions.Function1 onRefresh,
                        final kotlin.jvm.functions.Function2 onDismiss, final kotlin.jvm.functions.Function1 onBack, final MutableState vipState) {
        this.book = book;
        this.index = index;
        this.showCover = showCover;
        this.compact = compact;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onSelect = onSelect;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.vipState = vipState;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final Composer composer2 = (Composer) composer;
        final int intValue = (Integer) changed;
        // Only the two lowest bits matter here: a mask of 2 (binary 10) yields false and flags 0,
        // which lets the composer skip, while a mask of 3 yields true and flags 1, which forces
        // the body to run.
        final boolean parametersChanged = (intValue & 0x3) != 0x2;
        final int flags = intValue & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            final MutableState vipState = this.vipState;
            // The cast unboxes the value, so the state must hold a non-null Boolean.
            final boolean booleanValue = (Boolean) vipState.getValue();
            Object rememberedValue = composerImpl.rememberedValue();
            // Create the state callback once and keep it across recompositions.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new VipUpgradeStateResetLambda(vipState, 1);
                // Storing the lambda is what makes it persist; without this call, the next pass
                // would see Empty again and hand ExitTransition a new callback object each time.
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The state's boolean is passed fourth, between showCover and compact, and the
            // remembered lambda goes in as the final function argument.
            AlphabetText.ExitTransition(this.book, this.index, this.showCover, booleanValue, this.compact, this.items, this.onClick, this.onLongClick, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onMove, this.onRename, this.onRefresh, this.onDismiss, this.onBack, (kotlin.jvm.functions.Function0) rememberedValue, composer2, Book.$stable);
        } else {
            // Leaves the composition from the last pass in place when the body is not run.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
