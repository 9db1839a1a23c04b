/*
 * Supplies the body of a list screen as a Compose lambda. When invoke is called with a Composer
 * and a changed-flags Integer and the composer decides to run, it builds four things and hands
 * them, with the list state and overscroll settings, to OverscrollLazyColumn: a full-size modifier
 * combined with the stored connection, a padding value made from elevation, and a remembered item
 * lambda. Two constructors fill the same fields for a relevant-list screen and a review-list
 * screen, and record which one in arity. invoke casts the Object-typed fields back to that
 * screen's types. The item lambda is stored in the composer's remembered slot and is rebuilt only
 * on the first pass or when a compared input changes.
 */
package com.lorrovik.solnoro.ui.note.compose;

// 内容布局
public final class ListContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch in invoke, not a parameter count: 0 is set by the relevant-list
     * constructor and 1 by the review-list one, and any value other than 0 runs the default
     * branch.
     */
    public final int arity;
    public final androidx.compose.ui.input.nestedscroll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 nestedScrollConnection;
    public final float elevation;
    public final androidx.compose.foundation.lazy.Www_2 listState;
    public final com.lorrovik.solnoro.ui.compose.overscroll.OverscrollEffect overscrollEffect;
    public final com.lorrovik.solnoro.ui.compose.overscroll.OverscrollMode overscrollFlag;
    /**
     * Held as Object so that both screens fit; invoke casts it to RelevantListUiState when arity
     * is 0 and to ReviewListUiState otherwise.
     */
    public final Object uiState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final Object actions;
    public final androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragmentState;
    /**
     * Passed to the item lambda but never compared for changes, so a remembered lambda keeps the
     * expandedState it was built with until some other compared input changes.
     */
    public final androidx.compose.runtime.MutableIntState expandedState;

    /**
     * Builds the relevant-list variant (arity 0); invoke casts the connection back to
     * FloatingOffsetConnection before use.
     */
    public ListContentLambda(FloatingOffsetConnection nestedScrollConnection, float elevation,
                             androidx.compose.foundation.lazy.Www_2 listState,
                             com.lorrovik.solnoro.ui.compose.overscroll.OverscrollEffect overscrollEffect,
                             com.lorrovik.solnoro.ui.compose.overscroll.OverscrollMode overscrollFlag,
                             RelevantListUiState uiState, androidx.compose.runtime.MutableState selectedState,
                             RelevantListActions actions, androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragmentState,
                             androidx.compose.runtime.MutableIntState expandedState) {
        this.arity = 0;
        this.nestedScrollConnection = nestedScrollConnection;
        this.elevation = elevation;
        this.listState = listState;
        this.overscrollEffect = overscrollEffect;
        this.overscrollFlag = overscrollFlag;
        this.uiState = uiState;
        this.selectedState = selectedState;
        this.actions = actions;
        this.fragmentState = fragmentState;
        this.expandedState = expandedState;
    }

    /**
     * Builds the review-list variant (arity 1); fragmentState comes before selectedState here,
     * unlike the first constructor, so positional callers must follow this order.
     */
    public ListContentLambda(SwipeFlingConnection nestedScrollConnection, float elevation,
                             androidx.compose.foundation.lazy.Www_2 listState,
                             com.lorrovik.solnoro.ui.compose.overscroll.OverscrollEffect overscrollEffect,
                             com.lorrovik.solnoro.ui.compose.overscroll.OverscrollMode overscrollFlag,
                             ReviewListUiState uiState, androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragmentState,
                             androidx.compose.runtime.MutableState selectedState,
                             ReviewListActions actions,
                             androidx.compose.runtime.MutableIntState expandedState) {
        this.arity = 1;
        this.nestedScrollConnection = nestedScrollConnection;
        this.elevation = elevation;
        this.listState = listState;
        this.overscrollEffect = overscrollEffect;
        this.overscrollFlag = overscrollFlag;
        this.uiState = uiState;
        this.fragmentState = fragmentState;
        this.selectedState = selectedState;
        this.actions = actions;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0: {
                FloatingOffsetConnection floatingOffsetConnection = (FloatingOffsetConnection) this.nestedScrollConnection;
                RelevantListUiState relevantListUiState = (RelevantListUiState) this.uiState;
                RelevantListActions relevantListActions = (RelevantListActions) this.actions;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Unboxing obj2 throws NullPointerException on null, so callers must always pass
                // the flags as an Integer.
                int changed = (Integer) obj2;
                // Skip the body when the inputs did not change
                boolean hasChanges = (changed & 3) != 2;
                // Example: changed = 2 gives hasChanges false and forceFlag 0, so the composer may
                // skip; changed = 3 gives hasChanges true and forceFlag 1.
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    // fillMaxSize with fraction 1.0 takes all the available space, and that
                    // modifier is then combined with the stored connection.
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.input.nestedscroll.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion,
                            1.0f), floatingOffsetConnection, null);
                    float elevation = this.elevation;
                    // elevation feeds both this padding and the item lambda, which is why it is
                    // also among the inputs compared below.
                    Kkkkkkkkkkkk.Ill_2 contentPadding = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f,
                            0.0f, 0.0f, elevation, 7);
                    // The non-short-circuit | runs every changed and changedInstance call on each
                    // pass, so the composer compares the same inputs in the same slots each time;
                    // with || the later comparisons would be skipped as soon as one input had
                    // changed.
                    boolean changedUi = composerImpl.changedInstance(relevantListUiState)
                            | composerImpl.changed(elevation);
                    androidx.compose.runtime.MutableState selectedState = this.selectedState;
                    boolean changedState = changedUi | composerImpl.changed(selectedState)
                            | composerImpl.changed(relevantListActions);
                    androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragmentState = this.fragmentState;
                    // This branch compares uiState, elevation, selectedState, actions and
                    // fragmentState in that order, and the order must stay fixed from pass to
                    // pass.
                    boolean changedAny = changedState | composerImpl.changedInstance(fragmentState);
                    // Remembered list content, recreated when any input changed
                    Object content = composerImpl.rememberedValue();
                    // On the first pass the slot holds Composer.Companion.getEmpty(), so the
                    // lambda is built at least once even when no input reports a change.
                    if (changedAny || content
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        ListItemsLambda itemsLambda = new ListItemsLambda(relevantListUiState, elevation,
                                relevantListActions, selectedState, this.expandedState, fragmentState);
                        composerImpl.updateRememberedValue(itemsLambda);
                        content = itemsLambda;
                    }
                    kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) content;
                    // The remembered instance, not a fresh one, is passed as the item content, so
                    // a pass with no changes reuses the same lambda.
                    lazylist.OverscrollLazyColumnKt.OverscrollLazyColumn(modifier, this.listState, contentPadding,
                            null, null, null, false, this.overscrollEffect, this.overscrollFlag, listContent,
                            composer, 0, 0, 248);
                } else {
                    // When the composer decides not to run the body, skipToGroupEnd keeps what
                    // this group emitted before.
                    composerImpl.skipToGroupEnd();
                }
                // Both branches return Unit whether or not the body ran.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Same flow as the relevant-list branch but with review-list types; this cast
                // needs the SwipeFlingConnection given to the second constructor.
                SwipeFlingConnection swipeFlingConnection = (SwipeFlingConnection) this.nestedScrollConnection;
                ReviewListUiState reviewListUiState = (ReviewListUiState) this.uiState;
                ReviewListActions reviewListActions = (ReviewListActions) this.actions;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Skip the body when the inputs did not change
                boolean hasChanges = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.input.nestedscroll.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion,
                            1.0f), swipeFlingConnection, null);
                    float elevation = this.elevation;
                    Kkkkkkkkkkkk.Ill_2 contentPadding = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.0f,
                            0.0f, 0.0f, elevation, 7);
                    boolean changedUi = composerImpl.changedInstance(reviewListUiState)
                            | composerImpl.changed(elevation);
                    androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2 fragmentState = this.fragmentState;
                    boolean changedFragment = changedUi | composerImpl.changedInstance(fragmentState);
                    androidx.compose.runtime.MutableState selectedState = this.selectedState;
                    // Here the comparison order is uiState, elevation, fragmentState,
                    // selectedState, actions, which differs from the first branch; each branch
                    // only needs its own order to stay stable.
                    boolean changedAny = changedFragment | composerImpl.changed(selectedState)
                            | composerImpl.changed(reviewListActions);
                    // Remembered list content, recreated when any input changed
                    Object content = composerImpl.rememberedValue();
                    if (changedAny || content
                            == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The arguments follow the review-list order of ListItemsLambda, with
                        // fragmentState third and expandedState last, unlike the relevant-list
                        // call above.
                        ListItemsLambda itemsLambda = new ListItemsLambda(reviewListUiState, elevation, fragmentState,
                                reviewListActions, selectedState, this.expandedState);
                        composerImpl.updateRememberedValue(itemsLambda);
                        content = itemsLambda;
                    }
                    kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) content;
                    lazylist.OverscrollLazyColumnKt.OverscrollLazyColumn(modifier, this.listState, contentPadding,
                            null, null, null, false, this.overscrollEffect, this.overscrollFlag, listContent,
                            composer, 0, 0, 248);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
