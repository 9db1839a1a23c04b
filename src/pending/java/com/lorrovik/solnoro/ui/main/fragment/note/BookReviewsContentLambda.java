/*
 * Compose callback that picks its work by index: drawing the fragment's Content inside a group the
 * composer may skip, calling Content again on recomposition, or wrapping the content in the themed
 * surface. The themed case builds an index-0 instance of this class as its inner content, so
 * control runs from the theme wrapper down into the skippable Content call. Each path returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.note;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme4.DarkColorScheme;

public final class BookReviewsContentLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final BookReviewsFragment fragment;

    // Always builds the recompose-scope variant; the passed index is not used.
    public BookReviewsContentLambda(BookReviewsFragment bookReviewsFragment, int i4) {
        this.index = 1;
        this.fragment = bookReviewsFragment;
    }

    /**
     * The byte parameter only tells this constructor apart from the one above, letting the caller
     * choose the index.
     */
    public BookReviewsContentLambda(BookReviewsFragment bookReviewsFragment, int i4, byte b) {
        this.index = i4;
        this.fragment = bookReviewsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is cast before the switch, so it must be an Integer even on the
        // index-1 path that never reads it.
        Integer num = (Integer) obj2;
        switch (this.index) {
            case 0:
                // Draws the fragment content unless the group can be skipped
                if (((ComposerImpl) composer).shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    this.fragment.Content(composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                // Recomposition entry point
                this.fragment.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Wraps the content in the app theme
                if (((ComposerImpl) composer).shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // The nested instance uses index 0, so the themed content goes through the
                    // skippable branch above instead of calling Content directly.
                    DarkColorScheme.ThemeSurface(false, lambdas.ComposableLambdas.rememberLambda(-2126550020, new BookReviewsContentLambda(this.fragment, 0, (byte) 0), composer), composer, 48, 1);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
