/*
 * Holds the arguments for one of two bottom-sheet item composables and replays that call when
 * invoked with a Composer and an Integer. Each constructor fixes caseIndex to 0 or 1 and stores
 * its values in shared Object-typed fields. invoke casts those fields back according to caseIndex,
 * so the runtime type of modifier, shape and callback depends on which constructor built the
 * instance. Each invocation renders once and returns Done.INSTANCE.
 */
package com.lorrovik.solnoro.ui;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetComposables;

import core.Done;
import core.FunctionBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import shapes.SheetShape;
import style.StyleSpec;

public final class BottomSheetItemContent implements Function2 {

    /**
     * Set only by the chosen constructor. In invoke, 0 selects Composables.StyledItem and any
     * other value falls to the default branch, which calls BottomSheetComposables.SheetItem.
     */
    public final int caseIndex;
    public final Object modifier;
    public final Object shape;
    public final FunctionBase callback;
    public final int flags;
    public final float padding;
    public final boolean visible;

    /**
     * Builds the StyledItem case: modifier holds the StyleSpec and shape holds the ItemSpec, which
     * case 0 of invoke casts back to those types.
     */
    public BottomSheetItemContent(StyleSpec colorScheme,
                                  ItemSpec spec, float padding,
                                  boolean visible, Function1 callback, int flags) {
        this.caseIndex = 0;
        this.modifier = colorScheme;
        this.shape = spec;
        this.padding = padding;
        this.visible = visible;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Builds the SheetItem case: modifier holds a Compose Modifier, shape a SheetShape and
     * callback a Function0. The default branch of invoke relies on exactly these types when it
     * casts.
     */
    public BottomSheetItemContent(int flags, boolean hasAction, androidx.compose.ui.Modifier modifier,
                                  float padding, SheetShape shape,
                                  Function0 callback, int maxLines) {
        this.caseIndex = 1;
        this.flags = flags;
        this.visible = hasAction;
        this.modifier = modifier;
        this.padding = padding;
        this.shape = shape;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer;
        int changed;

        switch (caseIndex) {
            case 0: {
                StyleSpec colorScheme =
                        (StyleSpec) modifier;
                ItemSpec spec =
                        (ItemSpec) shape;
                Function1 contentFactory =
                        (Function1) callback;
                composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Sets bit 0 of the stored flags before converting them. For example, flags 4
                // becomes 5 and flags 5 stays 5.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Composables.StyledItem(
                        colorScheme, spec, padding, visible,
                        contentFactory, composer, changed);
                break;
            }
            default: {
                androidx.compose.ui.Modifier compModifier =
                        (androidx.compose.ui.Modifier) modifier;
                SheetShape containerShape =
                        (SheetShape) shape;
                Function0 listener =
                        (Function0) callback;
                composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // Here flags is not merged into the mask; it goes to SheetItem as an ordinary
                // first argument, and the mask is derived from the constant 1 alone.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetComposables.SheetItem(
                        flags, visible, compModifier, padding,
                        containerShape, listener, composer, changed);
                break;
            }
        }
        return Done.INSTANCE;
    }
}
