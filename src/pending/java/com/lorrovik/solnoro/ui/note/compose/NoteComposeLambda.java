/*
 * One Function2 holds two unrelated composable bodies, and the constructor used picks which one
 * invoke runs by setting arity to 0 or 1. Both constructors write their thirteen arguments into
 * the same thirteen Object fields, so the field names fit only the notes-list body; the settings
 * body reuses the same slots for other values. invoke takes a Composer and an Integer of change
 * flags, skips when nothing needs redrawing, and otherwise emits UI. Body 0 lays out a full-size
 * scrolling list whose item-content lambda is remembered and rebuilt only when tracked inputs
 * change. Body 1 wraps a new settings-content lambda in a page container on each run.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda2;
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag;
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2;
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingUiState;
import com.lorrovik.solnoro.ui.setting.activity.SecondarySettingContentLambda2;
import java.util.List;

/**
 * Instances are immutable after construction because all fields are final, so the same lambda can
 * be invoked on every recomposition with the same captured values.
 */
public final class NoteComposeLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the two lambda bodies invoke runs.
    public final int arity;
    /**
     * Values are stored as Object and cast back in invoke; each branch reads the slots in exactly
     * the order its own constructor wrote them, so reordering an assignment without the matching
     * cast causes a ClassCastException at composition time.
     */
    public final Object composerState;
    public final Object editorState;
    public final Object firstArg;
    public final Object itemList;
    public final Object keyboardState;
    public final Object listState;
    /**
     * The second constructor stores onConfirm here too, which compiles only because that
     * parameter's type is assignable to Function2.
     */
    public final kotlin.jvm.functions.Function2 onAction;
    public final Object overscrollHorizontal;
    public final Object overscrollVertical;
    public final Object noteState;
    public final Object paddingValues;
    public final Object stateSaver;
    public final Object viewportState;

    /**
     * Notes-list constructor: actions goes into paddingValues and preloadState into editorState,
     * and case 0 casts those same slots back to these types.
     */
    public NoteComposeLambda(
            DraggableNestedScroll draggableNestedScroll,
            androidx.compose.foundation.lazy.Www_2 lazyState,
            StretchOverscrollEffect2 overscrollVerticalEffect,
            OverscrollFlag overscrollHorizontalFlag,
            NotesListUiState uiState,
            List list,
            kotlin.jvm.functions.Function2 onActionCallback,
            NotesListActions actions,
            androidx.compose.runtime.MutableState composerMutableState,
            NoteListTextPreloadState preloadState,
            androidx.compose.runtime.MutableState keyboardMutableState,
            androidx.compose.runtime.MutableIntState stateSaverState,
            androidx.compose.runtime.MutableIntState viewportMutableState
    ) {
        this.arity = 0;
        this.firstArg = draggableNestedScroll;
        this.listState = lazyState;
        this.overscrollVertical = overscrollVerticalEffect;
        this.overscrollHorizontal = overscrollHorizontalFlag;
        this.noteState = uiState;
        this.itemList = list;
        this.onAction = onActionCallback;
        this.paddingValues = actions;
        this.composerState = composerMutableState;
        this.editorState = preloadState;
        this.keyboardState = keyboardMutableState;
        this.stateSaver = stateSaverState;
        this.viewportState = viewportMutableState;
    }

    /**
     * Settings constructor: settingsModel goes into keyboardState and onSave into editorState, an
     * order the casts in the default branch mirror.
     */
    public NoteComposeLambda(
            HeatChartSettingUiState heatChartState,
            kotlin.jvm.functions.Function0 onHeaderClick,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 onItemSelect,
            kotlin.jvm.functions.Function0 listState,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 onReset,
            kotlin.jvm.functions.Function0 onDismiss,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 onConfirm,
            kotlin.jvm.functions.Function0 dialogState,
            kotlin.jvm.functions.Function0 onClear,
            kotlin.jvm.functions.Function0 settingsModel,
            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 onSave,
            kotlin.jvm.functions.Function0 userState,
            kotlin.jvm.functions.Function1 host
    ) {
        this.arity = 1;
        this.firstArg = heatChartState;
        this.listState = onHeaderClick;
        this.overscrollVertical = onItemSelect;
        this.overscrollHorizontal = listState;
        this.noteState = onReset;
        this.itemList = onDismiss;
        this.onAction = onConfirm;
        this.paddingValues = dialogState;
        this.composerState = onClear;
        this.keyboardState = settingsModel;
        this.editorState = onSave;
        this.stateSaver = userState;
        this.viewportState = host;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlin.Unit unit;
        kotlin.Unit unit2;
        // Only 0 and 1 are ever assigned, and every value other than 0 runs the settings body.
        switch (this.arity) {
            case 0:
                DraggableNestedScroll draggableNestedScroll = (DraggableNestedScroll) this.firstArg;
                androidx.compose.foundation.lazy.Www_2 lazyState = (androidx.compose.foundation.lazy.Www_2) this.listState;
                StretchOverscrollEffect2 overscrollVerticalEffect = (StretchOverscrollEffect2) this.overscrollVertical;
                OverscrollFlag overscrollHorizontalFlag = (OverscrollFlag) this.overscrollHorizontal;
                NotesListUiState uiState = (NotesListUiState) this.noteState;
                List list = (List) this.itemList;
                NotesListActions actions = (NotesListActions) this.paddingValues;
                androidx.compose.runtime.MutableState composerMutableState = (androidx.compose.runtime.MutableState) this.composerState;
                NoteListTextPreloadState preloadState = (NoteListTextPreloadState) this.editorState;
                androidx.compose.runtime.MutableState keyboardMutableState = (androidx.compose.runtime.MutableState) this.keyboardState;
                androidx.compose.runtime.MutableIntState stateSaverState = (androidx.compose.runtime.MutableIntState) this.stateSaver;
                androidx.compose.runtime.MutableIntState viewportMutableState = (androidx.compose.runtime.MutableIntState) this.viewportState;

                Composer it = (Composer) o;
                // Unboxing the flags; a null second argument would throw NullPointerException
                // here.
                int i = (Integer) o1;

                // Skip unless parameters changed or the composer asks to recompose.
                boolean z = (i & 3) != 2;
                // Bit 0 is passed with z to shouldExecute. For example, flags 2 give z false and
                // i2 0, so the body runs only if the composer still requires this group; flags 3
                // give z true and i2 1.
                int i2 = i & 1;

                ComposerImpl composer = (ComposerImpl) it;
                // When this returns false, skipToGroupEnd below keeps the previously emitted UI
                // and none of the work inside runs.
                if (composer.shouldExecute(z, i2)) {
                    // The list modifier fills the whole available size (fraction 1.0) and is given
                    // draggableNestedScroll with a null final argument.
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.input.nestedscroll.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                                    androidx.compose.ui.Modifier.Companion,
                                    1.0f
                            ),
                            draggableNestedScroll,
                            null
                    );

                    // Only the fourth value is non-zero; it is read from a dimension resource
                    // through the current composer, so it follows configuration changes on
                    // recomposition.
                    Kkkkkkkkkkkk.Ill_2 contentPadding = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            0f,
                            0f,
                            0f,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(
                                    R.dimen.tag_horizontal_padding_large,
                                    it,
                                    0
                            ),
                            7
                    );

                    // Bitwise | rather than || makes every changed and changedInstance call run on
                    // each composition, keeping the composer's stored comparisons in step;
                    // short-circuiting would skip some of them.
                    boolean z2 = composer.changedInstance(uiState)
                            | composer.changedInstance(list);

                    kotlin.jvm.functions.Function2 onActionLocal = this.onAction;
                    // keyboardMutableState, stateSaverState and viewportMutableState go into the
                    // lambda but are not checked here, so a new instance of only one of those does
                    // not rebuild the remembered lambda.
                    z2 |= composer.changed(onActionLocal);
                    z2 |= composer.changed(actions);
                    z2 |= composer.changed(composerMutableState);
                    z2 |= composer.changedInstance(preloadState);

                    // On first composition this yields Composer.Companion.getEmpty(), which the
                    // test below treats the same as a change.
                    Object it2 = composer.rememberedValue();
                    if (z2 || it2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        it2 = new ChapterComposeLambda2(
                                uiState,
                                list,
                                onActionLocal,
                                actions,
                                keyboardMutableState,
                                stateSaverState,
                                composerMutableState,
                                preloadState,
                                viewportMutableState
                        );
                        // Storing it lets later compositions with unchanged inputs reuse the same
                        // lambda instance instead of allocating a new one.
                        composer.updateRememberedValue(it2);
                    }

                    // The remembered value is cast to Function1, so ChapterComposeLambda2 has to
                    // implement Function1 or this call throws ClassCastException.
                    app.ui.util2.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            modifier,
                            lazyState,
                            contentPadding,
                            null,
                            null,
                            null,
                            false,
                            overscrollVerticalEffect,
                            overscrollHorizontalFlag,
                            (kotlin.jvm.functions.Function1) it2,
                            it,
                            0,
                            0,
                            248
                    );
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    // Skipping leaves the list's earlier output and remembered lambda in place
                    // untouched.
                    composer.skipToGroupEnd();
                    unit = kotlin.Unit.INSTANCE;
                }
                return unit;
            // Settings body: slots are cast back in the same order the second constructor filled
            // them.
            default:
                HeatChartSettingUiState heatChartState = (HeatChartSettingUiState) this.firstArg;
                kotlin.jvm.functions.Function0 onHeaderClick = (kotlin.jvm.functions.Function0) this.listState;
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 onItemSelect = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) this.overscrollVertical;
                kotlin.jvm.functions.Function0 listStateLocal = (kotlin.jvm.functions.Function0) this.overscrollHorizontal;
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 onReset = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) this.noteState;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.itemList;
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 onConfirm = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) this.onAction;
                kotlin.jvm.functions.Function0 dialogState = (kotlin.jvm.functions.Function0) this.paddingValues;
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) this.composerState;
                kotlin.jvm.functions.Function0 settingsModel = (kotlin.jvm.functions.Function0) this.keyboardState;
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 onSave = (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) this.editorState;
                kotlin.jvm.functions.Function0 userState = (kotlin.jvm.functions.Function0) this.stateSaver;
                kotlin.jvm.functions.Function1 host = (kotlin.jvm.functions.Function1) this.viewportState;

                Composer it3 = (Composer) o;
                int i3 = (Integer) o1;

                // Same test as the first body: flags 2 mean skip unless forced, and any other
                // low-bit pattern runs the content.
                boolean z3 = (i3 & 3) != 2;
                int i4 = i3 & 1;

                ComposerImpl composer2 = (ComposerImpl) it3;
                if (composer2.shouldExecute(z3, i4)) {
                    // Unlike the notes-list body, the content lambda here is allocated anew on
                    // every run of this branch rather than remembered, and the page container gets
                    // null as its first argument.
                    BackupPathScreenKt.SettingPageContainer(
                            null,
                            Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                    -1388483349,
                                    new SecondarySettingContentLambda2(
                                            heatChartState,
                                            onHeaderClick,
                                            onItemSelect,
                                            listStateLocal,
                                            onReset,
                                            onDismiss,
                                            onConfirm,
                                            dialogState,
                                            onClear,
                                            settingsModel,
                                            onSave,
                                            userState,
                                            host
                                    ),
                                    it3
                            ),
                            it3, 48
                    );
                    unit2 = kotlin.Unit.INSTANCE;
                } else {
                    // Keeps the previously composed settings page when nothing changed.
                    composer2.skipToGroupEnd();
                    unit2 = kotlin.Unit.INSTANCE;
                }
                // Both branches return Unit whether they composed or skipped.
                return unit2;
        }
    }
}
