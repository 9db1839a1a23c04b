/*
 * Forwards a content string, a label, a Modifier and an action to one of two BottomSheetContainer
 * text composables, in the (Composer, Integer) lambda form. The constructor used fixes arity, and
 * invoke() passes the same four values to TextContent (0) or TextContentDefault (1) with flags
 * rebuilt from the constant 1.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TextContentLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int arity;

    public final String content;
    public final Modifier modifier;
    public final String label;
    public final Function0 action;

    /**
     * The String, Modifier, String order selects this overload and yields the TextContentDefault
     * case.
     */
    public TextContentLambda(String str, Modifier modifier, String str2, Function0 provider, int i) {
        this.arity = 1;
        this.content = str;
        this.modifier = modifier;
        this.label = str2;
        this.action = provider;
    }

    /**
     * The String, String, Modifier order selects this overload and the TextContent case; swapping
     * argument order at a call site changes which composable renders.
     */
    public TextContentLambda(String str, String str2, Modifier modifier, Function0 provider, int i) {
        this.arity = 0;
        this.content = str;
        this.label = str2;
        this.modifier = modifier;
        this.action = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags and composer come before the data arguments here; flags start from 1
                // because no caller flags are stored.
                BottomSheetContainer.TextContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, content, label, action);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BottomSheetContainer.TextContentDefault(RecomposeScopeImplKt.updateChangedFlags(1), composer2, modifier, content, label, action);
                break;
        }
        return Unit.INSTANCE;
    }
}
