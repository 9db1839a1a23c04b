/*
 * Packs the arguments of one of two composable calls into a single Function2 that Compose can
 * invoke with a Composer and a changed-flags int. Each constructor fixes state and stores its
 * arguments into shared fields whose declared types are loose. invoke switches on state and casts
 * them back. State 0 forwards everything to BookListCard.SegmentedListContent. Any other state,
 * which only the ten-argument constructor sets, builds padding and spacing, remembers a
 * BookGroupListContent and hands it to DateFormatter.lazyColumn. The field names fit only some of
 * the values they hold, so the casts in invoke must keep matching the constructor that set state.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollBehavior;
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollController;
import com.lorrovik.solnoro.ui.main.activity.statistics.BookGroupListContent;
import core.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import lambdas.ContentLambda;
import layout.Arrangements;
import app.compose.internal.ContentPadding;
import layout.Sizes;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import app.ui.util2.DateFormatter;
import app.network2.StringResources;

// state selects which composable this lambda renders.
public final class LazyListContentLambda implements Function2 {
    /**
     * Used the same way by both variants and passed through without casting.
     */
    public final androidx.compose.foundation.lazy.Www_2 lazyListState;
    public final OverscrollController overscrollEffect;
    public final Function onScrolled;
    public final Function onLoadMore;
    public final Object headerContent;
    public final List items;
    public final Object key;
    public final Object itemContent;
    public final Object footerContent;
    /**
     * Despite its name this never holds the Composer, which arrives as invoke's first argument; it
     * holds the ContentLambda for state 0 or a MutableIntState otherwise.
     */
    public final Object composer;
    public final int state;

    /**
     * Stores overscrollBehavior in headerContent and the key String in key; the default branch
     * casts these back to the same types.
     */
    public LazyListContentLambda(androidx.compose.foundation.lazy.Www_2 lazyListState, OverscrollBehavior overscrollBehavior, OverscrollController overscrollEffect, List items, String key, Function1 itemContent, Function1 footerContent, Function1 onScrolled, Function1 onLoadMore, androidx.compose.runtime.MutableIntState composer) {
        this.state = 1;
        this.lazyListState = lazyListState;
        this.headerContent = overscrollBehavior;
        this.overscrollEffect = overscrollEffect;
        this.items = items;
        this.key = key;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
        this.onScrolled = onScrolled;
        this.onLoadMore = onLoadMore;
        this.composer = composer;
    }

    /**
     * Here headerContent holds the Modifier, key the SegmentedControlState, itemContent the
     * ContentPadding and footerContent the SpacedArrangement, which is what branch 0 casts them
     * to.
     */
    public LazyListContentLambda(Modifier modifier, List items, SegmentedControlState segmentedControlState, androidx.compose.foundation.lazy.Www_2 lazyListState, OverscrollController overscrollEffect, ContentPadding contentPadding, SpacedArrangement arrangement, Function2 onScrolled, Function0 onLoadMore, ContentLambda content, int flags) {
        this.state = 0;
        this.headerContent = modifier;
        this.items = items;
        this.key = segmentedControlState;
        this.lazyListState = lazyListState;
        this.overscrollEffect = overscrollEffect;
        this.itemContent = contentPadding;
        this.footerContent = arrangement;
        this.onScrolled = onScrolled;
        this.onLoadMore = onLoadMore;
        this.composer = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0: {
                Modifier modifier = (Modifier) this.headerContent;
                SegmentedControlState segmentedControlState = (SegmentedControlState) this.key;
                ContentPadding contentPadding = (ContentPadding) this.itemContent;
                SpacedArrangement arrangement = (SpacedArrangement) this.footerContent;
                Function2 scrollHandler = (Function2) this.onScrolled;
                Function0 loadMoreHandler = (Function0) this.onLoadMore;
                ContentLambda content = (ContentLambda) this.composer;
                Composer currentComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags given to the child come from a fixed constant rather than from obj2,
                // so the child gets the same changed bits on every call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(817889287);
                BookListCard.SegmentedListContent(modifier, this.items, segmentedControlState, this.lazyListState, this.overscrollEffect, contentPadding, arrangement, scrollHandler, loadMoreHandler, content, currentComposer, changed);
                return Unit.INSTANCE;
            }
            default: {
                OverscrollBehavior overscrollBehavior = (OverscrollBehavior) this.headerContent;
                String str = (String) this.key;
                Function1 itemHandler = (Function1) this.itemContent;
                Function1 footerHandler = (Function1) this.footerContent;
                Function1 scrollHandler = (Function1) this.onScrolled;
                Function1 loadMoreHandler = (Function1) this.onLoadMore;
                androidx.compose.runtime.MutableIntState contentState = (androidx.compose.runtime.MutableIntState) this.composer;
                Composer currentComposer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Reads the low two bits of the incoming flags: 2 gives shouldRender false and
                // forceFlag 0, while 0, 1 or 3 give true, and forceFlag is the lowest bit alone.
                boolean shouldRender = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                // When the composer says the work can be skipped, skipToGroupEnd keeps the earlier
                // output of this group.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    Modifier modifier = Sizes.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    // Start, top and end padding and the item spacing all read one dimension
                    // resource, while bottom padding reads a different one.
                    float start = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, currentComposer, 0);
                    float top = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, currentComposer, 0);
                    float end = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, currentComposer, 0);
                    float bottom = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165552, currentComposer, 0);
                    ContentPadding contentPadding = new ContentPadding(start, top, end, bottom);
                    VerticalArrangement topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    SpacedArrangement spacing = Arrangements.spacedBy(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, currentComposer, 0));
                    List list = this.items;
                    // Uses non-short-circuit | so that every changed call runs each time and the
                    // composer records all six values in the same order on each recomposition.
                    boolean changed = composerImpl.changedInstance(list)
                            | composerImpl.changed(str)
                            | composerImpl.changed(itemHandler)
                            | composerImpl.changed(footerHandler)
                            | composerImpl.changed(scrollHandler)
                            | composerImpl.changed(loadMoreHandler);
                    Object remembered = composerImpl.rememberedValue();
                    // The value is rebuilt on first composition, when the slot still holds the
                    // Empty sentinel, or when any compared argument differs from the one recorded
                    // last time.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        BookGroupListContent listContent = new BookGroupListContent(list, str, itemHandler, footerHandler, scrollHandler, loadMoreHandler, contentState);
                        composerImpl.updateRememberedValue(listContent);
                        remembered = listContent;
                    }
                    // The cast relies on BookGroupListContent being a Function1, which holds for
                    // every value stored above.
                    Function1 listContentLambda = (Function1) remembered;
                    // lazyListState and overscrollEffect come straight from fields and are not
                    // among the compared keys, so changing them does not rebuild the remembered
                    // content.
                    DateFormatter.lazyColumn(modifier, this.lazyListState, contentPadding, spacing, null, null, false, overscrollBehavior, this.overscrollEffect, listContentLambda, currentComposer, 6, 0, 232);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
