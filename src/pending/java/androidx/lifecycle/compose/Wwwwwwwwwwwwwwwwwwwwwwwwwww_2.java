/*
 * Holds two objects, a block and three ints so that one of two composable calls can be replayed
 * later through invoke with a Composer and an Integer. The last constructor argument picks the
 * call: 0 forwards to LifecycleEffectKt, and any other value forwards to ListContent.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.compose.components.ListComponents;

import f3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Several composable lambdas share this class; the first int field selects the body that runs.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    public final int Illlllllllllllllllllllllllll;
    public final Object Illlllllllllllllllllllll;
    public final Object Illllllllllllllllllllll;
    public final an.Wwwwwwwwwwwwwwwwwwwwwww_2 Illllllllllllllllllllllllll;
    public final int Illlllllllllllllllllllllll;
    public final int Illllllllllllllllllllllll;

    /**
     * With selector 0, obj must be an Object array and obj2 a LifecycleOwner. Otherwise both must
     * be Lists, or invoke throws ClassCastException.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, Object obj2, an.Wwwwwwwwwwwwwwwwwwwwwww_2 block, int i, int i2, int i3) {
        this.Illlllllllllllllllllllllllll = i3;
        this.Illlllllllllllllllllllll = obj;
        this.Illllllllllllllllllllll = obj2;
        this.Illllllllllllllllllllllllll = block;
        this.Illlllllllllllllllllllllll = i;
        this.Illllllllllllllllllllllll = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.Illlllllllllllllllllllllllll;
        Object obj3 = this.Illllllllllllllllllllll;
        Object obj4 = this.Illlllllllllllllllllllll;
        switch (i) {
            case 0:
                // Passes every stored value and the raw Integer unchanged and returns the callee's
                // result rather than Unit.
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwww((Object[]) obj4, (LifecycleOwner) obj3,
                        this.Illllllllllllllllllllllllll, this.Illlllllllllllllllllllllll, this.Illllllllllllllllllllllll,
                        (Composer) obj, (Integer) obj2);
            default:
                List list = (List) obj4;
                List list2 = (List) obj3;
                an.Wwwwwwwwwwwwwwwwwwwwwww_2 block = this.Illllllllllllllllllllllllll;
                int i2 = this.Illllllllllllllllllllllll;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the constructor's fourth argument, so 4 becomes 5, while its fifth
                // argument goes through untouched.
                ListComponents.ListContent(list, list2, block, composer, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.updateChangedFlags(this.Illlllllllllllllllllllllll | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
