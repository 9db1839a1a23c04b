/*
 * Holds the captured arguments of two composable bodies in one object and runs one of them when
 * invoked with a mode or menu action, a Composer and change flags. The constructor used sets
 * variant and fills the shared untyped fields, and invoke casts them back to the types that
 * constructor stored, so what each field means depends on variant. Variant 0 chooses between a
 * selection bar and the chapter toolbar by ChapterMode. Variant 1 emits a column node with an
 * optional title, expandable text and image grid, then a record footer after that column. Both
 * paths wrap each branch in replace groups and cache callback objects in the composer's remembered
 * slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.chapter.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.solnoro.ui.book.activity.BookInfoInvoker
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.ui.compose.components.ImageGridKt
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt
import com.lorrovik.solnoro.ui.read_calendar.compose.BooleanCallbackAction
import com.lorrovik.solnoro.ui.read_calendar.compose.DailyReadingBookActions
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarRecordKt
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingBookUiState
import function.Action
import function.ActivityState
import function.Callback
import app.ui.widget.drawable.callback.Listener
import layout.ColumnPolicies
import layout.Sizing
import layout.Spacing
import modifier.ModifierMaterializer
import resources.Dimensions
import theme.CornerTokens
import theme.SpacingTokens

/**
 * Composable lambda shared by two screens: variant 0 draws the chapter top bar inside
 * AnimatedContent, variant 1 draws the content of a reading-calendar record card.
 */
class RecordContentLambda : ActivityState {
    /**
     * Selects the branch in invoke: 0 comes from the chapter constructor and 1 from the record
     * constructor, and any value other than 0 takes the record branch.
     */
    val variant: Int
    /**
     * Each untyped slot below holds a different argument per variant, e.g. subject is the
     * ChapterState for 0 and the record key for 1, so invoke must cast by the same variant that
     * wrote it.
     */
    val subject: Any?
    val showTitle: Boolean
    val payload: Any?
    val collaborator: Any?
    val showContent: Boolean
    val showUrl: Boolean
    val state: Any?
    val environment: Any?

    constructor(
        chapterState: ChapterState,
        showTitle: Boolean,
        callback: ChapterCallback,
        selection: Set<*>,
        showContent: Boolean,
        showUrl: Boolean,
        toggleState: MutableState<*>,
        expandState: MutableState<*>
    ) {
        // In this variant payload holds the callback, collaborator the selection, state the toggle
        // state and environment the expand state, and invoke reads them back in those roles.
        variant = 0
        subject = chapterState
        this.showTitle = showTitle
        payload = callback
        collaborator = selection
        this.showContent = showContent
        this.showUrl = showUrl
        state = toggleState
        environment = expandState
    }

    internal constructor(
        key: String,
        content: CategoryContent2,
        actions: DailyReadingBookActions,
        showTitle: Boolean,
        uiState: DailyReadingBookUiState,
        showContent: Boolean,
        showUrl: Boolean,
        context: Context
    ) {
        // In this variant payload holds the record, collaborator the actions, state the UI state
        // and environment the Context, matching the casts in the else branch of invoke.
        variant = 1
        subject = key
        payload = content
        collaborator = actions
        this.showTitle = showTitle
        state = uiState
        this.showContent = showContent
        this.showUrl = showUrl
        environment = context
    }

