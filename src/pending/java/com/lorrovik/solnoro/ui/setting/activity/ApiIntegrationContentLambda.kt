/*
 * Builds the API-integration settings screen as one composable function object whose constructor
 * index picks which piece of UI it emits. Case 0 lays out a column with two cards, filled by
 * nested instances with index 2 and 3, then a centred icon-and-text header, and, while the view
 * model's editingPlatform is non-null, a configuration dialog. Case 1 forwards to the activity's
 * Content, case 2 emits three key rows split by dividers, and any other index emits one clickable
 * row. Click and input handlers are kept in composition slots and rebuilt only when the activity
 * instance changes or the slot is still empty.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.sp
import widget.SettingsCard
import com.lorrovik.solnoro.ui.compose.components.ItemDivider
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import androidx.compose.ui.res.colorResource as colorOf
import shape.roundedShape
import app.theme4.TextSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors
import theme.themeCornerRadius

/**
 * Implements Function2<Composer, Int, Unit> so an instance can be passed to
 * rememberComposableLambda as a composable body. Because caseIndex defaults to 1, an instance
 * built with only the activity delegates straight to activity.Content.
 */
class ApiIntegrationContentLambda constructor(
    private val activity: ApiIntegrationActivity,
    private val caseIndex: Int = 1
) : Function2<Composer, Int, Unit> {

    /**
     * p1 is the active composer and p2 the caller's changed-flags bitmask, which only cases 0, 2
     * and the default branch read to decide whether to skip.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val changed = p2

        when (caseIndex) {

            0 -> {
                // The composer may skip only when the low two bits of changed equal 2. For example
                // changed = 6 gives 6 and 3 = 2, so the first argument is false and the skip
                // branch can run; changed = 1 gives 1, so the body runs and bit 0 is passed as the
                // second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash, the current locals and the materialized modifier are all read
                    // before startReusableNode, because the Updater calls below write them onto
                    // the node that call opens.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(Modifier)
                    // Each startReusableNode must be matched by one endNode. For this outer column
                    // that is the endNode at the end of the case, after the dialog, so the header
                    // row and dialog are emitted as its children.
                    composer.startReusableNode()
                    // On first composition the node is created; on later passes the existing node
                    // is reused, and the Updater calls refresh it.
                    if (composer.inserting) {
                        composer.createNode(app.compose.internal.NodeCalls.constructor())
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a property only when the value differs from the one
                    // stored last time, so a recomposition with the same policy, locals, key hash
                    // and modifier leaves the node untouched; the reconcile step runs on every
                    // pass.
                    Updater.set(composer, columnPolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                    Updater.set(composer, columnLocalMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    Updater.set(composer, columnKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                    Updater.reconcile(composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    Updater.set(composer, columnModifier, app.compose.internal.NodeCalls.setModifier())

                    // The same dimension is used for all three spacers, so the gaps above, between
                    // and below the two cards are equal.
                    Spacer(Modifier.height(dimensionResource(2131166162, composer, 0)), composer, 0)
                    // The card body is a nested instance with caseIndex 2, so this first card
                    // holds the three key rows. The fixed key keeps the remembered lambda stable
                    // across recompositions.
                    SettingsCard(
                        Modifier, null, 0L, 0.0f,
                        rememberComposableLambda(709740335, true, ApiIntegrationContentLambda(activity, 2), composer),
                        composer, 24582, 14
                    )
                    Spacer(Modifier.height(dimensionResource(2131166162, composer, 0)), composer, 0)
                    // This card's nested instance has caseIndex 3, which falls to the default
                    // branch and renders the single clickable row.
                    SettingsCard(
                        Modifier, null, 0L, 0.0f,
                        rememberComposableLambda(-1394063450, true, ApiIntegrationContentLambda(activity, 3), composer),
                        composer, 24582, 14
                    )
                    Spacer(Modifier.height(dimensionResource(2131166162, composer, 0)), composer, 0)

                    // The header row spans the full width and centres its icon and text both
                    // horizontally and vertically.
                    val headerModifier = Modifier.fillMaxWidth(1.0f)
                    val headerPolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocalMap = composer.currentCompositionLocalMap
                    val materializedHeader = composer.materializeModifier(headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.compose.internal.NodeCalls.constructor())
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, headerPolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                    Updater.set(composer, headerLocalMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    Updater.set(composer, headerKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                    Updater.reconcile(composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    Updater.set(composer, materializedHeader, app.compose.internal.NodeCalls.setModifier())
                    // The icon is given an empty content description.
                    Icon(
                        ImageVector.vectorResource(2131231170, composer, 6), "",
                        Modifier.size(dimensionResource(2131165508, composer, 0)),
                        colorOf(2131100098), composer, 48, 0
                    )
                    Spacer(Modifier.width(dimensionResource(2131165722, composer, 0)), composer, 0)
                    // The header text is fetched through activity.getString each time this body
                    // runs, and its size comes from TextSizes.body.
                    val headerText = activity.getString(2131886902)
                    val headerTextSize = TextSizes.body
                    Text(
                        headerText, null, colorOf(2131100764), headerTextSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
                    )
                    // Closes only the header row; the outer column stays open so the dialog group
                    // below is still emitted inside it.
                    composer.endNode()

                    // A non-null editingPlatform opens the dialog. When it is null an empty
                    // replace group with a different key is emitted, so the composer can swap
                    // between the two shapes without mismatching slots.
                    if (activity.viewModel.editingPlatform != null) {
                        composer.startReplaceGroup(-1473831870)
                        val dismissChanged = composer.changedInstance(activity)
                        // rememberedValue reads the next slot in order. The five handler slots in
                        // this group must therefore be read in the same order on every pass, or
                        // each would receive another's stored handler.
                        var onDialogDismiss = composer.rememberedValue()
                        // The handler is rebuilt when the activity instance differs from the one
                        // recorded last time, or when the slot was never filled; otherwise the
                        // stored object is reused.
                        if (dismissChanged || onDialogDismiss == Composer.Empty) {
                            onDialogDismiss = ApiIntegrationActionLambda(activity, 16)
                            composer.updateRememberedValue(onDialogDismiss)
                        }

                        // Dialog title, hint and current value follow the platform being edited
                        val dialogTitle = when (activity.viewModel.editingPlatform!!) {
                            // Each value of editingPlatform selects its own title string; any
                            // value other than 0, 1 or 2 yields an empty title.
                            0 -> activity.getString(2131886233)
                            1 -> activity.getString(2131886237)
                            2 -> activity.getString(2131886234)
                            else -> ""
                        }
                        val dialogHint = when (activity.viewModel.editingPlatform!!) {
                            // Platforms 0 and 2 share the same hint string, while platform 1 has
                            // its own.
                            0 -> activity.getString(2131886153)
                            1 -> activity.getString(2131886154)
                            2 -> activity.getString(2131886153)
                            else -> ""
                        }
                        // The dialog shows the view model's input field for the platform being
                        // edited, so text already typed is kept while the dialog stays open; for
                        // example, editingPlatform 2 reads inBoxKeyInput.
                        val dialogValue = when (activity.viewModel.editingPlatform!!) {
                            0 -> activity.viewModel.flomoKeyInput
                            1 -> activity.viewModel.writeathonKeyInput
                            2 -> activity.viewModel.inBoxKeyInput
                            else -> ""
                        }

                        val inputChanged = composer.changedInstance(activity)
                        var onInputChange = composer.rememberedValue()
                        if (inputChanged || onInputChange == Composer.Empty) {
                            // This handler is the only one here built from ReadCalendarLambda2,
                            // with index 6, and it is passed to the dialog as the (String) -> Unit
                            // input callback.
                            onInputChange = ReadCalendarLambda2(6, activity)
                            composer.updateRememberedValue(onInputChange)
                        }
                        val confirmChanged = composer.changedInstance(activity)
                        var onDialogConfirm = composer.rememberedValue()
                        if (confirmChanged || onDialogConfirm == Composer.Empty) {
                            // Confirm, cancel and help use action indexes 1, 2 and 3, and
                            // dismissal uses 16, each wrapping the same activity.
                            onDialogConfirm = ApiIntegrationActionLambda(activity, 1)
                            composer.updateRememberedValue(onDialogConfirm)
                        }
                        val cancelChanged = composer.changedInstance(activity)
                        var onDialogCancel = composer.rememberedValue()
                        if (cancelChanged || onDialogCancel == Composer.Empty) {
                            onDialogCancel = ApiIntegrationActionLambda(activity, 2)
                            composer.updateRememberedValue(onDialogCancel)
                        }
                        val helpChanged = composer.changedInstance(activity)
                        var onHelpClick = composer.rememberedValue()
                        if (helpChanged || onHelpClick == Composer.Empty) {
                            onHelpClick = ApiIntegrationActionLambda(activity, 3)
                            composer.updateRememberedValue(onHelpClick)
                        }
                        // The four callbacks are handed to the dialog in this order: dismiss
                        // first, then the input callback after the three display values, then
                        // confirm, cancel and help.
                        activity.ApiConfigDialog(
                            onDialogDismiss as () -> Unit, dialogTitle, dialogHint, dialogValue,
                            onInputChange as (String) -> Unit, onDialogConfirm as () -> Unit,
                            onDialogCancel as () -> Unit, onHelpClick as () -> Unit,
                            composer, 0
                        )
                        // Closes the replace group opened above so the slot table stays balanced
                        // whether or not the dialog was shown.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1469999402)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer column opened at the start of case 0.
                    composer.endNode()
                } else {
                    // When skipping, the output from the previous composition is kept as it is.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // This case ignores p2 and passes updateChangedFlags(1), so Content always gets a
                // changed value with bit 0 set.
                activity.Content(composer, updateChangedFlags(1))
            }

            2 -> {
                // Same skip test as case 0; the rows are laid out in a column with default Top and
                // Start placement.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.compose.internal.NodeCalls.constructor())
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, columnPolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                    Updater.set(composer, columnLocalMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    Updater.set(composer, columnKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                    Updater.reconcile(composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    Updater.set(composer, columnModifier, app.compose.internal.NodeCalls.setModifier())

                    // 渲染 flomo 对应的 Link
                    // 当 flomo apikey 不为空时渲染为选中状态
                    val flomoSelected = activity.viewModel.flomoApiKey.value.isNotBlank()
                    // Each row gets three handlers with consecutive action indexes: 5, 6 and 7
                    // here, 8 to 10 for the second row and 11 to 13 for the third.
                    val flomoConfirmChanged = composer.changedInstance(activity)
                    var flomoConfirm = composer.rememberedValue()
                    if (flomoConfirmChanged || flomoConfirm == Composer.Empty) {
                        flomoConfirm = ApiIntegrationActionLambda(activity, 5)
                        composer.updateRememberedValue(flomoConfirm)
                    }
                    val flomoLinkChanged = composer.changedInstance(activity)
                    var flomoLinkClick = composer.rememberedValue()
                    if (flomoLinkChanged || flomoLinkClick == Composer.Empty) {
                        flomoLinkClick = ApiIntegrationActionLambda(activity, 6)
                        composer.updateRememberedValue(flomoLinkClick)
                    }
                    val flomoConfigChanged = composer.changedInstance(activity)
                    var flomoConfigClick = composer.rememberedValue()
                    if (flomoConfigChanged || flomoConfigClick == Composer.Empty) {
                        flomoConfigClick = ApiIntegrationActionLambda(activity, 7)
                        composer.updateRememberedValue(flomoConfigClick)
                    }
                    // ApiKeyDialog receives the row's icon resource, its display name, the
                    // selected flag and the three handlers, in that order.
                    activity.ApiKeyDialog(
                        2131231132, "flomo", flomoSelected,
                        flomoConfirm as () -> Unit, flomoLinkClick as () -> Unit, flomoConfigClick as () -> Unit,
                        composer, 48
                    )
                    // Dividers are placed only between rows, so three rows get two dividers and
                    // none follows the last.
                    ItemDivider(null, 0L, composer, 0, 3)

                    // The second row follows the same pattern, with the selected flag taken from
                    // writeathonApiKey.
                    val writeathonSelected = activity.viewModel.writeathonApiKey.value.isNotBlank()
                    val writeathonConfirmChanged = composer.changedInstance(activity)
                    var writeathonConfirm = composer.rememberedValue()
                    if (writeathonConfirmChanged || writeathonConfirm == Composer.Empty) {
                        writeathonConfirm = ApiIntegrationActionLambda(activity, 8)
                        composer.updateRememberedValue(writeathonConfirm)
                    }
                    val writeathonLinkChanged = composer.changedInstance(activity)
                    var writeathonLinkClick = composer.rememberedValue()
                    if (writeathonLinkChanged || writeathonLinkClick == Composer.Empty) {
                        writeathonLinkClick = ApiIntegrationActionLambda(activity, 9)
                        composer.updateRememberedValue(writeathonLinkClick)
                    }
                    val writeathonConfigChanged = composer.changedInstance(activity)
                    var writeathonConfigClick = composer.rememberedValue()
                    if (writeathonConfigChanged || writeathonConfigClick == Composer.Empty) {
                        writeathonConfigClick = ApiIntegrationActionLambda(activity, 10)
                        composer.updateRememberedValue(writeathonConfigClick)
                    }
                    activity.ApiKeyDialog(
                        2131231437, "writeathon", writeathonSelected,
                        writeathonConfirm as () -> Unit, writeathonLinkClick as () -> Unit,
                        writeathonConfigClick as () -> Unit,
                        composer, 48
                    )
                    ItemDivider(null, 0L, composer, 0, 3)

                    // The third row reads inBoxApiKey the same way; whitespace-only again counts
                    // as empty.
                    val inBoxSelected = activity.viewModel.inBoxApiKey.value.isNotBlank()
                    val inBoxConfirmChanged = composer.changedInstance(activity)
                    var inBoxConfirm = composer.rememberedValue()
                    if (inBoxConfirmChanged || inBoxConfirm == Composer.Empty) {
                        inBoxConfirm = ApiIntegrationActionLambda(activity, 11)
                        composer.updateRememberedValue(inBoxConfirm)
                    }
                    val inBoxLinkChanged = composer.changedInstance(activity)
                    var inBoxLinkClick = composer.rememberedValue()
                    if (inBoxLinkChanged || inBoxLinkClick == Composer.Empty) {
                        inBoxLinkClick = ApiIntegrationActionLambda(activity, 12)
                        composer.updateRememberedValue(inBoxLinkClick)
                    }
                    val inBoxConfigChanged = composer.changedInstance(activity)
                    var inBoxConfigClick = composer.rememberedValue()
                    if (inBoxConfigChanged || inBoxConfigClick == Composer.Empty) {
                        inBoxConfigClick = ApiIntegrationActionLambda(activity, 13)
                        composer.updateRememberedValue(inBoxConfigClick)
                    }
                    activity.ApiKeyDialog(
                        2131231167, "inBox", inBoxSelected,
                        inBoxConfirm as () -> Unit, inBoxLinkClick as () -> Unit, inBoxConfigClick as () -> Unit,
                        composer, 48
                    )
                    // Closes the column that holds the three rows.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reached for any caseIndex other than 0, 1 or 2, for example the 3 passed by
                    // the second card.
                    val rowBase = Modifier.fillMaxWidth(1.0f)
                    val rowClickChanged = composer.changedInstance(activity)
                    var onRowClick = composer.rememberedValue()
                    if (rowClickChanged || onRowClick == Composer.Empty) {
                        onRowClick = ApiIntegrationActionLambda(activity, 14)
                        composer.updateRememberedValue(onRowClick)
                    }
                    // clickable comes before padding in the chain, so the click area covers the
                    // padded bounds and taps on the padding also trigger the row action with index
                    // 14.
                    val rowModifier = rowBase
                        .clickable(onClick = onRowClick as () -> Unit)
                        .padding(
                            horizontal = dimensionResource(2131165722, composer, 0),
                            vertical = dimensionResource(2131165393, composer, 0)
                        )
                    // The outer row starts its children at the leading edge and centres them
                    // vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRow = composer.materializeModifier(rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.compose.internal.NodeCalls.constructor())
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, rowPolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                    Updater.set(composer, rowLocalMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    Updater.set(composer, rowKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                    Updater.reconcile(composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    Updater.set(composer, materializedRow, app.compose.internal.NodeCalls.setModifier())

                    // The label's rounded clip is applied before its padding, so the clipped shape
                    // includes the padded area around the icon and text.
                    val labelModifier = Modifier
                        .clip(roundedShape(themeCornerRadius(composer)))
                        .padding(
                            horizontal = dimensionResource(2131165722, composer, 0),
                            vertical = dimensionResource(2131165748, composer, 0)
                        )
                    val labelPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val labelKeyHash = composer.compositeKeyHashCode.hashCode()
                    val labelLocalMap = composer.currentCompositionLocalMap
                    val materializedLabel = composer.materializeModifier(labelModifier)
                    // A second reusable node is opened for the label, nested inside the still-open
                    // outer row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(app.compose.internal.NodeCalls.constructor())
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, labelPolicy, app.compose.internal.NodeCalls.setMeasurePolicy())
                    Updater.set(composer, labelLocalMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals())
                    Updater.set(composer, labelKeyHash, app.compose.internal.NodeCalls.setCompositeKeyHash())
                    Updater.reconcile(composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    Updater.set(composer, materializedLabel, app.compose.internal.NodeCalls.setModifier())
                    // The leading icon takes its tint from the theme's iconTint, unlike the header
                    // icon in case 0, which uses a fixed color resource.
                    Icon(
                        ImageVector.vectorResource(2131231235, composer, 6), "",
                        Modifier.size(dimensionResource(2131165552, composer, 0)),
                        themeColors().iconTint, composer, 48, 0
                    )
                    Spacer(Modifier.width(dimensionResource(2131165416, composer, 0)), composer, 0)
                    val labelText = activity.getString(2131886656)
                    // The label uses a fixed 16.sp size rather than the TextSizes value used by
                    // the header.
                    val labelTextSize = 16.sp
                    Text(
                        labelText, null, themeColors().textColor, labelTextSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058
                    )
                    // Ends the label row, so the spacer and trailing icon below become siblings of
                    // the label inside the outer row.
                    composer.endNode()

                    // A weight of 1 with fill set to true takes all leftover width, which pushes
                    // the trailing icon to the far end of the row; RowScopeInstance supplies the
                    // weight modifier because no RowScope receiver is available here.
                    Spacer(RowScopeInstance.weight(Modifier, 1.0f, true), composer, 0)
                    // The trailing icon uses the same color resource as the header icon in case 0.
                    Icon(
                        ImageVector.vectorResource(2131231045, composer, 6), "",
                        Modifier.size(dimensionResource(2131166145, composer, 0)),
                        colorOf(2131100098), composer, 48, 0
                    )
                    // Closes the outer clickable row.
                    composer.endNode()
                } else {
                    // When the flags allow skipping, the row from the previous composition is
                    // kept, along with its stored click handler.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
