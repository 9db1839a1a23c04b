/*
 * Replays one of three composables with a single stored argument set:
 * BottomSheetContainer.Container for kind 0, TopBarComponentsKt.TopBar for kind 1, and
 * BottomSheetContainer.ControlContainer otherwise. The first constructor stores a String extra and
 * a caller-chosen kind, while the second fixes kind at 2 with an Integer extra. Each branch casts
 * extra back to the type its target needs, sets the force bit on changed, and forwards
 * changedFlags unchanged.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.appbar.TopBarComponentsKt;

/**
 * Restart lambda shared by three composables; {@code kind} selects which one is invoked again.
 */
public final class TimelineRefreshAction implements Function2 {
    public final int kind;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Typed Object so it can hold the String used by kinds 0 and 1 or the Integer used by kind 2.
     * A null value passes every branch's cast.
     */
    public final Object extra;
    public final boolean selected;
    public final boolean showControl;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;
    public final int changedFlags;

    /**
     * Meant for kinds 0 and 1. With any other kind, invoke reaches the default branch and casts
     * the String extra to Integer, which throws ClassCastException unless extra is null.
     */
    public TimelineRefreshAction(
            String title,
            androidx.compose.ui.Modifier modifier,
            String extra,
            boolean selected,
            boolean showControl,
            kotlin.jvm.functions.Function0 content,
            int changed,
            int changedFlags,
            int kind
    ) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.extra = extra;
        this.selected = selected;
        this.showControl = showControl;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order mirrors ControlContainer, with content second. kind is fixed at 2, so
     * instances built here take the default branch.
     */
    public TimelineRefreshAction(
            String title,
            kotlin.jvm.functions.Function0 content,
            androidx.compose.ui.Modifier modifier,
            boolean selected,
            boolean showControl,
            Integer extra,
            int changed,
            int changedFlags
    ) {
        this.kind = 2;
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.selected = selected;
        this.showControl = showControl;
        this.extra = extra;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch ORs 1 into changed to set the force bit before updateChangedFlags,
                // so the target re-executes. changedFlags is passed without processing.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetContainer.Container(this.title, this.modifier, str, this.selected, this.showControl, this.content, composer, updatedChanged, this.changedFlags);
                break;
            }
            case 1: {
                String str2 = (String) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // TopBar takes the same argument order as Container, so kinds 0 and 1 differ only
                // in which function is called.
                TopBarComponentsKt.TopBar(this.title, this.modifier, str2, this.selected, this.showControl, this.content, composer2, updatedChanged2, this.changedFlags);
                break;
            }
            default: {
                // Any kind other than 0 or 1 lands here and expects extra to be an Integer.
                // ControlContainer receives it after selected and showControl.
                Integer value = (Integer) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetContainer.ControlContainer(this.title, this.content, this.modifier, this.selected, this.showControl, value, composer3, updatedChanged3, this.changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
