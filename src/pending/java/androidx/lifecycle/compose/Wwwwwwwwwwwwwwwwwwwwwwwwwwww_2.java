/*
 * Holds four untyped objects, one function value and two int flag words, and replays one of three
 * composable calls when invoke receives a composer and a boxed Integer. Which body runs, and so
 * what each slot is cast to, depends on the stored variant. The general constructor lets callers
 * pick any variant, while the typed constructor fixes variant 1 for the bottom sheet body. Variant
 * 0 returns what LifecycleEffectKt returns, and the others return Unit.INSTANCE.
 */
package androidx.lifecycle.compose;

import androidx.compose.foundation.lazy.Kkkkkkkkkkkkkkkkkk_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetComposables;
import com.lorrovik.solnoro.ui.compose.components.TextComposables;

import flags.ChangedFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sheet.SheetModel;

import core.AnyFunction;
import kotlin.Unit;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    public final int Illllllllllllllllllllllllll;
    public final Object Illllllllllllllllllllll;
    public final Object Illlllllllllllllllllll;
    public final Object Illllllllllllllllllll;
    public final Object Illlllllllllllllllll;
    public final AnyFunction Illlllllllllllllllllllllll;
    public final int Illllllllllllllllllllllll;
    public final int Illlllllllllllllllllllll;

    /**
     * Any variant value is accepted here, and nothing checks that the objects match the types
     * invoke later casts them to.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object first, Object second, Object third, Object fourth, AnyFunction function, int changedFlags, int defaultFlags, int variant) {
        this.Illllllllllllllllllllllllll = variant;
        this.Illllllllllllllllllllll = first;
        this.Illlllllllllllllllllll = second;
        this.Illllllllllllllllllll = third;
        this.Illlllllllllllllllll = fourth;
        this.Illlllllllllllllllllllllll = function;
        this.Illllllllllllllllllllllll = changedFlags;
        this.Illlllllllllllllllllllll = defaultFlags;
    }

    /**
     * The slots are filled out of parameter order: the callback goes into the function field and
     * text into the fourth slot, which is where case 1 reads them back. The variant is fixed at 1.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SheetModel sheetModel, Kkkkkkkkkkkkkkkkkk_2 lazyState, Long longArg, Function1 callback, String text, int changedFlags, int defaultFlags) {
        this.Illllllllllllllllllllllllll = 1;
        this.Illllllllllllllllllllll = sheetModel;
        this.Illlllllllllllllllllll = lazyState;
        this.Illllllllllllllllllll = longArg;
        this.Illlllllllllllllllllllllll = callback;
        this.Illlllllllllllllllll = text;
        this.Illllllllllllllllllllllll = changedFlags;
        this.Illlllllllllllllllllllll = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.Illllllllllllllllllllllll;
        int defaultFlags = this.Illlllllllllllllllllllll;
        Object third = this.Illllllllllllllllllll;
        Object second = this.Illlllllllllllllllllll;
        Object first = this.Illllllllllllllllllllll;
        int variant = this.Illllllllllllllllllllllllll;
        AnyFunction function = this.Illlllllllllllllllllllllll;
        Object fourth = this.Illlllllllllllllllll;
        // variant selects which composable body this shared lambda class runs
        switch (variant) {
            case 0:
                // Only fourth and the function are cast here. first, second and third reach
                // LifecycleEffectKt as plain objects.
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwww(first, second, third, (LifecycleOwner) fourth, (Function1) function, changedFlags, this.Illlllllllllllllllllllll, (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg, (Integer) changedArg);
            case 1:
                SheetModel sheetModel = (SheetModel) first;
                Kkkkkkkkkkkkkkkkkk_2 lazyState = (Kkkkkkkkkkkkkkkkkk_2) second;
                // third is cast to Long rather than unboxed, so a null value passes through to
                // SheetContent unchanged.
                Long longArg = (Long) third;
                Function1 callback = (Function1) function;
                String text = (String) fourth;
                int sheetDefaults = defaultFlags;
                Wwwwwwwwwwwwwwwwwwwwwwww_2 sheetComposer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
                ((Integer) changedArg).intValue();
                // The stored changed flags get bit 0 set before ChangedFlags.update, so 2 is
                // passed as 3. The default flags are forwarded as stored.
                BottomSheetComposables.SheetContent(sheetModel, lazyState, longArg, callback, text, sheetComposer, ChangedFlags.update(changedFlags | 1), sheetDefaults);
                return Unit.INSTANCE;
            // Variants other than 0 and 1 run this body, so the first three slots must be Strings,
            // fourth a Function2 and the function a Function0. A null String slot still passes its
            // cast.
            default:
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                Function2 twoArgFunction = (Function2) fourth;
                Function0 action = (Function0) function;
                int textDefaults = defaultFlags;
                Wwwwwwwwwwwwwwwwwwwwwwww_2 textComposer = (Wwwwwwwwwwwwwwwwwwwwwwww_2) composerArg;
                ((Integer) changedArg).intValue();
                TextComposables.TextContent(firstText, secondText, thirdText, twoArgFunction, action, textComposer, ChangedFlags.update(changedFlags | 1), textDefaults);
                return Unit.INSTANCE;
        }
    }
}
