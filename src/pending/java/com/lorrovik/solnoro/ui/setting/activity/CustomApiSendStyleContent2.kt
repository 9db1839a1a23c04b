/*
 * Renders a Compose screen for sending text in one of three style types, with the branch to draw
 * picked by index. Branch 0 builds the whole screen: a column under the system bars holding a
 * toolbar, then a scrollable padded column. That column holds a card with the input, a divider and
 * a button row, and below the card an animated area for the send result. Branch 0 creates further
 * instances of this class with index 1, 2, 3 and 4 and passes them to ComposableBlocks.remember as
 * the toolbar actions, the two animated row items and the result box. Every branch reads the same
 * activity.viewModel state and wires clicks to numbered CustomApiSendStyleActions instances,
 * cached in the composer so they are rebuilt only when the activity instance changes.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.k1_2
import androidx.compose.material.x1_2
import callback.Callback3
import callback.ClickCallback
import callback.ValueChangeCallback
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.ActionButtons
import com.lorrovik.solnoro.ui.compose.components.Dividers
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import com.lorrovik.solnoro.viewmodel.setting.SendResult
import com.lorrovik.solnoro.viewmodel.setting.SendSuccess
import lambda.ComposableBlocks
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnReceiver
import layout.InsetPaddings
import layout.IntrinsicExtent
import layout.LayoutModifiers
import layout.RowPolicies
import layout.RowReceiver
import layout.Sizes
import modifiers.ModifierMaterializer
import com.lorrovik.data.repository.SettingsStore
import util.ResUtils as ResourceUtils
import result.Done
import scroll.Scrolling
import shape.CornerShapes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.ThemeShapes
import toolbar.ToolbarComponents
import typography.TextStyleSpec
import units.UnitMath
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize

// index selects which composable block of the screen this instance renders
class CustomApiSendStyleContent2(val activity: CustomApiSendStyleActivity, val index: Int) : Callback3 {
    /**
     * Called with the scope, the Composer and the changed bitmask; scope is never read. Every
     * branch returns Done.INSTANCE, so the result carries no data and all work happens through
     * calls on the composer.
     */
    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any? {
        // Shape passed as the second argument of background, both in branch 0's card and in the
        // result box.
        val rectShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val modifier = androidx.compose.ui.Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        val done = Done.INSTANCE
        // Indexes 0 to 3 each have their own branch; any other index, including the 4 that branch
        // 0 uses for the result content, falls to the else branch.
        return when (index) {
            0 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                // Only bits 0x01 and 0x10 of changed are tested. For changed = 16 the masked value
                // is 16, so shouldCompose is false; for 17 or 0 it is true. forceFlag keeps bit 0
                // alone.
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, which
                // keeps what the previous composition emitted for this group instead of rebuilding
                // the tree.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Status-bar inset is applied first and navigation-bar inset wraps it;
                    // fillMaxSize with fraction 1.0F then makes the root column fill the space
                    // left between both bars.
                    val rootModifier = Sizes.fillMaxSize(InsetPaddings.navigationBarsInset(InsetPaddings.statusBarsInset(modifier)), 1.0F)
                    val arrangementTop = androidx.compose.foundation.layout.Arrangement.Top
                    val alignStart = androidx.compose.ui.Alignment.Start
                    // The same Top arrangement and Start alignment are reused for the root, scroll
                    // and card columns.
                    val rootPolicy = ColumnPolicies.measurePolicy(arrangementTop, alignStart, composer, 0)
                    val rootKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rootLocals = composerImpl.currentCompositionLocalMap
                    val rootMaterialized = composer.materialize(rootModifier)
                    // nodeFactory and the setter handles fetched below are obtained once and
                    // reused for every node this branch opens.
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // Opens the root column node. Each startReusableNode must be matched by one
                    // endNode, and the four endNode calls in this branch close the row, card,
                    // scroll and root nodes in that reverse order.
                    composerImpl.startReusableNode()
                    // A node is created only while the composer is inserting, on the first
                    // composition of this slot; otherwise the existing node is reused and the
                    // setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, composition locals, key hash, the deactivation assertion and
                    // the materialized modifier are applied in this order to every node in this
                    // class.
                    val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                    app.compose.internal.NodeCalls.set(composer, rootPolicy, setMeasurePolicy)
                    val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    app.compose.internal.NodeCalls.set(composer, rootLocals, setLocals)
                    val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                    app.compose.internal.NodeCalls.set(composer, rootKeyHash, setKeyHash)
                    val initNode = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    app.compose.internal.NodeCalls.init(composer, initNode)
                    val setModifier = app.compose.internal.NodeCalls.setModifier()
                    app.compose.internal.NodeCalls.set(composer, rootMaterialized, setModifier)

                    val title = ResourceUtils.string(2131887459)
                    // Toolbar actions are a remembered block that renders branch 1 of a new
                    // instance sharing the same activity.
                    val toolbarActions = ComposableBlocks.remember(-9847321, CustomApiSendStyleContent2(activity, 1), composer)
                    // The back callback is cached in the composer's slot table. It is rebuilt only
                    // on first composition, when the slot holds Composer.Empty, or when
                    // changedInstance reports a different activity object. rememberedValue reads
                    // are positional, so their order in this branch must stay fixed across
                    // recompositions.
                    val backChanged = composerImpl.changedInstance(activity)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = CustomApiSendStyleActions(activity, 1)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    ToolbarComponents.Toolbar(title, toolbarActions, onBack as ClickCallback, composer, 48, 0)

                    // Vertical scroll is applied to the plain modifier first, and padding sized by
                    // a dimension resource is chained after it.
                    val cardModifier = LayoutModifiers.padding(
                        Scrolling.verticalScroll(modifier, null, composer, 6, 31),
                        ResourceUtils.dimen(2131166162, composer, 0)
                    )
                    val cardPolicy = ColumnPolicies.measurePolicy(arrangementTop, alignStart, composer, 0)
                    val cardKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val cardLocals = composerImpl.currentCompositionLocalMap
                    val cardMaterialized = composer.materialize(cardModifier)
                    // Second node: the scroll column, nested in the root column.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, cardPolicy, setMeasurePolicy)
                    app.compose.internal.NodeCalls.set(composer, cardLocals, setLocals)
                    // HelperUtils.updateCompositeKeyHash stands in for the separate key-hash set
                    // and init calls used on the root node, and receives the same setKeyHash and
                    // initNode handles.
                    HelperUtils.updateCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer, initNode)
                    app.compose.internal.NodeCalls.set(composer, cardMaterialized, setModifier)

                    // Shadow, clip and background are chained in that order, each using a rounded
                    // shape built from ThemeShapes.cornerRadius, so the card color is drawn inside
                    // the rounded outline; fillMaxWidth 1.0F wraps the chain.
                    val inputModifier = Sizes.fillMaxWidth(
                        ResourceUtils.cardShadow(
                                    modifier,
                                    CornerShapes.rounded(ThemeShapes.cornerRadius(composer)),
                                    0.0F, 0L, composer, 6, 6
                                ).clip(CornerShapes.rounded(ThemeShapes.cornerRadius(composer))).background(AppTheme.colors().cardBackground, rectShape),
                        1.0F
                    )
                    val inputPolicy = ColumnPolicies.measurePolicy(arrangementTop, alignStart, composer, 0)
                    val inputKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val inputLocals = composerImpl.currentCompositionLocalMap
                    val inputMaterialized = composer.materialize(inputModifier)
                    // Third node: the card column holding the input, the divider and the button
                    // row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, inputPolicy, setMeasurePolicy)
                    app.compose.internal.NodeCalls.set(composer, inputLocals, setLocals)
                    HelperUtils.updateCompositeKeyHash(inputKeyHash, composer, setKeyHash, composer, initNode)
                    app.compose.internal.NodeCalls.set(composer, inputMaterialized, setModifier)

                    // The input text is read from the view model each time this branch composes.
                    // Changes go to a ReadCalendarLambda2 built with 7 and the activity, cached
                    // under the same activity rule as the other callbacks.
                    val inputText = activity.viewModel.inputText()
                    val inputChanged = composerImpl.changedInstance(activity)
                    var onValueChange = composerImpl.rememberedValue()
                    if (inputChanged || onValueChange === empty) {
                        onValueChange = ReadCalendarLambda2(7, activity)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    val valueCallback = onValueChange as ValueChangeCallback
                    // Full width plus a minimum height taken from a dimension resource, so the
                    // element can grow taller than that minimum.
                    val fieldModifier = Sizes.minHeight(
                        Sizes.fillMaxWidth(modifier, 1.0F),
                        ResourceUtils.dimen(2131165621, composer, 0)
                    )
                    val baseStyle = TextStyleSpec.DEFAULT
                    // Font size and line-height base are both 14 sp; checkUnit runs on the base
                    // before it is scaled below.
                    val fontSize = ResourceUtils.sp(14.0F, 4294967296L)
                    val lineBase = ResourceUtils.sp(14.0F, 4294967296L)
                    ResourceUtils.checkUnit(lineBase)
                    // The line-height argument scales the 14 sp base by 1.5F, giving 21 sp; the
                    // font size stays 14 sp, on top of TextStyleSpec.DEFAULT.
                    val fieldStyle = TextStyleSpec.copyWith(
                        baseStyle,
                        0L, fontSize, null, null, null, 0L,
                        UnitMath.times(1.5F, lineBase, lineBase and 0xff00000000L), null,
                        null, 16646141
                    )
                    val textColor = AppTheme.colors().textPrimary
                    val transparent = androidx.compose.ui.graphics.Color.Transparent
                    // Receives the current text, its change callback, the field modifier and
                    // style, and a color set from k1_2 built from the primary text color followed
                    // by five transparent colors.
                    x1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        inputText, valueCallback,
                        fieldModifier, false, false, fieldStyle, null, null, null, null, false, null,
                        null, null, false, 0, 0, null, null,
                        k1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            textColor, transparent, transparent, transparent, transparent, transparent, composer,
                            2096920
                        ), composer, 0, 0, 524248
                    )
                    // Divider placed between the input and the button row, inside the card.
                    Dividers.Divider(null, 0L, composer, 0, 3)

                    // IntrinsicExtent.Min sets the row height from its children's minimum
                    // intrinsic heights, before the resource padding is added.
                    val rowModifier = LayoutModifiers.padding(
                        LayoutModifiers.intrinsicHeight(modifier, IntrinsicExtent.Min),
                        ResourceUtils.dimen(2131165416, composer, 0)
                    )
                    val rowPolicy = RowPolicies.measurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        androidx.compose.ui.Alignment.Top, composer, 0
                    )
                    val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    // Fourth node: the button row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, rowPolicy, setMeasurePolicy)
                    app.compose.internal.NodeCalls.set(composer, rowLocals, setLocals)
                    HelperUtils.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode)
                    app.compose.internal.NodeCalls.set(composer, rowMaterialized, setModifier)

                    // The first row button runs CustomApiSendStyleActions action 2; the button at
                    // the row's end runs action 3.
                    val sendLabel = ResourceUtils.string(2131888843)
                    val sendChanged = composerImpl.changedInstance(activity)
                    var onSend = composerImpl.rememberedValue()
                    if (sendChanged || onSend === empty) {
                        onSend = CustomApiSendStyleActions(activity, 2)
                        composerImpl.updateRememberedValue(onSend)
                    }
                    ActionButtons.ActionButton(sendLabel, 0L, onSend as ClickCallback, composer, 0)

                    // the configured endpoint of the selected style must not be blank
                    val type = activity.viewModel.styleType
                    val configured = when (type) {
                        0 -> !SettingsStore.instance().flomoApi().isBlank()
                        1 -> !SettingsStore.instance().writeathonApi().isBlank()
                        2 -> !SettingsStore.instance().inBoxApi().isBlank()
                        else -> false
                    }
                    // Example: styleType 1 with a blank setting gives configured = false, which
                    // hides the branch-2 item whatever actionVisible holds. A null actionVisible
                    // also yields false, because it is compared with true rather than cast to a
                    // non-null Boolean.
                    val actionVisible = configured
                            && (activity.viewModel.actionVisible.value as Boolean?) == true
                    val actionContent = ComposableBlocks.remember(-334393626, CustomApiSendStyleContent2(activity, 2), composer)
                    val rowScope = RowReceiver.INSTANCE
                    // Shows the branch-2 row item while actionVisible is true, with
                    // RowReceiver.INSTANCE passed as the scope.
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        rowScope, actionVisible, null,
                        null, null, null, actionContent, composer, 1572870, 30
                    )
                    // Shows the branch-3 row item while templateVisible is true. That value is
                    // cast to a non-null Boolean, so templateVisible must hold a value whenever
                    // this composes.
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        rowScope,
                        activity.viewModel.templateVisible.value as Boolean,
                        null, null, null, null,
                        ComposableBlocks.remember(-159265073, CustomApiSendStyleContent2(activity, 3), composer),
                        composer, 1572870, 30
                    )
                    // A spacer with weight 1.0F and fill true takes the row's remaining width,
                    // pushing the last button to the row's end.
                    LayoutModifiers.Spacer(composer, rowScope.weight(1.0F, modifier, true))

                    val templateLabel = ResourceUtils.string(2131888833)
                    val templateChanged = composerImpl.changedInstance(activity)
                    var onTemplate = composerImpl.rememberedValue()
                    if (templateChanged || onTemplate === empty) {
                        onTemplate = CustomApiSendStyleActions(activity, 3)
                        composerImpl.updateRememberedValue(onTemplate)
                    }
                    ActionButtons.ActionButton(templateLabel, 0L, onTemplate as ClickCallback, composer, 0)
                    // These two endNode calls close the row and then the card; the spacer and
                    // result area that follow belong to the scroll column.
                    composerImpl.endNode()
                    composerImpl.endNode()

                    LayoutModifiers.Spacer(composer, Sizes.height(modifier, 24))
                    // hasMessage is true only when sendResult is non-null and its message is
                    // non-empty; a result whose message is "" keeps the area hidden.
                    val hasMessage = if ((activity.viewModel.sendResult.value as SendResult?) != null) {
                        val value = activity.viewModel.sendResult.value as SendResult?
                        value!!.message.length > 0
                    } else {
                        false
                    }
                    // Enter and exit transitions are built with the same (null, 3) arguments and
                    // handed to the animated result area below.
                    val enter = androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, 3)
                    val exit = androidx.compose.animation.IIllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(null, 3)
                    val resultContent = ComposableBlocks.remember(-862297728, CustomApiSendStyleContent2(activity, 4), composer)
                    // The result box comes from the else branch, with ColumnReceiver.INSTANCE as
                    // scope, so it appears under the card in the scroll column.
                    androidx.compose.animation.Kkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        ColumnReceiver.INSTANCE,
                        hasMessage, null, enter, exit, null, resultContent, composer,
                        1600518, 18
                    )
                    // Closes the scroll column and then the root, balancing the four
                    // startReusableNode calls of this branch.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                done
            }

            // Toolbar actions block: a single Uuuu_2 call receiving the action-4 click callback
            // and CustomApiSendStyleSingletons.actionIcon.
            1 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = changedParam as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // Same caching rule as branch 0: the callback is recreated only on first use
                    // or for a new activity instance.
                    val activityChanged = composerImpl.changedInstance(activity)
                    var onClick = composerImpl.rememberedValue()
                    if (activityChanged || onClick === empty) {
                        onClick = CustomApiSendStyleActions(activity, 4)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    androidx.compose.material3.Uuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        onClick as ClickCallback,
                        null, false, null, null, CustomApiSendStyleSingletons.actionIcon,
                        composer, 196608, 30
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                done
            }

            // Content of the first animated row item: a row with a 12 spacer and one button.
            // Unlike branches 0 and 1, it never checks changed and never skips, so it runs in full
            // each time it is invoked.
            2 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val rowPolicy = RowPolicies.measurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Start,
                    androidx.compose.ui.Alignment.Top, composer, 0
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                // Opens a single row node, closed by the endNode just before returning; its setup
                // mirrors branch 0's root node.
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer, rowPolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composer, locals,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composer, keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composer, materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                LayoutModifiers.Spacer(composer, Sizes.size(modifier, 12))
                val type = activity.viewModel.styleType
                // The label is the fixed prefix "发送至" plus the bracketed name for styleType 0, 1
                // or 2. Any other type appends an empty string, leaving the prefix alone.
                val label = "发送至" + when (type) {
                    0 -> "「flomo」"
                    1 -> "「writeathon」"
                    2 -> "「inBox」"
                    else -> ""
                }
                val activityChanged = composerImpl.changedInstance(activity)
                var onClick = composerImpl.rememberedValue()
                if (activityChanged || onClick === empty) {
                    // Clicking this button runs CustomApiSendStyleActions action 5.
                    onClick = CustomApiSendStyleActions(activity, 5)
                    composerImpl.updateRememberedValue(onClick)
                }
                ActionButtons.ActionButton(label, 0L, onClick as ClickCallback, composer, 0)
                composerImpl.endNode()
                done
            }

            // Same row layout as branch 2, but with a label from a string resource and action 6;
            // this branch also composes without a skip check.
            3 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val rowPolicy = RowPolicies.measurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Start,
                    androidx.compose.ui.Alignment.Top, composer, 0
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer, rowPolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composer, locals,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composer, keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composer, materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                LayoutModifiers.Spacer(composer, Sizes.size(modifier, 12))
                val label = ResourceUtils.string(2131888847)
                val activityChanged = composerImpl.changedInstance(activity)
                var onClick = composerImpl.rememberedValue()
                if (activityChanged || onClick === empty) {
                    onClick = CustomApiSendStyleActions(activity, 6)
                    composerImpl.updateRememberedValue(onClick)
                }
                ActionButtons.ActionButton(label, 0L, onClick as ClickCallback, composer, 0)
                composerImpl.endNode()
                done
            }

            else -> {
                // Result box, reached for index 4 and any index above 3: a full-width box 300
                // high, clipped to the theme corner radius, with a background from a color
                // resource.
                val composer = composerParam as androidx.compose.runtime.Composer
                val boxModifier = Sizes.height(
                    Sizes.fillMaxWidth(
                        androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            modifier.clip(CornerShapes.rounded(ThemeShapes.cornerRadius(composer))).background(ResourceUtils.color(2131099865), rectShape),
                            1.0F,
                            if ((activity.viewModel.sendResult.value as SendResult?) is SendSuccess)
                                ResourceUtils.color(2131100723)
                            else
                                ResourceUtils.color(2131100654),
                            CornerShapes.rounded(ThemeShapes.cornerRadius(composer))
                        ),
                        1.0F
                    ),
                    300
                )
                // Children are placed at TopStart; the false argument is passed through unchanged.
                val boxPolicy = BoxPolicies.measurePolicy(
                    androidx.compose.ui.Alignment.TopStart,
                    false
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer, boxPolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composer, locals,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composer, keyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composer, materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                // Box content is a remembered CustomApiSendStyleResultContent built with the
                // activity and 2, handed to Kkkkkk_2 after a null first argument.
                androidx.compose.foundation.text.selection.Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    null,
                    ComposableBlocks.remember(857304631, CustomApiSendStyleResultContent(activity, 2), composer),
                    composer, 48, 1
                )
                // Closes the box node opened above, the only node in this branch.
                composerImpl.endNode()
                done
            }
        }
    }
}
