/*
 * Serves as one function object with four jobs chosen by index: index 0 and any index other than
 * 0, 1 and 2 emit a full-width, vertically centred row of settings content; index 1 re-runs the
 * activity's ShowTitleAndValue; and index 2 handles a model pick. The row branches build their
 * layout node step by step (measure policy, composition locals, key hash, modifier) before
 * emitting children. Each click or change callback is cached in a remembered slot and rebuilt only
 * when the activity instance changes. The fallback branch hands a new SettingLambda with index 2
 * to ShowChapterBottomSheet, so the model branch is reached through that callback.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.lorrovik.App
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import app.ui.util3.ComposeHelpers
import prefs.PreferenceUtils

/**
 * The index is fixed at construction and decides which branch invoke runs. The Byte marker is
 * never read; it only separates this constructor's signature from the two-argument one.
 */
class SettingLambda(
    @JvmField val activity: AIConfigurationActivity,
    @JvmField val index: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte
) : Function2<Any?, Any?, Any?> {

    // 此构造器固定对应 index 1，传入的数值不使用
    constructor(activity: AIConfigurationActivity, @Suppress("UNUSED_PARAMETER") unused: Int) : this(activity, 1, 0)

    /**
     * Both arguments are untyped, and their meaning depends on index: a Composer and an Int of
     * changed flags for the UI branches, or two Strings for index 2. An argument of the wrong type
     * fails at its cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives 2 and 3 = 2, so the composer may skip, while changed
                // = 0 gives true and the body runs. Bit 0 is passed as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1f)
                    val measurePolicy = rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        0
                    )
                    // The key hash is stored on the node below, which ties the row to its position
                    // in the composition.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    // On first composition, inserting is true and a new layout node is created;
                    // later passes reuse the existing node. The endNode call at the end of the
                    // branch must pair with this start.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.compose.internal.NodeCalls.constructor())
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value only on insert or when it differs from the stored
                    // one, so unchanged policies, locals and modifiers are not reapplied on
                    // recomposition.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                    Updater<ComposeUiNode>(composer).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                    // init runs only when the node is being inserted, not on reuse.
                    Updater<ComposeUiNode>(composer).init(app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    Updater<ComposeUiNode>(composer).set(materialized, app.compose.internal.NodeCalls.setModifier())
                    ComponentsKt.SectionTitle(0, composer, ComposeHelpers.stringResource(composer, 2131888392))
                    ComponentsKt.Spacer(null, 0L, composer, 0, 3)
                    val firstTitle = ComposeHelpers.stringResource(composer, 2131886922)
                    // 点击回调随 activity 一起记住，activity 变化时重新创建
                    val firstChanged = composer.changedInstance(activity)
                    // Remembered slots are read by position. The three reads in this branch must
                    // stay in the same order on every composition, or each item would get another
                    // item's callback.
                    var firstClick = composer.rememberedValue()
                    // Composer.Empty marks the first composition. After that, a new provider is
                    // built only if the activity instance changed; otherwise the cached one is
                    // passed on, so SettingsItem receives the same object.
                    if (firstChanged || firstClick === Composer.Empty) {
                        // Indexes 0, 1 and 2 pick which of the three items' actions
                        // AIConfigurationProvider runs, so each index must stay paired with its title.
                        firstClick = AIConfigurationProvider(activity, 0)
                        composer.updateRememberedValue(firstClick)
                    }
                    // The cast succeeds only if AIConfigurationProvider is a () -> Unit, because
                    // the remembered slot has no static type.
                    @Suppress("UNCHECKED_CAST")
                    ComponentsKt.SettingsItem(0, composer, firstTitle, firstClick as () -> Unit)
                    ComponentsKt.Spacer(null, 0L, composer, 0, 3)
                    val secondTitle = ComposeHelpers.stringResource(composer, 2131886142)
                    val secondChanged = composer.changedInstance(activity)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick === Composer.Empty) {
                        secondClick = AIConfigurationProvider(activity, 1)
                        composer.updateRememberedValue(secondClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComponentsKt.SettingsItem(0, composer, secondTitle, secondClick as () -> Unit)
                    ComponentsKt.Spacer(null, 0L, composer, 0, 3)
                    val thirdTitle = ComposeHelpers.stringResource(composer, 2131886942)
                    val thirdChanged = composer.changedInstance(activity)
                    var thirdClick = composer.rememberedValue()
                    if (thirdChanged || thirdClick === Composer.Empty) {
                        thirdClick = AIConfigurationProvider(activity, 2)
                        composer.updateRememberedValue(thirdClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComponentsKt.SettingsItem(0, composer, thirdTitle, thirdClick as () -> Unit)
                    composer.endNode()
                } else {
                    // Skipping leaves the previously emitted row and its remembered callbacks
                    // untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // 重组时重新调用界面函数
                val composer = p1 as Composer
                // The cast only checks the type; the incoming flags are dropped.
                // updateChangedFlags(1) passes the force bit, so ShowTitleAndValue recomposes
                // whatever the caller reported.
                p2 as Int
                activity.ShowTitleAndValue(composer, updateChangedFlags(1))
                return Unit
            }

            2 -> {
                // 模型选择改变：更新显示名称并保存模型
                val displayModelTitle = p1 as String
                val modelTitle = p2 as String
                // The display title is updated before the model is saved, whichever mode is
                // active.
                activity.getModelState().setDisplayModelTitle(displayModelTitle)
                // Mode 0 writes the model to App.aiConfig.siliconFlowModel. Any other mode writes
                // only the "siliconFlowLLMModel" entry of the "sp" preferences; for example, mode
                // 1 with "X" leaves the in-memory field unchanged.
                if (activity.getModelState().mode.intValue == 0) {
                    App.aiConfig.siliconFlowModel = modelTitle
                } else {
                    PreferenceUtils.putStringPreference(
                        App.aiConfig.context,
                        "sp",
                        "siliconFlowLLMModel",
                        modelTitle
                    )
                }
                return Unit
            }

            else -> {
                // Any index other than 0, 1 and 2 lands here, including negative values.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1f)
                    val measurePolicy = rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        composer,
                        0
                    )
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.compose.internal.NodeCalls.constructor())
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                    Updater<ComposeUiNode>(composer).set(localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                    Updater<ComposeUiNode>(composer).init(app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    Updater<ComposeUiNode>(composer).set(materialized, app.compose.internal.NodeCalls.setModifier())
                    ComponentsKt.SectionTitle(0, composer, ComposeHelpers.stringResource(composer, 2131888904))
                    ComponentsKt.Spacer(null, 0L, composer, 0, 3)
                    // This branch uses three remembered slots, read in the order mode callback,
                    // model callback, text callback, and that order must stay fixed.
                    val modeChanged = composer.changedInstance(activity)
                    var onModeSelected = composer.rememberedValue()
                    if (modeChanged || onModeSelected === Composer.Empty) {
                        // The mode callback is SettingValueLambda with index 0; the text-field
                        // callback further down is the same class with index 1.
                        onModeSelected = SettingValueLambda(activity, 0)
                        composer.updateRememberedValue(onModeSelected)
                    }
                    @Suppress("UNCHECKED_CAST")
                    activity.ShowModeSettingItem(onModeSelected as (Any?) -> Unit, composer, 0)
                    ComponentsKt.Spacer(null, 0L, composer, 0, 3)
                    val modelChanged = composer.changedInstance(activity)
                    var onModelSelected = composer.rememberedValue()
                    if (modelChanged || onModelSelected === Composer.Empty) {
                        // This callback is the same class with index 2, so a pick in
                        // ShowChapterBottomSheet comes back to invoke with the display title as p1
                        // and the model title as p2.
                        onModelSelected = SettingLambda(activity, 2, 0)
                        composer.updateRememberedValue(onModelSelected)
                    }
                    @Suppress("UNCHECKED_CAST")
                    activity.ShowChapterBottomSheet(onModelSelected as (String, String) -> Unit, composer, 0)
                    ComponentsKt.Spacer(null, 0L, composer, 0, 3)
                    val title = ComposeHelpers.stringResource(composer, 2131889272)
                    // The key is read when this branch composes, so the field shows the value from
                    // the most recent composition.
                    val value = activity.getModelState().apiKey.value
                    val subtitle = ComposeHelpers.stringResource(composer, 2131887977)
                    // A new transformation is made on every pass; it masks the typed key
                    // characters on screen without changing the stored value.
                    val visualTransformation = PasswordVisualTransformation()
                    val inputChanged = composer.changedInstance(activity)
                    var onValueChange = composer.rememberedValue()
                    if (inputChanged || onValueChange === Composer.Empty) {
                        onValueChange = SettingValueLambda(activity, 1)
                        composer.updateRememberedValue(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ComponentsKt.SettingsTextField(
                        title,
                        value,
                        subtitle,
                        visualTransformation,
                        onValueChange as (String) -> Unit,
                        composer,
                        0,
                        0
                    )
                    // This closes the node opened by startReusableNode above; both calls must run
                    // on the executing path.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
