/*
 * Captures the arguments of one BottomSheetContainer.ActionMenuItem call and replays it when
 * invoked with a Composer. The arguments cover a single row with SpannedText text, icons,
 * selection state, a disclosure spec and four callbacks. Unlike ActionMenuContent, it has no
 * secondary or extra text, color, item list or defaults word, so only two flag words travel with
 * it.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionMenuItemContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final SpannedText text;
    public final int leadingIcon;
    public final float leadingIconSize;
    public final boolean selected;
    public final int trailingIcon;
    public final boolean showTrailing;
    public final float trailingIconSize;
    public final InlineDisclosureSpec disclosureSpec;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onSecondaryClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Flag words for the replayed call; both pass through updateChangedFlags, and the first has
     * bit 0 forced on.
     */
    public final int changed;
    public final int changed1;

    /**
     * Keeps every argument as passed, with no checks, so a null text or callback reaches
     * ActionMenuItem as null.
     */
    public ActionMenuItemContent(Modifier modifier, SpannedText text, int leadingIcon, float leadingIconSize, boolean selected, int trailingIcon, boolean showTrailing, float trailingIconSize, InlineDisclosureSpec disclosureSpec, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onSecondaryClick, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onBack, int changed, int changed1) {
        this.modifier = modifier;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.leadingIconSize = leadingIconSize;
        this.selected = selected;
        this.trailingIcon = trailingIcon;
        this.showTrailing = showTrailing;
        this.trailingIconSize = trailingIconSize;
        this.disclosureSpec = disclosureSpec;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Ignores obj2 and treats obj as the Composer; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        SpannedText text = this.text;
        int leadingIcon = this.leadingIcon;
        float leadingIconSize = this.leadingIconSize;
        boolean selected = this.selected;
        int trailingIcon = this.trailingIcon;
        boolean showTrailing = this.showTrailing;
        float trailingIconSize = this.trailingIconSize;
        InlineDisclosureSpec disclosureSpec = this.disclosureSpec;
        kotlin.jvm.functions.Function1 onClick = this.onClick;
        kotlin.jvm.functions.Function1 onSecondaryClick = this.onSecondaryClick;
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        // onBack is read straight from the field rather than from a local, which gives the same
        // value because the field is final; changed gets its lowest bit set before
        // updateChangedFlags, so 0 becomes 1.
        BottomSheetContainer.ActionMenuItem(modifier, text, leadingIcon, leadingIconSize, selected, trailingIcon, showTrailing, trailingIconSize, disclosureSpec, onClick, onSecondaryClick, onDismiss, this.onBack, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return kotlin.Unit.INSTANCE;
    }
}
