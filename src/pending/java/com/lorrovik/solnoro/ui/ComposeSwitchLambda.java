/*
 * Acts as a composable body that takes a Composer and an Integer of changed flags and renders one
 * of several UI pieces chosen by caseIndex, each built around the same stored Function0. Cases 2,
 * 6, 7, 8 and 9 hand content straight to a composable with recomputed flags and then fall through
 * to a shared return. Case 12 and the default first ask the composer whether to run, then either
 * draw or skip to the group end.
 */
package com.lorrovik.solnoro.ui;

import androidx.compose.material.IconButtonKt;

import com.lorrovik.solnoro.ui.chapter.compose.ChapterActionSlot;
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables;
import com.lorrovik.solnoro.ui.data.activity.ApiImportActionBarKt;
import com.lorrovik.solnoro.ui.note.compose.NoteBookInfoKt;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;
import com.lorrovik.solnoro.ui.setting.activity.BackupPathScreenKt;
import com.lorrovik.solnoro.ui.setting.activity.SettingClickLambda;

import ui.appbar.TopBarComponentsKt;

// Bundles several composable lambda bodies; caseIndex selects which one runs.
public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 content;

    public ComposeSwitchLambda(int caseIndex, kotlin.jvm.functions.Function0 content) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    /**
     * The middle int is ignored and only the provider and caseIndex are kept, so this matches the
     * two-argument constructor with its arguments in a different order.
     */
    public ComposeSwitchLambda(kotlin.jvm.functions.Function0 provider, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        // Any caseIndex not listed, such as 0, 1 or 3, goes to the default branch.
        switch (caseIndex) {
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only cast, so a non-Integer throws ClassCastException,
                // and its value is dropped; the flags passed on come from updateChangedFlags on a
                // fixed constant.
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChapterComposables.ChapterMenu(content, composer3, i);
                break;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ApiImportActionBarKt.EmptyStateView(content, composer7, i);
                break;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NoteBookInfoKt.NoteListContent(content, composer8, i);
                break;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SearchComposablesKt.SearchTopBar(content, composer9, i);
                break;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SearchComposablesKt.SearchFilterMenu(content, composer10, i);
                break;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // With flags 2 this gives false and a low bit of 0, and with flags 3 it gives true
                // and 1; both values go to shouldExecute, which decides between drawing and
                // skipping.
                boolean valid3 = (intValue3 & 3) != 2;
                int i4 = intValue3 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl13 = (androidx.compose.runtime.ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(valid3, i4)) {
                    // composableLambda with a fixed key keeps one lambda instance across
                    // recompositions, and that lambda wraps content in a ChapterActionSlot for the
                    // row's body.
                    BackupPathScreenKt.SettingClickableRow(null, lambdas.ComposableLambdas.composableLambda(609685097, new ChapterActionSlot(7, content), composer13), composer13, 48);
                } else {
                    // Skipping keeps the group's previous output instead of rebuilding the row.
                    composerImpl13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean valid5 = (intValue5 & 3) != 2;
                int i6 = intValue5 & 1;
                androidx.compose.runtime.ComposerImpl composerImpl15 = (androidx.compose.runtime.ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(valid5, i6)) {
                    kotlin.jvm.functions.Function0 provider2 = content;
                    boolean changed2 = composerImpl15.changed(provider2);
                    Object rememberedValue2 = composerImpl15.rememberedValue();
                    // The click handler is rebuilt only when content has changed or nothing has
                    // been remembered yet; otherwise the stored one is reused, so IconButton gets
                    // the same onClick.
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SettingClickLambda(21, provider2);
                        composerImpl15.updateRememberedValue(rememberedValue2);
                    }
                    IconButtonKt.IconButton((kotlin.jvm.functions.Function0) rememberedValue2, null, false, null, TopBarComponentsKt.TopBarTitleLambda, composer15, 24576, 14);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
        // Reached only by the cases that break.
        return kotlin.Unit.INSTANCE;
    }
}
