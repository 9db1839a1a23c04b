package com.lorrovik.solnoro.ui.note.activity;

public final class NoteManagerContent implements kotlin.jvm.functions.Function2 {
    public final NoteManagerActivity activity;

    public NoteManagerContent(NoteManagerActivity noteManagerActivity) {
        this.activity = noteManagerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of the flags equal 2 and the composer is skipping, nothing here
        // changed, so the whole group is skipped instead of rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int stability = NoteManagerActivity.stability;
            NoteManagerActivity noteManagerActivity = this.activity;
            com.lorrovik.solnoro.ui.compose.model.UiState uiState = noteManagerActivity.getViewModel().getUiState();
            composer.Kkkkkkkkkkkkkkkkkkkkkk(910549319);
            boolean changed = composer.Wwwwwwwwwwwwwwwwwwwwww(noteManagerActivity);
            Object effect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new NoteManagerEffect is made only when the activity changed or nothing is
            // remembered yet. Otherwise the remembered one is reused across recompositions.
            if (changed || effect == empty) {
                effect = new NoteManagerEffect(noteManagerActivity, null);
                composer.updateRememberedValue(effect);
            }
            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effect;
            composer.Wwwwww();
            androidx.compose.runtime.EffectsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uiState, effectBlock, composer);
            androidx.compose.material3.SheetState sheetState = androidx.compose.material3.Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(true, composer, 6, 2);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created once, on first composition, and kept. Unlike the
            // effect, it is not renewed when the activity changes.
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            theme.ThemeKt.AppTheme(false, lambdas.ObneRen.rememberLambda(-201641041, new NoteManagerBody(noteManagerActivity, sheetState, scope), composer), composer, 48, 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
