/*
 * Holds the state of one action as a two-argument composable body, which takes a Composer and an
 * Integer of changed flags. That state is an int (iconRes), a label, a click handler, a modifier
 * and an enabled flag. The constructor a caller picks fixes lambdaId, and invoke() uses it to
 * choose one of four renderers: ChapterComposables.ChapterToolbarIconContent, or
 * BottomSheetContainer's SheetActionButton, SheetActionRow or SheetActionItem. Three constructors
 * are told apart only by parameter order and count, so shifting arguments at a call site selects a
 * different renderer.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ChapterToolbarIcon implements Function2 {
    // selects which composable this lambda calls
    public final int lambdaId;
    /**
     * In cases 0 and 2 this is passed to the renderer as its own argument. In case 1 and the
     * default branch it is ORed with 1 and used as the changed-flags value instead.
     */
    public final int iconRes;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * This is the only constructor that starts with the int, and it selects case 0, the chapter
     * toolbar icon content.
     */
    public ChapterToolbarIcon(int iconRes, String label, Function0 onClick, Modifier modifier, boolean enabled, int flags) {
        this.lambdaId = 0;
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    /**
     * Selects the default branch, SheetActionItem. No case label matches 3, so any value other
     * than 0, 1 or 2 would behave the same.
     */
    public ChapterToolbarIcon(String label, Function0 onClick, Modifier modifier, boolean enabled, int iconRes) {
        this.lambdaId = 3;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconRes = iconRes;
    }

    /**
     * Differs from the five-argument String-first constructor only by one more int, and selects
     * case 2, SheetActionRow. The last int becomes iconRes.
     */
    public ChapterToolbarIcon(String label, Function0 onClick, Modifier modifier, boolean enabled, int flags, int iconRes) {
        this.lambdaId = 2;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconRes = iconRes;
    }

    /**
     * Putting the click handler first instead of the label selects case 1, SheetActionButton.
     */
    public ChapterToolbarIcon(Function0 onClick, Modifier modifier, String label, boolean enabled, int iconRes) {
        this.lambdaId = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            // In every branch the Integer argument is only checked, by the cast and getClass(),
            // which throw if it is not an Integer or is null. Its value is never used.
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike case 1 and the default branch, the changed flags here come from the
                // constant 3073 rather than from iconRes.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                ChapterComposables.ChapterToolbarIconContent(
                        this.iconRes,
                        changedFlags,
                        composer,
                        this.modifier,
                        this.label,
                        this.onClick,
                        this.enabled);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // With iconRes 4, for example, updateChangedFlags receives 4 | 1 = 5. An iconRes
                // that is already odd passes through unchanged.
                BottomSheetContainer.SheetActionButton(
                        RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1),
                        composer,
                        this.modifier,
                        this.label,
                        this.onClick,
                        this.enabled);
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags come from the constant 1, and iconRes travels as its own
                // argument, as in case 0.
                BottomSheetContainer.SheetActionRow(
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        this.iconRes,
                        composer,
                        this.modifier,
                        this.label,
                        this.onClick,
                        this.enabled);
                break;
            }
            // Reached by lambdaId 3. It derives the flags the same way as case 1 but renders
            // SheetActionItem.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BottomSheetContainer.SheetActionItem(
                        RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1),
                        composer,
                        this.modifier,
                        this.label,
                        this.onClick,
                        this.enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
