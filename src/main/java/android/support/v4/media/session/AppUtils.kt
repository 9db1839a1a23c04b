/*
 * Gathers static helpers from unrelated areas: a seeded jitter of stacked item positions, WebDAV
 * response checks and parsing, copy-on-write edits of a chapter tree, mapping of book, category
 * and note objects to database rows, fixed-width unsigned arithmetic on six 32-bit words stored
 * least significant first, index checks and small Android view and resource helpers. Within each
 * area the calls chain: createPointsFromKeys builds on generateSeededPoints, parseMultistatus runs
 * checkResponse first, updateChapterStarred goes through transformChapterTree into copyChapterTree
 * and copyChapterWithChildren, and subtractSmallerFromLarger hands its ordered operands to
 * subtractWithOffset. The companion keeps no mutable state. The arithmetic helpers write their
 * results into arrays the caller passes in.
 */
package android.support.v4.media.session

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.DimenRes
import androidx.compose.ui.input.pointer.SharedSnippets
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.helper.ChapterReplacementResult
import com.lorrovik.solnoro.ui.book.fanqie.FanqieVerificationActivity
import com.thegrizzlylabs.sardineandroid.model.Multistatus
import app.model2.BookEntity
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.SocketAddress
import kotlin.math.roundToInt
import okhttp3.Response
import org.xml.sax.SAXException
import stack.PlacedItem
import stack.SeedPoint
import com.thegrizzlylabs.sardineandroid.impl.SardineException as DavException

