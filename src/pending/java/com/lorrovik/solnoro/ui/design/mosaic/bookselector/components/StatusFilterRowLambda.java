/*
 * Replays one of two composable calls with saved arguments. The chosen constructor fixes mode, and
 * invoke switches on it to call either MonthSelectorComponentsKt.MonthSelectorRow or the
 * fragment's applyFilter. The Object fields scope and block hold different types in each mode, so
 * each branch casts them back to what its constructor stored. The two int fields also swap roles
 * between modes.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import model.ResultScope;

import recompose.ChangedFlags;

// mode 为 0 时重组月份选择行，为 1 时重组片段中的筛选内容。
public final class StatusFilterRowLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. Because it is final, the casts in invoke always
     * match the types that were stored.
     */
    public final int mode;
    public final Object scope;
    public final boolean isExpanded;
    public final int position;
    public final Function0 action;
    public final Object block;
    public final int state;

    /**
     * Fragment form, mode 1. Block holds a Function0, position reaches applyFilter as a plain int,
     * and state becomes the flags value.
     */
    public StatusFilterRowLambda(final RelatedNoteCategoriesFragment fragment, final boolean expanded, final int position, final Function0 action, final Function0 block, final int state) {
        this.mode = 1;
        this.scope = fragment;
        this.isExpanded = expanded;
        this.position = position;
        this.action = action;
        this.block = block;
        this.state = state;
    }

    /**
     * Month-row form, mode 0. Block holds a Modifier, position becomes the flags value, and state
     * is passed through unchanged as the last argument.
     */
    public StatusFilterRowLambda(final ResultScope resultScope, final boolean expanded, final Function0 action, final Modifier modifier, final int position, final int state) {
        this.mode = 0;
        this.scope = resultScope;
        this.isExpanded = expanded;
        this.action = action;
        this.block = modifier;
        this.position = position;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.mode) {
            case 0 -> {
                final ResultScope resultScope = (ResultScope) this.scope;
                final boolean b = this.isExpanded;
                final Function0 action = this.action;
                final Modifier modifier = (Modifier) this.block;
                final int v = this.state;
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, position 6 goes to updateChangedFlags as 7, while state reaches
                // MonthSelectorRow as is.
                MonthSelectorComponentsKt.MonthSelectorRow(resultScope, b, action, modifier, composer, ChangedFlags.updateChangedFlags(this.position | 0x1), v);
                return BookNameFormatter.UNIT;
            }
            // Handles mode 1, the only other value the constructors set.
            default -> {
                final RelatedNoteCategoriesFragment fragment = (RelatedNoteCategoriesFragment) this.scope;
                final boolean b = this.isExpanded;
                final int v3 = this.position;
                final Function0 action = this.action;
                final Function0 block = (Function0) this.block;
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                final int flags = RelatedNoteCategoriesFragment.FLAGS;
                // Here state, not position, gets bit 0 set, so state 2 is passed as 3.
                fragment.applyFilter(b, v3, action, block, composer, ChangedFlags.updateChangedFlags(this.state | 0x1));
                return BookNameFormatter.UNIT;
            }
        }
    }
}
