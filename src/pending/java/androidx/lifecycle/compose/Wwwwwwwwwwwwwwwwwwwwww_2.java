/*
 * Packs the arguments of one of three composable calls into a Function2 so the call can be run
 * again later with a Composer and an Integer. Each constructor stores two objects and two ints.
 * invoke casts them back to the types the chosen branch needs and forwards them, taking the
 * Composer from its first argument.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Illlllllllllll_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.compose.components.ReadingComponents;
import com.lorrovik.solnoro.ui.compose.components.ScreenComponents;

import f3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Several composable lambdas share this class; the first int field selects the body that runs.
public final class Wwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    /**
     * Branch selector: 0 forwards to LifecycleEffectKt, 1 to ReadingContent, and any other value
     * to ScreenContent.
     */
    public final int Illlllllllllllllllllllllllll;
    public final Object Illllllllllllllllllllllll;
    public final int Illllllllllllllllllllllllll;
    public final Object Illlllllllllllllllllllll;
    public final int Illlllllllllllllllllllllll;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.Illllllllllllllllllllllllll;
        int i2 = this.Illlllllllllllllllllllllll;
        int i3 = this.Illlllllllllllllllllllllllll;
        Object obj3 = this.Illlllllllllllllllllllll;
        Object obj4 = this.Illllllllllllllllllllllll;
        switch (i3) {
            case 0:
                // Unlike the other branches, this one passes the raw Integer and both ints
                // unchanged and returns whatever the callee returns.
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwww((LifecycleOwner) obj4, (an.Wwwwwwwwwwwwwwwwwwwwwww_2) obj3, i, i2, (Composer) obj, (Integer) obj2);
            case 1:
                Illlllllllllll_2 state = (Illlllllllllll_2) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the stored flags before updateChangedFlags, so a stored 6 is
                // passed on as 7, while i2 goes through untouched.
                ReadingComponents.ReadingContent(state, modifier, composer, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) obj4;
                an.Wwwwwwwwwwwwwwwwwwwwwww_2 block = (an.Wwwwwwwwwwwwwwwwwwwwwww_2) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the roles swap: i is passed as is, and i2 is the value that gets bit 0 set.
                ScreenComponents.ScreenContent(i, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.updateChangedFlags(i2 | 1), composer2, function0, block);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects the ScreenContent branch, where i becomes that call's first argument and i2
     * its flags.
     */
    public Wwwwwwwwwwwwwwwwwwwwww_2(Function0 function0, int i, an.Wwwwwwwwwwwwwwwwwwwwwww_2 block, int i2) {
        this.Illlllllllllllllllllllllllll = 2;
        this.Illllllllllllllllllllllll = function0;
        this.Illllllllllllllllllllllllll = i;
        this.Illlllllllllllllllllllll = block;
        this.Illlllllllllllllllllllllll = i2;
    }

    /**
     * The selector comes last. For selector 1 the two objects must be the state and the Modifier,
     * in that order, or invoke throws ClassCastException.
     */
    public Wwwwwwwwwwwwwwwwwwwwww_2(Object obj, Object obj2, int i, int i2, int i3) {
        this.Illlllllllllllllllllllllllll = i3;
        this.Illllllllllllllllllllllll = obj;
        this.Illlllllllllllllllllllll = obj2;
        this.Illllllllllllllllllllllllll = i;
        this.Illlllllllllllllllllllllll = i2;
    }
}
