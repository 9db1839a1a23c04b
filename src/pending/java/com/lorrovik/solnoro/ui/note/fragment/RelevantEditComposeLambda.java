/*
 * Builds Compose content for RelevantEditActivity, chosen by caseId. Any id other than 0 wraps the
 * content in ThemeSurface and uses a new case-0 instance as the inner composable. Case 0 reads the
 * activity's import settings and shows BookCoverSourceSheet only while the selected option is a
 * DefaultSettingsState. The sheet's two callbacks are RelevantEditFunction0 instances 0 and 1,
 * remembered in the composition so that recomposing does not rebuild them unless the activity
 * instance changes. Both branches skip their body when the composer reports nothing to redo.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.lorrovik.openai_sdk.ModelConfig;
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetsKt;

import kotlin.Unit;
import app.ai.DefaultSettingsState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.theme4.DarkColorScheme;
import app.ui.util3.ComposeHelpers;

public final class RelevantEditComposeLambda implements Function2 {
    public final int caseId;
    public final RelevantEditActivity activity;

    public RelevantEditComposeLambda(RelevantEditActivity relevantEditActivity, int caseId) {
        this.caseId = caseId;
        this.activity = relevantEditActivity;
    }

    /**
     * obj is the Composer and obj2 the changed-flags integer; other argument types fail the casts,
     * and the result is always Unit.
     */
    @Override // xo.Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        RelevantEditActivity relevantEditActivity = this.activity;
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                // Low two bits equal to 2 mean nothing relevant changed, so 0, 1 and 3 give true
                // and only 2 gives false; bit 0 is passed on separately as forceRecompose.
                boolean parametersChanged = (intValue & 3) != 2;
                int forceRecompose = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceRecompose)) {
                    // The sheet is composed only for DefaultSettingsState; any other option gets
                    // an empty group.
                    if (relevantEditActivity.getImportSettings().getSelectedOption() instanceof DefaultSettingsState) {
                        // Distinct group keys for the two branches let Compose tell them apart
                        // when the option type switches between recompositions.
                        composerImpl.startReplaceGroup(850040511);
                        // The title string is resolved through the composer, so it is read in the
                        // current composition's context.
                        String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886142, composer, 0);
                        String configSummary = relevantEditActivity.getImportSettings().getConfigSummary();
                        ModelConfig modelConfig = relevantEditActivity.getImportSettings().getModelConfig();
                        boolean changed = composerImpl.changedInstance(relevantEditActivity);
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Remember the two sheet callbacks until the activity instance changes
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new RelevantEditFunction0(relevantEditActivity, 0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function0 openConfiguration = (Function0) rememberedValue;
                        boolean changed2 = composerImpl.changedInstance(relevantEditActivity);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new RelevantEditFunction0(relevantEditActivity, 1);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        // The first argument is null, and the sheet gets the resolved title, the
                        // summary and the model config plus the two remembered callbacks.
                        BottomSheetsKt.BookCoverSourceSheet(null, stringResource, configSummary, modelConfig, openConfiguration, (Function0) rememberedValue2, composer, 0, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(850744924);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When shouldExecute returns false, the group's earlier output is kept and
                    // nothing is read from the activity.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int flag = RelevantEditActivity.DEFAULT_FLAG;
                boolean parametersChanged = (intValue & 3) != 2;
                int forceRecompose = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceRecompose)) {
                    // The inner content is a fresh case-0 lambda keyed -829669594 inside
                    // ThemeSurface, so any non-zero id is the themed outer layer around the case-0
                    // sheet.
                    DarkColorScheme.ThemeSurface(false, lambdas.ComposableLambdas.composableLambda(-829669594, new RelevantEditComposeLambda(relevantEditActivity, 0), composer), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
