/*
 * Renders list-driven UI pieces and runs two small list lookups through one two-argument function
 * object, choosing the behaviour by the arity value fixed at construction. Arities 0, 2 and 3 emit
 * Compose content themselves: a column of indented, titled rows with optional star badges and
 * dividers, or one text per string label. Arities 1 and 4 to 9 hand the stored list to
 * screen-level list composables. Arity 10 reads a property of the list element at an index. Any
 * other arity searches a character sequence for the earliest of the stored delimiters and returns
 * its position and length.
 */
package com.lorrovik.solnoro.ui.book.activity

import Kkkkkkkkkkkk.Illllllllllllll_2
import Kkkkkkkkkkkk.OO000000000_2

import androidx.compose.material.MaterialText
import androidx.compose.material3.Material3Text

import com.lorrovik.common.model.vo.HierarchyItemVo
import com.lorrovik.solnoro.helper.ComposeHelper
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingDetailScreen
import com.lorrovik.solnoro.ui.compose.components.CommonComponents
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarScreen
import com.lorrovik.solnoro.ui.vip.VipScreen
import androidx.compose.foundation.layout.fillMaxWidth

class WorkTask : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke(s, c); it never changes after construction, so one instance
     * always does the same kind of work.
     */
    @JvmField
    val arity: Int

    /**
     * The single data input shared by every branch; its element type depends on arity (level/item
     * pairs, strings, delimiter strings or indexed items), and a mismatch fails with a
     * ClassCastException at the cast that reads it.
     */
    @JvmField
    val firstArg: List<*>

    private fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        val modifierCompanion = androidx.compose.ui.Modifier
        val composerImpl = composer as androidx.compose.runtime.Composer
        // When the low two bits of changed equal 2, the inputs are reported unchanged, so the
        // composer may skip and keep the previous output. For example, changed = 2 lets it skip,
        // while changed = 1 forces the body to run.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            // full-width column holding one row per entry
            val modifier = modifierCompanion.fillMaxWidth(1.0f)
            // Children stack top to bottom and align to the start edge.
            val columnPolicy = app.compose.internal.NodeCalls.columnMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                0
            )
            // Key hash, locals and materialized modifier are read before startReusableNode, so
            // they describe the position of the column itself rather than its interior.
            val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, modifier)
            val columnFactory = app.compose.internal.NodeCalls.constructor()
            composerImpl.startReusableNode()
            // On first composition a new node is created from the factory; on recomposition the
            // existing node at this slot is reused and only the values set below are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(columnFactory)
            } else {
                composerImpl.useNode()
            }
            // These setters must follow node creation or reuse and precede any children, because
            // they act on the node just started.
            app.compose.internal.NodeCalls.set(
                composer,
                columnPolicy,
                app.compose.internal.NodeCalls.setMeasurePolicy()
            )
            app.compose.internal.NodeCalls.set(
                composer,
                columnLocals,
                app.compose.internal.NodeCalls.setResolvedCompositionLocals()
            )
            app.compose.internal.NodeCalls.set(
                composer,
                columnKeyHash,
                app.compose.internal.NodeCalls.setCompositeKeyHash()
            )
            app.compose.internal.NodeCalls.init(
                composer,
                app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
            )
            app.compose.internal.NodeCalls.set(
                composer,
                columnModifier,
                app.compose.internal.NodeCalls.setModifier()
            )
            // A fixed-key group wraps the whole loop, so the number of rows can vary between
            // recompositions without disturbing the groups around it.
            composerImpl.startReplaceGroup(-219072566)
            for ((i, element) in firstArg.withIndex()) {
                // Each element must be a Pair of a number (nesting level) and a HierarchyItemVo;
                // anything else throws here and stops the composition.
                val bookPair = element as Pair<*, *>
                val level = (bookPair.first as Number).toInt()
                val book = bookPair.second as HierarchyItemVo
                val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
                // Each entry gets its own full-width row, laid out left to right and aligned to
                // the top.
                val rowPolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.Start,
                    androidx.compose.ui.Alignment.Top,
                    composer,
                    0
                )
                val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = k6.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Www(composer, rowModifier)
                val rowFactory = app.compose.internal.NodeCalls.constructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowFactory)
                } else {
                    composerImpl.useNode()
                }
                app.compose.internal.NodeCalls.set(
                    composer,
                    rowPolicy,
                    app.compose.internal.NodeCalls.setMeasurePolicy()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    rowLocals,
                    app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    rowKeyHash,
                    app.compose.internal.NodeCalls.setCompositeKeyHash()
                )
                app.compose.internal.NodeCalls.init(
                    composer,
                    app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                )
                app.compose.internal.NodeCalls.set(
                    composer,
                    rowMaterialized,
                    app.compose.internal.NodeCalls.setModifier()
                )
                // Example: level 3 adds a spacer of (3 - 1) * 24 = 48, and level 2 adds 24. Levels
                // of 1 or below add nothing.
                if (level > 1) {
                    composerImpl.startReplaceGroup(-1511475585)
                    // nested entries are indented by 24 per level
                    ComposeHelper.horizontalSpacer(
                        modifierCompanion,
                        (level - 1) * 24,
                        composer,
                        composerImpl,
                        false
                    )
                } else {
                    // An empty group with its own key keeps the group structure stable when an
                    // entry's level moves across 1 between recompositions.
                    composerImpl.startReplaceGroup(-1511360265)
                    composerImpl.endReplaceGroup()
                }
                if (!(1.0f > 0.0)) {
                    Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
                }
                val labelModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(
                    Illllllllllllll_2(false, 1.0f),
                    0.0f,
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165483, composer, 0),
                    1
                )
                val label = book.title
                val fontSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(16)
                // Nested entries (level above 1) take one colour resource and top-level entries
                // take another, so depth shows in colour as well as in indent.
                val color = if (level > 1) {
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100764)
                } else {
                    app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllll(2131100757)
                }
                MaterialText.text(
                    label,
                    labelModifier,
                    color,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                    composer,
                    3072,
                    0,
                    65520
                )
                // The badge is composed only for starred items. The empty group in the else branch
                // plays the same role as the one for the spacer.
                if (book.isStarred) {
                    composerImpl.startReplaceGroup(-1510587559)
                    CommonComponents.StarBadge(
                        Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                            OO000000000_2(),
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165722, composer, 0),
                            0.0f, 0.0f, 0.0f, 14
                        ),
                        15, 0L, null, composer, 48, 12
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1510220457)
                    composerImpl.endReplaceGroup()
                }
                // Closing the row here makes the divider below a sibling of the row inside the
                // column rather than a child of the row.
                composerImpl.endNode()
                // divider between entries, none after the last one
                if (i != firstArg.size - 1) {
                    // With three entries, i runs 0 to 2 and dividers follow entries 0 and 1. An
                    // empty list composes no rows and no dividers.
                    composerImpl.startReplaceGroup(1800227732)
                    CommonComponents.ListDivider(null, 0L, composer, 0, 3)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1800298846)
                    composerImpl.endReplaceGroup()
                }
            }
            // Closes the loop group opened before the loop, then the column node; the order must
            // mirror the start calls.
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            // Reached only when skipping is allowed, so the column and rows from the last
            // composition stay as they were.
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * The first argument is not stored; both constructors set only arity and the list.
     */
    constructor(reserved: Int, arity: Int, list: List<*>) {
        this.arity = arity
        this.firstArg = list
    }

    constructor(list: List<*>, arity: Int) {
        this.arity = arity
        this.firstArg = list
    }

    /**
     * The meaning of s and c depends on arity. For arities 0 to 9 they are a Composer and a
     * changed mask, for arity 10 s is an index, and for any other value s is the text and c the
     * start offset.
     */
    override fun invoke(s: Any?, c: Any?): Any? =
        when (arity) {
            0 -> invoke(
                s as androidx.compose.runtime.Composer,
                c as Int
            )

            // c is cast only as a type check. The callee receives the value from
            // updateChangedFlags(1) rather than the caller's mask.
            1 -> {
                val composer = s as androidx.compose.runtime.Composer
                c as Int
                ReadingDetailScreen.ListContent(
                    firstArg,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            2 -> {
                val modifierCompanion = androidx.compose.ui.Modifier
                val composer = s as androidx.compose.runtime.Composer
                val changed = c as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Same skip rule as the column branch: a low two-bit value of 2 allows reuse of
                // the previous texts.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The cast is unchecked, so a non-String element fails only when the loop
                    // reads it.
                    for (label in firstArg as List<String>) {
                        val padding = 3f
                        Material3Text.text(
                            label,
                            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(modifierCompanion, padding, padding),
                            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkk(11.0f, 4294967296L),
                            null,
                            IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                            composer,
                            196608,
                            0,
                            65488
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val modifierCompanion = androidx.compose.ui.Modifier
                val composer = s as androidx.compose.runtime.Composer
                val changed = c as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One text node per label, in list order; an empty list composes nothing.
                    for (label in firstArg as List<String>) {
                        Material3Text.text(
                            label,
                            Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(modifierCompanion, 6f, 3f),
                            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwww,
                            app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkk(11.0f, 4294967296L),
                            null,
                            IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(),
                            composer,
                            196608,
                            0,
                            65488
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = s as androidx.compose.runtime.Composer
                c as Int
                ReadCalendarScreen.SummaryList(
                    firstArg,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            5 -> {
                val composer = s as androidx.compose.runtime.Composer
                c as Int
                ReadCalendarScreen.DayList(
                    firstArg,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            6 -> {
                val composer = s as androidx.compose.runtime.Composer
                c as Int
                ReadCalendarScreen.RecordList(
                    firstArg,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            7 -> {
                val composer = s as androidx.compose.runtime.Composer
                c as Int
                ReadCalendarScreen.BookList(
                    firstArg,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            8 -> {
                val composer = s as androidx.compose.runtime.Composer
                c as Int
                ReadCalendarScreen.BookList(
                    firstArg,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            9 -> {
                val composer = s as androidx.compose.runtime.Composer
                c as Int
                VipScreen.BenefitList(
                    firstArg,
                    composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            10 -> {
                // c is ignored here. An index outside the list throws IndexOutOfBoundsException,
                // and the element must be of the cast type.
                val index = s as Int
                (firstArg[index] as app.util3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            }

            else -> {
                val f = s as CharSequence

                val index = c as Int
                val delimiters = firstArg as Collection<String>
                val ignoreCase = false
                // A negative start offset is clamped to 0 for the multi-delimiter scan below.
                val currentOffset = if (index < 0) 0 else index
                // first delimiter occurrence at or after the offset, as (position, delimiter)
                val found: Pair<Int, String>? = run {
                    // With exactly one delimiter, a plain indexOf search from the given index is
                    // used instead of the position-by-position scan.
                    if (delimiters.size == 1) {
                        val delimiter = delimiters.single()
                        val startIndex = f.indexOf(delimiter, index, ignoreCase)
                        return@run if (startIndex < 0) null else Pair(
                            startIndex,
                            delimiter
                        )
                    }

                    // The range ends at f.length inclusive, so the last position tried is just
                    // past the text. A non-empty delimiter cannot match there.
                    val indices = IntRange(currentOffset, f.length)
                    // Both paths scan the same way; at each position the delimiters are tried in
                    // collection order, so when two match at the same place, the one listed first
                    // wins.
                    if (f is String) {
                        var index = indices.first
                        val last = indices.last
                        val step = indices.step
                        // IntRange has step 1, so this only checks that the offset does not exceed
                        // the length. An offset past the end yields no match.
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                val item =
                                    delimiters.firstOrNull { it.regionMatches(0, f, index, it.length, ignoreCase) }
                                // Example: f = "a,b;c", delimiters [",", ";"] and index 2 give
                                // offset 2. Position 2 ('b') matches nothing and position 3
                                // matches ";", so the result is (3, ";").
                                if (item != null) return@run Pair(
                                    index,
                                    item
                                )
                                if (index == last) break
                                index += step
                            }
                        }
                    } else {
                        var index = indices.first
                        val last = indices.last
                        val step = indices.step
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                val item =
                                    delimiters.firstOrNull { it.regionMatches(0, f, index, it.length, ignoreCase) }
                                if (item != null) return@run Pair(
                                    index,
                                    item
                                )
                                if (index == last) break
                                index += step
                            }
                        }
                    }

                    // Also reached when the delimiter collection is empty, since firstOrNull then
                    // finds nothing at any position.
                    null
                }
                // Replaces the matched delimiter with its length, so the example above returns (3,
                // 1). No match returns null.
                found?.let { Pair(it.first, it.second.length) }
            }
        }
}
