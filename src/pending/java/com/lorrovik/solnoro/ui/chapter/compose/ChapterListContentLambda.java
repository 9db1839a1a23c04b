/*
 * Renders a chapter list as a lazy column. The runtime calls this body with a Composer and an int
 * of change flags. When the composer says the body must run, it builds a full-width modifier and
 * content padding from dimension resources, then reuses or rebuilds a remembered
 * ChapterListContentItems lambda from the captured view model, flag and states. It passes that
 * lambda, with listState, to LazyColumns.lazyColumn. Otherwise it skips its group, so the previous
 * output stays in place.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterUiState;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import layout.Paddings;
import layout.Sizes;
import lists.LazyColumns;
import res.Dimensions;

public final class ChapterListContentLambda implements Function2 {

    public final LazyListState listState;
    public final ChapterViewModel viewModel;
    public final MutableState firstState;
    public final ChapterUiState uiState;
    public final ChapterManagerActions actions;
    public final androidx.compose.runtime.Sssssss_2 observedState;
    public final boolean enabled;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public ChapterListContentLambda(LazyListState listState, ChapterViewModel viewModel, MutableState firstState, ChapterUiState uiState, ChapterManagerActions actions, androidx.compose.runtime.Sssssss_2 observedState, boolean enabled, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.uiState = uiState;
        this.actions = actions;
        this.observedState = observedState;
        this.enabled = enabled;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits count here. A value of 2 in them reports that no inputs changed,
        // so intValue 2 or 6 gives false, while 0, 1 or 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            Modifier modifier = Sizes.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The first and third sizes come from the same dimension resource, the second is zero
            // and the fourth uses another resource.
            PaddingValues contentPadding = Paddings.paddingValues(Dimensions.dimensionResource(2131165416, composer, 0), 0.0f, Dimensions.dimensionResource(2131165416, composer, 0), Dimensions.dimensionResource(2131165748, composer, 0), 2);
            // Plain | rather than || makes every changed call run, in the same order on every
            // pass, because each call reads and stores its own slot in the composer. viewModel is
            // compared by identity through changedInstance, and the rest by equality.
            boolean changed = composerImpl.changedInstance(this.viewModel)
                    | composerImpl.changed(this.firstState)
                    | composerImpl.changed(this.uiState)
                    | composerImpl.changed(this.actions)
                    | composerImpl.changed(this.observedState)
                    | composerImpl.changed(this.enabled)
                    | composerImpl.changed(this.secondState)
                    | composerImpl.changed(this.thirdState)
                    | composerImpl.changed(this.fourthState);
            Object rememberedValue = composerImpl.rememberedValue();
            // The empty sentinel means no value has been stored yet, as on the first composition,
            // so a lambda is built even when nothing reports a change.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new ChapterListContentItems(this.viewModel, this.enabled, this.uiState, this.actions, this.firstState, this.observedState, this.secondState, this.thirdState, this.fourthState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The remembered value is cast to Function1 and passed along with listState, so the
            // scroll position lives outside this lambda and is not part of the change check.
            LazyColumns.lazyColumn(modifier, this.listState, contentPadding, null, null, null, false, null, (Function1) rememberedValue, composer, 6, 504);
        } else {
            // Leaves the output of the previous composition untouched for this group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
