/*
 * Builds a fragment's Compose content from one class as a chain of nested lambdas, with the index
 * choosing each layer. Index 0 wraps index 1 in AppTheme. Index 1 wraps index 2 in ThemeSurface.
 * Index 2 passes index 3, with a full-size modifier and a resolved color, to a
 * Wwwwwwwwwwwwwwwwwwwwwwwww_2 call. Any other index calls drawContent on the fragment, and each
 * layer creates the next with that same fragment.
 */
package app.ui3;

import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;
import lambdas.ComposableLambdas;

import app.compose.internal.ComposeLayoutHelper;

import androidx.compose.material.Wwwwwwwwwwwwwwwwwwwwwwwww_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import com.lorrovik.solnoro.ui.compose.base.BaseComposeFragment;

import kotlin.Unit;

import app.network2.StringResources;

import kotlin.jvm.functions.Function2;

public final class FragmentContentLambda implements Function2 {
    public final int index;
    /**
     * Every lambda in the chain shares this fragment, but only the last layer reads it, through
     * drawContent.
     */
    public final BaseComposeFragment fragment;

    public FragmentContentLambda(BaseComposeFragment baseComposeFragment, int i) {
        this.index = i;
        this.fragment = baseComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both values follow the Compose skip convention: intValue 2 gives changed false
                // and flags 0, so shouldExecute may skip, while intValue 1 gives changed true and
                // flags 1.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    ThemeKtKt.AppTheme(ComposableLambdas.composableLambda(550542017, new FragmentContentLambda(this.fragment, 1), composer), composer, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    app.theme4.DarkColorScheme.ThemeSurface(false, ComposableLambdas.composableLambda(-1374803145, new FragmentContentLambda(this.fragment, 2), composer), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // The modifier comes from ComposeLayoutHelper.fillMax with 1.0f, whereas
                    // ComposeStateLambda passes the bare Modifier.Companion at the same point; the
                    // other arguments match that call.
                    Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(ComposeLayoutHelper.fillMax(androidx.compose.ui.Modifier.Companion, 1.0f), null, StringResources.resolveColor(2131100840), 0L, null, 0.0f, ComposableLambdas.composableLambda(617985139, new FragmentContentLambda(this.fragment, 3), composer), composer, 1572870, 58);
                } else {
                    // skipToGroupEnd leaves the group's earlier output in place when shouldExecute
                    // returns false.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles index 3 and any index other than 0, 1 or 2.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    this.fragment.drawContent(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
