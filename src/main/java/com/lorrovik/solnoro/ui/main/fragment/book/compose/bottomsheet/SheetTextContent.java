/*
 * Draws the action controls of a book bottom sheet as a Compose content lambda with two modes. The
 * default mode lays out a button bar and fills it with a remembered lambda that is a copy of this
 * object in mode 0, carrying the same book, selection flag and click handler. Mode 0 draws the
 * single action button with a string resource label. Both modes skip their body when Compose
 * reports unchanged inputs.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.common.model.vo.Collection2;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import app.ui.util3.ComposeHelpers;

public final class SheetTextContent implements kotlin.jvm.functions.Function2 {

    public final int mode;

    public final Collection2 book;

    public final kotlin.jvm.functions.Function0 onClick;

    public final boolean selected;

    public SheetTextContent(final Collection2 collection, final boolean selected, final kotlin.jvm.functions.Function0 provider, int mode) {
        this.mode = mode; this.book = collection; this.selected = selected; this.onClick = provider;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                // When the low two bits of the changed flags equal 2, no input changed and the
                // composer may skip straight to the group end.
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, 1 & ((changed & 3) ^ 2))) {
                    // The button is enabled only when a book is present and not yet selected; with
                    // a book and selected true it is shown as selected but disabled.
                    BottomSheetContainer.ActionButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131887406, composer, 0), this.onClick, null, this.book != null && !this.selected, this.selected, null, composer, 0, 36);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int changed2 = (Integer) p1;
                if (((ComposerImpl) composer2).shouldExecute((changed2 & 3) != 2, 1 & ((changed2 & 3) ^ 2))) {
                    BottomSheetContainer.ButtonBar(null, lambdas.ComposableLambdas.rememberComposableLambda(-584044195, new SheetTextContent(this.book, this.selected, this.onClick, 0), composer2), composer2, 48, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
