/*
 * Produces a book list row whose checked flag comes from a MutableState, skipping the work when
 * Compose says nothing changed. invoke decodes the incoming int, and when the row must run it
 * reads the current checked value. It fetches or creates a remembered callback tied to the same
 * state and calls BookItemsKt.bookListItem. Otherwise it calls skipToGroupEnd so the composer
 * keeps its slot position.
 */
package app.ui.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import com.lorrovik.common.model.vo.Group;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookToggleContent implements Function2 {
    public final Group group;
    public final int flags;
    public final boolean isEditing;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onSelect;
    public final Function1 onCheck;
    public final Function1 onRename;
    public final MutableState isChecked;

    public BookToggleContent(Group group, int flags, boolean isEditing, Function0 onClick, Function0 onLongClick, Function1 onSelect, Function1 onCheck, Function1 onRename, MutableState isChecked) {
        this.group = group;
        this.flags = flags;
        this.isEditing = isEditing;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSelect = onSelect;
        this.onCheck = onCheck;
        this.onRename = onRename;
        this.isChecked = isChecked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedValue = (Integer) obj2;
        // Only the low two bits matter. A value of 2 means unchanged and not forced, so skipping
        // is allowed, while 3 sets the force bit and 0 or 1 count as changed.
        boolean parametersChanged = (changedValue & 3) != 2;
        int forceFlag = changedValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        // Runs the body unless the composer reports it may skip. When skipping, skipToGroupEnd is
        // required so the slot table stays aligned with the previous pass.
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            Group group = this.group;
            int flags = this.flags;
            boolean isEditing = this.isEditing;
            Function0 onClick = this.onClick;
            Function0 onLongClick = this.onLongClick;
            Function1 onSelect = this.onSelect;
            Function1 onCheck = this.onCheck;
            Function1 onRename = this.onRename;
            MutableState mutableState = this.isChecked;
            // The state is read during composition, so a later change to it makes this content
            // compose again with the new value.
            boolean checkedValue = ((Boolean) mutableState.getValue()).booleanValue();
            // Callback built once from the checked state and kept across recompositions
            Object rememberedValue = composerImpl.rememberedValue();
            // The empty marker shows that no value is stored in this slot yet. Only then is a new
            // object built and saved, so every later pass reuses the first one.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwww(mutableState, 5);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            // The changed word passed to bookListItem is this fixed combination, not anything
            // derived from the incoming changedValue.
            int changed = Group.$stable | 0x30000000;
            BookItemsKt.bookListItem(group, flags, checkedValue, isEditing, onClick, onLongClick, onSelect, onCheck, onRename, (Function0) rememberedValue, composer, changed);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
