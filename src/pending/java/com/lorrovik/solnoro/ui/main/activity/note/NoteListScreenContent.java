/*
 * Builds the main body of the note list screen as a composable lambda. When Compose does not skip
 * it, it lays out a weighted LazyNoteList with padding and spacing from dimension resources and
 * passes in the captured notes, content state, scroll state and overscroll effect. Two helper
 * lambdas are cached in composition slots: one is created once and the other is rebuilt when the
 * activity instance changes. Each row is drawn by a TagNoteListItemRenderer wrapped as a
 * composable lambda, and the remaining captured values, including context and stateHolder, are
 * handed to that renderer rather than used here.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import android.content.Context;

import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState;
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag;
import com.lorrovik.solnoro.ui.main.activity.book.BookListLambdaInvoker;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import app.compose.internal.ComposeLayoutHelper;
import app.compose.internal.ContentPadding;
import composelayout.ListItemAlignment;
import composelayout.ListItemArrangement;
import composelayout.ListItemScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.network2.StringResources;

import java.util.List;
import java.util.Set;

/**
 * @func 书摘列表主内容
 */
public final class NoteListScreenContent implements Function2 {
    public final List $notes;
    public final SegmentedControlState $contentState;
    public final androidx.compose.foundation.lazy.LazyListState $lazyListState;
    public final OverscrollFlag $overscrollEffect;
    /**
     * Used only as the bottom content padding of the list.
     */
    public final float $spacing;
    public final TagNoteListActivity activity;
    public final List $tags;
    public final String $title;
    public final int $pageSize;
    public final int $pageIndex;
    public final boolean $isExpanded;
    public final Set $selectedIds;
    public final Context context;

    public NoteListScreenContent(List notes, SegmentedControlState contentState, androidx.compose.foundation.lazy.LazyListState lazyListState, OverscrollFlag overscrollEffect, float spacing, TagNoteListActivity activity, List tags, String title, int pageSize, int pageIndex, boolean isExpanded, Set selectedIds, Context context, androidx.compose.runtime.MutableIntState stateHolder) {
        this.$notes = notes;
        this.$contentState = contentState;
        this.$lazyListState = lazyListState;
        this.$overscrollEffect = overscrollEffect;
        this.$spacing = spacing;
        this.activity = activity;
        this.$tags = tags;
        this.$title = title;
        this.$pageSize = pageSize;
        this.$pageIndex = pageIndex;
        this.$isExpanded = isExpanded;
        this.$selectedIds = selectedIds;
        this.context = context;
        this.stateHolder = stateHolder;
    }

    /**
     * Declared after the constructor but assigned in it like the other fields; only the row
     * renderer reads it.
     */
    public final androidx.compose.runtime.MutableIntState stateHolder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int defaultFlag = TagNoteListActivity.DEFAULT_FLAG;
        // The low two bits of the changed mask equal 2 when nothing changed; for example 2 gives
        // false and 3 gives true, and shouldExecute then decides whether the body runs.
        boolean parametersChanged = (intValue & 3) != 2;
        int changedBits = intValue & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, changedBits)) {
            androidx.compose.ui.Modifier modifier = ComposeLayoutHelper.weight(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Start and end padding read the same dimension resource, while the top padding shares
            // its resource with the spacing between items.
            float startPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166161, composer, 0);
            float topPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165483, composer, 0);
            float endPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166161, composer, 0);
            ContentPadding contentPadding = new ContentPadding(startPadding, topPadding, endPadding, this.$spacing);
            ListItemAlignment verticalAlignment = ListItemScopes.Top;
            ListItemArrangement horizontalArrangement = ListItemScopes.spacedBy(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165483, composer, 0));
            // 组合槽位中的缓存值，为空标记时才新建并写回
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == emptyMarker) {
                // Created without a key, so the same instance is reused for as long as this call
                // stays in composition.
                rememberedValue = new BookListLambdaInvoker(20);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 componentView = (Function2) rememberedValue;
            TagNoteListActivity activity = this.activity;
            // Keying on the activity instance rebuilds the lambda when a new activity arrives, so
            // it does not keep calling into an old one.
            boolean changed = composerImpl.changedInstance(activity);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new TagNoteActionLambda(activity, 13);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 onItemClick = (Function0) rememberedValue2;
            // Each row is drawn by this renderer, which receives the captured values this lambda
            // does not use itself.
            ComposableLambda itemContent = ComposableLambdas.composableLambda(1922446613, new TagNoteListItemRenderer(this.$tags, this.activity, this.$title, this.$pageSize, this.$pageIndex, this.$isExpanded, this.$selectedIds, this.context, this.stateHolder), composer);
            // The last argument is a constant changed mask for LazyNoteList, independent of the
            // mask this lambda received.
            ComponentsKt.LazyNoteList(modifier, this.$notes, this.$contentState, this.$lazyListState, this.$overscrollEffect, contentPadding, horizontalArrangement, componentView, onItemClick, itemContent, composer, 817889286);
        } else {
            // Skipping leaves the previous list output in place, and none of the cached lambdas
            // are touched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
