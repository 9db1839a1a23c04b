package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorrovik.solnoro.ui.ComposePlaygroundActivity;
import com.lorrovik.solnoro.ui.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambdas of the screens' composables, merged into one class: kind picks the body, target
 * is the screen and changed the flags its composable was called with. Each body calls the composable
 * again with those flags (bit 0 forced on, as a restart does).
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final Object target;
    public final int changed;
    public final int kind;

    public RestartLambda(Object target, int changed, int kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (this.kind) {
            case 18:
                ((ComposePlaygroundActivity) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 19:
                ((OnBoardingActivity) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart body of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
