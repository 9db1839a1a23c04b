/*
 * Collapses imported books into one entry per identity key, folding each later duplicate into the
 * first book that has the same key. dedupeBooks feeds the books one at a time into addOrMergeBook,
 * which finds a match with bookKey and then merges its text fields, cover, tags, notes, reviews,
 * chapter tree and two kinds of reading durations. Each kind of child item has its own match key,
 * built on normalizeText. The first-seen Book object is changed in place and kept in the result.
 * Whether progress fields come from the incoming book or the existing one depends on which has the
 * later latestImportContentDateTime.
 */
package com.lorrovik.solnoro.helper

import com.lorrovik.App
import com.lorrovik.common.model.dto.api.SendBookDto.FuzzyReadingDuration
import com.lorrovik.common.model.dto.api.SendBookDto.PreciseReadingDuration
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import java.util.Calendar
import java.util.Locale

/** Merges imported books into a list: one entry per book, their notes, chapters, reviews and reading times joined. */
object BookImportMerger {

/**
 * Matches one or more whitespace characters, so a run of them can be collapsed to a single space.
 */
private val WHITESPACE = Regex("\\s+")

/**
 * Key form of a text: trimmed, whitespace runs collapsed and lowercased with Locale.ROOT so keys
 * do not depend on the device locale, e.g. "  The   Hobbit " becomes "the hobbit".
 */
private fun normalizeText(text: String): String {
    return text.trim().replace(WHITESPACE, " ").lowercase(Locale.ROOT)
}

/**
 * Keeps value unless it is blank and fallback is not: ("", "Ann") gives "Ann", while ("  ", "")
 * returns the original "  ".
 */
private fun pickNonBlank(value: String, fallback: String): String {
    return if (value.isBlank() && fallback.isNotBlank()) fallback else value
}

// Prefers the second value unless it is zero and the first one is not.
private fun pickNonZero(value: Long, preferred: Long): Long {
    // Example: pickNonZero(5, 0) gives 5 and pickNonZero(5, 7) gives 7.
    return if (preferred == 0L && value != 0L) value else preferred
}

// Identity key of a book: the ISBN when present, otherwise its normalized metadata.
internal fun bookKey(book: Book): String {
    // Normalizing only trims, collapses spaces and lowercases, so " 978  0 " and "978 0" match,
    // but hyphens still count.
    val normalizedIsbn = normalizeText(book.isbn)
    if (normalizedIsbn.isNotBlank()) {
        return "isbn:$normalizedIsbn"
    }
    // The NUL separator keeps neighbouring fields apart, so name "ab" with author "c" does not
    // collide with "a" and "bc"; type and positionUnit are compared by their toString form without
    // normalizing.
    return listOf(
        normalizeText(book.name),
        normalizeText(book.author),
        normalizeText(book.translator),
        normalizeText(book.press),
        book.type.toString(),
        book.positionUnit.toString(),
        normalizeText(book.sourceName)
    ).joinToString(separator = "\u0000", prefix = "meta:")
}

// Ranks cover sources: base64 data > data URI > any other cover > none.
private fun coverQuality(book: Book): Int {
    // The checks run in order, so a book with both base64 data and a data URI cover rates 3.
    return when {
        book.apiImportCoverBase64.isNotBlank() -> 3
        book.cover.startsWith("data:image", ignoreCase = true) -> 2
        book.cover.isNotBlank() -> 1
        else -> 0
    }
}

/**
 * A blank key means the note is never matched and is always appended; notes with the same content
 * but a different idea stay distinct.
 */
private fun noteKey(note: Note): String {
    val content = normalizeText(note.content)
    val idea = normalizeText(note.idea)
    if (content.isBlank() && idea.isBlank()) {
        return ""
    }
    return "$content\u0000$idea"
}

private fun reviewKey(review: Review): String {
    val title = normalizeText(review.title)
    val html = review.content
    // The content goes through getTrimmedPlainText before normalizing, so the key compares that
    // text rather than the raw stored content.
    val content = getTrimmedPlainText(App.appContext, html)
    val normalizedContent = normalizeText(content)
    if (title.isBlank() && normalizedContent.isBlank()) {
        return ""
    }
    return "$title\u0000$normalizedContent"
}

private fun preciseDurationKey(duration: PreciseReadingDuration): String? {
    // Both endpoints are required; if either is missing the result is null and the caller appends
    // the duration without deduping it.
    val startTime = duration.startTime ?: return null
    val endTime = duration.endTime ?: return null
    return "$startTime\u0000$endTime"
}

// Start of the day of the duration's date, or null when it has no date.
private fun fuzzyDurationKey(duration: FuzzyReadingDuration): Long? {
    val date = duration.date ?: return null
    // Calendar.getInstance uses the default time zone, so which durations fall on the same day
    // depends on the device zone.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = date
    // Keeps the date and zeroes the hour, minute and second, e.g. 14:35:20.250 on a day becomes
    // 00:00:00 of that day.
    calendar.set(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        0,
        0,
        0
    )
    // The six-argument set does not touch milliseconds, so without this line the .250 would remain
    // and same-day keys would differ.
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * Fresh copies keep the merged list from sharing duration objects with the incoming book.
 */
private fun copyPreciseDuration(duration: PreciseReadingDuration): PreciseReadingDuration {
    return PreciseReadingDuration().also {
        it.startTime = duration.startTime
        it.endTime = duration.endTime
        it.position = duration.position
    }
}

private fun copyFuzzyDuration(duration: FuzzyReadingDuration): FuzzyReadingDuration {
    return FuzzyReadingDuration().also {
        it.date = duration.date
        it.durationSeconds = duration.durationSeconds
        it.position = duration.position
    }
}

/**
 * Copies every listed field and copies the children recursively, appending them to the new
 * chapter's subChapterList.
 */
private fun copyChapter(chapter: Chapter): Chapter {
    return Chapter().also { copy ->
        copy.id = chapter.id
        copy.bookId = chapter.bookId
        copy.parentChapterId = chapter.parentChapterId
        copy.title = chapter.title
        copy.remark = chapter.remark
        copy.order = chapter.order
        copy.noteCount = chapter.noteCount
        copy.directNoteCount = chapter.directNoteCount
        copy.descendantNoteCount = chapter.descendantNoteCount
        copy.uid = chapter.uid
        copy.currentItemType = chapter.currentItemType
        copy.isChecked = chapter.isChecked
        copy.isImport = chapter.isImport
        copy.level = chapter.level
        copy.sourceType = chapter.sourceType
        copy.sourceUid = chapter.sourceUid
        copy.sourceAnchor = chapter.sourceAnchor
        copy.sourceOrder = chapter.sourceOrder
        copy.sourcePath = chapter.sourcePath
        copy.pathTitles = chapter.pathTitles
        copy.hasChildren = chapter.hasChildren
        copy.isStarred = chapter.isStarred
        copy.subChapterList.addAll(chapter.subChapterList.map(::copyChapter))
    }
}

/**
 * Matches siblings by trimmed title, case-sensitively, unlike the other keys; an incoming chapter
 * with a blank title is dropped along with its children.
 */
private fun mergeChapter(incoming: Chapter, chapters: MutableList<Chapter>) {
    val key = incoming.title.trim()
    if (key.isBlank()) {
        return
    }
    // Only this sibling list is searched, so equal titles under different parents are never
    // matched.
    val target = chapters.find { it.title.trim() == key }
    if (target == null) {
        chapters += copyChapter(incoming)
        return
    }
    target.title = pickNonBlank(target.title, incoming.title)
    target.remark = pickNonBlank(target.remark, incoming.remark)
    target.sourceUid = pickNonBlank(target.sourceUid, incoming.sourceUid)
    target.sourceAnchor = pickNonBlank(target.sourceAnchor, incoming.sourceAnchor)
    target.sourcePath = pickNonBlank(target.sourcePath, incoming.sourcePath)
    // Zero counts as unset for sourceOrder, level and sourceType, which are filled from the
    // incoming chapter only then.
    if (target.sourceOrder == 0L) {
        target.sourceOrder = incoming.sourceOrder
    }
    if (target.level == 0) {
        target.level = incoming.level
    }
    target.isImport = target.isImport || incoming.isImport
    if (target.sourceType == 0) {
        target.sourceType = incoming.sourceType
    }
    // Children merge into the matched chapter's own list by the same title rule, level by level.
    incoming.subChapterList.forEach { child ->
        mergeChapter(child, target.subChapterList)
    }
    // Recomputed because the recursive merge may have added children.
    target.hasChildren = target.subChapterList.isNotEmpty()
}

/**
 * Renumbers siblings from 1 at every depth after merging, so appended chapters follow the existing
 * ones, e.g. three siblings get orders 1, 2 and 3.
 */
private fun normalizeChapterOrder(chapters: MutableList<Chapter>) {
    chapters.forEachIndexed { index, chapter ->
        chapter.order = index + 1
        chapter.hasChildren = chapter.subChapterList.isNotEmpty()
        normalizeChapterOrder(chapter.subChapterList)
    }
}

/**
 * Scans the list and recomputes bookKey for each entry, so the first book with a matching key
 * wins; a book with a new key is added as the same object, not a copy.
 */
internal fun addOrMergeBook(books: MutableList<Book>, incoming: Book) {
    val bookKey = bookKey(incoming)
    val existing = books.firstOrNull { bookKey(it) == bookKey }
    if (existing == null) {
        books += incoming
        return
    }

    // Equal timestamps count as newer, so on a tie the incoming progress values are preferred.
    val incomingNewer = incoming.latestImportContentDateTime >= existing.latestImportContentDateTime
    existing.isChecked = existing.isChecked || incoming.isChecked
    existing.name = pickNonBlank(existing.name, incoming.name)
    existing.rawName = pickNonBlank(existing.rawName, incoming.rawName)
    existing.author = pickNonBlank(existing.author, incoming.author)
    existing.authorIntro = pickNonBlank(existing.authorIntro, incoming.authorIntro)
    existing.translator = pickNonBlank(existing.translator, incoming.translator)
    existing.summary = pickNonBlank(existing.summary, incoming.summary)
    existing.isbn = pickNonBlank(existing.isbn, incoming.isbn)
    existing.press = pickNonBlank(existing.press, incoming.press)
    existing.pubDate = pickNonBlank(existing.pubDate, incoming.pubDate)
    // This must run before sourceName is filled in below, or the blank check would fail whenever
    // incoming has a sourceName.
    if (existing.sourceName.isBlank() && incoming.sourceName.isNotBlank()) {
        existing.source = incoming.source
    }
    existing.sourceName = pickNonBlank(existing.sourceName, incoming.sourceName)
    // The incoming group is copied in when the existing book has none or its group has a blank
    // name.
    if (existing.group == null && incoming.group != null) {
        existing.group = incoming.group?.copy()
    } else if (existing.group != null && incoming.group != null && existing.group!!.name.isBlank()) {
        existing.group = incoming.group?.copy()
    }

    val existingCoverQuality = coverQuality(existing)
    val incomingCoverQuality = coverQuality(incoming)
    // Example: an existing plain cover (1) is replaced by incoming base64 (3); at equal quality
    // the cover is replaced only if the existing cover string is blank and the incoming one is
    // not. Cover and base64 move together.
    if (incomingCoverQuality != 0 && (
            incomingCoverQuality > existingCoverQuality ||
                (incomingCoverQuality == existingCoverQuality &&
                    existing.cover.isBlank() &&
                    incoming.cover.isNotBlank())
            )
    ) {
        existing.cover = incoming.cover
        existing.apiImportCoverBase64 = incoming.apiImportCoverBase64
    }

    // All existing tags are kept as copies, duplicates included; an incoming tag is added only
    // when its normalized name is non-blank and new, so " fantasy " is skipped after "Fantasy".
    val mergedTags = mutableListOf<Tag>()
    existing.tags.forEach { tag ->
        mergedTags += tag.copy()
    }
    val mergedTagNames = mutableSetOf<String>()
    mergedTags.forEach { tag ->
        mergedTagNames += normalizeText(tag.name)
    }
    incoming.tags.forEach { tag ->
        val normalizedName = normalizeText(tag.name)
        if (normalizedName.isNotBlank() && !mergedTagNames.contains(normalizedName)) {
            mergedTags += tag.copy()
            mergedTagNames += normalizedName
        }
    }
    existing.setTags(mergedTags)

    // Maps each note key to its index in mergedNotes; if existing notes repeat a key, the later
    // index overwrites the earlier one, so matches go to the last of them.
    val mergedNotes = mutableListOf<Note>()
    val noteIndexMap = mutableMapOf<String, Int>()
    existing.noteList.forEach { note ->
        val key = noteKey(note)
        mergedNotes += note.clone()
        if (key.isNotBlank()) {
            noteIndexMap[key] = mergedNotes.lastIndex
        }
    }
    // New incoming keys are recorded too, so repeats within the incoming list merge into one note.
    incoming.noteList.forEach { incomingNote ->
        val key = noteKey(incomingNote)
        if (key.isBlank()) {
            mergedNotes += incomingNote.clone()
            return@forEach
        }
        val index = noteIndexMap[key]
        if (index == null) {
            mergedNotes += incomingNote.clone()
            noteIndexMap[key] = mergedNotes.lastIndex
            return@forEach
        }
        val note = mergedNotes[index]
        note.isChecked = note.isChecked || incomingNote.isChecked
        note.content = pickNonBlank(note.content, incomingNote.content)
        note.idea = pickNonBlank(note.idea, incomingNote.idea)
        note.position = pickNonBlank(note.position, incomingNote.position)
        // The whole chapter is replaced with a copy only when the existing note's chapter has no
        // title.
        if (note.chapter.title.isBlank() && incomingNote.chapter.title.isNotBlank()) {
            note.chapter = copyChapter(incomingNote.chapter)
        }
        if (note.createdDateTime == 0L && incomingNote.createdDateTime != 0L) {
            note.setCreatedDateTime(incomingNote.createdDateTime)
        }
        // Filtered against the note's images before any are added, so repeats of one URL inside
        // the incoming list are both added.
        val attachImages = incomingNote.attachImages.filter { image ->
            note.attachImages.none { it.imageUrl == image.imageUrl }
        }
        note.attachImages.addAll(attachImages)
    }
    existing.setNoteList(mergedNotes)

    // Reviews follow the same key-to-index scheme as notes, filling blank title, content and zero
    // creation time.
    val mergedReviews = mutableListOf<Review>()
    val reviewIndexMap = mutableMapOf<String, Int>()
    existing.apiImportReviews.forEach { review ->
        val key = reviewKey(review)
        mergedReviews += review.clone()
        if (key.isNotBlank()) {
            reviewIndexMap[key] = mergedReviews.lastIndex
        }
    }
    incoming.apiImportReviews.forEach { incomingReview ->
        val key = reviewKey(incomingReview)
        if (key.isBlank()) {
            mergedReviews += incomingReview.clone()
            return@forEach
        }
        val index = reviewIndexMap[key]
        if (index == null) {
            mergedReviews += incomingReview.clone()
            reviewIndexMap[key] = mergedReviews.lastIndex
            return@forEach
        }
        val review = mergedReviews[index]
        review.title = pickNonBlank(review.title, incomingReview.title)
        review.content = pickNonBlank(review.content, incomingReview.content)
        if (review.createdDateTime == 0L && incomingReview.createdDateTime != 0L) {
            review.setCreatedDateTime(incomingReview.createdDateTime)
        }
    }
    existing.setApiImportReviews(mergedReviews)

    // Existing chapters are kept as copies without merging among themselves; only incoming
    // chapters are matched by title.
    val mergedChapters = mutableListOf<Chapter>()
    existing.apiImportChapterList.forEach { chapter ->
        mergedChapters += copyChapter(chapter)
    }
    incoming.apiImportChapterList.forEach { chapter ->
        mergeChapter(chapter, mergedChapters)
    }
    normalizeChapterOrder(mergedChapters)
    existing.setApiImportChapterList(mergedChapters)

    // The result stays null only when both sides are null; otherwise a missing side counts as
    // empty.
    val mergedPreciseDurations = when {
        existing.preciseReadingDurations == null && incoming.preciseReadingDurations == null -> null
        else -> {
            val durations = mutableListOf<PreciseReadingDuration>()
            existing.preciseReadingDurations.orEmpty().forEach { duration ->
                durations += copyPreciseDuration(duration)
            }
            val indexMap = mutableMapOf<String, Int>()
            durations.forEachIndexed { index, duration ->
                val key = preciseDurationKey(duration)
                if (key != null) {
                    indexMap[key] = index
                }
            }
            incoming.preciseReadingDurations.orEmpty().forEach { duration ->
                val key = preciseDurationKey(duration)
                if (key == null) {
                    durations += copyPreciseDuration(duration)
                    return@forEach
                }
                val index = indexMap[key]
                if (index == null) {
                    durations += copyPreciseDuration(duration)
                    indexMap[key] = durations.lastIndex
                } else if (durations[index].position == null && duration.position != null) {
                    durations[index] = copyPreciseDuration(duration)
                }
            }
            durations
        }
    }
    existing.preciseReadingDurations = mergedPreciseDurations

    // Fuzzy durations are matched by calendar day, so at most one entry per day key comes from
    // merging.
    val mergedFuzzyDurations = when {
        existing.fuzzyReadingDurations == null && incoming.fuzzyReadingDurations == null -> null
        else -> {
            val durations = mutableListOf<FuzzyReadingDuration>()
            existing.fuzzyReadingDurations.orEmpty().forEach { duration ->
                durations += copyFuzzyDuration(duration)
            }
            val indexMap = mutableMapOf<Long, Int>()
            durations.forEachIndexed { index, duration ->
                val key = fuzzyDurationKey(duration)
                if (key != null) {
                    indexMap[key] = index
                }
            }
            incoming.fuzzyReadingDurations.orEmpty().forEach { duration ->
                val key = fuzzyDurationKey(duration)
                if (key == null) {
                    durations += copyFuzzyDuration(duration)
                    return@forEach
                }
                val index = indexMap[key]
                if (index == null) {
                    durations += copyFuzzyDuration(duration)
                    indexMap[key] = durations.lastIndex
                } else {
                    val current = durations[index]
                    // Same-day entries combine by keeping the larger durationSeconds, not the sum,
                    // e.g. 600 and 900 give 900; position prefers the incoming one.
                    durations[index] = FuzzyReadingDuration().apply {
                        date = current.date ?: duration.date
                        durationSeconds = maxOf(current.durationSeconds ?: 0L, duration.durationSeconds ?: 0L)
                        position = duration.position ?: current.position
                    }
                }
            }
            durations
        }
    }
    existing.fuzzyReadingDurations = mergedFuzzyDurations

    // When incoming is newer, its non-zero values win; when it is older, the else branch only
    // fills fields that are still zero or null.
    if (incomingNewer) {
        existing.readPosition = if (incoming.readPosition != 0.0) incoming.readPosition else existing.readPosition
        existing.totalPosition = if (incoming.totalPosition != 0) incoming.totalPosition else existing.totalPosition
        existing.totalPagination = if (incoming.totalPagination != 0) incoming.totalPagination else existing.totalPagination
        // The status id is taken from incoming when incoming has a change date or the existing
        // status id equals 1.
        if (incoming.readStatusChangedDate != 0L || existing.readStatusId == 1) {
            existing.readStatusId = incoming.readStatusId
        }
        // pickNonZero puts incoming first and falls back to the existing value only when incoming
        // is zero.
        existing.readStatusChangedDate = pickNonZero(existing.readStatusChangedDate, incoming.readStatusChangedDate)
        existing.score = if (incoming.score != 0) incoming.score else existing.score
        existing.wordCount = incoming.wordCount ?: existing.wordCount
        existing.wereadUpdateTime = pickNonZero(existing.wereadUpdateTime, incoming.wereadUpdateTime)
        existing.purchaseDate = pickNonZero(existing.purchaseDate, incoming.purchaseDate)
        existing.price = if (incoming.price != 0f) incoming.price else existing.price
        existing.setCreatedDateTime(pickNonZero(existing.getCreatedDateTime(), incoming.getCreatedDateTime()))
    } else {
        if (existing.readPosition == 0.0) {
            existing.readPosition = incoming.readPosition
        }
        if (existing.totalPosition == 0) {
            existing.totalPosition = incoming.totalPosition
        }
        if (existing.totalPagination == 0) {
            existing.totalPagination = incoming.totalPagination
        }
        existing.readStatusChangedDate = (
            if (existing.readStatusChangedDate == 0L) incoming.readStatusChangedDate else existing.readStatusChangedDate
        )
        existing.wordCount = (
            if (existing.wordCount == null) incoming.wordCount else existing.wordCount
        )
        existing.wereadUpdateTime = (
            if (existing.wereadUpdateTime == 0L) incoming.wereadUpdateTime else existing.wereadUpdateTime
        )
        existing.purchaseDate = (
            if (existing.purchaseDate == 0L) incoming.purchaseDate else existing.purchaseDate
        )
        existing.price = if (existing.price == 0f) incoming.price else existing.price
        existing.setCreatedDateTime(
            if (existing.getCreatedDateTime() == 0L) incoming.getCreatedDateTime() else existing.getCreatedDateTime()
        )
    }
}

/**
 * Returns a new list in first-seen order; its entries are the original first-seen Book objects,
 * now merged in place.
 */
internal fun dedupeBooks(books: ArrayList<Book>): ArrayList<Book> {
    val mergedBooks = ArrayList<Book>()
    books.forEach { incoming ->
        addOrMergeBook(mergedBooks, incoming)
    }
    return mergedBooks
}
}
