package app.util7

import android.icu.text.DateFormat
import android.system.Os
import androidx.compose.foundation.OO00000000_2
import androidx.compose.foundation.gestures.Illllllllllllllllllll_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.staggeredgrid.Wwww_2
import androidx.compose.foundation.lazy.staggeredgrid.Wwwww_2
import androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwww_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.util3.ComposeHelpers
import app.gridcells.ColumnSlots
import app.gridcontent.GridContent
import app.compose.internal.ContentPadding
import app.layout.HorizontalSpacing
import com.lorrovik.solnoro.ui.compose.components.StringFormatter
import app.trace.ProcessTrace
import app.trace.SpanCache
import app.core.data.store.model.entries.Entry
import asn1.Node
import asn1.OcrRecognizer
import asn1.Signature
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.DurationUnit as DtKind
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind as DurationUnit
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig as TemporalInputConfigHolder
import com.lorrovik.solnoro.ui.compose.temporal.TemporalParser
import com.lorrovik.solnoro.ui.compose.temporal.TemporalBounds
import com.lorrovik.solnoro.ui.compose.temporal.TemporalValue
import com.lorrovik.solnoro.ui.compose.temporal.TimeOfDay
import com.lorrovik.solnoro.ui.compose.temporal.YearMonthValue
import java.time.Instant
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import okio.SegmentedByteString
import app.model2.ReadingSettings
import com.google.android.material.datepicker.UtcDates
import com.lorrovik.common.model.vo.CategoryContent2

