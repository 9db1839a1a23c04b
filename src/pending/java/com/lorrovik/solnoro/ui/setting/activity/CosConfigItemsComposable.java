/*
 * Compose content lambda for the COS configuration page, capturing five entries, each a label, an
 * icon value and a click action, plus a back callback. When the composer says work is needed, it
 * calls SecondarySettingScaffold with a SecondarySettingContent built from all sixteen captured
 * values. Otherwise it skips the group and keeps the earlier output.
 */
package com.lorrovik.solnoro.ui.setting.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 说明：COS 配置页面内容
public final class CosConfigItemsComposable implements Function2 {

    public final String firstLabel;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 firstIcon;
    public final Function0 firstAction;
    public final String secondLabel;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 secondIcon;
    public final Function0 secondAction;
    public final String thirdLabel;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 thirdIcon;
    public final Function0 thirdAction;
    public final String fourthLabel;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 fourthIcon;
    public final Function0 fourthAction;
    public final String fifthLabel;
    public final Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 fifthIcon;
    public final Function0 fifthAction;
    public final Function0 onBack;

    /**
     * Arguments arrive as five label, icon and action triples in order, followed by onBack, and
     * SecondarySettingContent receives them in that same order.
     */
    public CosConfigItemsComposable(String firstLabel, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 firstIcon, Function0 firstAction, String secondLabel, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 secondIcon, Function0 secondAction, String thirdLabel, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 thirdIcon, Function0 thirdAction, String fourthLabel, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 fourthIcon, Function0 fourthAction, String fifthLabel, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 fifthIcon, Function0 fifthAction, Function0 onBack) {
        this.firstLabel = firstLabel;
        this.firstIcon = firstIcon;
        this.firstAction = firstAction;
        this.secondLabel = secondLabel;
        this.secondIcon = secondIcon;
        this.secondAction = secondAction;
        this.thirdLabel = thirdLabel;
        this.thirdIcon = thirdIcon;
        this.thirdAction = thirdAction;
        this.fourthLabel = fourthLabel;
        this.fourthIcon = fourthIcon;
        this.fourthAction = fourthAction;
        this.fifthLabel = fifthLabel;
        this.fifthIcon = fifthIcon;
        this.fifthAction = fifthAction;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // This is false only when the low two bits are exactly 2: changed 2 gives false, while 0,
        // 1 and 3 give true.
        boolean parametersChanged = (changed & 3) != 2;
        // The lowest bit is handed to shouldExecute as a separate value; changed 3 gives 1 and
        // changed 2 gives 0.
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
            BackupPathScreenKt.SecondarySettingScaffold(null,
                    Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1633219213,
                    new SecondarySettingContent(this.firstLabel, this.firstIcon, this.firstAction, this.secondLabel, this.secondIcon, this.secondAction, this.thirdLabel, this.thirdIcon, this.thirdAction, this.fourthLabel, this.fourthIcon, this.fourthAction, this.fifthLabel, this.fifthIcon, this.fifthAction, this.onBack), composer),
                    composer, 48);
        } else {
            // Skipping leaves the previously composed content in place, so the scaffold is not
            // rebuilt on this pass.
            composerImpl.skipToGroupEnd();
        }
        // Unit is returned on both the compose and the skip path.
        return Unit.INSTANCE;
    }
}
