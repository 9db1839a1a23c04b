/*
 * Shows the AI result bottom sheet for RelevantViewActivity, but only once its view model's result
 * state is a success. The title comes from a string resource, and the content and AiResult come
 * from the view model. Two sheet callbacks are cached in the composer so that later compositions
 * reuse them. Any other state emits nothing.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.compose.runtime.Composer;

import com.lorrovik.openai_sdk.AiResult;
import com.lorrovik.solnoro.ui.compose.bottomsheet.AiResultBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.UiState;

public final class RelevantViewSheetLambda implements Function2 {
    public final RelevantViewActivity activity;

    public RelevantViewSheetLambda(RelevantViewActivity relevantViewSheetActivity) {
        this.activity = relevantViewSheetActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and the composer can skip, the earlier output is kept and
        // the whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (RelevantViewActivity.viewModelOf(this.activity).getResultState() instanceof UiState.Result.Success) {
            String title = androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkk(2131886142, composer);
            String content = RelevantViewActivity.viewModelOf(this.activity).getResultText();
            AiResult aiResult = RelevantViewActivity.viewModelOf(this.activity).getAiResult();
            composer.Kkkkkkkkkkkkkkkkkkkkkk(-423732096);
            // The cached Function0 is rebuilt only when the activity is reported changed or the
            // slot still holds Composer.Companion.getEmpty(), as on first composition;
            // updateRememberedValue then stores it.
            boolean changed = composer.Wwwwwwwwwwwwwwwwwwwwww(this.activity);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || rememberedValue == empty) {
                rememberedValue = new androidx.compose.foundation.text.selection.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(26, this.activity);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 firstCallback = (Function0) rememberedValue;
            composer.Wwwwww();
            // rememberedValue reads the composer's next slot, so this block must follow the first
            // one on every composition or each would get the other's callback.
            composer.Kkkkkkkkkkkkkkkkkkkkkk(-423727283);
            boolean changed2 = composer.Wwwwwwwwwwwwwwwwwwwwww(this.activity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new NoteFragmentLambda(0, this.activity);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 secondCallback = (Function0) rememberedValue2;
            composer.Wwwwww();
            // The trailing 1 marks the first argument as defaulted, which is why null is passed
            // there.
            AiResultBottomSheetKt.AiResultBottomSheet(null, title, content, aiResult, firstCallback, secondCallback, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
