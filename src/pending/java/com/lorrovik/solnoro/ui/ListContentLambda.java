/*
 * Serves as the body of a composable with two arguments, the Composer and an int of changed flags,
 * and its behaviour depends on $type, which is fixed by the constructor used. With the first
 * constructor, invoke recomposes ListContentKt from a string, a colour scheme, an offset, an
 * enabled flag, a list and a Function1. With the second, it stores four Function0 providers along
 * with enabled and offset. Invoking it then remembers an ActionDispatcher built from the first
 * provider, wraps the others in a BottomSheetVisibilityContent lambda, and passes these to a
 * cascade popup call. Fields are typed Object so the two constructors can share them, and each
 * branch casts them back.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.window.Kkkkkkkkk_2;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.ActionDispatcher;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import core.DelegateFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import app.compose.BottomSheetVisibilityContent;
import com.lorrovik.solnoro.ui.compose.theme.ColorScheme;

public final class ListContentLambda implements Function2 {
    public final Object $contentColor$inlined;
    public final DelegateFunction $content$delegate;
    public final int $type;
    public final float $offset$inlined;
    public final Object $visible$delegate;
    public final Object $dragOffset$delegate;

    /**
     * Type 0 puts the string into $dragOffset$delegate and the list into $visible$delegate, and
     * invoke casts them back to String and List, so these pairings must stay in step.
     */
    public ListContentLambda(String str, ColorScheme colorScheme, float f, boolean z, List list, Function1 function1, int i) {
        this.$type = 0;
        this.$dragOffset$delegate = str;
        this.$contentColor$inlined = colorScheme;
        this.$offset$inlined = f;
        this.$enabled = z;
        this.$visible$delegate = list;
        this.$content$delegate = function1;
    }

    public final boolean $enabled;

    /**
     * Type 1 maps provider to $dragOffset$delegate, provider2 to $contentColor$inlined, provider3
     * to $visible$delegate and provider4 to $content$delegate, and the default branch reads them
     * back in that same mapping.
     */
    public ListContentLambda(boolean z, Function0 provider, float f, Function0 provider2, Function0 provider3, Function0 provider4) {
        this.$type = 1;
        this.$enabled = z;
        this.$dragOffset$delegate = provider;
        this.$offset$inlined = f;
        this.$contentColor$inlined = provider2;
        this.$visible$delegate = provider3;
        this.$content$delegate = provider4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0:
                String str = (String) this.$dragOffset$delegate;
                ColorScheme colorScheme = (ColorScheme) this.$contentColor$inlined;
                float f = this.$offset$inlined;
                boolean z = this.$enabled;
                List list = (List) this.$visible$delegate;
                Function1 function1 = (Function1) this.$content$delegate;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but not used, and the changed value passed on comes
                // from the constant 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                OverscrollPlaygroundKt.ListContentKt(str, colorScheme, f, z, list, function1, composer, changed);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.$dragOffset$delegate;
                Function0 function02 = (Function0) this.$contentColor$inlined;
                Function0 function03 = (Function0) this.$visible$delegate;
                Function0 function04 = (Function0) this.$content$delegate;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The body runs unless the low two bits of the flags equal 2. For example, 6 & 3 =
                // 2 allows skipping, while 5 & 3 = 1 forces execution. Bit 0 is passed as the
                // second argument.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Kkkkkkkkk_2 popupFlags = new Kkkkkkkkk_2(31);
                    // The dispatcher sits in a composition slot and is rebuilt only when function0
                    // has changed or nothing has been remembered yet, so recompositions otherwise
                    // reuse the same instance.
                    boolean changed2 = composerImpl.changed(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionDispatcher(21, function0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ComposableLambda menuContent = ComposableLambdas.composableLambda(-1083767393, new BottomSheetVisibilityContent(function02, function0, function03, function04), composer2);
                    // Forwards the enabled flag, the remembered dispatcher, the offset, the popup
                    // flags and the menu content built above.
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$enabled, (Function0) rememberedValue, null, this.$offset$inlined, 0.0F, popupFlags, null, null, menuContent, composer2, 806879232, 428);
                } else {
                    // When skipping, the content already emitted for this group is kept rather
                    // than recomputed.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
