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

private val WHITESPACE = Regex("\\s+")

private fun normalizeText(text: String): String {
    // Locale.ROOT keeps lowercasing the same on every device locale. Runs of whitespace collapse,
    // so " Sci  Fi " and "sci fi" compare equal.
    return text.trim().replace(WHITESPACE, " ").lowercase(Locale.ROOT)
}

private fun pickNonBlank(value: String, fallback: String): String {
    return if (value.isBlank() && fallback.isNotBlank()) fallback else value
}

// Prefers the second value unless it is zero and the first one is not.
private fun pickNonZero(value: Long, preferred: Long): Long {
    return if (preferred == 0L && value != 0L) value else preferred
}

// Identity key of a book: the ISBN when present, otherwise its normalized metadata.
internal fun bookKey(book: Book): String {
    // Both keys pass through the same normalization, so ISBNs differing only in case or spacing
    // match. A book with an ISBN and the same book without one get different key kinds and are
    // never merged.
    val normalizedIsbn = normalizeText(book.getIsbn())
    if (normalizedIsbn.isNotBlank()) {
        return "isbn:$normalizedIsbn"
    }
    // The NUL separator keeps adjacent fields from running together, so name "ab" with author "c"
    // does not collide with name "a" with author "bc".
    return listOf(
        normalizeText(book.getName()),
        normalizeText(book.getAuthor()),
        normalizeText(book.getTranslator()),
        normalizeText(book.getPress()),
        book.getType().toString(),
        book.getPositionUnit().toString(),
        normalizeText(book.getSourceName())
    ).joinToString(separator = "\u0000", prefix = "meta:")
}

// Ranks cover sources: base64 data > data URI > any other cover > none.
private fun coverQuality(book: Book): Int {
    return when {
        book.getApiImportCoverBase64().isNotBlank() -> 3
        book.getCover().startsWith("data:image", ignoreCase = true) -> 2
        book.getCover().isNotBlank() -> 1
        else -> 0
    }
}

private fun noteKey(note: Note): String {
    val content = normalizeText(note.getContent())
    val idea = normalizeText(note.getIdea())
    if (content.isBlank() && idea.isBlank()) {
        return ""
    }
    return "$content\u0000$idea"
}

private fun reviewKey(review: Review): String {
    val title = normalizeText(review.getTitle())
    val html = review.getContent()
    // The key uses the plain text of the HTML, so reviews differing only in markup still merge.
    // Needs the application context.
    val content = getTrimmedPlainText(App.getAppContext(), html)
    val normalizedContent = normalizeText(content)
    if (title.isBlank() && normalizedContent.isBlank()) {
        return ""
    }
    return "$title\u0000$normalizedContent"
}

/**
 * A duration missing either end has no key and is always appended, never merged.
 */
private fun preciseDurationKey(duration: PreciseReadingDuration): String? {
    val startTime = duration.startTime ?: return null
    val endTime = duration.endTime ?: return null
    return "$startTime\u0000$endTime"
}

