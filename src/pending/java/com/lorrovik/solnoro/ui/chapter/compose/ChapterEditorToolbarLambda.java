/*
 * Content of the editor toolbar, run with a boolean, a Composer and a change mask. invoke first
 * decides whether this pass can be skipped. It then builds a full-width padded modifier and
 * remembers one transition function across recompositions. Next it wraps a
 * ToolbarModeContentLambda, which carries the captured chapter state, selection, drag flag,
 * actions and both MutableStates plus the incoming boolean, in a remembered composable lambda.
 * Finally it hands all of this to AnimatedContent, keyed on the toolbar visibility state, so a
 * change of that state animates between toolbar modes.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState;
import ComposableLambdas.ComposableLambda;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.Set;
import app.compose.internal.ComposeLayoutHelper;
import app.network2.StringResources;

public final class ChapterEditorToolbarLambda implements Function3 {

    public final MutableState modeState;
    public final boolean isMultiSelect;
    public final boolean isDragging;
    public final ChapterState chapterState;
    public final Set selectedIds;
    public final ChapterManagerActions actions;
    public final ToolbarVisibilityState visibleState;
    public final MutableState selectionState;

    /**
     * Constructor order differs from field order: the visibility state comes first, and the two
     * MutableStates arrive as mode then selection.
     */
    public ChapterEditorToolbarLambda(
            ToolbarVisibilityState toolbarVisibilityState,
            ChapterState chapterState,
            boolean z,
            ChapterManagerActions chapterManagerActions,
            Set set,
            boolean z2,
            MutableState mutableState,
            MutableState mutableState2
    ) {
        this.visibleState = toolbarVisibilityState;
        this.chapterState = chapterState;
        this.isMultiSelect = z;
        this.actions = chapterManagerActions;
        this.selectedIds = set;
        this.isDragging = z2;
        this.modeState = mutableState;
        this.selectionState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke(((Boolean) obj).booleanValue(), (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z, Composer composer, int i) {
        // 调用方未给出参数变更信息时，由 composer 判断 z 是否变化
        if ((i & 6) == 0) {
            // Bits 1 and 2 hold z's change status: 4 marks it changed and 2 unchanged; with i = 0
            // and a changed z, i becomes 4.
            i |= ((ComposerImpl) composer).changed(z) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The pass may be skipped only when i & 19 equals 18; for example, i = 18 allows skipping,
        // while i = 20 (z changed) gives 16 and forces execution.
        if (!composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            composerImpl.skipToGroupEnd();
            return;
        }
        // Fills the width and pads by a dimension resource read through the current composer.
        Modifier modifierPadding = ComposeLayoutHelper.padding(
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165718, composer, 0)
        );
        // The slot is empty only on first composition, so the IndexedComposeLambda is created once
        // and the same instance is passed as AnimatedContent's transition spec afterwards.
        Object objRememberedValue = composerImpl.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new IndexedComposeLambda(0);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        Function1 function1 = (Function1) objRememberedValue;
        // The fixed key ties this wrapper to one remembered slot, while the new
        // ToolbarModeContentLambda gives the content the current z and field values on each pass.
        ComposableLambda content = ComposableLambdas.rememberComposableLambda(
                -133192559,
                new ToolbarModeContentLambda(
                        this.chapterState,
                        this.isMultiSelect,
                        this.actions,
                        this.selectedIds,
                        this.isDragging,
                        z,
                        this.modeState,
                        this.selectionState
                ),
                composer
        );
        // 工具栏模式切换动画
        AnimatedContentKt.AnimatedContent(
                this.visibleState,
                modifierPadding,
                function1,
                null,
                "chapter_editor_toolbar_mode",
                null,
                content,
                composer,
                1597824,
                40
        );
    }
}
