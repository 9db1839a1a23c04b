/*
 * Supplies four Compose content lambdas through one Function4 class. caseIndex picks the body that
 * invoke runs, and the four stored arguments take a different type and meaning in each case. Case
 * 0 switches a sheet between a list view and a detail view on a Boolean. Case 1 lays out a
 * full-size box that holds the editor panel for an EditorTab, and case 2 lays out a column with
 * one of two clickable title-and-box variants picked by an Int. Any other index renders one
 * lazy-grid category item. Each body caches its callbacks in the composer's remembered slots and
 * returns Done.INSTANCE.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import android.content.Context
import androidx.compose.material.MaterialText
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.design.mosaic.model.EditorTab
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize

/**
 * The type of firstArg through fourthArg depends on caseIndex, and invoke casts them without
 * checking it first. A case index paired with arguments of other types fails at the first cast in
 * its branch. The primary constructor is the only way to build cases 0 and 2, because each
 * secondary constructor fixes its own index.
 */
class BottomSheetContentLambda2(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int
) : kotlin.Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Builds case 1. It swaps the last two values so that state lands in thirdArg and imageLoader
     * in fourthArg, which is where the case 1 branch reads them back. The parameters are nullable
     * here, but that branch casts activity, context, state and imageLoader to non-null types, so a
     * null in any of them fails when invoke runs.
     */
    constructor(
        activity: CoverMosaicEditorActivity?,
        context: Context?,
        imageLoader: coil.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2?,
        state: androidx.compose.runtime.MutableState?
    ) : this(activity, context, state, imageLoader, 1)

    /**
     * Builds case 3, which falls to the else branch of invoke. list goes to firstArg and fragment
     * to secondArg, matching that branch's casts. text may stay null because it is cast to
     * String?, but list, fragment and state are cast to non-null types.
     */
    constructor(
        fragment: RelatedNoteCategoriesFragment?,
        list: List<*>?,
        text: String?,
        state: androidx.compose.runtime.MutableIntState?
    ) : this(list, fragment, text, state, 3)

    /**
     * scope is read only by the grid-item case. value is the per-call input: a Boolean in case 0,
     * an EditorTab? in case 1 and an Int in the others. composerArg is the Composer that every
     * case writes into, and changedArg is the change bit mask that only the grid-item case reads.
     */
    public override operator fun invoke(
        scope: Any?,
        value: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // The Modifier companion is the empty modifier chain. Case 1 and the grid-item case extend
        // it with size and alignment modifiers.
        val modifier = androidx.compose.ui.Modifier
        // Every branch returns this one value, except the case 1 path that throws for an unknown
        // tab.
        val done = results.Done.INSTANCE
        // rememberedValue returns this sentinel for a slot that has never been written. Each `===
        // empty` test below uses it to decide whether a callback must be created and stored.
        val empty = androidx.compose.runtime.Composer.Empty
        when (caseIndex) {
            // Case 0 has no secondary constructor; the primary constructor must pass the list,
            // onSelect, the sheet state and the selected-item state in that order.
            0 -> {
                val list = firstArg as List<*>
                val onSelect = secondArg as kotlin.Function1
                val state = thirdArg as androidx.compose.runtime.MutableState
                val selectedState = fourthArg as androidx.compose.runtime.MutableState
                val booleanValue = value as Boolean
                val composer = composerArg as androidx.compose.runtime.Composer
                // true shows ListContent and false shows DetailContent for the item held in
                // selectedState. The two branches open replace groups with different keys, so each
                // keeps its own remembered slots, and switching from one to the other never hands
                // one branch's cached callbacks to the other.
                if (booleanValue) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-705775896)
                    // This callback has no changed check, so it is built once per group lifetime.
                    // It keeps the state object captured on first composition even if a later call
                    // passes a different MutableState.
                    var stateAction = composerImpl.rememberedValue()
                    if (stateAction === empty) {
                        stateAction = com.lorrovik.solnoro.ui.chapter.compose.MutableStateAction(state, 4)
                        composerImpl.updateRememberedValue(stateAction)
                    }
                    val listAction = stateAction as kotlin.Function0<Unit>
                    // Remembered values are read in call order within the group. These two
                    // remember blocks must keep their order, or each one would receive the other's
                    // cached object.
                    var selectCallback = composerImpl.rememberedValue()
                    if (selectCallback === empty) {
                        selectCallback = com.lorrovik.solnoro.ui.book.bottom_sheet.TwoStateCallback(selectedState, state, 5)
                        composerImpl.updateRememberedValue(selectCallback)
                    }
                    BottomSheetComponents.ListContent(
                        list,
                        listAction,
                        selectCallback as kotlin.Function1,
                        composer,
                        432
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-705415335)
                    // The cast allows null, so DetailContent can receive no selection when
                    // selectedState holds null.
                    val selected = selectedState.value as com.lorrovik.common.model.vo.ListItemVo?
                    val hasMultiple = list.size > 1
                    // Unlike the other callbacks in this case, the forwarder is rebuilt whenever
                    // changed reports that onSelect differs from the previous composition. This
                    // keeps the forwarder from pointing at an older onSelect.
                    val callbackChanged = composerImpl.changed(onSelect)
                    var forwarding = composerImpl.rememberedValue()
                    if (callbackChanged || forwarding === empty) {
                        forwarding = com.lorrovik.solnoro.ui.book.press.ForwardingCallback(5, onSelect)
                        composerImpl.updateRememberedValue(forwarding)
                    }
                    val detailCallback = forwarding as kotlin.Function1
                    // This is the same MutableStateAction type as in the list branch, but it
                    // carries tag 5 instead of 4 and sits in this group's own slot.
                    var stateAction = composerImpl.rememberedValue()
                    if (stateAction === empty) {
                        stateAction = com.lorrovik.solnoro.ui.chapter.compose.MutableStateAction(state, 5)
                        composerImpl.updateRememberedValue(stateAction)
                    }
                    BottomSheetComponents.DetailContent(
                        selected,
                        hasMultiple,
                        detailCallback,
                        stateAction as kotlin.Function0<Unit>,
                        composer,
                        3072
                    )
                    composerImpl.endReplaceGroup()
                }
                return done
            }

            // Case 1 emits one layout node that fills the available size, then places the panel
            // for editorTab inside it. A null tab leaves the node with no children.
            1 -> {
                val activity = firstArg as CoverMosaicEditorActivity
                val context = secondArg as Context
                val imageLoader = fourthArg as coil.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val state = thirdArg as androidx.compose.runtime.MutableState
                val editorTab = value as EditorTab?
                val composer = composerArg as androidx.compose.runtime.Composer
                val defaultIndex = CoverMosaicEditorActivity.DEFAULT_INDEX
                // Image and secondary tab contents are aligned inside the box with Illll; the
                // primary tab uses a different alignment.
                val centerAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illll
                val fillModifier = layout.SizeModifiers.fillSize(modifier, 1.0f)
                val measurePolicy = layout.BoxLayout.measurePolicy(
                    androidx.compose.ui.Alignment.TopStart,
                    false
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The key hash is read before the node starts, so it reflects this position in the
                // composition. setCompositeKeyHash then writes it into the node below.
                val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                // Composed modifier elements in fillModifier are resolved against this composer
                // before being set on the node.
                val materialized = composer.materialize(fillModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // startReusableNode opens the node. On first composition (inserting) a new node is
                // built from nodeFactory; otherwise the node already at this position is reused.
                // Every path, including the null tab, must reach the endNode near the end of this
                // case.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, composition locals, key hash, init step and modifier are
                // applied in this order. They target the node opened just above, so they must run
                // before any child content is emitted.
                app.compose.internal.NodeCalls.set(
                    composer,
                    measurePolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    localMap,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    hashCode,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    materialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                // Branch number of the tab in the editor's enum mapping; -1 when no tab is set.
                val tabIndex: Int
                // editorTab.ordinal only indexes the mapping table. The value stored in the table,
                // not the ordinal, drives the branches below.
                if (editorTab == null) {
                    tabIndex = -1
                } else {
                    tabIndex = com.lorrovik.solnoro.ui.design.mosaic.EditorTabWhenMappings.`$SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$model$EditorTab`[editorTab.ordinal]
                }
                // Mapped value 1 renders PrimaryTabContent, 2 renders SecondaryTabContent and 3
                // renders ImageTabContent. For example, a tab mapped to 2 passes the first test (2
                // != 1), fails the second and lands at the secondary branch. Any other mapped
                // value reaches noBranchMatched and throws.
                if (tabIndex != -1) {
                    // The shared BoxScopeImpl instance supplies the align modifier for the child
                    // content, even though the node was built by hand here.
                    val boxScope = layout.BoxScopeImpl.INSTANCE
                    if (tabIndex != 1) {
                        if (tabIndex != 2) {
                            if (tabIndex != 3) {
                                throw errors.BranchErrors.noBranchMatched(composerImpl, 1830906462, false)
                            }
                            // Each tab opens a replace group with its own key. Moving from one tab
                            // to another therefore swaps the whole group and its remembered
                            // callbacks instead of reusing slots from the previous tab.
                            composerImpl.startReplaceGroup(925000797)
                            // The view model is fetched from the activity on every composition of
                            // this branch, not remembered.
                            val viewModel = activity.obtainViewModel()
                            // Each of the four callbacks is rebuilt whenever changedInstance
                            // reports a different activity instance, so none of them keeps a
                            // reference to a replaced activity. Each changedInstance call and each
                            // rememberedValue read uses its own composer slot, so the four blocks
                            // must keep this order.
                            val firstChanged = composerImpl.changedInstance(activity)
                            var firstAction = composerImpl.rememberedValue()
                            if (firstChanged || firstAction === empty) {
                                firstAction = com.lorrovik.solnoro.ui.design.mosaic.EditorActivityAction(activity, 8)
                                composerImpl.updateRememberedValue(firstAction)
                            }
                            val onFirst = firstAction as kotlin.Function0<Unit>
                            val secondChanged = composerImpl.changedInstance(activity)
                            var secondAction = composerImpl.rememberedValue()
                            if (secondChanged || secondAction === empty) {
                                secondAction = com.lorrovik.solnoro.ui.design.mosaic.EditorActivityAction(activity, 9)
                                composerImpl.updateRememberedValue(secondAction)
                            }
                            val onSecond = secondAction as kotlin.Function0<Unit>
                            val thirdChanged = composerImpl.changedInstance(activity)
                            var thirdAction = composerImpl.rememberedValue()
                            if (thirdChanged || thirdAction === empty) {
                                thirdAction = com.lorrovik.solnoro.ui.design.mosaic.EditorActivityAction(activity, 10)
                                composerImpl.updateRememberedValue(thirdAction)
                            }
                            val onThird = thirdAction as kotlin.Function0<Unit>
                            val fourthChanged = composerImpl.changedInstance(activity)
                            var onChange = composerImpl.rememberedValue()
                            if (fourthChanged || onChange === empty) {
                                onChange = com.lorrovik.solnoro.ui.design.mosaic.EditorActivityCallback(activity, 2)
                                composerImpl.updateRememberedValue(onChange)
                            }
                            // The image tab is the only panel that receives the context and
                            // imageLoader. They come from secondArg and fourthArg.
                            com.lorrovik.solnoro.ui.design.mosaic.ui.components.EditorTabContents.ImageTabContent(
                                context,
                                imageLoader,
                                viewModel,
                                onFirst,
                                onSecond,
                                onThird,
                                onChange as kotlin.Function1,
                                boxScope.align(modifier, centerAlignment),
                                composer,
                                0
                            )
                            composerImpl.endReplaceGroup()
                        } else {
                            // The secondary tab builds two activity callbacks with tags 6 and 7
                            // plus a state callback. The group keeps them apart from the image
                            // tab's callbacks, which use tags 8 to 10.
                            composerImpl.startReplaceGroup(923499033)
                            val viewModel = activity.obtainViewModel()
                            val firstChanged = composerImpl.changedInstance(activity)
                            var firstAction = composerImpl.rememberedValue()
                            if (firstChanged || firstAction === empty) {
                                firstAction = com.lorrovik.solnoro.ui.design.mosaic.EditorActivityAction(activity, 6)
                                composerImpl.updateRememberedValue(firstAction)
                            }
                            val onFirst = firstAction as kotlin.Function0<Unit>
                            val secondChanged = composerImpl.changedInstance(activity)
                            var secondAction = composerImpl.rememberedValue()
                            if (secondChanged || secondAction === empty) {
                                secondAction = com.lorrovik.solnoro.ui.design.mosaic.EditorActivityAction(activity, 7)
                                composerImpl.updateRememberedValue(secondAction)
                            }
                            val onSecond = secondAction as kotlin.Function0<Unit>
                            // This callback has no changed check, so the MutableStateAction with
                            // tag 22 captures the state from thirdArg once per group lifetime.
                            var stateAction = composerImpl.rememberedValue()
                            if (stateAction === empty) {
                                stateAction = com.lorrovik.solnoro.ui.chapter.compose.MutableStateAction(state, 22)
                                composerImpl.updateRememberedValue(stateAction)
                            }
                            com.lorrovik.solnoro.ui.design.mosaic.ui.components.EditorTabPanels.SecondaryTabContent(
                                viewModel,
                                onFirst,
                                onSecond,
                                stateAction as kotlin.Function0<Unit>,
                                boxScope.align(modifier, centerAlignment),
                                composer,
                                3072
                            )
                            composerImpl.endReplaceGroup()
                        }
                    } else {
                        // The primary tab passes a modifier aligned with Illllll, unlike the two
                        // other tabs. It remembers one action with tag 11 and one callback with
                        // tag 3.
                        composerImpl.startReplaceGroup(927150988)
                        val viewModel = activity.obtainViewModel()
                        val alignedModifier = boxScope.align(
                            modifier,
                            androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllll
                        )
                        val firstChanged = composerImpl.changedInstance(activity)
                        var firstAction = composerImpl.rememberedValue()
                        if (firstChanged || firstAction === empty) {
                            firstAction = com.lorrovik.solnoro.ui.design.mosaic.EditorActivityAction(activity, 11)
                            composerImpl.updateRememberedValue(firstAction)
                        }
                        val onFirst = firstAction as kotlin.Function0<Unit>
                        val secondChanged = composerImpl.changedInstance(activity)
                        var onChange = composerImpl.rememberedValue()
                        if (secondChanged || onChange === empty) {
                            onChange = com.lorrovik.solnoro.ui.design.mosaic.EditorActivityCallback(activity, 3)
                            composerImpl.updateRememberedValue(onChange)
                        }
                        com.lorrovik.solnoro.ui.design.mosaic.ui.components.EditorTabContents.PrimaryTabContent(
                            viewModel,
                            onFirst,
                            onChange as kotlin.Function1,
                            alignedModifier,
                            composer,
                            0
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // A null tab opens and closes an empty group, so nothing is drawn inside the
                    // box. The node is still closed by the endNode that follows.
                    composerImpl.startReplaceGroup(927571441)
                    composerImpl.endReplaceGroup()
                }
                // This call closes the node opened by startReusableNode and runs for every path
                // that does not throw.
                composerImpl.endNode()
                return done
            }

            // Case 2 emits a column node whose children are spaced 12 apart and aligned to the
            // start. It holds one of two variants chosen by the Int value; any value other than 1
            // or 2 leaves the column empty.
            2 -> {
                val mosaicEditorViewModel =
                    firstArg as com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
                val shape = secondArg as shapes.CornerShape
                val context2 = thirdArg as Context
                val imageLoader = fourthArg as coil.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val intValue = value as Int
                val composer = composerArg as androidx.compose.runtime.Composer
                // This alignment is used only for the inner clickable box's measure policy.
                val topStartAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll
                val columnPolicy = layout.ColumnLayout.measurePolicy(
                    androidx.compose.foundation.layout.Arrangement.spacedBy(12),
                    androidx.compose.ui.Alignment.Start,
                    composer,
                    6
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                // This empty modifier serves as the column's modifier and as the base of the title
                // and box modifiers. Those chains are new values, so extending them does not
                // change the column's own modifier.
                val columnModifier = androidx.compose.ui.Modifier
                val materialized = composer.materialize(columnModifier)
                // The node factory and the setter lambdas below are fetched once and reused for
                // the nested box. Both nodes therefore go through the same factory and setters.
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                app.compose.internal.NodeCalls.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                app.compose.internal.NodeCalls.set(composer, localMap, setLocalMap)
                val keyHash: Int = hashCode
                val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                app.compose.internal.NodeCalls.set(composer, keyHash, setKeyHash)
                val initNode = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                app.compose.internal.NodeCalls.init(composer, initNode)
                val setModifier = app.compose.internal.NodeCalls.setModifier()
                app.compose.internal.NodeCalls.set(composer, materialized, setModifier)
                // This shape is given to background as its shape argument, while the box's outline
                // comes from clip(shape).
                val rectangle = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // intValue 1 takes the last branch, which uses ViewModelAction tag 11 and
                // ImageLoaderAction tag 0. intValue 2 passes the first test (2 != 1), fails the
                // second and uses tags 12 and 1. Any other value, for example 0, reaches the empty
                // group.
                if (intValue != 1) {
                    if (intValue != 2) {
                        composerImpl.startReplaceGroup(407513389)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(405267842)
                        // The title is 13sp with EMPHASIS weight and a colour resource. Clicking
                        // it runs the ViewModelAction with tag 12, which is bound to the view
                        // model.
                        val titleText = app.network2.StringResources.load(composer, 2131886472)
                        val titleSize = resources.ResourceValues.sp(13)
                        val titleWeight = fonts.TextWeight.EMPHASIS
                        val titleColor = resources.ResourceValues.color(2131100764)
                        // The title click handler is rebuilt only when a different view model
                        // instance arrives.
                        val titleChanged = composerImpl.changedInstance(mosaicEditorViewModel)
                        var onTitleClick = composerImpl.rememberedValue()
                        if (titleChanged || onTitleClick === empty) {
                            onTitleClick = com.lorrovik.solnoro.ui.design.mosaic.ui.components.ViewModelAction(
                                mosaicEditorViewModel,
                                12
                            )
                            composerImpl.updateRememberedValue(onTitleClick)
                        }
                        MaterialText.text(
                            titleText,
                            columnModifier.clickable(onClick = onTitleClick as kotlin.Function0<Unit>),
                            titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 199680, 0, 131024
                        )
                        // Modifier order matters here. Clip comes first, so the background and the
                        // click area are cut to the given shape; clickable and then padding are
                        // added below, so the padding lies inside the clickable area.
                        val boxModifier = columnModifier.clip(shape).background(resources.ResourceValues.color(2131100607), rectangle)
                        // `or` on Booleans does not short-circuit. All three changedInstance calls
                        // therefore run on every composition and keep the composer's slot sequence
                        // fixed, which `||` would not do once an earlier check returned true.
                        val boxChanged = composerImpl.changedInstance(mosaicEditorViewModel) or
                            composerImpl.changedInstance(context2) or
                            composerImpl.changedInstance(imageLoader)
                        var onBoxClick = composerImpl.rememberedValue()
                        // The box click runs ImageLoaderAction with tag 1. The action captures the
                        // view model, context and image loader, so it is rebuilt when any of the
                        // three changes.
                        if (boxChanged || onBoxClick === empty) {
                            onBoxClick = com.lorrovik.solnoro.ui.design.mosaic.ui.components.ImageLoaderAction(
                                mosaicEditorViewModel,
                                context2,
                                imageLoader,
                                1
                            )
                            composerImpl.updateRememberedValue(onBoxClick)
                        }
                        val paddedModifier = layout.PaddingModifiers.padding(
                            boxModifier.clickable(onClick = onBoxClick as kotlin.Function0<Unit>),
                            resources.ResourceValues.dimension(2131165416, composer, 0),
                            resources.ResourceValues.dimension(2131165722, composer, 0)
                        )
                        // The nested box is measured with a top-start policy and is a child of the
                        // column node that is still open.
                        val boxPolicy = layout.BoxLayout.measurePolicy(topStartAlignment, false)
                        val boxHash = composerImpl.compositeKeyHashCode.hashCode()
                        val boxLocalMap = composerImpl.currentCompositionLocalMap
                        val boxMaterialized = composer.materialize(paddedModifier)
                        // The box node comes from the same nodeFactory as the column. It must be
                        // closed by its own endNode before this replace group ends, and the column
                        // node stays open until the final endNode of this case.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(composer, boxPolicy, setMeasurePolicy)
                        app.compose.internal.NodeCalls.set(composer, boxLocalMap, setLocalMap)
                        // applyKeyHash receives the box's key hash together with the key-hash
                        // setter and init lambda, which the column applied through separate set
                        // and init calls.
                        com.lorrovik.solnoro.helper.CompositeKeyHelper.applyKeyHash(
                            boxHash,
                            composer,
                            setKeyHash,
                            composer,
                            initNode
                        )
                        app.compose.internal.NodeCalls.set(composer, boxMaterialized, setModifier)
                        // The caption is 12sp with the same weight as the title and the hint text
                        // style. It is the only child of the box.
                        val captionText = app.network2.StringResources.load(composer, 2131886461)
                        val captionSize = resources.ResourceValues.sp(12)
                        MaterialText.text(
                            captionText, null,
                            resources.ResourceValues.color(2131100563), captionSize, null,
                            titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typography.TextStyles.hint(), composer, 199680, 0,
                            65490
                        )
                        // This call closes the box node. It must come before endReplaceGroup so
                        // that node nesting stays inside the group that opened it.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Variant for intValue 1. Its layout matches the intValue 2 branch, but it
                    // uses its own title and caption strings, ViewModelAction tag 11 and
                    // ImageLoaderAction tag 0.
                    composerImpl.startReplaceGroup(402930535)
                    val titleText = app.network2.StringResources.load(composer, 2131886469)
                    val titleSize = resources.ResourceValues.sp(13)
                    val titleWeight = fonts.TextWeight.EMPHASIS
                    val titleColor = resources.ResourceValues.color(2131100764)
                    val titleChanged = composerImpl.changedInstance(mosaicEditorViewModel)
                    var onTitleClick = composerImpl.rememberedValue()
                    if (titleChanged || onTitleClick === empty) {
                        onTitleClick = com.lorrovik.solnoro.ui.design.mosaic.ui.components.ViewModelAction(
                            mosaicEditorViewModel,
                            11
                        )
                        composerImpl.updateRememberedValue(onTitleClick)
                    }
                    MaterialText.text(
                        titleText,
                        columnModifier.clickable(onClick = onTitleClick as kotlin.Function0<Unit>),
                        titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131024
                    )
                    val boxModifier = columnModifier.clip(shape).background(resources.ResourceValues.color(2131100607), rectangle)
                    val boxChanged = composerImpl.changedInstance(mosaicEditorViewModel) or
                        composerImpl.changedInstance(context2) or
                        composerImpl.changedInstance(imageLoader)
                    var onBoxClick = composerImpl.rememberedValue()
                    if (boxChanged || onBoxClick === empty) {
                        onBoxClick = com.lorrovik.solnoro.ui.design.mosaic.ui.components.ImageLoaderAction(
                            mosaicEditorViewModel,
                            context2,
                            imageLoader,
                            0
                        )
                        composerImpl.updateRememberedValue(onBoxClick)
                    }
                    val paddedModifier = layout.PaddingModifiers.padding(
                        boxModifier.clickable(onClick = onBoxClick as kotlin.Function0<Unit>),
                        resources.ResourceValues.dimension(2131165416, composer, 0),
                        resources.ResourceValues.dimension(2131165722, composer, 0)
                    )
                    val boxPolicy = layout.BoxLayout.measurePolicy(topStartAlignment, false)
                    val boxHash = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(paddedModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, boxPolicy, setMeasurePolicy)
                    app.compose.internal.NodeCalls.set(composer, boxLocalMap, setLocalMap)
                    com.lorrovik.solnoro.helper.CompositeKeyHelper.applyKeyHash(
                        boxHash,
                        composer,
                        setKeyHash,
                        composer,
                        initNode
                    )
                    app.compose.internal.NodeCalls.set(composer, boxMaterialized, setModifier)
                    val captionText = app.network2.StringResources.load(composer, 2131886464)
                    val captionSize = resources.ResourceValues.sp(12)
                    MaterialText.text(
                        captionText, null,
                        resources.ResourceValues.color(2131100563), captionSize, null,
                        titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.TextStyles.hint(), composer, 199680, 0,
                        65490
                    )
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                }
                // This call closes the column node on all three paths, including the empty one.
                composerImpl.endNode()
                return done
            }

            else -> {
                // The grid-item case reads firstArg as the category list and secondArg as the
                // fragment, matching the order set by the case 3 constructor.
                val relatedNoteCategoriesFragment = secondArg as RelatedNoteCategoriesFragment
                val list2 = firstArg as List<*>
                val stringValue = thirdArg as String?
                val selectedState = fourthArg as androidx.compose.runtime.MutableIntState
                val itemScope = scope as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2
                val intValue2 = value as Int
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                var dirty: Int
                // If changed has no bits in mask 6, the caller has not said whether itemScope
                // changed, so the composer is asked: 4 means changed and 2 means unchanged. Mask
                // 0x30 works the same way for the item index, with 32 for changed and 16 for
                // unchanged.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as androidx.compose.runtime.Composer)
                            .changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer)
                            .changed(intValue2)) 32 else 16)
                }
                // 0x93 is 147, which is 128+16+2+1. For example, changed=0 with both inputs
                // unchanged gives dirty=2|16=18, and 18 and 147 is 18, not 146, so shouldRun is
                // true. changed=128 gives dirty=146, so shouldRun is false and forceFlag is 0
                // before shouldExecute is consulted.
                val shouldRun = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    val itemModifier =
                        androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            itemScope,
                            layout.SizeModifiers.fillWidth(modifier, 1.0f),
                            null,
                            null,
                            7
                        )
                    // The grid index selects the entry in list2. The cast allows null, so a null
                    // entry reaches CategoryItem as is, and an index outside the list throws from
                    // get.
                    val category = list2[intValue2] as com.lorrovik.common.model.vo.NoteCategoryVo?
                    val selectedValue = selectedState.intValue
                    // Both fragment callbacks, with tags 1 and 2, are rebuilt when a different
                    // fragment instance arrives. Each pair of changedInstance and rememberedValue
                    // uses its own slots, so the two blocks must keep their order.
                    val firstChanged = composerImpl.changedInstance(relatedNoteCategoriesFragment)
                    var primaryCallback = composerImpl.rememberedValue()
                    if (firstChanged || primaryCallback === empty) {
                        primaryCallback = com.lorrovik.solnoro.ui.main.fragment.note.CategoryFragmentCallback(
                            relatedNoteCategoriesFragment,
                            1
                        )
                        composerImpl.updateRememberedValue(primaryCallback)
                    }
                    val onPrimary = primaryCallback as kotlin.Function1
                    val secondChanged = composerImpl.changedInstance(relatedNoteCategoriesFragment)
                    var secondaryCallback = composerImpl.rememberedValue()
                    if (secondChanged || secondaryCallback === empty) {
                        secondaryCallback = com.lorrovik.solnoro.ui.main.fragment.note.CategoryFragmentCallback(
                            relatedNoteCategoriesFragment,
                            2
                        )
                        composerImpl.updateRememberedValue(secondaryCallback)
                    }
                    relatedNoteCategoriesFragment.CategoryItem(
                        itemModifier,
                        category,
                        selectedValue,
                        stringValue,
                        onPrimary,
                        secondaryCallback as kotlin.Function1,
                        composer,
                        64
                    )
                } else {
                    // When shouldExecute declines, the item's group is skipped and its previous
                    // output is kept.
                    composerImpl.skipToGroupEnd()
                }
                return done
            }
        }
    }
}
