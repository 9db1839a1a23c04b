/*
 * Supplies composable content for a note header in two modes. Mode 0 wraps a mode-1 instance of
 * this same class in AppTheme. Mode 1 reads the holder's rating and draws a RatingBar whose click
 * callback is remembered across recompositions. Both modes skip their body and jump to the group
 * end when the composer says no re-run is needed.
 */
package com.lorrovik.solnoro.ui.note.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher;
import com.lorrovik.solnoro.ui.compose.components.RatingBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableLambdas;
import theme.AppThemeKt;

public final class NoteHeaderComposableLambda implements Function2 {
    public final NoteBookHeaderHolder holder;
    public final int mode;

    public NoteHeaderComposableLambda(NoteBookHeaderHolder noteBookHeaderHolder, int mode) {
        this.mode = mode;
        this.holder = noteBookHeaderHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        switch (this.mode) {
            case 0: {
                // The body runs unless the low two flag bits equal 2: flags 6 gives 6 & 3 = 2 and
                // may skip, while flags 3 gives 3 and must run. Bit 0 goes to shouldExecute along
                // with that.
                boolean shouldRun = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    // The nested mode-1 lambda is created through ComposableLambdas bound to this
                    // composer, so the rating bar is composed inside the theme.
                    AppThemeKt.AppTheme(false,
                            ComposableLambdas.create(1281628864, new NoteHeaderComposableLambda(this.holder, 1), composer),
                            composer, 48, 1);
                } else {
                    // Skipping keeps the output of the previous composition for this group.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldRun = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    NoteBookHeaderHolder headerHolder = this.holder;
                    // The rating is read during composition, so it is this value that the bar
                    // draws.
                    int rating = headerHolder.rating.getIntValue();
                    boolean holderChanged = composerImpl.changedInstance(headerHolder);
                    // Holds the callback stored in this slot on an earlier composition, or the
                    // composer's empty marker the first time through.
                    Object callback = composerImpl.rememberedValue();
                    // Recreate the remembered callback when the holder changed or nothing is remembered yet
                    if (holderChanged || callback
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        callback = new FactoryDispatcher(10, headerHolder);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // The remembered object is cast to Function0, which is the callback type
                    // RatingBar takes.
                    RatingBarKt.RatingBar(rating, (Function0) callback, null, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