abstract class AppUtils {
    companion object {
        @JvmStatic
        fun generateSeededPoints(
            seed: Long,
            itemKeys: List<String>,
            arcStep: Int,
        ) : List<SeedPoint> {
            // The point count is the smallest of the key count, arcStep (negative counts as 0) and
            // 14. For example, 20 keys with arcStep 5 give 5 points, and arcStep -3 gives an empty
            // list.
            var size = itemKeys.size
            val limit = arcStep.coerceAtLeast(0)
            if (size > limit) size = limit
            if (size > 14) size = 14
            if (size == 0) return emptyList()
            // A single point is the first base entry unchanged, with no seed-driven jitter, so the
            // seed and the key's hash have no effect here.
            if (size == 1) return listOf(SeedPoint(0f, 0f, 0f, 220f, 1f, 1f))

            // The hash folds the seed and every key's hashCode in list order, wrapping on Long
            // overflow. Keys past the capped count still feed it, so adding or reordering any key
            // changes the jitter of every point.
            var hash = seed
            for (key in itemKeys) {
                hash = hash * 31 + key.hashCode()
            }

            // There are 14 base entries, matching the cap above, so every index below has its own
            // entry. Each generated point starts from the entry at its own index.
            val base = listOf(
                SeedPoint(0f, 0f, 0f, 220f, 1f, 1f),
                SeedPoint(-8f, -0.34f, -0.03f, 219f, 0.98f, 1f),
                SeedPoint(-15f, -0.66f, 0.14f, 218f, 0.95f, 0.99f),
                SeedPoint(9f, 0.18f, -0.16f, 217f, 0.92f, 0.98f),
                SeedPoint(-18f, -0.37f, 0.2f, 216f, 0.9f, 0.97f),
                SeedPoint(14f, 0.2f, -0.24f, 215f, 0.88f, 0.96f),
                SeedPoint(-26f, -0.47f, 0.28f, 214f, 0.86f, 0.95f),
                SeedPoint(19f, 0.28f, -0.32f, 213f, 0.84f, 0.94f),
                SeedPoint(-31f, -0.54f, 0.36f, 212f, 0.82f, 0.93f),
                SeedPoint(23f, 0.35f, -0.36f, 211f, 0.8f, 0.92f),
                SeedPoint(-35f, -0.61f, 0.42f, 210f, 0.79f, 0.91f),
                SeedPoint(27f, 0.42f, -0.4f, 209f, 0.78f, 0.9f),
                SeedPoint(-39f, -0.66f, 0.48f, 208f, 0.77f, 0.89f),
                SeedPoint(30f, 0.48f, -0.44f, 207f, 0.76f, 0.88f),
            )


            return (0 until size).map { i ->
                val index = i.coerceIn(0, base.lastIndex)
                val basePoint = base[index]
                // The hash is shifted right by 0, 8, …, 56 bits, cycling every 8 points, and added
                // to i times a fixed multiplier. The mask keeps 16 bits, so next lies in 0..65535.
                val next = (i * 1103515245L + (hash ushr ((i % 8) * 8))) and 0xFFFFL
                // This maps 0..65535 onto -1..1: 0 gives -1 and 65535 gives 65535 / 32767.5 - 1 =
                // 1. For example, next = 49151 gives about 0.5, so rotation moves by about +0.9
                // and dz is about 0.025. coerceIn guards against float rounding at the ends.
                val factor = ((next.toFloat() / 32767.5f) - 1f).coerceIn(-1f, 1f)
                // The same dz is added to both offsets, so a point moves diagonally by at most
                // 0.05 of an item in either direction.
                val dz = factor * 0.05f


                // The fourth argument is recomputed as 220 - i, the same value the base entry at
                // that index holds. Scale and alpha are floored at 0.78, which lifts base entries
                // 12 and 13 (0.77 and 0.76) to 0.78. Every base alpha is at least 0.88, so alpha
                // passes through unchanged.
                SeedPoint(
                    basePoint.rotation + 1.8f * factor,
                    basePoint.offsetX + dz,
                    basePoint.offsetY + dz,
                    (220 - i).toFloat(),
                    basePoint.scale.coerceAtLeast(0.78f),
                    basePoint.alpha.coerceAtLeast(0.78f),
                )
            }
        }

        /**
         * Turns the seeded points into placed items around an active position. The generated list
         * is never longer than itemKeys, so itemKeys[index] is always in range and each item
         * carries the key at its own position.
         */
        @JvmStatic
        fun createPointsFromKeys(
            seed: Long,
            itemKeys: List<String>,
            itemSize: Float,
            itemHeight: Float,
            activeX: Float,
            activeY: Float,
            arcStep: Int,
            interval: Float,
        ) : ArrayList<PlacedItem> {
            val generated = generateSeededPoints(seed, itemKeys, arcStep)

            val points = ArrayList<PlacedItem>(generated.size)
            // Offsets are fractions of the item, and the vertical one is also scaled by interval.
            // For example, offsetX -0.34 with itemSize 100 and activeX 50 gives x = 16, and
            // offsetY 0.18 with itemHeight 200, interval 0.5 and activeY 0 gives y = 18. Rotation,
            // scale, alpha and zIndex pass through unchanged.
            generated.forEachIndexed { index, point ->
                points += PlacedItem(
                    itemKeys[index],
                    index,
                    point.offsetX * itemSize + activeX,
                    point.offsetY * itemHeight * interval + activeY,
                    itemSize,
                    itemHeight,
                    point.rotation,
                    point.scale,
                    point.alpha,
                    point.zIndex,
                )
            }
            return points
        }

        /**
         * OkHttp's isSuccessful holds only for status 200–299. Any other status, redirects
         * included, raises the aliased Sardine exception carrying the request URL, the status code
         * and the reason phrase. A successful response returns with nothing read or closed.
         */
        @JvmStatic
        fun checkResponse(response: Response) {
            if (!response.isSuccessful) {
                val msg = "Error contacting " + response.request.url
                throw DavException(
                    msg,
                    response.code,
                    response.message
                )
            }
        }

        /**
         * Sets the starred flag on every chapter with chapterId, keeping that chapter's current
         * children. It returns a new top-level list in which only the changed chapters and their
         * ancestors are new objects, or the very same list instance when no chapter has that id.
         */
        @JvmStatic
        fun updateChapterStarred(
            chapterId: Long, chapters: List<Chapter>,
            starred: Boolean
        ): List<Chapter> {
            return transformChapterTree(
                chapters,
                chapterId
            ) { chapter -> copyChapterWithChildren(chapter, starred, chapter.subChapterList) }.chapters
        }

        /**
         * Rebuilds the tree bottom-up: children are transformed before their parent, and transform
         * runs on every chapter whose id matches, so duplicate ids all change. A change is
         * detected by reference identity, so a transform that returns the same instance counts as
         * no change and triggers no copying above it.
         */
        @JvmStatic
        internal fun transformChapterTree(
            chapters: List<Chapter>,
            targetChapterId: Long,
            transform: (Chapter) -> Chapter
        ): ChapterReplacementResult {
            var changed = false
            val newChapters = ArrayList<Chapter>(chapters.size)
            for (chapter in chapters) {
                val childResult = transformChapterTree(chapter.subChapterList, targetChapterId, transform)
                val children = childResult.chapters
                val childChanged = childResult.changed
                val transformedChapter =
                    if (chapter.id == targetChapterId) transform(chapter) else chapter

                // There are four cases: both the chapter and its children changed, so the
                // transformed chapter is copied with the new children; only the chapter changed,
                // so it is kept as returned; only the children changed, so the original is copied
                // with the new children; or nothing changed and the original instance is reused.
                // Flag 1 is COPY_SUB_CHAPTER_LIST without COPY_SUBTREE, so copyChapterTree takes
                // the children given here.
                newChapters += when {
                    transformedChapter !== chapter && childChanged -> {
                        changed = true
                        copyChapterTree(transformedChapter, children, 1)
                    }

                    transformedChapter !== chapter -> {
                        changed = true
                        transformedChapter
                    }

                    childChanged -> {
                        changed = true
                        copyChapterTree(chapter, children, 1)
                    }

                    else -> {
                        chapter
                    }
                }
            }
            // Returning the original list when nothing changed lets each recursive parent, and the
            // caller, keep unchanged branches by identity without allocating copies.
            return ChapterReplacementResult(
                chapters = if (changed) newChapters else chapters,
                changed = changed,
            )
        }

        /**
         * Adds the ids of a chapter and its descendants in depth-first pre-order, parents before
         * children, keeping insertion order through the LinkedHashSet.
         */
        @JvmStatic
        fun collectChapterIds(target: LinkedHashSet<Long>, chapter: Chapter) {
            // add returns false for an id already in the set, so a repeated chapter and its whole
            // subtree are skipped rather than walked again.
            if (!target.add(chapter.id)) return
            chapter.subChapterList.forEach { collectChapterIds(
                target,
                it
            ) }
        }


        /**
         * Bit flags for copyChapterTree. Only COPY_SUBTREE is tested there: with it set the
         * children are rebuilt from the source, otherwise the children passed in are used.
         * COPY_SUB_CHAPTER_LIST alone therefore selects the passed-in children.
         */
        private const val COPY_SUB_CHAPTER_LIST = 1 shl 0
        private const val COPY_SUBTREE = 1 shl 1

        /**
         * Depth-first pre-order search that returns the first chapter with chapterId, or null when
         * none is in the subtree. forEach is inline, so the return inside the lambda exits
         * findChapterById itself.
         */
        @JvmStatic
        fun findChapterById(chapterId: Long, chapter: Chapter): Chapter? {
            if (chapter.id == chapterId) return chapter
            chapter.subChapterList.forEach { subChapter ->
                val result = findChapterById(chapterId, subChapter)
                if (result != null) return result
            }
            return null
        }

        /**
         * Maps a book to its database row. Text fields are trimmed and null becomes an empty
         * string, while numeric and id fields are copied as they are. The user id is always 1.
         */
        @JvmStatic
        fun toBookEntity(item: Book): BookEntity {
            val dbBook = BookEntity()
            dbBook.id = item.id
            dbBook.userId = 1L
            dbBook.doubanId = item.doubanId
            dbBook.wereadBookId = item.weReadBookId.orEmpty().trim()
            dbBook.name = item.name.orEmpty().trim()
            dbBook.rawName = item.rawName.orEmpty().trim()
            dbBook.cover = item.cover.orEmpty().trim()
            dbBook.author = item.author.orEmpty().trim()
            dbBook.authorIntro = item.authorIntro.orEmpty().trim()
            dbBook.translator = item.translator.orEmpty().trim()
            dbBook.isbn = item.isbn.orEmpty().trim()
            dbBook.pubDate = item.pubDate.orEmpty().trim()
            dbBook.press = item.press.orEmpty().trim()
            dbBook.summary = item.summary.orEmpty().trim()
            dbBook.readPosition = item.readPosition
            dbBook.totalPosition = item.totalPosition
            dbBook.totalPagination = item.totalPagination
            dbBook.type = item.type
            dbBook.currentPositionUnit = item.currentPositionUnit
            dbBook.positionUnit = item.positionUnit
            dbBook.sourceId = item.source
            dbBook.purchaseDate = item.purchaseDate
            dbBook.bookMarkModifiedTime = item.bookmarkModifiedTime
            dbBook.price = item.price
            dbBook.readStatusId = item.readStatusId
            dbBook.score = item.score
            // catalog is defaulted to an empty string but, unlike the other text fields, not
            // trimmed.
            dbBook.catalog = item.catalog ?: ""
            dbBook.readStatusChangedDate = item.readStatusChangedDate
            dbBook.bookOrder = item.order
            // The pinned flag is stored as 1 or 0. The word count is widened to Long and stays
            // null when the book has none.
            dbBook.pinned = if (item.pinned) 1 else 0
            dbBook.pinOrder = item.pinOrder
            dbBook.wordCount = item.wordCount?.toLong()
            // An edited book gets updatedDate set to now and keeps its createdDate. A new book
            // keeps a non-zero creation time, or gets the current time when it is 0, and its
            // updatedDate is left unset here.
            if (item.isEdit()) {
                dbBook.updatedDate = System.currentTimeMillis()
                dbBook.createdDate = item.createdDateTime
            } else {
                dbBook.createdDate =
                    if (item.createdDateTime == 0L) System.currentTimeMillis() else item.createdDateTime
            }
            dbBook.isDeleted = item.isDeleted
            return dbBook
        }

        /** The category as its category row; an edited category is stamped now, a new one keeps or gets its creation time. */
        @JvmStatic
        fun toChapterNode(item: com.lorrovik.common.model.vo.Category): app.model2.CategoryEntity {
            val entity = app.model2.CategoryEntity()
            entity.id = item.id
            entity.bookId = item.bookId
            entity.title = item.title.trim()
            entity.order = item.order
            entity.isHide = item.isHide().toLong()
            if (item.isEdit()) {
                entity.updatedDate = System.currentTimeMillis()
                entity.createdDate = item.createdDateTime
            } else {
                entity.createdDate =
                    if (item.createdDateTime == 0L) System.currentTimeMillis() else item.createdDateTime
            }
            entity.isDeleted = item.deleted
            return entity
        }

        /** The content held by a related-notes list item as its category_content row. */
        @JvmStatic
        fun toContentRecord(item: com.lorrovik.common.model.vo.CategoryContent): app.model2.CategoryContentEntity =
            toContentRecord(item.categoryContent)

        /** The related-note content as its category_content row, stamped as toChapterNode stamps a category. */
        @JvmStatic
        fun toContentRecord(item: com.lorrovik.common.model.vo.CategoryContent2): app.model2.CategoryContentEntity {
            // Title and URL are trimmed, but the content is stored as given, so its whitespace is
            // kept.
            val entity = app.model2.CategoryContentEntity()
            entity.id = item.id
            entity.categoryId = item.categoryId
            entity.bookId = item.bookId
            entity.title = item.title.trim()
            entity.content = item.content
            entity.contentBookId = item.contentBookId
            entity.url = item.url.trim()
            if (item.isEdit()) {
                entity.updatedDate = System.currentTimeMillis()
                entity.createdDate = item.createdDateTime
            } else {
                entity.createdDate =
                    if (item.createdDateTime == 0L) System.currentTimeMillis() else item.createdDateTime
            }
            entity.isDeleted = item.deleted
            return entity
        }

        // b[] = b[]-a[]
        @JvmStatic
        fun subtract(a: IntArray, b: IntArray) {
            // Each word is subtracted as an unsigned value in a Long. Because shr is arithmetic, a
            // borrow reaches the next word as -1 in the high half. For example, b = [0, 1, …]
            // minus a = [1, 0, …] gives b[0] = 0xFFFFFFFF with a borrow, then b[1] = 1 - 0 - 1 =
            // 0. A borrow out of the top word is dropped, so the result wraps modulo 2^192.
            var c: Long
            c = (b[0].toLong() and 0xffffffffL) - (a[0].toLong() and 0xffffffffL)
            b[0] = c.toInt()
            c = (c shr 32) + ((b[1].toLong() and 0xffffffffL) - (a[1].toLong() and 0xffffffffL))
            b[1] = c.toInt()
            c = (c shr 32) + ((b[2].toLong() and 0xffffffffL) - (a[2].toLong() and 0xffffffffL))
            b[2] = c.toInt()
            c = (c shr 32) + ((b[3].toLong() and 0xffffffffL) - (a[3].toLong() and 0xffffffffL))
            b[3] = c.toInt()
            c = (c shr 32) + ((b[4].toLong() and 0xffffffffL) - (a[4].toLong() and 0xffffffffL))
            b[4] = c.toInt()
            c = (c shr 32) + ((b[5].toLong() and 0xffffffffL) - (a[5].toLong() and 0xffffffffL))
            b[5] = c.toInt()
        }


        /**
         * Same borrow chain as subtract, but it reads six words from each input starting at its
         * offset, and always writes c[0..5]. No borrow is returned, so the caller must order the
         * operands (see subtractSmallerFromLarger).
         */
        @JvmStatic
        fun subtractWithOffset(a: IntArray, aOffset: Int, b: IntArray, bOffset: Int, c: IntArray) {
            var accum: Long
            accum = (a[aOffset].toLong() and 0xffffffffL) - (b[bOffset].toLong() and 0xffffffffL)
            c[0] = accum.toInt()
            accum = (accum shr 32) + ((a[aOffset + 1].toLong() and 0xffffffffL) -
                    (b[bOffset + 1].toLong() and 0xffffffffL))
            c[1] = accum.toInt()
            accum = (accum shr 32) + ((a[aOffset + 2].toLong() and 0xffffffffL) -
                    (b[bOffset + 2].toLong() and 0xffffffffL))
            c[2] = accum.toInt()
            accum = (accum shr 32) + ((a[aOffset + 3].toLong() and 0xffffffffL) -
                    (b[bOffset + 3].toLong() and 0xffffffffL))
            c[3] = accum.toInt()
            accum = (accum shr 32) + ((a[aOffset + 4].toLong() and 0xffffffffL) -
                    (b[bOffset + 4].toLong() and 0xffffffffL))
            c[4] = accum.toInt()
            accum = (accum shr 32) + ((a[aOffset + 5].toLong() and 0xffffffffL) -
                    (b[bOffset + 5].toLong() and 0xffffffffL))
            c[5] = accum.toInt()
        }


        // a[] = b[]-c[]
        @JvmStatic
        fun subtractWithBorrow(b: IntArray, c: IntArray, a: IntArray): Int {
            // Returns the final borrow: 0 when b ≥ c and -1 when b < c, in which case a holds the
            // difference wrapped modulo 2^192. For example, 0 minus 1 leaves every word of a at
            // 0xFFFFFFFF and returns -1.
            var borrow: Long
            borrow = (b[0].toLong() and 0xffffffffL) - (c[0].toLong() and 0xffffffffL)
            a[0] = borrow.toInt()
            borrow = (borrow shr 32) + ((b[1].toLong() and 0xffffffffL) - (c[1].toLong() and 0xffffffffL))
            a[1] = borrow.toInt()
            borrow = (borrow shr 32) + ((b[2].toLong() and 0xffffffffL) - (c[2].toLong() and 0xffffffffL))
            a[2] = borrow.toInt()
            borrow = (borrow shr 32) + ((b[3].toLong() and 0xffffffffL) - (c[3].toLong() and 0xffffffffL))
            a[3] = borrow.toInt()
            borrow = (borrow shr 32) + ((b[4].toLong() and 0xffffffffL) - (c[4].toLong() and 0xffffffffL))
            a[4] = borrow.toInt()
            borrow = (borrow shr 32) + ((b[5].toLong() and 0xffffffffL) - (c[5].toLong() and 0xffffffffL))
            a[5] = borrow.toInt()
            return (borrow shr 32).toInt()
        }


        /**
         * Opens the verification screen with the request id and keyword as intent extras under the
         * keys shown. A null requestId is put as a null extra.
         */
        @JvmStatic
        fun startVerification(context: Context, requestId: String?, keyword: String) {
            context.startActivity(
                Intent(context, FanqieVerificationActivity::class.java)
                    .putExtra("extra_request_id", requestId)
                    .putExtra("extra_keyword", keyword)
            )
        }

        // c[0..11] = a[0..5]^2
        @JvmStatic
        fun square(a: IntArray, c: IntArray) {
            // Uses a² = Σ xᵢ²·2^(64i) + 2·Σᵢ<ⱼ xᵢxⱼ·2^(32(i+j)). It first stores each limb's
            // square halved, then adds each cross product once, then doubles every column with a
            // one-bit left shift. c needs no zeroing because every word of c[0..11] is written
            // before it is read.
            val x0 = a[0].toLong() and 0xffffffffL
            var index = 12
            var lastWord = 0
            var limb = 5
            // Runs over limbs 5 down to 1, writing each square shifted right by one bit into
            // c[2·limb] and c[2·limb+1]. The bit that shift drops from the higher square (lastWord
            // shl 31) becomes the top bit of the word just below it.
            while (true) {
                val nextLimb = limb - 1
                val x = a[limb].toLong() and 0xffffffffL
                val sq = x * x
                c[index - 1] = (lastWord shl 31) or (sq ushr 33).toInt()
                index -= 2
                c[index] = (sq ushr 1).toInt()
                lastWord = sq.toInt()
                if (nextLimb <= 0) {
                    // Limb 0's low word goes straight to c[0] because the doubling never shifts
                    // into it. Bit 32 of p0 becomes c[1]'s lowest bit, and the rest of p0's high
                    // half is added into column 1 together with the bit dropped from limb 1's
                    // square.
                    val p0 = x0 * x0
                    c[0] = p0.toInt()
                    val x1 = a[1].toLong() and 0xffffffffL
                    var zz2 = c[2].toLong() and 0xffffffffL
                    val zz1 = x1 * x0 + ((p0 ushr 33) or ((lastWord shl 31).toLong() and 0xffffffffL))
                    val w1 = zz1.toInt()
                    // Each finished column k becomes c[k] = (column k shl 1) or (top bit of column
                    // k-1), so the doubling happens one word at a time as the columns complete.
                    c[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)
                    val x2 = a[2].toLong() and 0xffffffffL
                    var zz3 = c[3].toLong() and 0xffffffffL
                    val c4 = c[4]
                    // Each zzK gathers column K: the halved square word already in c[K], every
                    // cross product xᵢxⱼ with i+j = K, and the carry from column K-1 taken as the
                    // high 32 bits of the previous sum.
                    zz2 = x2 * x0 + (zz2 + (zz1 ushr 32))
                    val w2 = zz2.toInt()
                    c[2] = (w2 shl 1) or (w1 ushr 31)
                    zz3 = SharedSnippets.multiplyAdd(x2, x1, zz2 ushr 32, zz3)
                    var zz4 = (c4.toLong() and 0xffffffffL) + (zz3 ushr 32)
                    val x3 = a[3].toLong() and 0xffffffffL
                    var zz5 = (c[5].toLong() and 0xffffffffL) + (zz4 ushr 32)
                    var zz6 = (c[6].toLong() and 0xffffffffL) + (zz5 ushr 32)
                    zz3 = x3 * x0 + (zz3 and 0xffffffffL)
                    val w3 = zz3.toInt()
                    c[3] = (w2 ushr 31) or (w3 shl 1)
                    zz4 = SharedSnippets.multiplyAdd(x3, x1, zz3 ushr 32, zz4 and 0xffffffffL)
                    zz5 = SharedSnippets.multiplyAdd(x3, x2, zz4 ushr 32, zz5 and 0xffffffffL)
                    zz6 += zz5 ushr 32
                    val x4 = a[4].toLong() and 0xffffffffL
                    var zz7 = (c[7].toLong() and 0xffffffffL) + (zz6 ushr 32)
                    var zz8 = (c[8].toLong() and 0xffffffffL) + (zz7 ushr 32)
                    zz4 = x4 * x0 + (zz4 and 0xffffffffL)
                    val w4 = zz4.toInt()
                    c[4] = (w3 ushr 31) or (w4 shl 1)
                    zz5 = SharedSnippets.multiplyAdd(x4, x1, zz4 ushr 32, zz5 and 0xffffffffL)
                    zz6 = SharedSnippets.multiplyAdd(x4, x2, zz5 ushr 32, zz6 and 0xffffffffL)
                    zz7 = SharedSnippets.multiplyAdd(x4, x3, zz6 ushr 32, zz7 and 0xffffffffL)
                    zz8 += zz7 ushr 32
                    val x5 = a[5].toLong() and 0xffffffffL
                    var zz9 = (c[9].toLong() and 0xffffffffL) + (zz8 ushr 32)
                    var zz10 = (c[10].toLong() and 0xffffffffL) + (zz9 ushr 32)
                    zz5 = x5 * x0 + (zz5 and 0xffffffffL)
                    val w5 = zz5.toInt()
                    c[5] = (w4 ushr 31) or (w5 shl 1)
                    zz6 = SharedSnippets.multiplyAdd(x5, x1, zz5 ushr 32, zz6 and 0xffffffffL)
                    zz7 = SharedSnippets.multiplyAdd(x5, x2, zz6 ushr 32, zz7 and 0xffffffffL)
                    zz8 = SharedSnippets.multiplyAdd(x5, x3, zz7 ushr 32, zz8 and 0xffffffffL)
                    zz9 = SharedSnippets.multiplyAdd(x5, x4, zz8 ushr 32, zz9 and 0xffffffffL)
                    zz10 += zz9 ushr 32
                    val w6 = zz6.toInt()
                    c[6] = (w6 shl 1) or (w5 ushr 31)
                    val w7 = zz7.toInt()
                    c[7] = (w6 ushr 31) or (w7 shl 1)
                    val w8 = zz8.toInt()
                    c[8] = (w7 ushr 31) or (w8 shl 1)
                    val w9 = zz9.toInt()
                    c[9] = (w8 ushr 31) or (w9 shl 1)
                    val w10 = zz10.toInt()
                    c[10] = (w9 ushr 31) or (w10 shl 1)
                    // The last carry is added to c[11] before it is doubled, and the top bit of
                    // column 10 fills its low bit. For a = [0, 1, 0, 0, 0, 0] the loop stores c[2]
                    // = 0 with lastWord 1, column 1 becomes 0x80000000, and its top bit moves up
                    // so that c[2] = 1, which is 2^64.
                    c[11] = ((c[11] + (zz10 ushr 32).toInt()) shl 1) or (w10 ushr 31)
                    return
                }
                limb = nextLimb
            }
        }

        /**
         * Thin wrappers that set and read the event's contentChangeTypes bit mask unchanged.
         */
        @JvmStatic
        fun setContentChangeTypes(event: AccessibilityEvent, changeTypes: Int) {
            event.contentChangeTypes = changeTypes
        }

        @JvmStatic
        fun getContentChangeTypes(event: AccessibilityEvent): Int {
            return event.contentChangeTypes
        }

        /**
         * Reads the dimension through the application context and rounds it to the nearest whole
         * pixel, with ties going up, so 10.5 becomes 11 and 10.4 becomes 10.
         */
        @JvmStatic
        inline fun getDimensionPixelSize(@DimenRes dimen: Int): Int {
            return App.appContext().resources.getDimension(dimen).roundToInt()
        }

        // inp2[0..11] += a[0..5] * b[0..5]; returns the carry out of the top word
        @JvmStatic
        fun multiplyAccumulate(a: IntArray, b: IntArray, inp2: IntArray): Int {
            // Row i adds a[i]·b into inp2[i..i+5]. Its spill goes into inp2[i+6] together with the
            // previous row's overflow, and carry then holds this row's overflow. Each step fits in
            // 64 bits, since (2^32−1)² + 2·(2^32−1) = 2^64 − 1, and ushr reads it as unsigned.
            // inp2 must have at least 12 words.
            var acc: Long
            var carry: Long
            val d0 = b[0].toLong() and 0xFFFFFFFFL
            val d1 = b[1].toLong() and 0xFFFFFFFFL
            val d2 = b[2].toLong() and 0xFFFFFFFFL
            val d3 = b[3].toLong() and 0xFFFFFFFFL
            val d4 = b[4].toLong() and 0xFFFFFFFFL
            val d5 = b[5].toLong() and 0xFFFFFFFFL
            carry = 0L
            var i = 0
            while (i < 6) {
                val A0 = a[i].toLong() and 0xFFFFFFFFL
                acc = (inp2[i].toLong() and 0xFFFFFFFFL) + A0 * d0
                inp2[i] = acc.toInt()
                acc = A0 * d1 + (inp2[i + 1].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                inp2[i + 1] = acc.toInt()
                acc = A0 * d2 + (inp2[i + 2].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                inp2[i + 2] = acc.toInt()
                acc = A0 * d3 + (inp2[i + 3].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                inp2[i + 3] = acc.toInt()
                acc = A0 * d4 + (inp2[i + 4].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                inp2[i + 4] = acc.toInt()
                acc = A0 * d5 + (inp2[i + 5].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                inp2[i + 5] = acc.toInt()
                acc = (acc ushr 32) + (inp2[i + 6].toLong() and 0xFFFFFFFFL) + carry
                inp2[i + 6] = acc.toInt()
                carry = acc ushr 32
                i++
            }
            return carry.toInt()
        }

        // inp2[0..11] = a[0..5] * inp1[0..5]
        @JvmStatic
        fun multiply(a: IntArray, inp1: IntArray, inp2: IntArray) {
            // Row 0 writes inp2[0..6] outright, ignoring what was there. Each later row adds into
            // inp2[i..i+5] and sets inp2[i+6] to its carry, so all 12 words end up written. For
            // example, a = [2, 0, …] times inp1 = [0xFFFFFFFF, 0, …] gives inp2[0] = 0xFFFFFFFE
            // and inp2[1] = 1.
            var prod: Long
            var carry: Long
            val A0 = inp1[0].toLong() and 0xFFFFFFFFL
            val A1 = inp1[1].toLong() and 0xFFFFFFFFL
            val A2 = inp1[2].toLong() and 0xFFFFFFFFL
            val A3 = inp1[3].toLong() and 0xFFFFFFFFL
            val A4 = inp1[4].toLong() and 0xFFFFFFFFL
            val A5 = inp1[5].toLong() and 0xFFFFFFFFL
            val B0 = a[0].toLong() and 0xFFFFFFFFL
            prod = B0 * A0
            carry = prod
            inp2[0] = carry.toInt()
            prod = B0 * A1
            carry = (carry ushr 32) + prod
            inp2[1] = carry.toInt()
            prod = B0 * A2
            carry = (carry ushr 32) + prod
            inp2[2] = carry.toInt()
            prod = B0 * A3
            carry = (carry ushr 32) + prod
            inp2[3] = carry.toInt()
            prod = B0 * A4
            carry = (carry ushr 32) + prod
            inp2[4] = carry.toInt()
            prod = B0 * A5
            carry = (carry ushr 32) + prod
            inp2[5] = carry.toInt()
            carry = carry ushr 32
            inp2[6] = carry.toInt()
            for (i in 1..5) {
                val B = a[i].toLong() and 0xFFFFFFFFL
                prod = B * A0 + (inp2[i].toLong() and 0xFFFFFFFFL)
                carry = prod
                inp2[i] = carry.toInt()
                prod = B * A1
                carry = (carry ushr 32) + prod + (inp2[i + 1].toLong() and 0xFFFFFFFFL)
                inp2[i + 1] = carry.toInt()
                prod = B * A2
                carry = (carry ushr 32) + prod + (inp2[i + 2].toLong() and 0xFFFFFFFFL)
                inp2[i + 2] = carry.toInt()
                prod = B * A3
                carry = (carry ushr 32) + prod + (inp2[i + 3].toLong() and 0xFFFFFFFFL)
                inp2[i + 3] = carry.toInt()
                prod = B * A4
                carry = (carry ushr 32) + prod + (inp2[i + 4].toLong() and 0xFFFFFFFFL)
                inp2[i + 4] = carry.toInt()
                prod = B * A5
                carry = (carry ushr 32) + prod + (inp2[i + 5].toLong() and 0xFFFFFFFFL)
                inp2[i + 5] = carry.toInt()
                carry = carry ushr 32
                inp2[i + 6] = carry.toInt()
            }
        }

        /**
         * Tests the first three longs only; any longer tail is not read.
         */
        @JvmStatic
        fun isZero(a: LongArray?): Boolean {
            for (i in 0..2) {
                if (a!![i] != 0L) {
                    return false
                }
            }
            return true
        }

        /**
         * Tests exactly six words, so longer arrays are judged by their first six.
         */
        @JvmStatic
        fun isZero(a: IntArray): Boolean {
            for (i in 0..5) {
                if (a[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * The value is one only when the lowest word is 1 and the other five words are 0.
         */
        @JvmStatic
        fun isOne(a: IntArray): Boolean {
            if (a[0] != 1) {
                return false
            }
            for (i in 1..5) {
                if (a[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Reads a WebDAV multistatus body. The status is checked before the body is touched, and a
         * missing body raises the same Sardine exception type with the status code and message.
         */
        @JvmStatic
        fun parseMultistatus(response: Response): Multistatus {
            checkResponse(response)
            val stream: InputStream =
                response.body?.byteStream()
                    ?: throw DavException(
                        "No entity found in response",
                        response.code, response.message
                    )
            val o: Any
            // SAXException is caught first because it also is an Exception, so parse errors become
            // a RuntimeException carrying the parser's message. Any other failure, including I/O
            // errors while reading the stream, becomes an IOException that keeps the original as
            // its cause.
            try {
                o = Multistatus.parse(
                    stream
                )
            } catch (e: SAXException) {
                val error =
                    RuntimeException(e.message, e)
                throw error
            } catch (e: Exception) {
                throw IOException("Not a valid DAV response", e)
            }
            return o as Multistatus
        }


        @JvmStatic
        fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
            // Compares from the most significant word down. XOR with Int.MIN_VALUE flips the sign
            // bit so that a signed comparison orders words as unsigned: 0xFFFFFFFF (-1) becomes
            // Int.MAX_VALUE and sorts above 1, which becomes Int.MIN_VALUE + 1. The first
            // differing word decides, and equal arrays give true.
            for (i in 5 downTo 0) {
                val ai = a[i] xor Int.MIN_VALUE
                val bi = b[i] xor Int.MIN_VALUE
                if (ai < bi) return false
                if (ai > bi) break
            }
            return true
        }


        /**
         * Parity of the whole number, taken from bit 0 of the lowest word.
         */
        @JvmStatic
        fun lowestBit(a: IntArray): Int = a[0] and 1

        @JvmStatic
        fun toIntArray(x: BigInteger): IntArray {
            // Accepts only 0 ≤ x < 2^192. Anything negative or wider throws with no message.
            if (x.signum() < 0 || x.bitLength() > 192) {
                throw IllegalArgumentException()
            }
            var b = x
            val bits = IntArray(6)
            var i = 0
            // Each toInt keeps the low 32 bits before the next shift, so words come out least
            // significant first. For example, 2^32 + 5 gives [5, 1, 0, 0, 0, 0].
            while (i < 6) {
                bits[i] = b.toInt() // The least significant order int from (b >>32*i)  mod 2^32
                b = b.shiftRight(32)
                ++i
            }
            return bits
        }

        /**
         * Appends a socket address as text. For an InetSocketAddress it writes the numeric host, a
         * colon and the port. An unresolved address has no InetAddress, so StringBuilder writes
         * "null" before the colon. Other address types are appended through toString, and a null
         * address appends "null".
         */
        @JvmStatic
        fun appendAddress(
            serverProxyStringBuilder: StringBuilder,
            socketAddress: SocketAddress?,
        ) {
            if (socketAddress is InetSocketAddress) {
                val proxyAddr = socketAddress
                val inetAddr = proxyAddr.address
                serverProxyStringBuilder.append(if (inetAddr != null) inetAddr.hostAddress else inetAddr)
                serverProxyStringBuilder.append(':')
                serverProxyStringBuilder.append(proxyAddr.port)
            } else {
                serverProxyStringBuilder.append(socketAddress)
            }
        }

        /**
         * Returns the raw float dimension through the application context, with none of the
         * rounding done in getDimensionPixelSize.
         */
        @JvmStatic
        fun getDimension(@DimenRes dimenId: Int): Float {
            return App.appContext().resources.getDimension(dimenId)
        }

        /**
         * Walks the cause chain starting at the receiver and returns the first throwable that is
         * an instance of type, cast to Exception. A null receiver, or reaching the end of the
         * chain, returns null. tailrec turns the walk into a loop.
         */
        @JvmStatic
        tailrec fun Throwable?.findCause(type: Class<*>): Exception? {
            return when {
                this == null -> null
                type.isInstance(this) -> type.cast(this) as Exception
                else -> cause.findCause(type)
            }
        }

        /**
         * Word-by-word equality over the six words, checked from the top down.
         */
        @JvmStatic
        fun isEqual(a: IntArray, b: IntArray): Boolean {
            for (i in 5 downTo 0) if (a[i] != b[i]) return false
            return true
        }

        /**
         * transform always runs first. fallbackTransform then runs only when the receiver equals
         * value, and a null receiver never equals an Int. Both lambdas are inlined at the call
         * site.
         */
        @JvmStatic
        inline fun Int?.runIfEquals(
            value: Int,
            transform: () -> Unit,
            fallbackTransform: () -> Unit,
        ) {
            transform()
            if (this != value) return
            fallbackTransform()
        }

        /** [runIfEquals] for a caller that passes the receiver first and a fallback that returns a value. */
        @JvmStatic
        @JvmName("runIfEqualsOn")
        fun runIfEquals(receiver: Int?, value: Int, transform: () -> Unit, fallbackTransform: () -> Any?) =
            receiver.runIfEquals(value, transform) { fallbackTransform() }

        /**
         * Compares the upper half of a (words 6..11) with b from the top word down, reading each
         * word as unsigned. The smaller is then subtracted from the larger into result, so the
         * difference is never negative. The return value tells which order was used: true when a's
         * half ≥ b, and equal values give true with result all zero.
         */
        @JvmStatic
        fun subtractSmallerFromLarger(a: IntArray, b: IntArray, result: IntArray): Boolean {
            var greaterOrEqual = true
            for (i in 5 downTo 0) {
                val aIntVal: Int = a[6 + i]
                val bIntVal: Int = b[i]
                val aVal = aIntVal.toLong() and 0xffffffffL
                val bVal = bIntVal.toLong() and 0xffffffffL

                if (aVal < bVal) {
                    greaterOrEqual = false
                    break

                }
                if (aVal > bVal) break

            }
            if (greaterOrEqual) {
                subtractWithOffset(a, 6, b, 0, result)
            } else {

                subtractWithOffset(b, 0, a, 6, result)
            }
            return greaterOrEqual
        }

        @JvmStatic
        fun copyChapterTree(
            source: Chapter,
            children: List<Chapter>,
            copyFlags: Int,
        ): Chapter {
            // With COPY_SUBTREE set, the children passed in are ignored and the source's own
            // subtree is copied. Each child is copied with both flags, so the copy goes all the
            // way down. Without it, the given children are used as they are.
            val childChapters =
                if (copyFlags and COPY_SUBTREE != 0) {
                    source.subChapterList.map { child ->
                        copyChapterTree(child, emptyList(), COPY_SUBTREE or COPY_SUB_CHAPTER_LIST)
                    }
                } else {
                    children
                }

            // The source's starred flag is kept, so only a caller that passes its own flag to
            // copyChapterWithChildren, as updateChapterStarred does, changes it.
            return copyChapterWithChildren(
                source = source,
                isStarred = source.isStarred,
                subChapters = childChapters,
            )
        }

        /**
         * Builds a new Chapter with the source's fields, the given starred flag and the given
         * children. pathTitles is copied into a new ArrayList so later edits to one list do not
         * reach the other, while the child chapters are added by reference and shared. Fields not
         * listed keep the new Chapter's defaults.
         */
        @JvmStatic
        fun copyChapterWithChildren(
            source: Chapter,
            isStarred: Boolean,
            subChapters: List<Chapter>,
        ): Chapter {
            return Chapter().apply {
                id = source.id
                bookId = source.bookId
                parentChapterId = source.parentChapterId
                title = source.title
                remark = source.remark
                order = source.order
                noteCount = source.noteCount
                directNoteCount = source.directNoteCount
                descendantNoteCount = source.descendantNoteCount
                uid = source.uid
                currentItemType = source.currentItemType
                isChecked = source.isChecked
                isImport = source.isImport
                level = source.level

                sourceType = source.sourceType
                sourceUid = source.sourceUid
                sourceAnchor = source.sourceAnchor
                sourceOrder = source.sourceOrder
                sourcePath = source.sourcePath
                pathTitles = ArrayList(source.pathTitles)
                hasChildren = source.hasChildren

                this.isStarred = isStarred
                createdDateTime = source.createdDateTime
                updatedDateTime = source.updatedDateTime
                isDeleted = source.isDeleted
                subChapterList.addAll(subChapters)
            }
        }



        /**
         * Checks a half-open range [fromIndex, toIndex) against size. With size 5, (0, 5) and (2,
         * 2) pass, (2, 6) throws IndexOutOfBoundsException and (3, 2) throws
         * IllegalArgumentException. The bounds test runs first, so (-1, -2) reports out of bounds.
         */
        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Allows index == size, a position at the end such as an insertion point, while
         * checkElementIndex below requires an existing element.
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // restrictedModulus[6..11] and result[12..17] both receive restrictedModulus[6..11] + result[12..17]
        @JvmStatic
        fun addUpperHalf(restrictedModulus: IntArray, result: IntArray): Int {
            // Each sum word is written to both arrays, so afterwards they hold the same six words
            // there. The return value is the carry out of the top word, 0 or 1.
            var carry: Long
            carry = (restrictedModulus[6].toLong() and 0xffffffffL) +
                    (result[12].toLong() and 0xffffffffL)
            restrictedModulus[6] = carry.toInt().also { result[12] = it }
            carry = (carry shr 32) +
                    ((restrictedModulus[7].toLong() and 0xffffffffL) +
                            (result[13].toLong() and 0xffffffffL))
            restrictedModulus[7] = carry.toInt().also { result[13] = it }
            carry = (carry shr 32) +
                    ((restrictedModulus[8].toLong() and 0xffffffffL) +
                            (result[14].toLong() and 0xffffffffL))
            restrictedModulus[8] = carry.toInt().also { result[14] = it }
            carry = (carry shr 32) +
                    ((restrictedModulus[9].toLong() and 0xffffffffL) +
                            (result[15].toLong() and 0xffffffffL))
            restrictedModulus[9] = carry.toInt().also { result[15] = it }
            carry = (carry shr 32) +
                    ((restrictedModulus[10].toLong() and 0xffffffffL) +
                            (result[16].toLong() and 0xffffffffL))
            restrictedModulus[10] = carry.toInt().also { result[16] = it }
            carry = (carry shr 32) +
                    ((restrictedModulus[11].toLong() and 0xffffffffL) +
                            (result[17].toLong() and 0xffffffffL))
            restrictedModulus[11] = carry.toInt().also { result[17] = it }
            return (carry shr 32).toInt()
        }

        /**
         * b[bOffset..bOffset+5] += a[aOffset..aOffset+5] + carry; returns the carry out.
         */
        @JvmStatic
        fun addWithOffset(aOffset: Int, bOffset: Int, carry: Int, a: IntArray, b: IntArray): Int {

            var accum: Long
            // The incoming carry is read as an unsigned 32-bit value and added only to the first
            // word. The returned carry out of the top word is 0 or 1.
            accum = (a[aOffset].toLong() and 0xffffffffL) +
                    (b[bOffset].toLong() and 0xffffffffL) +
                    (carry.toLong() and 0xffffffffL)
            b[bOffset] = accum.toInt()
            accum = (accum shr 32) +
                    ((a[aOffset + 1].toLong() and 0xffffffffL) +
                            (b[bOffset + 1].toLong() and 0xffffffffL))
            b[bOffset + 1] = accum.toInt()
            accum = (accum shr 32) +
                    ((a[aOffset + 2].toLong() and 0xffffffffL) +
                            (b[bOffset + 2].toLong() and 0xffffffffL))
            b[bOffset + 2] = accum.toInt()
            accum = (accum shr 32) +
                    ((a[aOffset + 3].toLong() and 0xffffffffL) +
                            (b[bOffset + 3].toLong() and 0xffffffffL))
            b[bOffset + 3] = accum.toInt()
            accum = (accum shr 32) +
                    ((a[aOffset + 4].toLong() and 0xffffffffL) +
                            (b[bOffset + 4].toLong() and 0xffffffffL))
            b[bOffset + 4] = accum.toInt()
            accum = (accum shr 32) +
                    ((a[aOffset + 5].toLong() and 0xffffffffL) +
                            (b[bOffset + 5].toLong() and 0xffffffffL))
            b[bOffset + 5] = accum.toInt()
            return (accum shr 32).toInt()
        }

        // result[] = a[]+b[]+result[]
        @JvmStatic
        fun addUpperHalfCarry(a: IntArray, b: IntArray, result: IntArray): Int {
            var acc: Long
            // Three addends per word let the running carry reach 2, so the return value is 0, 1 or
            // 2. For example, three all-ones arrays give result = [0xFFFFFFFD, 0xFFFFFFFF × 5] and
            // return 2, since 3·(2^192−1) = 2·2^192 + 2^192 − 3.
            acc = (a[0].toLong() and 0xffffffffL) +
                    (b[0].toLong() and 0xffffffffL) +
                    (result[0].toLong() and 0xffffffffL)
            result[0] = acc.toInt()
            acc = (acc shr 32) +
                    ((a[1].toLong() and 0xffffffffL) +
                            (b[1].toLong() and 0xffffffffL) +
                            (result[1].toLong() and 0xffffffffL))
            result[1] = acc.toInt()
            acc = (acc shr 32) +
                    ((a[2].toLong() and 0xffffffffL) +
                            (b[2].toLong() and 0xffffffffL) +
                            (result[2].toLong() and 0xffffffffL))
            result[2] = acc.toInt()
            acc = (acc shr 32) +
                    ((a[3].toLong() and 0xffffffffL) +
                            (b[3].toLong() and 0xffffffffL) +
                            (result[3].toLong() and 0xffffffffL))
            result[3] = acc.toInt()
            acc = (acc shr 32) +
                    ((a[4].toLong() and 0xffffffffL) +
                            (b[4].toLong() and 0xffffffffL) +
                            (result[4].toLong() and 0xffffffffL))
            result[4] = acc.toInt()
            acc = (acc shr 32) +
                    ((a[5].toLong() and 0xffffffffL) +
                            (b[5].toLong() and 0xffffffffL) +
                            (result[5].toLong() and 0xffffffffL))
            result[5] = acc.toInt()
            return (acc shr 32).toInt()
        }


        // a[] = b[]+c[]
        @JvmStatic
        fun addTwoArrays(b: IntArray, c: IntArray, a: IntArray): Int {
            // Returns the carry out of the top word, 0 or 1. Each word of b and c is read before
            // a's word at that index is written, so a may be the same array as b or c.
            var accum: Long
            accum = (b[0].toLong() and 0xffffffffL) + (c[0].toLong() and 0xffffffffL)
            a[0] = accum.toInt()
            accum = (accum shr 32) + ((b[1].toLong() and 0xffffffffL) + (c[1].toLong() and 0xffffffffL))
            a[1] = accum.toInt()
            accum = (accum shr 32) + ((b[2].toLong() and 0xffffffffL) + (c[2].toLong() and 0xffffffffL))
            a[2] = accum.toInt()
            accum = (accum shr 32) + ((b[3].toLong() and 0xffffffffL) + (c[3].toLong() and 0xffffffffL))
            a[3] = accum.toInt()
            accum = (accum shr 32) + ((b[4].toLong() and 0xffffffffL) + (c[4].toLong() and 0xffffffffL))
            a[4] = accum.toInt()
            accum = (accum shr 32) + ((b[5].toLong() and 0xffffffffL) + (c[5].toLong() and 0xffffffffL))
            a[5] = accum.toInt()
            return (accum shr 32).toInt()
        }

        /**
         * Returns the view itself if it is a ViewGroup, otherwise walks up the parents. require
         * throws IllegalArgumentException with the message below as soon as a parent is null or is
         * not a View.
         */
        @JvmStatic
        tailrec fun View.findParentViewGroup(): ViewGroup {
            if (this is ViewGroup) return this
            val parent = parent
            require(parent is View) {
                "Couldn't find a valid parent for $this. Are you overriding " +
                        "LocalView and providing a View that is not attached to the view hierarchy?"
            }
            return parent.findParentViewGroup()
        }
    }
}
