/*
 * Holds a two-way composable call chosen by kind. Kind 0 sends the owner, a
 * LifecycleResumePauseEffectScope taken from first, a Function1 taken from second and the flags to
 * a LifecycleEffectKt helper, and returns its result. Any other kind casts the owner to
 * LoginOrRegisterActivity, calls LoginContent with the two strings and the flags with their low
 * bit set, then returns BookNameFormatter.INSTANCE.
 */
package androidx.lifecycle.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovik.solnoro.ui.vip.account.LoginOrRegisterActivity;

import flags.ChangedFlags;

import format.BookNameFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class LoginNavigationLambda implements Function2 {
    public final int kind;
    public final int flags;
    /**
     * In the default branch this must really be a LoginOrRegisterActivity, or the cast throws
     * ClassCastException.
     */
    public final LifecycleOwner owner;
    public final Object first;
    public final Object second;

    /**
     * The kind is the last argument, after the flags.
     */
    public LoginNavigationLambda(LifecycleOwner lifecycleOwner, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.owner = lifecycleOwner;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.owner, (LifecycleResumePauseEffectScope) this.first, (Function1) this.second, this.flags, (Composer) obj, (Integer) obj2);
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = LoginOrRegisterActivity.stability;
                ((LoginOrRegisterActivity) this.owner).LoginContent((String) this.first, (String) this.second, composer, ChangedFlags.updateChangedFlags(this.flags | 1));
                return BookNameFormatter.INSTANCE;
        }
    }
}
