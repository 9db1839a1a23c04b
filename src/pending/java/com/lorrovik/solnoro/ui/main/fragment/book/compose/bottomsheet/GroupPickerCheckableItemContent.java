/*
 * Holds every argument of a checkable group item and, when invoked with a composer, calls the
 * list-row or grid-cell composable again with those same arguments, then returns Unit. switchIndex
 * picks the variant: 0 calls GroupPickerCheckableItem, and any other value calls
 * GroupPickerGridCheckableItem.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import com.lorrovik.data.repository.GroupPickerItem;

public final class GroupPickerCheckableItemContent implements kotlin.jvm.functions.Function2 {
    public final int switchIndex;
    public final androidx.compose.ui.Modifier modifier;
    public final GroupPickerItem group;
    public final String title;
    public final boolean isReadOnly;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onSelect;

    public GroupPickerCheckableItemContent(androidx.compose.ui.Modifier modifier, GroupPickerItem group, String title, boolean isReadOnly, boolean isEnabled, kotlin.jvm.functions.Function0 onSelect, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.group = group;
        this.title = title;
        this.isReadOnly = isReadOnly;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.switchIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The changed mask comes from updateChangedFlags applied to the constant 1, not
                // from the incoming flags, so every call passes the item the same mask.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GroupPickerSheetKt.GroupPickerCheckableItem(this.modifier, this.group, this.title, this.isReadOnly, this.isEnabled, this.onSelect, composer, changed);
                break;
            // Same steps as above, ending in the grid-cell composable.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GroupPickerSheetKt.GroupPickerGridCheckableItem(this.modifier, this.group, this.title, this.isReadOnly, this.isEnabled, this.onSelect, composer2, changed2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
