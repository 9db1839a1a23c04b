/*
 * Draws one entry of the group picker from the shared groups list, given the lazy scope, the
 * entry's index, the composer and the changed flags. After the skip check it looks up the item at
 * that index and tags a scope-derived modifier with the item id. It marks the item selected when
 * its id matches the current group, and enables it unless the picker is read-only. The select
 * action is remembered in the composer and rebuilt only when the callback or the item changes,
 * then everything goes to the matching checkable item composable.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import com.lorrovik.data.repository.GroupPickerItem;

import java.util.List;

// Item content of the group picker: case 0 renders a grid cell, the other case a list row.
public final class GroupPickerItemBody implements kotlin.jvm.functions.Function4 {
    public final int switchIndex;
    /**
     * Indexed by the position each call receives; an index outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public final List groups;
    public final String title;
    /**
     * Currently chosen group; null leaves every item unselected.
     */
    public final GroupPickerItem group;
    /**
     * When true, every item is drawn disabled.
     */
    public final boolean isReadOnly;
    /**
     * Receives the tapped item through a GroupPickerItemSelectAction that is remembered per item.
     */
    public final kotlin.jvm.functions.Function1 onSelect;

    public GroupPickerItemBody(List groups, String title, GroupPickerItem group, boolean isReadOnly,
                               kotlin.jvm.functions.Function1 onSelect,
                               int switchIndex) {
        this.switchIndex = switchIndex;
        this.groups = groups;
        this.title = title;
        this.group = group;
        this.isReadOnly = isReadOnly;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        switch (this.switchIndex) {
            case 0:
                androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2 gridScope = (androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                int dirty = changedFlags;
                // Bits the caller already set for the scope (mask 6) are kept; otherwise the
                // composer compares the scope and adds 4 if it changed or 2 if not.
                if ((changedFlags & 6) == 0) {
                    dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(gridScope) ? 4 : 2;
                }
                // The index is handled the same way in mask 48: with flags 0, an unchanged index
                // adds 16 and a new index adds 32.
                if ((changedFlags & 48) == 0) {
                    dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Runs the body only when the composer asks for it, otherwise skips the group
                if (!((androidx.compose.runtime.ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                GroupPickerItem item = (GroupPickerItem) this.groups.get(index);
                ((androidx.compose.runtime.ComposerImpl) composer).startReplaceGroup(184108520);
                // The grid scope supplies the base modifier, which withIdTag combines with the
                // prefix and the item's id.
                androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(gridScope, androidx.compose.ui.Modifier.Companion, null, null, 7);
                androidx.compose.ui.Modifier taggedModifier = com.lorrovik.solnoro.helper.ModifierHelper.withIdTag("group_picker_item_", item.id, itemModifier);
                GroupPickerItem currentGroup = this.group;
                // Selection compares ids, so a current group with id 5 marks only the item whose
                // id is 5.
                boolean isSelected = currentGroup != null && item.id == currentGroup.id;
                boolean isEnabled = !this.isReadOnly;
                kotlin.jvm.functions.Function1 callback = this.onSelect;
                // The non-short-circuit | runs both checks even when the first is true, since each
                // one reads and updates its own composer slot.
                boolean inputsChanged = ((androidx.compose.runtime.ComposerImpl) composer).changed(callback)
                        | ((androidx.compose.runtime.ComposerImpl) composer).changedInstance(item);
                Object selectAction = ((androidx.compose.runtime.ComposerImpl) composer).rememberedValue();
                // A new action is built on first composition, when nothing is remembered yet, or
                // when the callback or item changed; otherwise the stored one is reused.
                if (inputsChanged || selectAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    selectAction = new GroupPickerItemSelectAction(callback, item, 0);
                    ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(selectAction);
                }
                // Changed mask 0 passes no changed information about the arguments, leaving the
                // item to compare them itself.
                GroupPickerSheetKt.GroupPickerGridCheckableItem(taggedModifier, item, this.title, isSelected, isEnabled, (kotlin.jvm.functions.Function0) selectAction, composer, 0);
                ((androidx.compose.runtime.ComposerImpl) composer).endReplaceGroup();
                return kotlin.Unit.INSTANCE;
            default:
                // Same steps as the grid path, but with the list scope, its own group key, a scope
                // modifier built with 7 alone, action index 1 and the list-row composable.
                androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 listScope = (androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int changedFlags2 = ((Number) flagsArg).intValue();
                int dirty2 = changedFlags2;
                if ((changedFlags2 & 6) == 0) {
                    dirty2 |= ((androidx.compose.runtime.ComposerImpl) composer2).changed(listScope) ? 4 : 2;
                }
                if ((changedFlags2 & 48) == 0) {
                    dirty2 |= ((androidx.compose.runtime.ComposerImpl) composer2).changed(index2) ? 32 : 16;
                }
                // Masked with 147, only the value 146 (bits 2, 16 and 128 set, bit 0 clear) lets
                // the composer skip: a dirty value of 178 masks to 146 and may skip, while 164
                // masks to 128 and always runs.
                if (!((androidx.compose.runtime.ComposerImpl) composer2).shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                GroupPickerItem item2 = (GroupPickerItem) this.groups.get(index2);
                ((androidx.compose.runtime.ComposerImpl) composer2).startReplaceGroup(-1736236967);
                androidx.compose.ui.Modifier itemModifier2 = androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listScope, androidx.compose.ui.Modifier.Companion, 7);
                androidx.compose.ui.Modifier taggedModifier2 = com.lorrovik.solnoro.helper.ModifierHelper.withIdTag("group_picker_item_", item2.id, itemModifier2);
                GroupPickerItem currentGroup2 = this.group;
                boolean isSelected2 = currentGroup2 != null && item2.id == currentGroup2.id;
                boolean isEnabled2 = !this.isReadOnly;
                kotlin.jvm.functions.Function1 callback2 = this.onSelect;
                boolean inputsChanged2 = ((androidx.compose.runtime.ComposerImpl) composer2).changed(callback2)
                        | ((androidx.compose.runtime.ComposerImpl) composer2).changedInstance(item2);
                Object selectAction2 = ((androidx.compose.runtime.ComposerImpl) composer2).rememberedValue();
                if (inputsChanged2 || selectAction2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    selectAction2 = new GroupPickerItemSelectAction(callback2, item2, 1);
                    ((androidx.compose.runtime.ComposerImpl) composer2).updateRememberedValue(selectAction2);
                }
                GroupPickerSheetKt.GroupPickerCheckableItem(taggedModifier2, item2, this.title, isSelected2, isEnabled2, (kotlin.jvm.functions.Function0) selectAction2, composer2, 0);
                ((androidx.compose.runtime.ComposerImpl) composer2).endReplaceGroup();
                return kotlin.Unit.INSTANCE;
        }
    }
}
