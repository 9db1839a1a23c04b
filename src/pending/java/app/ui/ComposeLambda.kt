/*
 * Packs sixteen composable bodies and one image-click handler behind a single two-argument
 * function. Each instance stores an index, a captured argument, a captured context object and a
 * boolean flag, and invoke casts these to the types the chosen branch expects. Most branches treat
 * p1 as the Composer and either forward to a composable defined elsewhere, or read p2 as the
 * changed mask and build layout nodes directly, closing every startReusableNode with endNode and
 * every startReplaceGroup with endReplaceGroup. Branch 5 instead reads p1 as an image list and p2
 * as a position. A caller that pairs an index with captures of the wrong runtime types gets a
 * ClassCastException from invoke.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.material.Xxx_2
import androidx.compose.material.Zzzzzzzzz_2
import androidx.compose.material.MaterialText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Kkk
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.Ssssssss_2
import androidx.compose.ui.window.Kkkkkkkkk_2
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import app.closeable.Preconditions
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.utils.extensions.DurationFormatKt
import com.lorrovik.common.widget.SheetMenuKt
import com.lorrovik.data.repository.BatchTagOperation
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposables
import com.lorrovik.solnoro.ui.chapter.compose.ChapterComposeLambda4
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.ui.compose.components.SectionComponents
import com.lorrovik.solnoro.ui.compose.model.UsageTip
import com.lorrovik.solnoro.ui.data.activity.ImagePreviewLauncher
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteBatchTagScreenKt
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineOrientation
import com.lorrovik.solnoro.ui.note.compose.AnimatedVisibilityUtils
import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt
import com.lorrovik.solnoro.ui.read_calendar.compose.ComposeContentLambda
import com.lorrovik.solnoro.ui.read_calendar.compose.DoneEmojiIcon
import com.lorrovik.solnoro.ui.read_calendar.compose.ExcludedBooksClickAction
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.search.compose.SearchDialogsKt
import com.lorrovik.solnoro.ui.setting.activity.CosConfigInvokeAction
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingInvokeAction
import com.lorrovik.solnoro.ui.compose.components.ComposableBlock
import composable.ComposableBlocks
import composition.ModifierMaterializer
import effects.Shadows
import font.FontWeights
import images.CoverImages
import layout.Arrangements
import layout.BoxPolicies
import layout.BoxScopes
import layout.ColumnPolicies
import layout.PaddingModifiers
import layout.RowPolicies
import layout.SizeModifiers
import layout.WeightModifier
import record.RecordCard
import resources.Dimensions
import resources.ImageRequests
import search.SearchClearOption
import shapes.RoundedShapes
import app.network2.StringResources
import text.DateFormats
import typography.TextStyles
import app.theme4.TextSizes
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import theme.ThemeDimens
import timeline.BookTimelineLoader
import java.util.Date
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

/**
 * Several composable lambdas merged into one class; [index] selects the body that [invoke] runs.
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch invoke runs: 0 to 15 each have their own branch, and any other value
     * falls to the else branch, which shows a captured menu block. The index must match the types
     * of the captured values, because each branch casts them without checking.
     */
    @JvmField val index: Int
    /**
     * Its type depends on index. For example, it is a RecordCard for 2, a click lambda for 5, a
     * CosConfig for 12, a tip list for 13 and a dismiss lambda for 15 and the else branch.
     */
    @JvmField val capturedArg: Any?
    @JvmField val capturedContext: Any?
    @JvmField val flag: Boolean

    /**
     * Stores the Context as capturedContext. Branch 2 needs it for the cover image request, and
     * branch 5 casts it to Activity to open the image preview.
     */
    constructor(capturedArg: Any?, context: Context, flag: Boolean, index: Int) {
        this.index = index
        this.capturedArg = capturedArg
        this.capturedContext = context
        this.flag = flag
    }

    /**
     * Fills the same four fields as the first constructor. Only the parameter list differs, so
     * callers must match argument positions to this signature rather than to the field order.
     */
    constructor(capturedArg: Any?, capturedContext: Any?, flag: Boolean, reserved: Int, index: Int) {
        this.index = index
        this.capturedArg = capturedArg
        this.capturedContext = capturedContext
        this.flag = flag
    }

    /**
     * Takes flag before the context object. Swapping the two at a call site still compiles
     * whenever capturedContext is typed Any?, so the order has to be checked by hand.
     */
    constructor(capturedArg: Any?, flag: Boolean, capturedContext: Any?, reserved: Int, index: Int) {
        this.index = index
        this.capturedArg = capturedArg
        this.flag = flag
        this.capturedContext = capturedContext
    }

    /**
     * Stores the function in capturedContext. Branches 4, 7, 10, 11, 12 and 14-style forwarding
     * read a lambda from that field.
     */
    constructor(capturedArg: Any?, flag: Boolean, function: Function<*>, index: Int) {
        this.index = index
        this.capturedArg = capturedArg
        this.flag = flag
        this.capturedContext = function
    }

    /**
     * Always sets index 1, so an instance built here only renders ChapterSection with this flag,
     * state and modifier.
     */
    constructor(flag: Boolean, chapterState: ChapterState, modifier: Modifier, reserved: Int) {
        this.index = 1
        this.flag = flag
        this.capturedArg = chapterState
        this.capturedContext = modifier
    }

    /**
     * Puts the action into capturedArg. Branches 5, 15 and the else branch read a function from
     * that field.
     */
    constructor(flag: Boolean, action: Function0<*>, capturedContext: Any?, index: Int) {
        this.index = index
        this.flag = flag
        this.capturedArg = action
        this.capturedContext = capturedContext
    }

    /**
     * The captured values are typed Any?, so every branch casts them unchecked. A wrong type fails
     * at the cast, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The Modifier companion is the empty base that every modifier chain below starts from.
        val modifier = Modifier
        // rememberedValue returns this sentinel while nothing has been stored yet. The identity
        // checks below use it to create remembered objects on first composition only.
        val empty = Composer.Empty
        // Each branch reads only the captures its index implies. Branches that read p2 as the
        // changed mask may skip their body, while forwarding branches pass a fixed mask from
        // updateChangedFlags.
        when (index) {
            // Forwards capturedArg, the captured label string and flag to SheetToggleChip. The
            // changed mask comes from updateChangedFlags(9).
            0 -> {
                val composer = p1 as Composer
                SheetMenuKt.SheetToggleChip(
                    capturedArg as androidx.compose.ui.graphics.painter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
                    capturedContext as String, flag, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(9)
                )
            }
            // Renders the chapter section with the flag, state and modifier that the index-1
            // constructor stored.
            1 -> {
                val composer = p1 as Composer
                ChapterComposables.ChapterSection(
                    flag, capturedArg as ChapterState, capturedContext as Modifier, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }
            // Renders a record card: a column holding a row with a rounded, shadowed cover and a
            // text column, followed by an optional badge row when the card is marked.
            2 -> {
                val card = capturedArg as RecordCard
                val context = capturedContext as Context
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as androidx.compose.runtime.Composer
                // The first argument tests whether the low two bits of changed differ from 2. When
                // shouldExecute returns false, the else branch calls skipToGroupEnd and the nodes
                // from the last composition stay as they were.
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Outer column node
                    val fillWidth = SizeModifiers.fillWidth(modifier, 1.0f)
                    val top = androidx.compose.foundation.layout.Arrangement.Top
                    val start = androidx.compose.ui.Alignment.Start
                    // Top-arranged, start-aligned column that stretches across the full width.
                    val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                    // The key hash and the locals are read before startReusableNode, so they
                    // describe this node's position and the locals in effect around it.
                    val columnKeyHash = impl.compositeKeyHashCode.hashCode()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composer, fillWidth)
                    // One node factory serves every nested node in this branch, since column, row
                    // and box all take the same factory here.
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // On first composition (inserting) a node is created; on recomposition the
                    // existing node at this slot is reused. This node stays open until the final
                    // endNode of the branch, so every child below becomes its child.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // The setters are fetched once here and reused by every nested node below, so
                    // changing one affects the row, box, text column and badge row alike.
                    val setPolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                    app.compose.internal.NodeCalls.set(composer, columnPolicy, setPolicy)
                    val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    app.compose.internal.NodeCalls.set(composer, columnLocals, setLocals)
                    val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                    app.compose.internal.NodeCalls.set(composer, columnKeyHash, setKeyHash)
                    val applyModifier = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    app.compose.internal.NodeCalls.init(composer, applyModifier)
                    val setModifier = app.compose.internal.NodeCalls.setModifier()
                    // The modifier is set last, after the policy, the locals and the key hash.
                    app.compose.internal.NodeCalls.set(composer, columnModifier, setModifier)

                    // Row holding the cover and the text column
                    val rowModifier = PaddingModifiers.symmetricPadding(
                        SizeModifiers.fillWidth(modifier, 1.0f), 0.0f,
                        Dimensions.dimension(2131165393, composer, 0), 1
                    )
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    val startArrangement = androidx.compose.foundation.layout.Arrangement.Start
                    // Lays children from the start and centres them vertically, so the cover and
                    // the text column line up on their middles.
                    val rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48)
                    val rowKeyHash = impl.compositeKeyHashCode.hashCode()
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, rowPolicy, setPolicy)
                    app.compose.internal.NodeCalls.set(composer, rowLocals, setLocals)
                    // Receives the key-hash setter and applyModifier that the outer column passed
                    // to set and init separately.
                    HelperUtils.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyModifier)
                    app.compose.internal.NodeCalls.set(composer, rowMaterialized, setModifier)

                    // Cover box with shadow and rounded clip
                    val coverWidth = modifier.width(Dimensions.dimension(2131165728, composer, 0))
                    val coverRatio = PaddingModifiers.aspectRatio(coverWidth, 0.68f)
                    val elevation = Dimensions.dimension(2131165722, composer, 0)
                    val coverShape = RoundedShapes.rounded(ThemeDimens.cornerRadius(composer))
                    val black = androidx.compose.ui.graphics.Color.Black
                    // The shadow gets two colours built from black with 0.12 and 0.08. The result
                    // is then clipped with a rounded shape built from the same corner radius as
                    // the shadow, so image corners follow the shadow outline.
                    val coverModifier = Shadows.shadow(
                            coverRatio, elevation, coverShape, false,
                            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.12f, black),
                            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.08f, black),
                            4
                        ).clip(RoundedShapes.rounded(ThemeDimens.cornerRadius(composer)))
                    // The box policy decides where box children sit. Both children below fill the
                    // box through matchParent, so their placement inside it has no effect.
                    val boxPolicy = BoxPolicies.boxPolicy(
                        androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllll, false
                    )
                    val boxKeyHash = impl.compositeKeyHashCode.hashCode()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, coverModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, boxPolicy, setPolicy)
                    app.compose.internal.NodeCalls.set(composer, boxLocals, setLocals)
                    HelperUtils.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyModifier)
                    app.compose.internal.NodeCalls.set(composer, boxMaterialized, setModifier)
                    val boxScope = BoxScopes.instance
                    // Loads card.cover through an image request built with the captured context,
                    // filling the whole box.
                    CoverImages.CoverImage(
                        boxScope.matchParent(modifier),
                        ImageRequests.cover(context, card.cover),
                        androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        composer, 384
                    )
                    // The overlay is the second box child, so it is drawn over the cover image.
                    val overlayModifier = boxScope.matchParent(modifier)
                    coil.compose.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        2131231005, null, overlayModifier,
                        androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        composer, 1572912, 952
                    )
                    // Closes the box before the spacer, so the spacer and the text column become
                    // children of the row, not of the box.
                    impl.endNode()
                    HelperUtils.widthSpacer(2131165461, composer, 0, modifier, composer)

                    // Text column filling the remaining width
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 gives the text column whatever row width the cover and the spacer
                    // leave, so long titles wrap instead of pushing the cover.
                    val weight = WeightModifier(true, 1.0f)
                    val textsPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                    val textsKeyHash = impl.compositeKeyHashCode.hashCode()
                    val textsLocals = impl.currentCompositionLocalMap
                    val textsMaterialized = ModifierMaterializer.materialize(composer, weight)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, textsPolicy, setPolicy)
                    app.compose.internal.NodeCalls.set(composer, textsLocals, setLocals)
                    HelperUtils.applyKeyHash(textsKeyHash, composer, setKeyHash, composer, applyModifier)
                    app.compose.internal.NodeCalls.set(composer, textsMaterialized, setModifier)
                    val title = card.title
                    // Colour is read from the theme at each composition, so the title follows the
                    // current theme.
                    val titleColor = ThemeColors.current().primaryText
                    MaterialText.text(
                        title, null, titleColor, TextSizes.title, null, FontWeights.titleWeight, null, 0L, null, null,
                        0L, 2, false, 2, 0, null, TextStyles.base(), composer, 199680, 3120, 55250
                    )
                    // A blank or whitespace-only subtitle is left out together with its spacer.
                    // For example, "  " shows no subtitle line.
                    if (!card.subtitle.isBlank()) {
                        // Both outcomes open a replace group with its own key, even the empty else
                        // branch. This keeps the slot table aligned when the subtitle switches
                        // between blank and non-blank between compositions.
                        impl.startReplaceGroup(1092738808)
                        HelperUtils.heightSpacer(2131165619, composer, 0, modifier, composer)
                        MaterialText.text(
                            card.subtitle, null,
                            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                0.7f, ThemeColors.current().primaryText
                            ),
                            Dimensions.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            TextStyles.base(), composer, 3072, 3120, 55282
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1093267358)
                        impl.endReplaceGroup()
                    }
                    // Flag turns on the date-and-duration line. Like the subtitle, both outcomes
                    // open distinct replace groups.
                    if (flag) {
                        impl.startReplaceGroup(1093350934)
                        HelperUtils.heightSpacer(2131165722, composer, 0, modifier, composer)
                        // Time is shown only when it is set
                        val formattedTime = card.time.takeIf { it > 0L }?.let {
                            DateFormats.format("yyyy\u5e74MM\u6708dd\u65e5 HH:mm", Date(it))
                        }
                        val dateText = formattedTime ?: ""
                        // Negative durations are clamped to 0 before formatting. For example,
                        // -1500 is formatted as 0, while 90000 is passed unchanged.
                        val duration = card.duration
                        MaterialText.text(
                            StringResources.format(
                                2131889250,
                                arrayOf<Any?>(
                                    dateText,
                                    DurationFormatKt.formatDuration(if (duration < 0L) 0L else duration, 3, false)
                                ),
                                composer
                            ),
                            null, ThemeColors.current().secondaryText, TextSizes.small, null, null, null, 0L, null,
                            null, 0L, 2, false, 2, 0, null, TextStyles.base(), composer, 3072, 3120, 55282
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1094496446)
                        impl.endReplaceGroup()
                    }
                    // The first endNode closes the text column and the second closes the row. The
                    // outer column stays open for the badge row.
                    impl.endNode()
                    impl.endNode()

                    // Optional badge row below the card
                    if (card.marked) {
                        impl.startReplaceGroup(332198825)
                        // Only the last padding value is set, from the same dimension as the row's
                        // vertical padding. The other three sides are 0.
                        val badgeModifier = PaddingModifiers.sidePadding(
                            SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
                            Dimensions.dimension(2131165393, composer, 0), 7
                        )
                        // The semantics block captures nothing, so it is remembered once without
                        // keys and reused on every recomposition.
                        var semanticsBlock = impl.rememberedValue()
                        if (semanticsBlock === empty) {
                            semanticsBlock = ChapterComposeLambda4(24)
                            impl.updateRememberedValue(semanticsBlock)
                        }
                        val badgeSemantics = androidx.compose.ui.semantics.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            badgeModifier, false, semanticsBlock as (Any?) -> Unit
                        )
                        val badgePolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48)
                        val badgeKeyHash = impl.compositeKeyHashCode.hashCode()
                        val badgeLocals = impl.currentCompositionLocalMap
                        val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeSemantics)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        app.compose.internal.NodeCalls.set(composer, badgePolicy, setPolicy)
                        app.compose.internal.NodeCalls.set(composer, badgeLocals, setLocals)
                        HelperUtils.applyKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyModifier)
                        app.compose.internal.NodeCalls.set(composer, badgeMaterialized, setModifier)
                        // Icon size uses the same dimension as the spacer between the cover and
                        // the text.
                        val iconModifier = modifier.size(Dimensions.dimension(2131165461, composer, 0))
                        val iconTint = ThemeColors.current().iconTint
                        Xxx_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Dimensions.dimension(2131165507, composer, 0), 1, 0, 8, iconTint, 0L, composer,
                            iconModifier
                        )
                        HelperUtils.widthSpacer(2131165748, composer, 0, modifier, composer)
                        MaterialText.text(
                            StringResources.text(composer, 2131889244), null,
                            ThemeColors.current().secondaryText, TextSizes.small, null, null, null, 0L, null, null,
                            0L, 0, false, 1, 0, null, TextStyles.base(), composer, 3072, 3072, 57330
                        )
                        // Closes the badge row node and then its replace group, in that order,
                        // because the node was opened inside the group.
                        impl.endNode()
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(333362596)
                        impl.endReplaceGroup()
                    }
                    // Closes the outer column opened at the top of the branch. Every path through
                    // the branch reaches this call exactly once.
                    impl.endNode()
                } else {
                    // Reached when shouldExecute declines, so nothing in this card is rebuilt.
                    impl.skipToGroupEnd()
                }
            }
            // Lets the batch import activity render its content with the captured context value
            // and flag.
            3 -> {
                val activity = capturedArg as WeReadBatchImportActivity
                val composer = p1 as Composer
                activity.renderImportContent(
                    capturedContext as freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwww, flag, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }
            // Forwards the batch tag operation, flag and lambda to NoteLayoutContent.
            4 -> {
                val composer = p1 as Composer
                NoteBatchTagScreenKt.NoteLayoutContent(
                    capturedArg as BatchTagOperation, flag, capturedContext as (Any?) -> Unit, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }
            // Not composable: invoked as a click handler with p1 as the full image list and p2 as
            // the tapped position. When flag is true, only onClick runs; otherwise the preview
            // opens at that position, and the context must be an Activity or the cast fails.
            5 -> {
                val onClick = capturedArg as () -> Any?
                val context = capturedContext as Context
                val allImages = p1 as List<*>
                val position = p2 as Int
                if (flag) {
                    onClick()
                } else {
                    ImagePreviewLauncher.showImagePreview(context as Activity, position, allImages)
                }
            }
            // Group picker sheet whose action is enabled only when an item is chosen and nothing
            // is loading. For example, item set and flag false gives enabled true; item set and
            // flag true gives enabled false with loading shown.
            6 -> {
                val item = capturedArg as GroupPickerItem?
                val onClick = capturedContext as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val title = StringResources.text(composer, 2131887406)
                    val loading = flag
                    ComponentsKt.BottomSheetContainer(
                        title, onClick, null, item != null && !loading, loading, null, composer, 0, 36
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Forwards the timeline loader, flag and lambda to TimelineContent.
            7 -> {
                val composer = p1 as Composer
                TimelineOrientation.TimelineContent(
                    capturedArg as BookTimelineLoader, flag, capturedContext as (Any?) -> Unit, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }
            // Forwards the modifier, flag and text to showWithAnimation.
            8 -> {
                val composer = p1 as Composer
                AnimatedVisibilityUtils.showWithAnimation(
                    capturedArg as Modifier, flag, capturedContext as String, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }
            // Forwards the lazy item, flag and content block to ChapterItem with changed mask 385.
            9 -> {
                val composer = p1 as Composer
                CategoryMenuDialogKt.ChapterItem(
                    capturedArg as androidx.compose.foundation.lazy.Www_2, flag,
                    capturedContext as ComposableBlock, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(385)
                )
            }
            // Forwards the icon, flag and callback to ExcludedBooks.
            10 -> {
                val composer = p1 as Composer
                ReadCalendarComposables.ExcludedBooks(
                    capturedArg as DoneEmojiIcon, flag, capturedContext as () -> Unit, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(7)
                )
            }
            // Shows two clear options stacked in a full-width column spaced by a dimension
            // resource. Each option is marked selected when it equals selectedOption.
            11 -> {
                val selectedOption = capturedArg as SearchClearOption
                val onSelect = capturedContext as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val optionShape = RoundedShapes.rounded(ThemeDimens.smallCornerRadius(composer))
                    val fillWidth = SizeModifiers.fillWidth(modifier, 1.0f)
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(Dimensions.dimension(2131165748, composer, 0)),
                        androidx.compose.ui.Alignment.Start,
                        composer, 0
                    )
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, fillWidth)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, columnPolicy,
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
                        composer, app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer, materialized,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    val clearInsight = selectedOption == SearchClearOption.ClearInsight
                    val insightTitle = StringResources.text(composer, 2131886306)
                    val insightDescription = StringResources.text(composer, 2131886307)
                    // The click lambda is rebuilt only when onSelect changes or nothing is stored
                    // yet. Otherwise the same instance is reused, so the sheet receives a stable
                    // callback.
                    val insightChanged = impl.changed(onSelect)
                    var onClearInsight = impl.rememberedValue()
                    if (insightChanged || onClearInsight === empty) {
                        // The two option actions differ only in their first argument and both wrap
                        // the same onSelect.
                        onClearInsight = ExcludedBooksClickAction(16, onSelect)
                        impl.updateRememberedValue(onClearInsight)
                    }
                    // Flag enables both options together; there is no per-option enabled state.
                    val enabled = flag
                    SearchDialogsKt.ReadingInsightSheet(
                        clearInsight, enabled, insightTitle, insightDescription, false,
                        "global_search_clear_insight_option", optionShape, onClearInsight as () -> Unit,
                        composer, 221184
                    )
                    val deleteRecord = selectedOption == SearchClearOption.DeleteRecord
                    val deleteTitle = StringResources.text(composer, 2131886311)
                    val deleteDescription = StringResources.text(composer, 2131886312)
                    // Calls changed(onSelect) again because each remembered value compares
                    // onSelect against its own slot. Both calls must stay in this order on every
                    // composition.
                    val deleteChanged = impl.changed(onSelect)
                    var onDeleteRecord = impl.rememberedValue()
                    if (deleteChanged || onDeleteRecord === empty) {
                        onDeleteRecord = ExcludedBooksClickAction(15, onSelect)
                        impl.updateRememberedValue(onDeleteRecord)
                    }
                    SearchDialogsKt.ReadingInsightSheet(
                        deleteRecord, enabled, deleteTitle, deleteDescription, true,
                        "global_search_delete_reading_record_option", optionShape, onDeleteRecord as () -> Unit,
                        composer, 221184
                    )
                    // Closes the column, so both option sheets are its children.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Radio button for one storage configuration, selected when flag is true.
            12 -> {
                val config = capturedArg as CosConfig
                val onSelect = capturedContext as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The tag string is built from config.id; an id of 3 gives
                    // "cos_config_radio_3".
                    val radioModifier = Ssssssss_2.Wwwwww(modifier, "cos_config_radio_" + config.id)
                    val colors = ComponentsKt.radioColors(composer)
                    // Uses or, not ||, so changedInstance runs even when changed is true. Both
                    // slots are then read on every composition, keeping the slot table consistent.
                    val invalid = impl.changed(onSelect) or
                        impl.changedInstance(config)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick === empty) {
                        // A new click action is created when either onSelect or the config
                        // instance changes, so a tap always reports the current config.
                        onClick = CosConfigInvokeAction(onSelect, config, 0)
                        impl.updateRememberedValue(onClick)
                    }
                    Zzzzzzzzz_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        flag, onClick as () -> Unit, radioModifier, false, null, colors, composer, 0, 24
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Section listing usage tips: a title, a divider and a spacer, then a padded inner
            // column with one entry per tip, then a closing spacer.
            13 -> {
                val tips = capturedArg as List<*>
                val activity = capturedContext as DesktopClientActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val top = androidx.compose.foundation.layout.Arrangement.Top
                    val start = androidx.compose.ui.Alignment.Start
                    val columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0)
                    val keyHash = impl.compositeKeyHashCode.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    // The outer column uses the bare Modifier, so it neither fills nor pads and
                    // takes its size from its content.
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = app.compose.internal.NodeCalls.setMeasurePolicy()
                    app.compose.internal.NodeCalls.set(composer, columnPolicy, setPolicy)
                    val setLocals = app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    app.compose.internal.NodeCalls.set(composer, locals, setLocals)
                    val setKeyHash = app.compose.internal.NodeCalls.setCompositeKeyHash()
                    app.compose.internal.NodeCalls.set(composer, keyHash, setKeyHash)
                    val applyModifier = app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    app.compose.internal.NodeCalls.init(composer, applyModifier)
                    val setModifier = app.compose.internal.NodeCalls.setModifier()
                    app.compose.internal.NodeCalls.set(composer, materialized, setModifier)
                    SectionComponents.SectionTitle(0, composer, StringResources.text(composer, 2131887608))
                    SectionComponents.SectionDivider(null, 0L, composer, 0, 3)
                    HelperUtils.heightSpacer(2131165416, composer, 0, modifier, composer)

                    // Inner column with one entry per tip
                    val listModifier = PaddingModifiers.symmetricPadding(
                        modifier, Dimensions.dimension(2131166161, composer, 0), 0.0f, 2
                    )
                    val listPolicy = ColumnPolicies.columnPolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(Dimensions.dimension(2131165461, composer, 0)), start, composer, 0
                    )
                    val listKeyHash = impl.compositeKeyHashCode.hashCode()
                    val listLocals = impl.currentCompositionLocalMap
                    val listMaterialized = ModifierMaterializer.materialize(composer, listModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(composer, listPolicy, setPolicy)
                    app.compose.internal.NodeCalls.set(composer, listLocals, setLocals)
                    HelperUtils.applyKeyHash(listKeyHash, composer, setKeyHash, composer, applyModifier)
                    app.compose.internal.NodeCalls.set(composer, listMaterialized, setModifier)
                    // The loop is wrapped in a replace group so that the number of tips may change
                    // between compositions without shifting the slots that follow.
                    impl.startReplaceGroup(-136848892)
                    for (tip in tips) {
                        // Every tip is rendered with the same flag. A list element that is not a
                        // UsageTip throws at the cast.
                        activity.ServiceStateContent(tip as UsageTip, flag, composer, 0)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                    // Adds a trailing spacer inside the outer column, then closes that column.
                    HelperUtils.heightSpacer(2131165416, composer, 0, modifier, composer)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Renders one tip through the same activity method the loop in branch 13 uses, but
            // with changed mask 1.
            14 -> {
                val composer = p1 as Composer
                (capturedArg as DesktopClientActivity).ServiceStateContent(
                    capturedContext as UsageTip, flag, composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
            }
            // Menu for the floating ball settings: flag controls whether it is shown, and the
            // content block is built from the activity and onDismiss.
            15 -> {
                val onDismiss = capturedArg as () -> Unit
                val activity = capturedContext as FloatingBallSettingActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Builds the properties object with 31, the same value the else branch uses.
                    val properties = Kkkkkkkkk_2(31)
                    val dismissChanged = impl.changed(onDismiss)
                    var dismissAction = impl.rememberedValue()
                    // The dismiss wrapper is remembered and replaced only when onDismiss changes,
                    // so the menu keeps a stable callback across recompositions.
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = SettingInvokeAction(24, onDismiss)
                        impl.updateRememberedValue(dismissAction)
                    }
                    // The content lambda is remembered under a fixed key, so the menu sees the
                    // same block instance between recompositions.
                    val content = ComposableBlocks.rememberBlock(
                        494151585, ComposeContentLambda(6, activity, onDismiss), composer
                    )
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        flag, dismissAction as () -> Unit, null, 0.0f, 0.0f, properties, null, null, content,
                        composer, 806879232, 444
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Same menu call as branch 15, but the captured ComposableBlock is the content and
                // onDismiss is passed as is, with no remembered wrapper.
                val onDismiss = capturedArg as () -> Unit
                val menuContent = capturedContext as ComposableBlock
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val properties = Kkkkkkkkk_2(31)
                    val content = ComposableBlocks.rememberBlock(640187390, Kkk(menuContent, 7), composer)
                    me.saket.cascade.Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        flag, onDismiss, null, 0.0f, 0.0f, properties, null, null, content,
                        composer, 806879232, 444
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // The result of invoke carries no data: composable branches draw through the composer, and
        // branch 5 acts through its side effects.
        return Unit
    }
}
