/*
 * Captures every argument of one BottomSheetContainer.ActionMenu call and replays that call when
 * invoked as a two-argument function. The constructor stores the menu text, icons and sizes,
 * selection state, color, disclosure spec, four callbacks, item list and three flag words. invoke
 * reads them back and forwards them in the same order with the Composer it is given. Because every
 * field is final, each invoke repeats the same call except for the Composer and the rewritten
 * change flags.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class ActionMenuContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final String text;
    public final String secondaryText;
    public final int leadingIcon;
    public final float leadingIconSize;
    public final boolean selected;
    public final int trailingIcon;
    public final boolean showTrailing;
    public final float trailingIconSize;
    public final String extraText;
    public final String extraDescription;
    public final long color;
    public final InlineDisclosureSpec disclosureSpec;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onSecondaryClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onBack;
    public final List items;
    /**
     * changed and changed1 pass through updateChangedFlags on every invoke, while defaults reaches
     * ActionMenu unchanged as its last argument.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Stores each argument as given, with no null checks; items keeps the caller's List reference,
     * so later changes to that list show up in the next replay.
     */
    public ActionMenuContent(Modifier modifier, String text, String secondaryText, int leadingIcon, float leadingIconSize, boolean selected, int trailingIcon, boolean showTrailing, float trailingIconSize, String extraText, String extraDescription, long color, InlineDisclosureSpec disclosureSpec, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onSecondaryClick, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onBack, List items, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.leadingIcon = leadingIcon;
        this.leadingIconSize = leadingIconSize;
        this.selected = selected;
        this.trailingIcon = trailingIcon;
        this.showTrailing = showTrailing;
        this.trailingIconSize = trailingIconSize;
        this.extraText = extraText;
        this.extraDescription = extraDescription;
        this.color = color;
        this.disclosureSpec = disclosureSpec;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.items = items;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * obj must be a Composer or the cast in the forwarded call throws ClassCastException; obj2 is
     * never read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        String text = this.text;
        String secondaryText = this.secondaryText;
        int leadingIcon = this.leadingIcon;
        float leadingIconSize = this.leadingIconSize;
        boolean selected = this.selected;
        int trailingIcon = this.trailingIcon;
        boolean showTrailing = this.showTrailing;
        float trailingIconSize = this.trailingIconSize;
        String extraText = this.extraText;
        String extraDescription = this.extraDescription;
        long color = this.color;
        InlineDisclosureSpec disclosureSpec = this.disclosureSpec;
        kotlin.jvm.functions.Function1 onClick = this.onClick;
        kotlin.jvm.functions.Function1 onSecondaryClick = this.onSecondaryClick;
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        kotlin.jvm.functions.Function0 onBack = this.onBack;
        List items = this.items;
        // The lowest bit of changed is set before updateChangedFlags, so the replay carries that
        // bit even when the stored word had it clear; for example, changed 6 becomes 7.
        BottomSheetContainer.ActionMenu(modifier, text, secondaryText, leadingIcon, leadingIconSize, selected, trailingIcon, showTrailing, trailingIconSize, extraText, extraDescription, color, disclosureSpec, onClick, onSecondaryClick, onDismiss, onBack, items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        // Returns kotlin.Unit as the Function2 result.
        return kotlin.Unit.INSTANCE;
    }
}
