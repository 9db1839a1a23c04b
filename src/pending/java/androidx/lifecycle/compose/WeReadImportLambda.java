/*
 * Holds a two-way composable call chosen by kind, built from four objects, a Function1 callback
 * and two ints. Kind 0 passes everything to a LifecycleEffectKt helper, including both ints
 * unchanged, and returns its result. Any other kind treats first as a WeReadBatchImportActivity
 * and calls ImportOptionsContent with a Modifier, an option, a list, the callback, the Composer,
 * firstInt with its low bit set through ChangedFlags.updateChangedFlags, and secondInt unchanged,
 * then returns BookNameFormatter.INSTANCE.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity;
import com.lorrovik.solnoro.viewmodel.data.WeReadImportData;

import flags.ChangedFlags;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class WeReadImportLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function1 callback;
    /**
     * In the default branch firstInt is the flags source, so 4 becomes 5; in kind 0 both ints are
     * passed raw.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * The kind is the last argument, after the callback and the two ints.
     */
    public WeReadImportLambda(Object obj, Object obj2, Object obj3, Object obj4, Function1 callback, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.callback = callback;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first three objects pass uncast; only fourth must be a LifecycleOwner.
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.first, this.second, this.third, (LifecycleOwner) this.fourth, this.callback, this.firstInt, this.secondInt, (Composer) obj, (Integer) obj2);
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = WeReadBatchImportActivity.stability;
                ((WeReadBatchImportActivity) this.first).ImportOptionsContent((Modifier) this.second, (WeReadImportData.Option) this.third, (List) this.fourth, this.callback, composer, ChangedFlags.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return BookNameFormatter.INSTANCE;
        }
    }
}