// Start of the day of the duration's date, or null when it has no date.
private fun fuzzyDurationKey(duration: FuzzyReadingDuration): Long? {
    val date = duration.date ?: return null
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = date
    calendar.set(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        0,
        0,
        0
    )
    // set(year, month, day, h, m, s) leaves milliseconds untouched, so they are cleared
    // separately.
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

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

private fun copyChapter(chapter: Chapter): Chapter {
    return Chapter().also { copy ->
        copy.setId(chapter.getId())
        copy.setBookId(chapter.getBookId())
        copy.setParentChapterId(chapter.getParentChapterId())
        copy.setTitle(chapter.getTitle())
        copy.setRemark(chapter.getRemark())
        copy.setOrder(chapter.getOrder())
        copy.setNoteCount(chapter.getNoteCount())
        copy.setDirectNoteCount(chapter.getDirectNoteCount())
        copy.setDescendantNoteCount(chapter.getDescendantNoteCount())
        copy.setUid(chapter.getUid())
        copy.setCurrentItemType(chapter.getCurrentItemType())
        copy.setChecked(chapter.isChecked())
        copy.setImport(chapter.isImport())
        copy.setLevel(chapter.getLevel())
        copy.setSourceType(chapter.getSourceType())
        copy.setSourceUid(chapter.getSourceUid())
        copy.setSourceAnchor(chapter.getSourceAnchor())
        copy.setSourceOrder(chapter.getSourceOrder())
        copy.setSourcePath(chapter.getSourcePath())
        copy.setPathTitles(chapter.getPathTitles())
        copy.setHasChildren(chapter.getHasChildren())
        copy.setStarred(chapter.isStarred())
        // A deep copy, so the merged tree shares no chapter objects with either input.
        copy.getSubChapterList().addAll(chapter.getSubChapterList().map(::copyChapter))
    }
}

private fun mergeChapter(incoming: Chapter, chapters: MutableList<Chapter>) {
    val key = incoming.getTitle().trim()
    // Chapters with blank titles are dropped from the incoming tree along with their subchapters.
    if (key.isBlank()) {
        return
    }
    // Siblings are matched by trimmed title at each level only, so equal titles under different
    // parents stay separate.
    val target = chapters.find { it.getTitle().trim() == key }
    if (target == null) {
        chapters += copyChapter(incoming)
        return
    }
    target.setTitle(pickNonBlank(target.getTitle(), incoming.getTitle()))
    target.setRemark(pickNonBlank(target.getRemark(), incoming.getRemark()))
    target.setSourceUid(pickNonBlank(target.getSourceUid(), incoming.getSourceUid()))
    target.setSourceAnchor(pickNonBlank(target.getSourceAnchor(), incoming.getSourceAnchor()))
    target.setSourcePath(pickNonBlank(target.getSourcePath(), incoming.getSourcePath()))
    if (target.getSourceOrder() == 0L) {
        target.setSourceOrder(incoming.getSourceOrder())
    }
    if (target.getLevel() == 0) {
        target.setLevel(incoming.getLevel())
    }
    target.setImport(target.isImport() || incoming.isImport())
    if (target.getSourceType() == 0) {
        target.setSourceType(incoming.getSourceType())
    }
    incoming.getSubChapterList().forEach { child ->
        mergeChapter(child, target.getSubChapterList())
    }
    // Recomputed because merged children may have been added to a chapter that had none.
    target.setHasChildren(target.getSubChapterList().isNotEmpty())
}

private fun normalizeChapterOrder(chapters: MutableList<Chapter>) {
    chapters.forEachIndexed { index, chapter ->
        chapter.setOrder(index + 1)
        chapter.setHasChildren(chapter.getSubChapterList().isNotEmpty())
        normalizeChapterOrder(chapter.getSubChapterList())
    }
}

internal fun addOrMergeBook(books: MutableList<Book>, incoming: Book) {
    val bookKey = bookKey(incoming)
    val existing = books.firstOrNull { bookKey(it) == bookKey }
    if (existing == null) {
        // The incoming instance is kept as is, not copied. Later duplicates are merged into this
        // same object in place.
        books += incoming
        return
    }

    // Computed before any field changes. A tie counts as newer, so with equal timestamps the later
    // book in the input decides reading progress below.
    val incomingNewer = incoming.getLatestImportContentDateTime() >= existing.getLatestImportContentDateTime()
    existing.setChecked(existing.isChecked() || incoming.isChecked())
    existing.setName(pickNonBlank(existing.getName(), incoming.getName()))
    existing.setRawName(pickNonBlank(existing.getRawName(), incoming.getRawName()))
    existing.setAuthor(pickNonBlank(existing.getAuthor(), incoming.getAuthor()))
    existing.setAuthorIntro(pickNonBlank(existing.getAuthorIntro(), incoming.getAuthorIntro()))
    existing.setTranslator(pickNonBlank(existing.getTranslator(), incoming.getTranslator()))
    existing.setSummary(pickNonBlank(existing.getSummary(), incoming.getSummary()))
    existing.setIsbn(pickNonBlank(existing.getIsbn(), incoming.getIsbn()))
    existing.setPress(pickNonBlank(existing.getPress(), incoming.getPress()))
    existing.setPubDate(pickNonBlank(existing.getPubDate(), incoming.getPubDate()))
    // This has to run before setSourceName below. Afterwards the name is no longer blank and the
    // source would never be taken from the incoming book.
    if (existing.getSourceName().isBlank() && incoming.getSourceName().isNotBlank()) {
        existing.setSource(incoming.getSource())
    }
    existing.setSourceName(pickNonBlank(existing.getSourceName(), incoming.getSourceName()))
    if (existing.getGroup() == null && incoming.getGroup() != null) {
        existing.setGroup(incoming.getGroup()?.copy())
    } else if (existing.getGroup() != null && incoming.getGroup() != null && existing.getGroup()!!.getName().isBlank()) {
        existing.setGroup(incoming.getGroup()?.copy())
    }

    val existingCoverQuality = coverQuality(existing)
    val incomingCoverQuality = coverQuality(incoming)
    // A cover is replaced only by a strictly better source, or by an equal one when the existing
    // cover string is blank. An incoming book with no cover never clears one.
    if (incomingCoverQuality != 0 && (
            incomingCoverQuality > existingCoverQuality ||
                (incomingCoverQuality == existingCoverQuality &&
                    existing.getCover().isBlank() &&
                    incoming.getCover().isNotBlank())
            )
    ) {
        // The cover and its base64 are always taken together so they stay from the same source.
        existing.setCover(incoming.getCover())
        existing.setApiImportCoverBase64(incoming.getApiImportCoverBase64())
    }

    // Existing tags are all kept, even blank or repeated names. An incoming tag is added only if
    // its normalized name is non-blank and not yet present.
    val mergedTags = mutableListOf<Tag>()
    existing.getTags().forEach { tag ->
        mergedTags += tag.copy()
    }
    val mergedTagNames = mutableSetOf<String>()
    mergedTags.forEach { tag ->
        mergedTagNames += normalizeText(tag.getName())
    }
    incoming.getTags().forEach { tag ->
        val normalizedName = normalizeText(tag.getName())
        if (normalizedName.isNotBlank() && !mergedTagNames.contains(normalizedName)) {
            mergedTags += tag.copy()
            mergedTagNames += normalizedName
        }
    }
    existing.setTags(mergedTags)

    val mergedNotes = mutableListOf<Note>()
    val noteIndexMap = mutableMapOf<String, Int>()
    // Notes whose content and idea are both blank get no index entry and are never merged. If
    // existing notes share a key, the last one receives the merges.
    existing.getNoteList().forEach { note ->
        val key = noteKey(note)
        mergedNotes += note.clone()
        if (key.isNotBlank()) {
            noteIndexMap[key] = mergedNotes.lastIndex
        }
    }
    incoming.getNoteList().forEach { incomingNote ->
        val key = noteKey(incomingNote)
        // A keyless incoming note is always appended, so repeated merges can duplicate it.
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
        note.setChecked(note.isChecked() || incomingNote.isChecked())
        note.setContent(pickNonBlank(note.getContent(), incomingNote.getContent()))
        note.setIdea(pickNonBlank(note.getIdea(), incomingNote.getIdea()))
        note.setPosition(pickNonBlank(note.getPosition(), incomingNote.getPosition()))
        // The chapter is copied whole, and only when the kept note has no chapter title.
        if (note.getChapter().getTitle().isBlank() && incomingNote.getChapter().getTitle().isNotBlank()) {
            note.setChapter(copyChapter(incomingNote.getChapter()))
        }
        if (note.getCreatedDateTime() == 0L && incomingNote.getCreatedDateTime() != 0L) {
            note.setCreatedDateTime(incomingNote.getCreatedDateTime())
        }
        // Images are matched by URL against the kept note's images only.
        val attachImages = incomingNote.getAttachImages().filter { image ->
            note.getAttachImages().none { it.getImageUrl() == image.getImageUrl() }
        }
        note.getAttachImages().addAll(attachImages)
    }
    existing.setNoteList(mergedNotes)

    val mergedReviews = mutableListOf<Review>()
    val reviewIndexMap = mutableMapOf<String, Int>()
    existing.getApiImportReviews().forEach { review ->
        val key = reviewKey(review)
        mergedReviews += review.clone()
        if (key.isNotBlank()) {
            reviewIndexMap[key] = mergedReviews.lastIndex
        }
    }
    incoming.getApiImportReviews().forEach { incomingReview ->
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
        review.setTitle(pickNonBlank(review.getTitle(), incomingReview.getTitle()))
        review.setContent(pickNonBlank(review.getContent(), incomingReview.getContent()))
        if (review.getCreatedDateTime() == 0L && incomingReview.getCreatedDateTime() != 0L) {
            review.setCreatedDateTime(incomingReview.getCreatedDateTime())
        }
    }
    existing.setApiImportReviews(mergedReviews)

    val mergedChapters = mutableListOf<Chapter>()
    existing.getApiImportChapterList().forEach { chapter ->
        mergedChapters += copyChapter(chapter)
    }
    incoming.getApiImportChapterList().forEach { chapter ->
        mergeChapter(chapter, mergedChapters)
    }
    // After merging, orders are renumbered 1..n per level in list order, and hasChildren is
    // recomputed throughout.
    normalizeChapterOrder(mergedChapters)
    existing.setApiImportChapterList(mergedChapters)

    // Null is returned only when both sides are null, so "no data" stays distinct from an empty
    // list.
    val mergedPreciseDurations = when {
        existing.getPreciseReadingDurations() == null && incoming.getPreciseReadingDurations() == null -> null
        else -> {
            val durations = mutableListOf<PreciseReadingDuration>()
            existing.getPreciseReadingDurations().orEmpty().forEach { duration ->
                durations += copyPreciseDuration(duration)
            }
            val indexMap = mutableMapOf<String, Int>()
            durations.forEachIndexed { index, duration ->
                val key = preciseDurationKey(duration)
                if (key != null) {
                    indexMap[key] = index
                }
            }
            incoming.getPreciseReadingDurations().orEmpty().forEach { duration ->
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
    existing.setPreciseReadingDurations(mergedPreciseDurations)

    val mergedFuzzyDurations = when {
        existing.getFuzzyReadingDurations() == null && incoming.getFuzzyReadingDurations() == null -> null
        else -> {
            val durations = mutableListOf<FuzzyReadingDuration>()
            existing.getFuzzyReadingDurations().orEmpty().forEach { duration ->
                durations += copyFuzzyDuration(duration)
            }
            val indexMap = mutableMapOf<Long, Int>()
            durations.forEachIndexed { index, duration ->
                val key = fuzzyDurationKey(duration)
                if (key != null) {
                    indexMap[key] = index
                }
            }
            incoming.getFuzzyReadingDurations().orEmpty().forEach { duration ->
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
                    // Same-day entries are not summed: 1200 s and 1800 s give 1800 s. The incoming
                    // position wins when it is set.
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
    existing.setFuzzyReadingDurations(mergedFuzzyDurations)

    if (incomingNewer) {
        existing.setReadPosition(if (incoming.getReadPosition() != 0.0) incoming.getReadPosition() else existing.getReadPosition())
        existing.setTotalPosition(if (incoming.getTotalPosition() != 0) incoming.getTotalPosition() else existing.getTotalPosition())
        existing.setTotalPagination(if (incoming.getTotalPagination() != 0) incoming.getTotalPagination() else existing.getTotalPagination())
        // The incoming status is taken when it carries a change date, or when the kept status id
        // is 1.
        if (incoming.getReadStatusChangedDate() != 0L || existing.getReadStatusId() == 1) {
            existing.setReadStatusId(incoming.getReadStatusId())
        }
        // Takes the incoming value unless it is zero.
        existing.setReadStatusChangedDate(pickNonZero(existing.getReadStatusChangedDate(), incoming.getReadStatusChangedDate()))
        existing.setScore(if (incoming.getScore() != 0) incoming.getScore() else existing.getScore())
        existing.setWordCount(incoming.getWordCount() ?: existing.getWordCount())
        existing.setWereadUpdateTime(pickNonZero(existing.getWereadUpdateTime(), incoming.getWereadUpdateTime()))
        existing.setPurchaseDate(pickNonZero(existing.getPurchaseDate(), incoming.getPurchaseDate()))
        existing.setPrice(if (incoming.getPrice() != 0f) incoming.getPrice() else existing.getPrice())
        existing.setCreatedDateTime(pickNonZero(existing.getCreatedDateTime(), incoming.getCreatedDateTime()))
    } else {
        // For an older incoming book, only zero or null fields are filled. Read status and score
        // stay unchanged.
        if (existing.getReadPosition() == 0.0) {
            existing.setReadPosition(incoming.getReadPosition())
        }
        if (existing.getTotalPosition() == 0) {
            existing.setTotalPosition(incoming.getTotalPosition())
        }
        if (existing.getTotalPagination() == 0) {
            existing.setTotalPagination(incoming.getTotalPagination())
        }
        existing.setReadStatusChangedDate(
            if (existing.getReadStatusChangedDate() == 0L) incoming.getReadStatusChangedDate() else existing.getReadStatusChangedDate()
        )
        existing.setWordCount(
            if (existing.getWordCount() == null) incoming.getWordCount() else existing.getWordCount()
        )
        existing.setWereadUpdateTime(
            if (existing.getWereadUpdateTime() == 0L) incoming.getWereadUpdateTime() else existing.getWereadUpdateTime()
        )
        existing.setPurchaseDate(
            if (existing.getPurchaseDate() == 0L) incoming.getPurchaseDate() else existing.getPurchaseDate()
        )
        existing.setPrice(if (existing.getPrice() == 0f) incoming.getPrice() else existing.getPrice())
        existing.setCreatedDateTime(
            if (existing.getCreatedDateTime() == 0L) incoming.getCreatedDateTime() else existing.getCreatedDateTime()
        )
    }
}

internal fun dedupeBooks(books: ArrayList<Book>): ArrayList<Book> {
    // The output keeps first-occurrence order. Each result is the first input instance of its key,
    // mutated by the merges.
    val mergedBooks = ArrayList<Book>()
    books.forEach { incoming ->
        addOrMergeBook(mergedBooks, incoming)
    }
    return mergedBooks
}