// Members of AppHelpers that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object AppHelpersUnused {
        /** Index of the segment that contains byte [pos]. */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun segmentIndexFor(segment: SegmentedByteString, pos: Int): Int {
            val s = segment

            val directory = s.directory
            // Only the first segments.size entries of the directory are searched. They hold
            // cumulative end offsets, so pos + 1 is the search key. Example: segment sizes 3 and 4
            // give ends 3 and 7. pos 2 finds 3 at index 0. pos 3 searches 4 and lands at insertion
            // point 1. pos 6 finds 7 at index 1.
            return directory.binarySearch(pos + 1, 0, s.segments.size).let { if (it >= 0) it else it.inv() }
        }
        /** Records the stack frames of [t] for the current thread, then rethrows it. */
        @JvmStatic
        @Throws(Throwable::class)
        fun logAndRethrow(sequence: ProcessTrace, t: Throwable): Nothing {
            val stage = sequence.session

            val currentThread = Thread.currentThread()
            val threadId = currentThread.id

            var thread = stage.mainThread

            val fallback = stage.fallbackThread

            // The current thread's record is reused when it matches either the main or the
            // fallback slot. Otherwise a new record is added, and the previous main slot moves to
            // fallback. Two alternating threads therefore do not register again each time.
            if (thread == null || thread.threadId != threadId)
                thread = if (fallback != null && fallback.threadId == threadId) fallback else {
                    val newThread =
                        stage.addThread(
                            threadId, Os.gettid(),
                            currentThread.name)

                    stage.fallbackThread = stage.mainThread; stage.mainThread = newThread
                    newThread
                }

            val holder = SpanCache.instance
            val recorder = holder.value as ComposeHelpers
            // Frames are added innermost first, in stack trace order, and are flushed once after
            // the whole trace.
            t.stackTrace.forEach { frame ->
                val detail = StringFormatter.join(
                    frame.className, ".", frame.methodName
                )
                val location = frame.fileName
                recorder.addFrame(frame.lineNumber, detail, location)
            }
            (holder.value as ComposeHelpers).flushFrames()
            // Always throws the original throwable, so the declared return type is Nothing.
            throw t
        }
        /**
         * Parses a compact descriptor: optional 'C' markers with a parenthesized name,
         * letter-prefixed groups, a ':'-terminated entry list and an optional '#' suffix.
         */
        @JvmStatic
        fun parseJvmSignature(sig: String): Signature {
            val parser = OcrRecognizer(sig, 0)
            val hasReceiver = parser.consumeIf('C')

            var hasReturn = false
            var hasCallMarker = false
            var paramsSection: String? = null

            if (hasReceiver) {
                parser.pos++ // skip 'C'
                if (parser.consumeIf('C')) {
                    parser.pos++
                    hasReturn = true
                }
                if (parser.consumeIf('(')) {
                    parser.pos++
                    paramsSection = parser.readUntil(")")
                    parser.expectClose()
                    parser.pos++
                }
                hasCallMarker = true
            }

            var annotations: List<Node> = emptyList()
            // A group is a letter immediately followed by '(', so this checks pos against length -
            // 1 to keep sig[pos + 1] in range. Each N or P group replaces annotations, so only the
            // last such group is returned.
            while (parser.pos < sig.length - 1 && sig[parser.pos].isLetter() && sig[parser.pos + 1] == '(') {
                val function = sig[parser.pos]
                when (function) {
                    'N' -> {
                        parser.pos += 2
                        val nodes = ArrayList<Node>()
                        annotations = nodes
                        // Entries are key or key:value, separated by commas. Each node's index is
                        // its position in the list. In a value, "c#" is expanded to
                        // "androidx.compose.".
                        while (!parser.atEnd() && !parser.consumeIf(')')) {
                            val key = parser.readUntil(":,)")
                            var value: String? = null
                            if (parser.consumeIf(':')) {
                                parser.pos++ // skip ':'
                                value = parser.readUntil(",)").replace("c#", "androidx.compose.")
                            }
                            nodes.add(
                                Node(
                                    nodes.size,
                                    key,
                                    value
                                )
                            )
                            if (parser.consumeIf(',')) {
                                parser.pos++
                            }
                        }
                        parser.expectClose()
                        parser.pos++ // skip ')'
                    }

                    'P' -> {
                        parser.pos += 2
                        val nodes = ArrayList<Node>()
                        annotations = nodes
                        var anySkippedWithoutValue = false
                        // Entries are "!count", a bare "!", or "key[:value]", separated by commas.
                        // Named entries get kind 2 and placeholders get kind 6.
                        while (!parser.atEnd() && !parser.consumeIf(')')) {
                            if (parser.consumeIf('!')) {
                                parser.pos++
                                val valueStr = parser.readUntil("!,)")
                                if (valueStr.isEmpty()) {
                                    anySkippedWithoutValue = true
                                } else {
                                    var remaining = valueStr.toInt()
                                    var idx = 0
                                    // Adds `remaining` placeholder nodes at the lowest indices not
                                    // yet taken. After a placeholder is added, the scan repeats
                                    // from the same idx and then steps past it. Example: with
                                    // nodes at 0 and 2, "!2" adds indices 1 and 3. A non-numeric
                                    // count makes toInt throw NumberFormatException.
                                    while (remaining > 0) {
                                        var found = false
                                        for (node in nodes) {
                                            if (node.index == idx) {
                                                idx++
                                                found = true
                                                break
                                            }
                                        }
                                        if (!found) {
                                            nodes.add(
                                                Node(
                                                    idx,
                                                    6,
                                                    null
                                                )
                                            )
                                            remaining--
                                        }
                                    }
                                }
                            } else {
                                val start = parser.indexOfOneOf("!:,)")
                                val currentIndex = start
                                var value: String? = null
                                if (parser.consumeIf(':')) {
                                    parser.pos++
                                    value = parser.readUntil("!,)").replace("c#", "androidx.compose.")
                                }
                                // A bare "!" only sets this flag. The next named entry then fills
                                // every free index below its own with placeholders before it is
                                // added, and the flag is cleared.
                                if (anySkippedWithoutValue) {
                                    var idx = 0
                                    while (idx < currentIndex) {
                                        var found = false
                                        for (node in nodes) {
                                            if (node.index == idx) {
                                                idx++
                                                found = true
                                                break
                                            }
                                        }
                                        if (!found) {
                                            nodes.add(
                                                Node(
                                                    idx,
                                                    6,
                                                    null
                                                )
                                            )
                                        }
                                    }
                                    anySkippedWithoutValue = false
                                }
                                nodes.add(
                                    Node(
                                        currentIndex,
                                        2,
                                        value
                                    )
                                )
                            }
                            if (parser.consumeIf(',')) {
                                parser.pos++
                            }
                        }
                        parser.expectClose()
                        parser.pos++ // skip ')'
                    }

                    else -> {
                        // Skip the group, honouring nested parentheses
                        parser.pos += 2
                        // Other groups are skipped whole. Depth tracks nested parentheses, so only
                        // a ')' at depth 0 ends the group. Running out of input fails instead of
                        // looping.
                        var depth = 0
                        while (true) {
                            if (depth <= 0 && parser.consumeIf(')')) break
                            when {
                                parser.atEnd() -> parser.fail("unexpected end")
                                parser.consumeIf('(') -> depth++
                                parser.consumeIf(')') -> depth--
                            }
                            parser.pos++
                        }
                        parser.expectClose()
                        parser.pos++
                    }
                }
            }

            var fieldList: List<Entry> = emptyList()
            // A ':' right after the groups means an empty entry list. Otherwise entries are read
            // up to the ':' and any missing index defaults to -1.
            if (parser.consumeIf(':')) {
                parser.pos++
            } else {
                val entries = ArrayList<Entry>()
                fieldList = entries
                while (!parser.atEnd() && !parser.consumeIf(':')) {
                    val implied = if (parser.consumeIf('*')) {
                        parser.pos++
                        true
                    } else {
                        false
                    }

                    val explicitType = if (!parser.consumeIf('@')) parser.indexOfOneOf("@") + 1 else null

                    parser.pos++
                    val typeName = parser.indexOfOneOf("L,:")
                    var typePackage: Int? = null
                    if (parser.consumeIf('L')) {
                        parser.pos++
                        typePackage = parser.indexOfOneOf(",:")
                    }
                    entries.add(
                        Entry(
                            explicitType ?: -1,
                            typeName,
                            typePackage ?: -1,
                            implied
                        )
                    )
                    if (parser.consumeIf(',')) {
                        parser.pos++
                    }
                }
                parser.pos++ // skip ':'
            }

            // The text between the entry list and '#' becomes impl, and empty becomes null.
            // Everything after '#' is kept verbatim as the suffix.
            val impl = parser.readUntil("#").takeIf { it.isNotEmpty() }

            var suffix: String? = null
            if (parser.consumeIf('#')) {
                parser.pos++ // skip '#'
                suffix = sig.substring(parser.pos, sig.length)
            }
            return Signature(
                hasCallMarker, hasReturn, paramsSection, impl,
                annotations, suffix, fieldList
            )
        }
        @JvmStatic
        fun parseChapterOutline(bookId: Long, text: String): ArrayList<Chapter> {
            // Normalising first makes a non-breaking space count as indentation in getIndentLevel.
            val lines = text.split("\n").map { normalizeText(it) }
            val rootList = ArrayList<Chapter>()
            val levelMap = mutableMapOf<Int, Chapter>()
            val orderMap = mutableMapOf<Int, Int>()

            for (line in lines) {
                if (line.isBlank()) {
                    continue
                }

                val level = getIndentLevel(line)
                require(level <= 5) { "章节层级不能超过 5 层" }

                // trim removes the indentation, including ideographic spaces, so the title holds
                // text only.
                val title = line.trim()
                // Order counts per level. Dropping deeper counters restarts numbering under each
                // new parent. Example: A, \tB, \tC, D, \tE gives orders 1, 1, 2, 2, 1.
                val order = orderMap[level]?.plus(1) ?: 1
                orderMap[level] = order
                orderMap.keys.filter { it > level }.forEach { orderMap.remove(it) }

                val chapter = Chapter().apply {
                    setTitle(title)
                    setBookId(bookId)
                    setLevel(level)
                    setOrder(order)
                    setChecked(true)
                    setImport(true)
                    setSourceType(2)
                }

                if (level == 1) {
                    rootList.add(chapter)
                } else {
                    // A line more than one level deeper than the previous one has no parent here
                    // and fails. Example: level 1 followed by level 3 has no level-2 entry.
                    val parent = levelMap[level - 1]
                    require(parent != null) { "第 $level 层章节缺少父章节：$title" }
                    parent.subChapterList.add(chapter)
                }

                levelMap[level] = chapter
                // Deeper entries are removed so a later child cannot attach to a chapter from an
                // earlier branch.
                levelMap.keys.filter { it > level }.forEach { levelMap.remove(it) }
            }

            return rootList
        }
        @JvmStatic
        fun formatDateWithYear(timestamp: Long, locale: Locale): String {
            val reference = UtcDates.timeSourceRef
            val formatter = DateFormat.getInstanceForSkeleton(
                DateFormat.YEAR_ABBR_MONTH_DAY,
                locale
            )
            // The formatter is fixed to UTC, so the printed day is the UTC day of the timestamp,
            // not the local one.
            formatter.timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
            return formatter.format(Date(timestamp))
        }
        @JvmStatic
        fun formatDateMonthDay(timestamp: Long, locale: Locale): String {
            val reference = UtcDates.timeSourceRef
            val formatter = DateFormat.getInstanceForSkeleton(
                DateFormat.ABBR_MONTH_DAY,
                locale
            )
            formatter.timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
            return formatter.format(Date(timestamp))
        }
        /**
         * Parses [value] for the configured kind and clamps it into the configured range;
         * without a parsable value the current time (or one hour) is used instead.
         */
        @JvmStatic
        fun normalizeTemporal(
            spec: TemporalInputConfigHolder,
            value: TemporalValue?,
            zoneId: ZoneId
        ): TemporalValue {
            val precision = spec.precision

            // With no parsable value, a fallback for the kind is built and fed back through this
            // method. The fallback is therefore clamped exactly like input.
            val parsed = TemporalParser.parse(spec, value, zoneId, ArrayList())
            if (parsed == null) {
                val now = Instant
                    .ofEpochMilli(System.currentTimeMillis())
                    .atZone(zoneId)
                    .toLocalDateTime()

                val initial = when (spec.kind) {
                    // 3600 seconds, one hour.
                    DurationUnit.DurationMinute -> TemporalBounds.wrap(Duration2(3600L))
                    DurationUnit.ClockTime -> {
                        val fallback = TimeOfDay(now.hour, now.minute, 0)
                        TemporalBounds.wrap(fallback)
                    }

                    DurationUnit.YearMonth -> {
                        val fallback = YearMonthValue(YearMonth.from(now))
                        TemporalBounds.wrap(fallback)
                    }

                    DurationUnit.Date -> {
                        val fallback = DateValue(now.toLocalDate())
                        TemporalBounds.wrap(fallback)
                    }

                    DurationUnit.DateTimeSecond -> {
                        val adjusted = now.withNano(0)
                        val fallback = DateTimeValue(adjusted, DtKind.Second)
                        TemporalBounds.wrap(fallback)
                    }

                    DurationUnit.DateTimeMinute -> {
                        val adjusted = now.withSecond(0).withNano(0)
                        val fallback = DateTimeValue(adjusted, DtKind.Minute)
                        TemporalBounds.wrap(fallback)
                    }
                }
                return normalizeTemporal(spec, initial, zoneId)
            }

            val clamped = when (parsed) {
                is YearMonthValue -> {
                    val month = TemporalBounds.clamp(
                        parsed.value,
                        TemporalBounds.minYearMonth(spec, zoneId),
                        TemporalBounds.maxYearMonth(spec, zoneId)
                    )
                    YearMonthValue(month)
                }

                is DateValue -> {
                    val date = TemporalBounds.clamp(
                        parsed.value,
                        TemporalBounds.minDate(spec, zoneId),
                        TemporalBounds.maxDate(spec, zoneId)
                    )
                    DateValue(date)
                }

                is DateTimeValue -> {
                    // Both bounds and the value are truncated to whole seconds, or whole minutes
                    // for Minute precision, before clamping. This way a bound with leftover
                    // seconds cannot push the value off the grid.
                    var lower = TemporalBounds.minDateTime(spec, zoneId).withNano(0)
                    if (precision == DtKind.Minute) {
                        lower = lower.withSecond(0)
                    }
                    var upper = TemporalBounds.maxDateTime(spec, zoneId).withNano(0)
                    if (precision == DtKind.Minute) {
                        upper = upper.withSecond(0)
                    }
                    // If the maximum is below the minimum, the upper bound is raised to the lower
                    // one so clamp still gets a valid range.
                    val upperBound = if (upper < lower) lower else upper
                    val current = parsed.value
                    val normalized = (if (precision == DtKind.Minute) current.withSecond(0) else current).withNano(0)
                    DateTimeValue(TemporalBounds.clamp(normalized, lower, upperBound), precision)
                }

                is TimeOfDay -> {
                    val time = LocalTime.of(parsed.hour, parsed.minute, parsed.second)
                    // A missing bound widens the range to the whole day.
                    val minTime = TemporalBounds.minTime(spec) ?: LocalTime.MIN
                    val maxTime = TemporalBounds.maxTime(spec) ?: LocalTime.MAX
                    val result = TemporalBounds.clamp(time, minTime, maxTime)
                    TimeOfDay(result.hour, result.minute, result.second)
                }

                is Duration2 -> {
                    val seconds = parsed.seconds
                    val minValue = spec.minValue as? Duration2
                    // Lower bound rounded up to whole minutes
                    val minSeconds = ((minValue?.seconds ?: 60L) + 59L) / 60L * 60L
                    val maxSeconds = TemporalBounds.maxDurationSeconds(spec)
                    val result = TemporalBounds.clamp(
                        seconds,
                        if (minSeconds > maxSeconds) maxSeconds else minSeconds,
                        TemporalBounds.maxDurationSeconds(spec)
                    )
                    Duration2(result)
                }
            }
            return TemporalBounds.wrap(clamped)
        }
        @JvmStatic
        @Composable
        fun renderStaggeredGridItem(
            columns: Wwww_2,
            modifier: Modifier,
            state: Wwwww_2,
            contentPadding: ContentPadding,
            verticalItemSpacing: Float,
            horizontalArrangement: HorizontalSpacing,
            flingBehavior: Illllllllllllllllllll_2,
            userScrollEnabled: Boolean,
            overscrollEffect: OO00000000_2,
            content: GridContent,
        ) {
            // The grid is always vertical, so the horizontal arrangement's spacing is the
            // cross-axis spacing.
            val orientation = Orientation.Vertical
            val crossAxisSpacing = horizontalArrangement.spacing
            // The slots are rebuilt only when columns, spacing or padding change. Other parameters
            // do not invalidate them.
            val slots = remember(columns, horizontalArrangement, contentPadding) {
                Wwwwwwwwwww_2(ColumnSlots(contentPadding, columns, horizontalArrangement))
            }
            StaggeredGridHost.staggeredGrid(
                state,
                orientation,
                slots,
                modifier,
                contentPadding,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                verticalItemSpacing,
                crossAxisSpacing,
                content,
            )
        }
        @JvmStatic
        fun convertToVo(item: ReadingSettings): CategoryContent2 {
            val vo = CategoryContent2().apply {
                setId(item.id)
                setCategoryId(item.categoryId)
                setBookId(item.bookId)
                setContentBookId(item.contentBookId)
                // A null title, content or url becomes "". The title and url are trimmed, but the
                // content is kept as given.
                setTitle((item.title ?: "").trim())
                setContent(item.content ?: "")
                setUrl((item.url ?: "").trim())
                setUpdatedDateTime(item.updatedDateTime)
                setCreatedDateTime(item.createdDateTime)
            }
            return vo
        }

        @JvmStatic
        fun formatSmartDate(timestamp: Long): String {
            val calendar = UtcDates.getTodayCalendar()
            val thenCal = UtcDates.getUtcCalendarOf(null)
            thenCal.timeInMillis = timestamp

            // Dates in the current year drop the year.
            return if (calendar[Calendar.YEAR] == thenCal[Calendar.YEAR]) {
                formatDateMonthDay(timestamp, Locale.getDefault())
            } else {
                formatDateWithYear(timestamp, Locale.getDefault())
            }
        }

}
