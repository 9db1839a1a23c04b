/*
 * Implements a four-argument function whose behaviour is fixed at construction by an integer
 * index. invoke casts its untyped arguments to the types the chosen branch expects, then either
 * returns a newly built object or emits Compose UI into the Composer passed as the third argument.
 * Branches 0 and 1 only construct objects. The other branches render text labels, a chip, a
 * shadowed bitmap, rich insight text, search status, numbered guide steps, a description line and
 * a bottom sheet. Branches that emit layout nodes share one sequence: build the modifier and
 * measure policy, start or reuse a node, set its values, emit children, then end the node.
 */
package androidx.compose.foundation.text.selection

import alignment.TextAlignment
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.material.Xxx_2
import androidx.compose.material.MaterialText
import androidx.compose.material3.Zzzzzzz_2
import androidx.compose.material3.Material3Text
import androidx.compose.ui.platform.Ssssssss_2
import books.BookTagSelection
import com.lorrovik.common.model.vo.Book
import com.zalratec.app.data.calendar.model.BookGroup
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController
import com.lorrovik.solnoro.ui.read_calendar.compose.RankingColumnType
import com.lorrovik.solnoro.ui.read_calendar.compose.RankingLabelPart
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarInsights
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryInlineText
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryMetric
import com.lorrovik.solnoro.ui.read_calendar.compose.TrendDirection
import com.lorrovik.solnoro.ui.read_calendar.compose.ValuePartKind
import com.lorrovik.solnoro.ui.read_calendar.compose.ValueTextPart
import com.lorrovik.solnoro.ui.search.compose.SearchStatus
import com.lorrovik.solnoro.ui.search.compose.SearchStatusTexts
import com.lorrovik.solnoro.ui.setting.activity.AgentAccessDescription
import com.lorrovik.solnoro.ui.setting.activity.ComputerImportGuide
import com.lorrovik.solnoro.ui.setting.fragment.HideSheetReference
import com.lorrovik.solnoro.ui.setting.fragment.WebDavRemindSheet
import fonts.Weights
import kotlin.Function1 as Callback
import kotlin.Function4 as QuadFunction
import groups.GroupFailures
import history.HistoricalItemCallbacks
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.LayoutPrimitives
import layouts.RowPolicies
import layouts.SizeModifiers
import layouts.WeightElement
import modifiers.ModifierMaterializer
import palette.PaletteStyle
import preconditions.Failures
import reflection.FunctionHandle
import app.ui.util3.ComposeHelpers
import richtext.RichTextBuilder
import richtext.SpanSpec
import richtext.StyleSpec
import shadows.ShadowModifiers
import shapes.RoundedShapes
import textunits.TextUnitOps
import theme.CornerRadii
import app.theme4.TextSizes
import com.lorrovik.solnoro.ui.compose.theme.AppColors as ThemeColors
import typography.AppTypography as AppTextStyles
import units.UnitHelpers
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize

