/*
 * Composable lambdas for a bottom sheet that holds one settings text row. The default variant
 * opens BottomSheetContainer and gives it a new SheetTextLambda with classId 0 as content. That
 * variant lays out one full-width TextItem titled from R.string.settings_title, and its click
 * action wraps the shared SheetItemsState and the onClick callback.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

public final class SheetTextLambda implements kotlin.jvm.functions.Function2 {
    public final int $classId;
    public final SheetItemsState $contentHolder;
    public final kotlin.jvm.functions.Function1 $onClick;

    public SheetTextLambda(SheetItemsState sheetItemsState, kotlin.jvm.functions.Function1 function1, int i) {
        this.$classId = i;
        this.$contentHolder = sheetItemsState;
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$classId) {
            case 0:
                androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // z2 is false only when the low two bits of the flags equal 2; shouldExecute
                // combines it with bit 0 to decide whether the row is drawn or the group is
                // skipped.
                boolean z2 = (intValue2 & 3) != 2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) itemComposer;
                if (composer.shouldExecute(z2, intValue2 & 1)) {
                    androidx.compose.ui.Modifier fillWidth = layout.SizeModifiers.fillWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_title, itemComposer, 0);
                    long colorResource = app.network2.StringResources.colorResource(R.color.content_background_color);
                    long colorResource2 = app.network2.StringResources.colorResource(R.color.content_text_color);
                    long dpToPx = app.network2.StringResources.dpToPx(16);
                    typography.TextWeight textWeight = typography.TextWeight.PRESET;
                    float dimenResource = app.network2.StringResources.dimenResource(R.dimen.dp_48, itemComposer, 0);
                    SheetItemsState sheetItemsState = this.$contentHolder;
                    // The non-short-circuit | makes sure that both changedInstance and changed run
                    // on every pass.
                    boolean changed = composer.changedInstance(sheetItemsState) | composer.changed(this.$onClick);
                    kotlin.jvm.functions.Function1 function1 = this.$onClick;
                    Object rememberedValue = composer.rememberedValue();
                    // The click action is cached in the composer and rebuilt only on first
                    // composition, when the slot is empty, or when the state holder or onClick
                    // changes, so TextItem gets the same function instance across recompositions.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new com.lorrovik.solnoro.ui.book.author.ActionInvoker(8, sheetItemsState, function1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    BottomSheetContainer.TextItem(fillWidth, stringResource, colorResource, colorResource2, null, dpToPx, textWeight, 0.0f, dimenResource, false, false, null, (kotlin.jvm.functions.Function0) rememberedValue, itemComposer, 14352390, 0, 3600);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer containerComposer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) containerComposer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The content is wrapped by composableLambda with a fixed key and the current
                    // Composer; it reuses this lambda's holder and callback with classId 0, which
                    // selects the row branch above.
                    BottomSheetContainer.BottomSheetContainer(null, lambdas.ComposableLambdas.composableLambda(-638651318, new SheetTextLambda(this.$contentHolder, this.$onClick, 0), containerComposer), containerComposer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
