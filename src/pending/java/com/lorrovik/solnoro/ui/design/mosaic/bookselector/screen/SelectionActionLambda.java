/*
 * Supplies composable bodies to BookSelectorScreen as functions of a Composer and an int of
 * changed flags. Variant 0, which the one-argument constructor sets, draws a text with the number
 * of selected book ids. Variant 1 calls SelectorToolbar, and 2 or any other value calls
 * SelectorContent. The view model is the only state carried, and it is read when the body runs.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen;

import androidx.compose.material.MaterialText;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Wwwwwwwwww_2;

import kotlin.Unit;

import com.lorrovik.solnoro.R;

public final class SelectionActionLambda implements kotlin.jvm.functions.Function2 {

    // Selects which of the composable bodies below this instance runs
    public final int variant;
    public final com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel viewModel;

    public SelectionActionLambda(com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    public SelectionActionLambda(com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel viewModel, int i, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits equal 2 the inputs are unchanged, so the composer may skip
                // this body. For example, changed 6 gives 6 & 3 = 2 and parametersChanged false,
                // while changed 5 gives 1 and parametersChanged true.
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The count is the size of the selected id set, so each id counts once. The
                    // resource formats it, so three selected ids put 3 into the
                    // selector_x_books_selected text, drawn at 15sp.
                    String text = app.network2.StringResources.formattedString(R.string.selector_x_books_selected, new Object[]{Integer.valueOf(this.viewModel.getSelectedIds().size())}, composer);
                    MaterialText.text(text, null, Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww, units.TextUnits.toSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                } else {
                    // When the body is skipped, the text from the last composition stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passing 1 instead of the caller's flags forces SelectorToolbar to run rather
                // than skip.
                BookSelectorScreen.SelectorToolbar(this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BookSelectorScreen.SelectorContent(this.viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                BookSelectorScreen.SelectorContent(this.viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