// One function object shared by several lambdas; the index picks which body runs.
class Wwwww_2(@JvmField val Illlllllllll: Int) : QuadFunction<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts only the arguments it reads, so a caller must pass values of exactly the
     * types that branch expects, or a ClassCastException is thrown. Branches 0 and 1 return the
     * object they construct. Every other branch returns Unit after emitting into the composer
     * taken from p3. On each non-throwing path, every replace group and node that a branch starts
     * is closed before it returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The index is read once per call. Any value outside 0..10, including negatives, falls
        // through to the final else branch, which mounts the bottom sheet.
        val switchIndex = Illlllllllll
        // Branches 3 and 6 reuse this value as the shape argument of their background calls.
        val rectangleShape = androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // Branches 2, 3, 6, 8 and 9 start their modifier chains from the Modifier companion.
        // Branch 7 starts from the modifier passed in p2 instead.
        val modifierCompanion = androidx.compose.ui.Modifier

        return when (switchIndex) {
            0 -> {
                // All four arguments are cast in order and passed straight through. No composer is
                // touched, and the new object is the return value.
                Wwwwww_2(
                    p1 as HistoricalItemCallbacks,
                    p2 as Context,
                    p3 as Kkkkkkkkkkkkkkkkkkkkkkkkkk_2,
                    p4 as PaletteStyle
                )
            }
            1 -> {
                // Both lists are cast to List<*>, so their element types are not checked here. Any
                // mismatch surfaces only where BookTagSelection reads them.
                BookTagSelection(
                    p1 as Book,
                    p2 as com.lorrovik.common.model.vo.Group,
                    p3 as List<*>,
                    p4 as List<*>
                )
            }
            2 -> {
                // The Boolean in p2 selects the string resource, the group key and the font
                // weight. p1 and p4 are not read in this branch.
                val expanded = p2 as Boolean
                val composer = p3 as androidx.compose.runtime.Composer
                val modifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f)
                val composerImpl: androidx.compose.runtime.Composer
                val textRes: Int
                val groupKey: Int
                // Each state pairs one string resource with its own group key. Keep each pair
                // together if either value changes, so that the two lookups stay in separate
                // groups.
                if (expanded) {
                    composerImpl = composer as androidx.compose.runtime.Composer
                    textRes = 2131887733
                    groupKey = 1393372226
                } else {
                    composerImpl = composer as androidx.compose.runtime.Composer
                    textRes = 2131888088
                    groupKey = 1393477874
                }
                // The label text comes from HelperUtils.groupedString, which is given the chosen
                // group key, the resource and the composer.
                val text = HelperUtils.groupedString(composerImpl, groupKey, textRes, composer, false)
                val color = ThemeColors.current().primaryText
                val fontSize = UnitHelpers.sp(14)
                // When expanded is true the label uses medium weight; otherwise it uses regular
                // weight. Both states use 14 sp and the primaryText colour.
                val fontWeight = if (expanded) Weights.medium else Weights.regular
                val style = AppTextStyles.baseStyle()
                // The trailing three integers travel with this positional argument list. Keep them
                // in step if any argument is added, removed or reordered.
                Material3Text.text(
                    text, modifier, color, fontSize, null, fontWeight,
                    null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    style, composer, 3120, 0, 64976
                )
                Unit
            }
            3 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                // Only the first component of the Pair in p2 is used as the chip label. The second
                // component is ignored.
                val label = (p2 as Pair<*, *>).component1() as String
                // Modifiers apply in chain order. clip comes before background, so the chip
                // background is drawn inside the rounded outline. padding comes last, so the two
                // dimension values inset the text inside that background.
                val modifier = LayoutPrimitives.padding(
                    modifierCompanion.clip(RoundedShapes.rounded(CornerRadii.chipCornerRadius(composer))).background(ThemeColors.current().chipBackground, rectangleShape),
                    UnitHelpers.dimen(2131165416, composer, 0),
                    UnitHelpers.dimen(2131165694, composer, 0)
                )
                // This box measure policy places the single text child at the top start of the
                // padded area.
                val measurePolicy = BoxPolicies.boxPolicy(
                    androidx.compose.ui.Alignment.TopStart,
                    false
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The key hash and composition locals are read from the composer before the node
                // starts. They are written into the node after it is created or reused.
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                // While the composer is inserting, a new node is created from the factory.
                // Otherwise the node from the previous composition is reused. Either way, the
                // endNode call after the text must match this start.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The node receives its measure policy, resolved composition locals, key hash and
                // materialized modifier in that order. Each value is applied through NodeCalls.set
                // with the matching setter.
                app.compose.internal.NodeCalls.set(
                    composer, measurePolicy,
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
                // The chip text is 12 sp, bold and drawn in chipText colour. No modifier is
                // passed, so the text sizes itself within the padded box.
                val fontSize = UnitHelpers.sp(12)
                val fontWeight = Weights.bold
                Material3Text.text(
                    label, null, ThemeColors.current().chipText, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026
                )
                // endNode closes the box node started above. The text emitted in between becomes
                // its only child.
                composerImpl.endNode()
                Unit
            }
            4 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                val value = (p2 as Pair<*, *>).component1() as String
                // The headline value is 26 sp and semiBold in headlineText colour. It also
                // receives a 0.5 sp value in the slot where other branches pass 0L.
                val fontSize = UnitHelpers.sp(26)
                val fontWeight = Weights.semiBold
                Material3Text.text(
                    value, null, ThemeColors.current().headlineText,
                    fontSize, null, fontWeight, null,
                    UnitHelpers.spDouble(0.5), null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    composer, 12782592, 0, 130386
                )
                Unit
            }
            5 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                val value = (p2 as Pair<*, *>).component1() as String
                // The body value is 15 sp with a 24 sp line height, so each line takes 1.6 times
                // the font size.
                val fontSize = UnitHelpers.sp(15)
                val lineHeight = UnitHelpers.sp(24)
                Material3Text.text(
                    value, null, ThemeColors.current().primaryText,
                    fontSize, null, null, null, 0L, null, TextAlignment(3), lineHeight, 0, false, 0, 0,
                    null, null, composer, 3072, 6, 129522
                )
                Unit
            }
            6 -> {
                // The bitmap may be null. In that case the else path still opens and closes an
                // empty group under its own key, so the group structure stays consistent when the
                // bitmap switches between null and non-null.
                val bitmap = p2 as Bitmap?
                val composer = p3 as androidx.compose.runtime.Composer
                // p4 carries the caller's change bits. Part of them is forwarded to the image call
                // below.
                val changed = p4 as Int
                if (bitmap != null) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1410794085)
                    val modifier = SizeModifiers.fillArea(modifierCompanion, 1.0f)
                    val elevation = UnitHelpers.dimen(2131165461, composer, 0)
                    val shape = RoundedShapes.rounded(CornerRadii.cardCornerRadius(composer))
                    val shadowColor = androidx.compose.ui.graphics.Color.Black
                    // A shadow with the dimension-based elevation and the card's rounded shape is
                    // drawn in black, with factors 0.08 and 0.12. The chain is then clipped to the
                    // same rounded shape, so content cannot spill past the corners.
                    val clipped = ShadowModifiers.shadow(
                            modifier,
                            elevation, shape, false,
                            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.08f, shadowColor),
                            androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.12f, shadowColor),
                            4
                        ).clip(RoundedShapes.rounded(CornerRadii.cardCornerRadius(composer)))
                    val borderColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // The bitmap is drawn with an empty description over the clipped modifier,
                    // which also gets a 0.5-wide outline and a background. Shifting changed right
                    // by 3 moves the bits describing p2 (the bitmap) into the first-argument
                    // position, and 0xe keeps only those bits. For example, changed = 0x20 gives
                    // 0x4, and OR-ing with 0x180030 yields 0x180034.
                    coil.compose.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        bitmap, "",
                        androidx.compose.foundation.Illlllllllllllllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                clipped,
                                0.5f,
                                androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0.3f, borderColor),
                                RoundedShapes.rounded(CornerRadii.cardCornerRadius(composer))
                            ).background(borderColor, rectangleShape),
                        androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        composer, ((changed shr 3) and 0xe) or 0x180030, 952
                    )
                    // This closes the group opened for the non-null bitmap.
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1409508298)
                    composerImpl.endReplaceGroup()
                }
                Unit
            }
            7 -> {
                // p1 carries the insight to render and p2 the modifier the caller wants applied.
                // The composer comes from p3 as in the other branches.
                val targetInsight = p1 as SummaryInlineText
                val textModifier = p2 as androidx.compose.ui.Modifier
                val composer = p3 as androidx.compose.runtime.Composer
                val leading = targetInsight.leading
                // When a leading element is present, the base colour is derived from headlineText
                // with factor 0.84. Otherwise it is derived from primaryText with factor 0.82.
                val textColor = if (leading != null) {
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        0.84f,
                        ThemeColors.current().headlineText
                    )
                } else {
                    androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        0.82f,
                        ThemeColors.current().primaryText
                    )
                }
                // With a leading element, the branch builds a row holding the leading item and a
                // weighted rich-text block whose spans are assembled here. Without one, it renders
                // full-width text built by ReadCalendarInsights.insightText.
                if (leading != null) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1637261653)
                    val rowModifier = SizeModifiers.fillWidth(textModifier, 1.0f)
                    // The row spaces its children by a dimension resource and centres them
                    // vertically.
                    val measurePolicy = RowPolicies.rowPolicy(
                        Arrangements.spacedBy(UnitHelpers.dimen(2131165748, composer, 0)),
                        androidx.compose.ui.Alignment.CenterVertically, composer, 48
                    )
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    app.compose.internal.NodeCalls.set(
                        composer, measurePolicy,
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
                    // The leading element is emitted first, so it sits at the start of the row,
                    // before the weighted content.
                    ReadCalendarInsights.InsightLeading(48, composer, leading)
                    if (!(1.0f > 0.0)) {
                        Failures.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set to true gives the text all row width left after
                    // the leading element and the spacing. The modifier is passed through
                    // Ssssssss_2.Wwwwww with the given string.
                    val contentModifier = Ssssssss_2.Wwwwww(
                        WeightElement(true, 1.0f),
                        "read_calendar_duration_ranking_chart_insight_content"
                    )
                    val metaColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        0.84f,
                        ThemeColors.current().primaryText
                    )
                    // The total-duration colour combines headlineText with the second entry of
                    // metricColors(MOMENTUM) using 0.76, then applies 0.96 to the result.
                    val totalDurationColor = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        0.96f,
                        androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwww(
                            0.76f,
                            ThemeColors.current().headlineText,
                            (ReadCalendarInsights.metricColors(SummaryMetric.MOMENTUM)[1]
                                as androidx.compose.ui.graphics.Wwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        )
                    )
                    // Two nested replace groups wrap building the text. The inner group closes
                    // right after the loop and the outer one after build, in reverse order of
                    // opening.
                    composerImpl.startReplaceGroup(-588294661)
                    val builder = RichTextBuilder()
                    composerImpl.startReplaceGroup(-588293520)
                    // Each part is appended under its own span. The colour comes from the part's
                    // role and trend, and the size and weight come from its kind and role.
                    for (part in targetInsight.parts) {
                        val kind = part.kind
                        val trend = part.trend
                        val role = part.role
                        // Example mappings: role DELTA_VALUE with trend DOWN gives DELTA_DOWN,
                        // coloured by trendColor(DOWN). DELTA_VALUE with a trend other than UP,
                        // DOWN or FLAT gives META. Any role other than TOTAL_DURATION or
                        // DELTA_VALUE also gives META.
                        val colorRole = if (role == RankingLabelPart.TOTAL_DURATION) {
                            RankingColumnType.TOTAL_DURATION
                        } else {
                            val deltaValue = RankingLabelPart.DELTA_VALUE
                            if (role == deltaValue && trend == TrendDirection.UP) {
                                RankingColumnType.DELTA_UP
                            } else if (role == deltaValue && trend == TrendDirection.DOWN) {
                                RankingColumnType.DELTA_DOWN
                            } else if (role == deltaValue && trend == TrendDirection.FLAT) {
                                RankingColumnType.DELTA_FLAT
                            } else {
                                RankingColumnType.META
                            }
                        }
                        val number = ValuePartKind.NUMBER
                        // The BODY role always gets META typography, even for numbers. For
                        // example, a NUMBER part with role TOTAL_DURATION gets numberSize and
                        // semiBold, while a UNIT part with role BODY gets bodySmallSize and
                        // medium.
                        val typographyRole = if (kind == number && role != RankingLabelPart.BODY) {
                            ValueTextPart.VALUE_NUMBER
                        } else if (kind == ValuePartKind.UNIT && role != RankingLabelPart.BODY) {
                            ValueTextPart.VALUE_UNIT
                        } else {
                            ValueTextPart.META
                        }
                        // Each colour arm opens and closes its own keyed group. DELTA arms call
                        // trendColor inside that group, while META and TOTAL_DURATION return
                        // colours computed before the loop.
                        val partColor = when (colorRole) {
                            RankingColumnType.META -> {
                                composerImpl.startReplaceGroup(-1640048325)
                                composerImpl.endReplaceGroup()
                                metaColor
                            }
                            RankingColumnType.TOTAL_DURATION -> {
                                composerImpl.startReplaceGroup(-1640046148)
                                composerImpl.endReplaceGroup()
                                totalDurationColor
                            }
                            RankingColumnType.DELTA_UP -> {
                                composerImpl.startReplaceGroup(-1640044103)
                                val trendColor = ReadCalendarInsights.trendColor(TrendDirection.UP)
                                composerImpl.endReplaceGroup()
                                trendColor
                            }
                            RankingColumnType.DELTA_DOWN -> {
                                composerImpl.startReplaceGroup(-1640041093)
                                val trendColor = ReadCalendarInsights.trendColor(TrendDirection.DOWN)
                                composerImpl.endReplaceGroup()
                                trendColor
                            }
                            RankingColumnType.DELTA_FLAT -> {
                                composerImpl.startReplaceGroup(-1640038021)
                                val trendColor = ReadCalendarInsights.trendColor(TrendDirection.FLAT)
                                composerImpl.endReplaceGroup()
                                trendColor
                            }
                            else -> throw GroupFailures.noBranch(composerImpl, -1640050229, false)
                        }
                        val partFontSize = when (typographyRole) {
                            ValueTextPart.VALUE_NUMBER -> TextSizes.numberSize
                            ValueTextPart.VALUE_UNIT -> TextSizes.unitSize
                            ValueTextPart.META -> TextSizes.bodySmallSize
                        }
                        val partFontWeight = when (typographyRole) {
                            ValueTextPart.VALUE_NUMBER -> Weights.semiBold
                            ValueTextPart.VALUE_UNIT -> Weights.medium
                            ValueTextPart.META -> Weights.medium
                        }
                        // NUMBER parts get the OpenType "tnum" feature. Other parts pass null
                        // here, and the base style given to annotatedText below also sets "tnum".
                        val featureSettings = if (kind == number) "tnum" else null
                        // pushSpan returns an index, and pop runs in finally. That way a failing
                        // append still closes the span and keeps the builder's style stack
                        // balanced.
                        val styleIndex = builder.pushSpan(
                            SpanSpec(
                                partColor,
                                partFontSize, partFontWeight, null, null, null, featureSettings, 0L, null, null, null, 0L, null,
                                null, 65464
                            )
                        )
                        try {
                            builder.append(part.text)
                        } finally {
                            builder.pop(styleIndex)
                        }
                    }
                    composerImpl.endReplaceGroup()
                    // The text is built only after every part has been appended. An empty parts
                    // list yields empty text.
                    val richText = builder.build()
                    composerImpl.endReplaceGroup()
                    val fontSize = TextSizes.bodySmallSize
                    val lineHeight = TextSizes.bodySmallLineHeight
                    // The built text goes into the weighted slot. Colour, size, weight and line
                    // height given here apply wherever a span leaves that property unset.
                    MaterialText.annotatedText(
                        richText, contentModifier, textColor,
                        fontSize, null, Weights.medium, null, 0L, null, null, lineHeight, 2, false, 1,
                        0, null, null,
                        StyleSpec.copyWith(
                            AppTextStyles.baseStyle(),
                            0L, 0L, null, null, "tnum", 0L, 0L, null, null, 16777151
                        ),
                        composer,
                        199680, 3126, 119760
                    )
                    // endNode closes the row before endReplaceGroup closes the branch's group,
                    // because the node was started inside that group.
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1638768935)
                    // Without the row, the text fills the width of the caller's modifier rather
                    // than taking a weight, since there is no sibling to share space with.
                    val contentModifier = Ssssssss_2.Wwwwww(
                        SizeModifiers.fillWidth(textModifier, 1.0f),
                        "read_calendar_duration_ranking_chart_insight_content"
                    )
                    // insightText builds the annotated text from the whole insight using the same
                    // base colour chosen above.
                    val richText = ReadCalendarInsights.insightText(targetInsight, textColor, composer)
                    MaterialText.annotatedText(
                        richText, contentModifier, textColor,
                        TextSizes.bodySmallSize, null, null, null, 0L, null,
                        null, TextSizes.bodySmallLineHeight, 2, false, 1, 0, null, null,
                        AppTextStyles.baseStyle(), composer, 3072, 3126,
                        119792
                    )
                    composerImpl.endReplaceGroup()
                }
                Unit
            }
            8 -> {
                // Each status value opens its own keyed group. None and Searching both use the
                // same dimension resource for height, so the slot keeps its height when switching
                // between them.
                val status = p2 as SearchStatus
                val composer = p3 as androidx.compose.runtime.Composer
                when (status) {
                    SearchStatus.None -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1782418699)
                        LayoutPrimitives.Space(
                            composer,
                            SizeModifiers.height(
                                SizeModifiers.fillWidth(modifierCompanion, 1.0f),
                                UnitHelpers.dimen(2131165694, composer, 0)
                            )
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // While searching, a full-width progress indicator is drawn with the theme's
                    // progress and track colours.
                    SearchStatus.Searching -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1782423691)
                        Xxx_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            SizeModifiers.height(
                                SizeModifiers.fillWidth(modifierCompanion, 1.0f),
                                UnitHelpers.dimen(2131165694, composer, 0)
                            ),
                            ThemeColors.current().progressColor,
                            ThemeColors.current().progressTrack,
                            0, composer, 0, 8
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // A partial failure shows a status text resolved from a string resource.
                    SearchStatus.PartialFailure -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1782432682)
                        SearchStatusTexts.StatusText(
                            0,
                            composer,
                            ComposeHelpers.string(composer, 2131886329)
                        )
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw GroupFailures.noBranch(
                        composer as androidx.compose.runtime.Composer,
                        1782417440, false
                    )
                }
                Unit
            }
            9 -> {
                val currentGuide = p2 as ComputerImportGuide
                val composer = p3 as androidx.compose.runtime.Composer
                // steps is indexed by position. Each element is cast to String when formatted, so
                // a non-string element throws.
                val steps = currentGuide.steps
                val columnModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f)
                // The column stacks the steps from the top and aligns them to the start edge,
                // across the full width.
                val measurePolicy = ColumnPolicies.columnPolicy(
                    Arrangements.top,
                    androidx.compose.ui.Alignment.Start, composer,
                    0
                )
                val composerImpl = composer as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val nodeFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer, measurePolicy,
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
                composerImpl.startReplaceGroup(1151364708)
                // Numbering starts at 1 because index + 1 is formatted into the string. For
                // example, the second step, at index 1, is shown as number 2.
                steps.forEachIndexed { index, step ->
                    val stepText = ComposeHelpers.formattedString(
                        2131887578,
                        arrayOf<Any>(index + 1, step as String),
                        composer
                    )
                    val color = ThemeColors.current().primaryText
                    val fontSize = TextSizes.bodySize
                    UnitHelpers.checkUnit(fontSize)
                    // The line height is 1.5 times the body size. The mask keeps the unit-type
                    // bits of the packed text unit, so the result stays in the same unit. If
                    // bodySize were 14 sp, the line height would be 21 sp.
                    val lineHeight = TextUnitOps.scale(1.5f, fontSize, fontSize and 0xff00000000L)
                    MaterialText.text(
                        stepText,
                        SizeModifiers.fillWidth(modifierCompanion, 1.0f),
                        color, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                        composer, 3120, 0, 130032
                    )
                    // A spacer goes between steps but not after the last one. The empty else group
                    // keeps the group shape alike for every step. A single-step list gets no
                    // spacer.
                    if (index != steps.lastIndex) {
                        composerImpl.startReplaceGroup(-1123981118)
                        HelperUtils.dimenSpacer(2131165722, composer, 0, modifierCompanion, composer)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1123853305)
                        composerImpl.endReplaceGroup()
                    }
                }
                composerImpl.endReplaceGroup()
                // This spacer separates the steps from the footnote and is emitted even when steps
                // is empty.
                HelperUtils.dimenSpacer(2131165748, composer, 0, modifierCompanion, composer)
                val footnote = currentGuide.footnote
                val footnoteColor = ThemeColors.current().primaryText
                val footnoteSize = TextSizes.bodySize
                UnitHelpers.checkUnit(footnoteSize)
                // The footnote uses the same size and 1.5 line-height rule as the steps, without a
                // fill-width modifier.
                MaterialText.text(
                    footnote, null, footnoteColor, footnoteSize, null, null, null, 0L, null, null,
                    TextUnitOps.scale(1.5f, footnoteSize, footnoteSize and 0xff00000000L), 0, false,
                    0, 0, null, null, composer, 3072, 0, 130034
                )
                // This closes the column node, which holds the steps, spacers and footnote as
                // children.
                composerImpl.endNode()
                Unit
            }
            10 -> {
                val currentDescription = p2 as AgentAccessDescription
                val composer = p3 as androidx.compose.runtime.Composer
                // The description's text resource is resolved here, and its error flag switches
                // the colour between errorText and primaryText.
                val text = ComposeHelpers.string(composer, currentDescription.textRes)
                val color = if (currentDescription.isError) {
                    ThemeColors.current().errorText
                } else {
                    ThemeColors.current().primaryText
                }
                MaterialText.text(
                    text, null, color,
                    TextSizes.captionSize, null, null, null, 0L, null, null,
                    TextSizes.captionLineHeight, 2, false, 2, 0, null, null,
                    composer, 3072, 3126, 119794
                )
                Unit
            }
            else -> {
                // p1 is the sheet state and p2 the controller used to build the dismiss action. p4
                // holds the caller's change bits.
                val sheetState = p1 as Zzzzzzz_2
                val sheetHandle = p2 as BottomSheetController
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = p4 as Int
                // If the caller left p1's bits (mask 6) at zero, the composer is asked whether
                // sheetState changed: 4 means changed and 2 means unchanged. The same check runs
                // for p2 with mask 0x30, adding 32 or 16.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer)
                            .changed(sheetState)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer)
                            .changed(sheetHandle)) 32 else 16)
                }
                // Skipping is possible only when dirty masked with 0x93 equals 0x92. That means p1
                // and p2 are unchanged, bit 0x80 is set and bit 1 is clear. For example, changed =
                // 0x80 with both values unchanged gives dirty 0x92, so this is false.
                val shouldRun = (dirty and 0x93) != 146
                val forceRun = dirty and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                // shouldExecute decides between running the body and skipping to the group end,
                // given both flags.
                if (composerImpl.shouldExecute(shouldRun, forceRun)) {
                    // The remembered dismiss action is rebuilt only when the controller's bits
                    // read 32 (changed) or nothing has been remembered yet. Otherwise the same
                    // instance is reused across recompositions.
                    val handleChanged = (dirty and 0x70) == 32
                    var dismissAction: Any? = composerImpl.rememberedValue()
                    if (handleChanged || dismissAction
                        === androidx.compose.runtime.Composer.Empty) {
                        dismissAction = HideSheetReference(sheetHandle)
                        composerImpl.updateRememberedValue(dismissAction)
                    }
                    // Only sheetState's bits (dirty and 0xe) are passed on as the change mask. The
                    // remembered action is passed as the callback.
                    WebDavRemindSheet.WebDavRemindSheetMount(
                        dirty and 0xe, sheetState, composer,
                        (dismissAction as FunctionHandle) as Callback
                    )
                } else {
                    // When nothing changed, the previous output of this group is kept as it is.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