    /**
     * p1 is never read; p2 is the ChapterMode or the menu-open Action, p3 is the Composer, and p4
     * is the change bitmask, which only variant 1 reads.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // Marker found in a remembered slot that has not been set yet, so comparing against it
        // separates first composition from a cached value.
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                val chapterState = subject as ChapterState
                val callback = payload as ChapterCallback
                val selection = collaborator as Set<*>
                val toggleState = state as MutableState<*>
                val expandState = environment as MutableState<*>
                val mode = p2 as ChapterMode
                val composer = p3 as Composer
                // Selection mode replaces the toolbar, and the distinct replace-group keys in the
                // two branches let the composer swap one subtree for the other when the mode
                // changes.
                if (mode == ChapterMode.Selection) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(610344625)
                    // The selected count is read from chapterState on each recomposition, so the
                    // bar follows the current selection.
                    ChapterTopBarKt.SelectionBar(
                        chapterState.selectedItems().size, 0,
                        composer, callback.onSelectAll, callback.onInvertSelection,
                        callback.onDeleteSelection, showTitle
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(610792110)
                    val isSort = mode == ChapterMode.Sort
                    // Loading suppresses this flag: with three items but loadingState true,
                    // hasContents is false while hasItems below stays true.
                    val hasContents = chapterState.contents().isNotEmpty() &&
                        !(chapterState.loadingState.value as Boolean)
                    val hasSelection = selection.isNotEmpty()
                    // The toolbar receives the inverse of the toggle state, so a true toggleState
                    // yields notToggled false.
                    val notToggled = !(toggleState.value as Boolean)
                    val onNavigationClick = callback.onNavigationClick
                    val onTitleClick = callback.onTitleClick
                    // The toggle lambda is built only when the slot is empty, so the expandState
                    // captured on first composition is reused on every later recomposition.
                    var onToggle: Any? = composerImpl.rememberedValue()
                    if (onToggle === empty) {
                        onToggle = MutableStateLambda(expandState, 1)
                        composerImpl.updateRememberedValue(onToggle)
                    }
                    val onSearchClick = callback.onSearchClick
                    val onSortClick = callback.onSortClick
                    val onAddClick = callback.onAddClick
                    val onMenuClick = callback.onMenuClick
                    val onSortConfirm = callback.onSortConfirm
                    val hasItems = chapterState.contents().isNotEmpty()
                    val onListAction = callback.onListAction
                    ChapterTopBarKt.ChapterToolbar(
                        isSort, hasContents, hasSelection, showContent, showTitle, notToggled, showUrl,
                        onNavigationClick, onTitleClick,
                        onToggle as Action, onSearchClick,
                        onSortClick, onAddClick,
                        onMenuClick, onSortConfirm, hasItems,
                        onListAction, composer, 805306368
                    )
                    composerImpl.endReplaceGroup()
                }
            }
            else -> {
                val key = subject as String
                val record = payload as CategoryContent2
                val actions = collaborator as DailyReadingBookActions
                val uiState = state as DailyReadingBookUiState
                val context = environment as Context
                val openMenu = p2 as Action
                val composer = p3 as Composer
                val changed = p4 as Int
                // Adds the openMenu change bits to $changed when the caller left them unset.
                val dirty = if ((changed and 0x30) == 0)
                    changed or (if ((composer as ComposerImpl).changedInstance(openMenu)) 32 else 16)
                else changed
                // Bits 0, 4 and 7 are tested together, and 144 means bits 4 and 7 set with bit 0
                // clear. For example, an unchanged openMenu adds 16, and with bit 7 set dirty is
                // 0x90, giving false so shouldExecute may skip the body. A new openMenu adds 32
                // instead, which makes this true.
                val parametersChanged = (dirty and 0x91) != 144
                val forceFlag = dirty and 1
                val composerImpl = composer as ComposerImpl
                // When execution is skipped, skipToGroupEnd below leaves the previously composed
                // column and footer in place.
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    val defaultArrangement = Spacing.top
                    // The column spaces its children by the theme's content gap and aligns them to
                    // the start.
                    val measurePolicy = ColumnPolicies.column(
                        Spacing.spaced(SpacingTokens.contentGap(composer)),
                        androidx.compose.ui.Alignment.Start,
                        composer, 0
                    )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifierCompanion = Modifier
                    val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                    val factory = app.compose.internal.NodeCalls.constructor()
                    // Opens the column's layout node: a new node is created while inserting on
                    // first composition, otherwise the existing node is reused, and the setters
                    // below then update its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, measurePolicy,
                        app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, localMap,
                        app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, keyHash,
                        app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion())
                    app.compose.internal.NodeCalls.set(
                        composer, materialized,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // Each else branch opens an empty group so that both outcomes occupy a group,
                    // and toggling showTitle replaces that group without shifting the content
                    // composed after it.
                    if (showTitle) {
                        composerImpl.startReplaceGroup(1588202225)
                        // The expression (dirty shl 3) and 0x380 moves openMenu's change bits into
                        // the position RichText reads for that argument, e.g. 0x20 becomes 0x100.
                        ComponentsKt.RichText(
                            Sizing.fillWidth(modifierCompanion, 1.0f), record.title, null, TextRole.Title,
                            uiState.textMaxLines, false, true, 0, null,
                            actions.onLinkClick, null,
                            openMenu, null, composer, 1575942,
                            (dirty shl 3) and 0x380, 11172
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1588592825)
                        composerImpl.endReplaceGroup()
                    }
                    val contentVisible = showContent
                    val urlVisible = showUrl
                    // Nothing is drawn when both flags are false; otherwise exactly one text is
                    // shown.
                    if (!contentVisible && !urlVisible) {
                        composerImpl.startReplaceGroup(1589197945)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1588662668)
                        // The URL wins when both flags are set, so showContent true and showUrl
                        // true still shows record.url.
                        val text = if (urlVisible) record.url else record.content
                        val role = TextRole.Body
                        val maxLines = uiState.textMaxLines
                        // A key absent from expandedStates counts as collapsed.
                        val expanded = uiState.expandedStates[key] == true
                        // The expand callback is rebuilt whenever actions or key differ from the
                        // previous values, so it refers to the current record and handlers.
                        val invalid = composerImpl.changed(actions) or
                            composerImpl.changed(key)
                        var onExpandChange: Any? = composerImpl.rememberedValue()
                        if (invalid || onExpandChange === empty) {
                            onExpandChange = BooleanCallbackAction(actions, key, 0)
                            composerImpl.updateRememberedValue(onExpandChange)
                        }
                        // The expression (dirty shl 24) and 0x70000000 shifts openMenu's change
                        // bits, e.g. 0x20 becomes 0x20000000, into the position ExpandableText
                        // reads for that argument.
                        CategoryMenuDialogKt.ExpandableText(
                            text,
                            null, role, 0, maxLines, expanded, onExpandChange as Callback,
                            actions.onLinkClick, null,
                            openMenu, false, null, composer,
                            ((dirty shl 24) and 0x70000000) or 0x180, 0, 3338
                        )
                        composerImpl.endReplaceGroup()
                    }
                    if (record.images.isNotEmpty()) {
                        composerImpl.startReplaceGroup(1589268129)
                        val imageModifier = Sizing.fillWidth(modifierCompanion, 1.0f)
                        val imageList = record.images.map { it.image }
                        // A single image gets one column; otherwise the UI state decides, e.g.
                        // three images with imageColumns 3 give three columns.
                        val columns = if (record.images.size == 1) 1 else uiState.imageColumns
                        val spacing = Dimensions.dimension(2131165748, composer, 0)
                        val radius = CornerTokens.imageRadius(composer)
                        // The image click handler is recreated only when a different Context
                        // instance arrives, and otherwise the cached one is reused.
                        val contextChanged = composerImpl.changedInstance(context)
                        var onImageClick: Any? = composerImpl.rememberedValue()
                        if (contextChanged || onImageClick === empty) {
                            onImageClick = BookInfoInvoker(context, 5)
                            composerImpl.updateRememberedValue(onImageClick)
                        }
                        ImageGridKt.ImageGrid(
                            imageModifier, imageList, columns, spacing,
                            radius, onImageClick as Listener, composer, 6, 0
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1589783225)
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the column node before the footer, so RecordFooter is emitted after
                    // the column rather than inside it.
                    composerImpl.endNode()
                    ReadCalendarRecordKt.RecordFooter(
                        key,
                        record, actions.onLinkClick,
                        composer, CategoryContent2.`$stable` shl 3
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Both variants return Unit, because their output is emitted through the composer rather
        // than returned.
        return Unit
    }
}
