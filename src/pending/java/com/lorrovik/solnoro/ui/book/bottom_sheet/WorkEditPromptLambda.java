/*
 * Holds one string and one long and, when Compose invokes it with a Composer and an Integer of
 * changed flags, emits one of six bodies chosen by the integer id fixed at construction. Ids 0, 1
 * and 4 draw the string as a single text, each passing the long into a different argument. Id 3
 * builds a column with a fixed prompt line, the string as a name line and the long formatted as a
 * date. Id 2 and every other id forward both values to other composables. Every branch returns
 * Unit.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import Kkkkkkkkkkkk.O000000000_2;

import androidx.compose.material.MaterialText;
import androidx.compose.material3.Material3Text;

import com.lorrovik.solnoro.ui.data.activity.import_note.HanWangScanResultActivity;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;

import common.AppTextStyles;
import app.ui.util2.DateFormatter;
import app.ui.util3.ComposeHelpers;
import com.lorrovik.solnoro.ui.compose.theme.AppColors;
import app.theme4.TextSizes;

// Several composable lambdas merged into one class; $r8$classId selects which body runs.
public final class WorkEditPromptLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in a constructor and read only by invoke; 0 to 4 select their own cases and any
     * other value falls through to the default case, which shows BookStatusBadge.
     */
    public final int $r8$classId;
    /**
     * The string shown or forwarded by every case: the text content in cases 0, 1 and 4, the name
     * after the label in case 3, and the first argument in case 2 and the default case.
     */
    public final String f$1;
    /**
     * Its role depends on the case: the third text argument in cases 0 and 1, the fourth in case
     * 4, the input to DateFormatter.format in case 3, and the second argument forwarded in case 2
     * and the default case.
     */
    public final long f$0;

    /**
     * The fourth argument becomes the case id and the string and long are stored as given.
     */
    public WorkEditPromptLambda(long j, String str, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = str;
        this.f$0 = j;
    }

    /**
     * Here the third argument is the case id.
     */
    public WorkEditPromptLambda(String str, long j, int i) {
        this.$r8$classId = i;
        this.f$1 = str;
        this.f$0 = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The locals carry the same values as the fields, which cases 0, 1 and 4 read directly
        // instead.
        int classId = this.$r8$classId;
        long value = this.f$0;
        String text = this.f$1;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (classId) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // Only the low two bits matter here: changed = 2 gives shouldRun false and
                    // force 0, while changed = 3 gives shouldRun true and force 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // When shouldExecute returns false, skipToGroupEnd lets Compose keep the
                    // output from the previous composition instead of drawing again.
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        IIlllll.Kkkkkkkk_2 style = AppTextStyles.defaultStyle();
                        // The long goes in the third slot and the fourth slot is left at 0L, with
                        // the style from AppTextStyles.defaultStyle.
                        Material3Text.text(this.f$1, null, this.f$0, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        // The resource dimension becomes the third of the four floats passed to
                        // the modifier helper, and the other three are zero.
                        float endPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165416, composer,
                                0);
                        androidx.compose.ui.Modifier modifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(androidx.compose.ui.Modifier.Companion,
                                0.0F, 0.0F, endPadding, 0.0F, 11);
                        // Unlike case 0, the fourth slot receives TextSizes.bodySize, while the
                        // long still fills the third.
                        long fontSize = TextSizes.bodySize;
                        IIlllll.Kkkkkkkk_2 style = AppTextStyles.defaultStyle();
                        Material3Text.text(this.f$1, modifier, this.f$0, fontSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                3072, 0, 65520);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Nothing is read from obj2 here, and the flags passed on come from
                    // updateChangedFlags(1), so each run of this case gets the same flags.
                    ComposeHelpers.openWorkEditor(text, value,
                            composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        // The column policy uses top arrangement and start alignment and is
                        // computed before the node is opened, so the setters below can apply it.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                androidx.compose.ui.Alignment.Companion.getStart(),
                                composer, 0);
                        int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer,
                                baseModifier);
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // startReusableNode must pair with the endNode call after the last text.
                        // createNode runs only while the composer is inserting, on first
                        // composition, and otherwise useNode reuses the node already there.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These setters must follow createNode or useNode so the measure policy,
                        // composition locals, key hash and modifier go to the node that was just
                        // opened.
                        app.compose.internal.UpdaterCalls.set(composer,
                                measurePolicy,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.compose.internal.UpdaterCalls.set(composer,
                                localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        app.compose.internal.UpdaterCalls.set(composer,
                                compoundKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.compose.internal.UpdaterCalls.init(composer,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        app.compose.internal.UpdaterCalls.set(composer,
                                materializedModifier,
                                androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        long titleColor = AppColors.current().primaryTextColor;
                        long titleSize = TextSizes.bodySize;
                        app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(titleSize);
                        // Colour comes from the current palette's primaryTextColor and size from
                        // bodySize, and the later argument is derived from titleSize with a factor
                        // of 1.5.
                        MaterialText.text("检测到您有一份未完成的作品，是否继续编辑？",
                                null, titleColor, titleSize, null, null, null, 0L, null, null,
                                Ccccccccccc.CompiledSnippets.scaleTextUnit(1.5F, titleSize, 0xff00000000L & titleSize), 0,
                                false, 0, 0, null, null, composer, 3078, 0, 130034);
                        // A spacer built from 12 separates the prompt from the name line, and the
                        // second spacer, built from 4, separates the name line from the date line.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier, 12), composer, 0);
                        // The name and date lines share the same colour expression,
                        // primaryTextColor with 0.7F, and the same size expression built from 12.
                        MaterialText.text("作品名称：" + text, null,
                                androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.7F,
                                AppColors.current().primaryTextColor),
                                app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(baseModifier, 4), composer, 0);
                        // Here the long is passed to DateFormatter.format and the result is
                        // appended to the fixed label, so in this case it must be a value that
                        // formatter accepts.
                        MaterialText.text(Ccccccccccc.CompiledSnippets.concat("上次编辑：",
                                DateFormatter.format(value)), null,
                                androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.7F,
                                AppColors.current().primaryTextColor),
                                app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // Closes the node opened by startReusableNode, and the three texts and two
                        // spacers emitted before it become its children.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    int stable = HanWangScanResultActivity.$stable;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        // The colour and the long are placed opposite to case 0:
                        // secondaryTextColor fills the third slot and the long fills the fourth.
                        long textColor = AppColors.current().secondaryTextColor;
                        Material3Text.text(this.f$1, null, textColor, this.f$0, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Any id outside 0 to 4 lands here and forwards the string and the long with
                    // the same fixed flags as case 2.
                    SearchComposablesKt.BookStatusBadge(text, value, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
