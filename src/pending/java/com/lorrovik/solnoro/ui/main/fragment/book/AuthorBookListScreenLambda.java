/*
 * Builds the Compose content of the author book list screen as a chain of nested lambdas on one
 * fragment. Type 0 calls DarkColorScheme.Theme with false around a type 1 lambda, type 1 wraps
 * AppTheme around a type 2 lambda, and type 2 draws the fragment's Content, so the content ends up
 * inside both themes. Any other type calls Content again for a recomposition restart, without the
 * skip check.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme4.DarkColorScheme;
import com.lorrovik.solnoro.ui.compose.theme.ThemeKtKt;

public final class AuthorBookListScreenLambda implements kotlin.jvm.functions.Function2 {

    // 0: theme, 1: container, 2: fragment content, otherwise: restart of the fragment content
    public final int type;

    public final AuthorBookListFragment fragment;

    // Always builds the restart lambda; the passed type is ignored
    public AuthorBookListScreenLambda(final AuthorBookListFragment authorBookListFragment, final int type) {
        this.type = 3;
        this.fragment = authorBookListFragment;
    }

    /**
     * The unused byte only tells this constructor apart from the two-argument one, which forces
     * the restart type.
     */
    public AuthorBookListScreenLambda(final AuthorBookListFragment authorBookListFragment, final int type, final byte marker) {
        this.type = type;
        this.fragment = authorBookListFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // Low two bits equal to 2 mean unchanged inputs, so the composer may skip to the
                // end of the group.
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, 1 & ((changed & 3) ^ 2))) {
                    int i = 1;
                    // The fixed key lets Compose remember one inner lambda across recompositions
                    // instead of building a new one each pass.
                    DarkColorScheme.Theme(false, lambdas.ComposableLambdas.rememberComposableLambda(-72672837, new AuthorBookListScreenLambda(this.fragment, i, (byte) 0), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                int changed2 = (Integer) p1;
                if (((ComposerImpl) composer2).shouldExecute((changed2 & 3) != 2, 1 & ((changed2 & 3) ^ 2))) {
                    int i2 = 2;
                    ThemeKtKt.AppTheme(lambdas.ComposableLambdas.rememberComposableLambda(-2138121193, new AuthorBookListScreenLambda(this.fragment, i2, (byte) 0), composer2), composer2, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                int changed3 = (Integer) p1;
                if (((ComposerImpl) composer3).shouldExecute((changed3 & 3) != 2, 1 & ((changed3 & 3) ^ 2))) {
                    this.fragment.Content(composer3, 0);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).intValue();
                // The incoming flags are ignored; updateChangedFlags(1) passes a fresh value with
                // only the lowest bit set, as restart calls do.
                this.fragment.Content(composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
