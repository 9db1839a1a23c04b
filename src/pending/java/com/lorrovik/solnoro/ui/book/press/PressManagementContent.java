/*
 * Packages the arguments of one of two composable calls so the call can be repeated later as a
 * two-argument Kotlin function of composer and flags. Case 0 holds the arguments of the activity's
 * PressEditDialog, and case 1 holds those of a cascade menu item call. Each constructor stores its
 * values into the shared fields, and invoke casts them back to the types that case needs. The
 * field a value lands in must therefore match between constructor and invoke.
 */
package com.lorrovik.solnoro.ui.book.press;

import layout.ItemScope;

import androidx.compose.material3.Illllllll_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import core.Function;
import kotlin.Unit;

import androidx.compose.runtime.ComposableContent;

public final class PressManagementContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the two composables this instance invokes; the other fields hold that call's captured values.
    public final int caseId;
    public final Object owner;
    /**
     * Field names follow case 0. In case 1, name holds the text content, description the leading
     * icon, and parentId the modifier.
     */
    public final Object name;
    public final Object description;
    public final Object parentId;
    /**
     * Holds the copy flag in case 0 and the enabled flag in case 1.
     */
    public final boolean isCopy;
    /**
     * In case 1, onCancel and onConfirm carry the trailing icon and the children content.
     */
    public final Function onCancel;
    public final Function onConfirm;
    /**
     * In case 1, these three hold the colors, content padding and interaction source.
     */
    public final Object onDelete;
    public final Object onNameChange;
    public final Object onDescChange;
    /**
     * Changed flags of the original call, reused on each invoke.
     */
    public final int changed;

    public PressManagementContent(PressManagementActivity pressManagementActivity, String name, String description, String parentId, boolean isCopy, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onNameChange, kotlin.jvm.functions.Function1 onDescChange, int changed) {
        this.caseId = 0;
        this.owner = pressManagementActivity;
        this.name = name;
        this.description = description;
        this.parentId = parentId;
        this.isCopy = isCopy;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDelete = onDelete;
        this.onNameChange = onNameChange;
        this.onDescChange = onDescChange;
        this.changed = changed;
    }

    public PressManagementContent(me.saket.cascade.Wwwwwwwwwwwwwwwwww_2 scope, ComposableContent text, ComposableContent leadingIcon, Modifier modifier, ComposableContent trailingIcon, kotlin.jvm.functions.Function2 childrenContent, boolean enabled, Illllllll_2 colors, ItemScope contentPadding, androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww interactionSource, int changed) {
        this.caseId = 1;
        this.owner = scope;
        this.name = text;
        this.description = leadingIcon;
        this.parentId = modifier;
        this.onCancel = trailingIcon;
        this.onConfirm = childrenContent;
        this.isCopy = enabled;
        this.onDelete = colors;
        this.onNameChange = contentPadding;
        this.onDescChange = interactionSource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Flags come from the value stored at construction; the second invoke argument is not read
        // in either case.
        int i = this.changed;
        switch (this.caseId) {
            case 0: {
                PressManagementActivity pressManagementActivity = (PressManagementActivity) this.owner;
                String str = (String) this.name;
                String str2 = (String) this.description;
                String str3 = (String) this.parentId;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onCancel;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.onConfirm;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.onDelete;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.onNameChange;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.onDescChange;
                Composer composer = (Composer) obj;
                // Setting the lowest bit before updateChangedFlags turns a stored 6 into 7 and
                // leaves 7 as it is.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // The stored copy flag and the three callbacks are handed over unchanged; the
                // composer is the only new input.
                pressManagementActivity.PressEditDialog(str, str2, str3, this.isCopy, function0, function02, function03, function1, function12, composer, i2);
                return unit;
            }
            default: {
                me.saket.cascade.Wwwwwwwwwwwwwwwwww_2 scope = (me.saket.cascade.Wwwwwwwwwwwwwwwwww_2) this.owner;
                ComposableContent text = (ComposableContent) this.name;
                ComposableContent leadingIcon = (ComposableContent) this.description;
                Modifier modifier = (Modifier) this.parentId;
                ComposableContent trailingIcon = (ComposableContent) this.onCancel;
                kotlin.jvm.functions.Function2 childrenContent = (kotlin.jvm.functions.Function2) this.onConfirm;
                Illllllll_2 colors = (Illllllll_2) this.onDelete;
                ItemScope contentPadding = (ItemScope) this.onNameChange;
                androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww interactionSource = (androidx.compose.foundation.interaction.Wwwwwwwwwwwwwwwwwwwwwww) this.onDescChange;
                Composer composer = (Composer) obj;
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // Uses the same flag handling as case 0, with isCopy passed as the enabled
                // argument.
                me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, text, leadingIcon, modifier, trailingIcon, childrenContent, this.isCopy, colors, contentPadding, interactionSource, composer, i2);
                return unit;
            }
        }
    }
}
