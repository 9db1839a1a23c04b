/*
 * Binds a mixed reading timeline to RecyclerView rows, choosing one layout per view type and
 * filling it from the matching model class. The adapter takes two parallel lists: the entities to
 * draw, and a TimeLineItemInfo for each position that only tells convert whether the row opens a
 * new month section. For each row, convert first shows or hides the month header. It then branches
 * on the view type, casts the item to its model, and sets covers, text, ratings, tags and image
 * walls. Long texts follow one line-limit preference read from AppConfig, and image taps open
 * ImageViewActivity from the adapter context.
 */
package com.lorrovik.solnoro.ui.main.adapter.statistics

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import app.core.base.config.prefs.AppConfig
import app.core.base.data.model.BookStatusItem
import app.core.base.data.model.CategoryItem
import app.core.base.data.model.NoteItem
import app.widget.image.time.ReadTimeItem
import app.core.base.data.model.ReviewItem
import app.core.base.data.timeline.TimeLineItemInfo
import app.core.base.entity.BaseTimeEntity
import app.image.ImageLoader
import app.core.base.util.DateUtils
import app.core.base.util.time.TimeFormatter
import app.core.base.util.toURLSpan
import app.core.base.util.toZWC
import app.core.ui.text.link.setupAutoLink
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.widget.ImageWallView
import com.lorrovik.common.widget.TagsView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import io.github.armcha.autolink.AutoLinkTextView
import java.util.Date
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * @desc ： 足迹列表数据适配器
 */
class TimeLineListAdapter(
    val itemInfoList: List<TimeLineItemInfo>,
    data: List<MultiItemEntity>
) : MyBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Each view type number is tied to its layout here. The when branches in convert must use the
     * same numbers, and every item's type must be one of them, because each branch casts the item
     * to a fixed class.
     */
    init {
        addItemType(6, R.layout.item_rv_timeline_read_time)
        addItemType(7, R.layout.item_rv_timeline_book_status)
        addItemType(3, R.layout.item_rv_timeline_note)
        addItemType(8, R.layout.item_rv_timeline_category_content)
        addItemType(9, R.layout.item_rv_timeline_category_book)
        addItemType(16, R.layout.item_rv_timeline_review)
    }

    /**
     * Row views are recycled, so most branches set visibility on both paths; any view left
     * untouched keeps the state of the row that last used it.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // itemInfoList is indexed by the row position, so it must stay aligned with the data list;
        // if it is shorter, this lookup throws IndexOutOfBoundsException.
        val layoutPosition = helper.layoutPosition
        val itemInfo = itemInfoList[layoutPosition]
        val tvSectionDate = helper.getView<TextView>(R.id.tvSectionDate)
        // tvTime is fetched before the branch because every layout here has it; each branch fills
        // it from its own timestamp.
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // 判断是否是每个部分的开始，需要展示日期
        if (itemInfo.showSectionDate) {
            tvSectionDate.visibility = View.VISIBLE
            // Fake bold thickens the header paint without needing a bold typeface.
            tvSectionDate.paint.isFakeBoldText = true
            // Picks the timestamp that decides the month. A read-time record with both start and
            // end at 0 falls back to its creation time, and a status change uses its change date.
            // Any other item must be a BaseTimeEntity, or the cast throws.
            val sectionDate = when (item) {
                is ReadTimeItem -> {
                    if (item.startTime == 0L && item.endTime == 0L) {
                        item.createdDateTime
                    } else {
                        item.startTime
                    }
                }
                is BookStatusItem -> item.changedDate
                else -> (item as BaseTimeEntity).createdDateTime
            }
            // Only year and month are printed, so all rows from one month would give the same
            // header text; the clock time goes to tvTime below.
            tvSectionDate.text = DateUtils.format(Date(sectionDate), "yyyy-MM")
        } else {
            // GONE rather than INVISIBLE, so rows inside a section take no header height.
            tvSectionDate.visibility = View.GONE
        }
        when (helper.itemViewType) {
            // 阅读时长
            6 -> {
                item as ReadTimeItem
                val ivBookCover = helper.getView<ImageView>(R.id.ivCover)
                item.book?.let {
                    // The corner radius is the dp_6 dimension in pixels, truncated to Int; the
                    // same call is used for every book cover in this adapter.
                    ImageLoader.loadImage(
                        it.cover,
                        ivBookCover,
                        ImageLoader.ImageType.BOOK,
                        ImageLoader.ImageScaleType.CENTER_CROP,
                        mContext.resources.getDimension(R.dimen.dp_6).toInt()
                    )
                    helper.setText(R.id.tvTitle, it.name)
                    helper.setText(R.id.tvAuthor, it.author)
                    helper.setText(R.id.tvPress, it.press)
                }
                // Duration comes from elapsedSeconds alone, independent of whether start and end
                // times exist.
                helper.setText(R.id.tvReadTime, TimeFormatter.formatSeconds(item.elapsedSeconds))
                // Uses the same zero check as the section header. A record without start and end
                // shows its single creation time; otherwise it shows a range such as "09:15 -
                // 10:40".
                tvTime.text = if (item.startTime == 0L && item.endTime == 0L) {
                    // 时长数据没有开始与结束时间
                    DateUtils.format(Date(item.createdDateTime), "HH:mm")
                } else {
                    DateUtils.format(Date(item.startTime), "HH:mm") +
                            " - " +
                            DateUtils.format(Date(item.endTime), "HH:mm")
                }
            }
            // 书籍状态
            7 -> {
                item as BookStatusItem
                val ivBookCover = helper.getView<ImageView>(R.id.ivCover)
                // Looked up as MaterialRatingBar but held as RatingBar, since only the base-class
                // rating and visibility are touched.
                val ratingBar: RatingBar = helper.getView<MaterialRatingBar>(R.id.ratingBar)
                val tvBookReadStatus = helper.getView<TextView>(R.id.tvBookReadStatus)
                tvTime.text = DateUtils.format(Date(item.changedDate), "HH:mm")
                // Hidden up front, so a row with no book never shows a rating left over from a
                // recycled view.
                ratingBar.visibility = View.GONE
                item.book?.let { book ->
                    ImageLoader.loadImage(
                        book.cover,
                        ivBookCover,
                        ImageLoader.ImageType.BOOK,
                        ImageLoader.ImageScaleType.CENTER_CROP,
                        mContext.resources.getDimension(R.dimen.dp_6).toInt()
                    )
                    helper.setText(R.id.tvTitle, book.name)
                    helper.setText(R.id.tvAuthor, book.author)
                    helper.setText(R.id.tvPress, book.press)
                    if (item.statusId == 3) {
                        // 阅读状态 ID 为 3 时展示评分
                        if (book.score != 0) {
                            ratingBar.visibility = View.VISIBLE
                            // Scores are stored at ten times the star value: a score of 45 gives a
                            // rating of 4.5. A score of 0 counts as unrated and hides the bar.
                            ratingBar.rating = (book.score / 10F)
                        } else {
                            ratingBar.visibility = View.GONE
                        }
                    } else {
                        ratingBar.visibility = View.GONE
                    }
                }
                // Set outside the book block, so the status name shows even when book is null.
                tvBookReadStatus.text = item.readStatusName
            }
            // 书摘
            3 -> {
                item as NoteItem
                val ideaContainer = helper.getView<LinearLayout>(R.id.ideaContainer)
                val tagsView = helper.getView<TagsView>(R.id.tagsView)
                val tvContent = helper.getView<AutoLinkTextView>(R.id.tvContent)
                val tvIdea = helper.getView<AutoLinkTextView>(R.id.tvIdea)
                val imageWall = helper.getView<ImageWallView>(R.id.imageWall)
                // Tag names are mapped from the tag objects; an empty list hides the whole tags
                // view.
                if (item.tags.isNotEmpty()) {
                    tagsView.visibility = View.VISIBLE
                    tagsView.setTags(item.tags.map { it.name })
                } else {
                    tagsView.visibility = View.GONE
                }
                if (item.attachImages.isNotEmpty()) {
                    // 有非空文字时图片按 5 列展示，否则按 3 列
                    val arrayContent = arrayOf(item.content, item.idea).firstOrNull {
                        it.toZWC().isNotBlank()
                    }
                    if (arrayContent != null) {
                        imageWall.setColumnCount(5)
                    } else {
                        imageWall.setColumnCount(3)
                    }
                    imageWall.visibility = View.VISIBLE
                    imageWall.setShowImages(item.attachImages.map { it.imageUrl })
                    // The listener receives the tapped index and the whole URL list. mContext must
                    // be an Activity, or the cast throws when an image is tapped.
                    imageWall.setOnImageClickListener { index: Int, urls: List<String> ->
                        ImageViewActivity.start(
                            mContext as Activity,
                            index,
                            urls
                        )
                    }
                } else {
                    imageWall.visibility = View.GONE
                }
                // The blank test runs on the toZWC result rather than on the raw content, and a
                // blank result hides the view entirely.
                if (item.content.toZWC().isBlank()) {
                    tvContent.visibility = View.GONE
                } else {
                    tvContent.setupAutoLink()
                    // The preference is re-read for each text view. A value n limits the view to
                    // n*3 lines with an end ellipsis, so the default of 1 gives 3 lines and 2
                    // gives 6; a value of 0 removes the limit.
                    val lineCount = AppConfig.getInstance(tvContent.context.applicationContext).prefs
                        .getInt("text_in_list_show_line_count", 1)
                    if (lineCount != 0) {
                        tvContent.maxLines = lineCount * 3
                        tvContent.ellipsize = TextUtils.TruncateAt.END
                    } else {
                        tvContent.maxLines = Int.MAX_VALUE
                    }
                    // toURLSpan must return a SpannableStringBuilder here, or this cast throws
                    // ClassCastException.
                    tvContent.text = item.content.toURLSpan() as SpannableStringBuilder
                    tvContent.visibility = View.VISIBLE
                }
                // A blank idea hides the whole container, not only tvIdea, so anything laid out
                // around the idea text disappears with it.
                if (item.idea.toZWC().isBlank()) {
                    ideaContainer.visibility = View.GONE
                } else {
                    tvIdea.setupAutoLink()
                    val lineCount = AppConfig.getInstance(tvIdea.context.applicationContext).prefs
                        .getInt("text_in_list_show_line_count", 1)
                    if (lineCount != 0) {
                        tvIdea.maxLines = lineCount * 3
                        tvIdea.ellipsize = TextUtils.TruncateAt.END
                    } else {
                        tvIdea.maxLines = Int.MAX_VALUE
                    }
                    tvIdea.text = item.idea.toURLSpan() as SpannableStringBuilder
                    ideaContainer.visibility = View.VISIBLE
                }
                // Note rows show a clock time only when isIncludeTime is set; otherwise tvTime is
                // hidden instead of cleared.
                if (item.isIncludeTime) {
                    tvTime.text = DateUtils.format(Date(item.createdDateTime), "HH:mm")
                    tvTime.visibility = View.VISIBLE
                } else {
                    tvTime.visibility = View.GONE
                }
                // The title is always wrapped in book-title brackets, so an empty bookTitle still
                // shows the bare brackets.
                helper.setText(R.id.tvBookTitle, "《${item.bookTitle}》")
            }
            // 分类内容
            8 -> {
                val tagsView = helper.getView<TagsView>(R.id.tagsView)
                val imageWall = helper.getView<ImageWallView>(R.id.imageWall)
                val btnLinkUrl = helper.getView<ImageView>(R.id.btnLinkUrl)
                val tvBookTitle = helper.getView<TextView>(R.id.tvBookTitle)
                val tvCategoryTitle = helper.getView<AutoLinkTextView>(R.id.tvCategoryTitle)
                val tvCategoryContent = helper.getView<AutoLinkTextView>(R.id.tvCategoryContent)
                // Registers the button with the adapter's item-child click handling, so taps reach
                // the child click listener set by the adapter's owner. This branch only decides
                // whether the button is shown.
                helper.addOnClickListener(R.id.btnLinkUrl)
                item as CategoryItem
                tvTime.text = DateUtils.format(Date(item.createdDateTime), "HH:mm")

                // 关联书籍
                if (item.book != null) {
                    tvBookTitle.visibility = View.VISIBLE
                    tvBookTitle.text = "《${item.book!!.name}》"
                } else {
                    tvBookTitle.visibility = View.GONE
                }

                // 标题
                if (item.title.isBlank()) {
                    tvCategoryTitle.visibility = View.GONE
                } else {
                    tvCategoryTitle.setupAutoLink()
                    val lineCount = AppConfig.getInstance(tvCategoryTitle.context.applicationContext).prefs
                        .getInt("text_in_list_show_line_count", 1)
                    if (lineCount != 0) {
                        tvCategoryTitle.maxLines = lineCount * 3
                        tvCategoryTitle.ellipsize = TextUtils.TruncateAt.END
                    } else {
                        tvCategoryTitle.maxLines = Int.MAX_VALUE
                    }
                    tvCategoryTitle.text = item.title
                    tvCategoryTitle.visibility = View.VISIBLE
                }
                // 内容
                if (item.content.toZWC().isBlank()) {
                    tvCategoryContent.visibility = View.GONE
                } else {
                    tvCategoryContent.setupAutoLink()
                    val lineCount = AppConfig.getInstance(tvCategoryContent.context.applicationContext).prefs
                        .getInt("text_in_list_show_line_count", 1)
                    if (lineCount != 0) {
                        tvCategoryContent.maxLines = lineCount * 3
                        tvCategoryContent.ellipsize = TextUtils.TruncateAt.END
                    } else {
                        tvCategoryContent.maxLines = Int.MAX_VALUE
                    }
                    tvCategoryContent.text = item.content.toURLSpan() as SpannableStringBuilder
                    tvCategoryContent.visibility = View.VISIBLE
                }
                // 图片
                if (item.images.isNotEmpty()) {
                    // 有非空文字时图片按 5 列展示，否则按 3 列
                    val arrayContent = arrayOf(item.content).firstOrNull {
                        it.toZWC().isNotBlank()
                    }
                    if (arrayContent != null) {
                        imageWall.setColumnCount(5)
                    } else {
                        imageWall.setColumnCount(3)
                    }
                    imageWall.visibility = View.VISIBLE
                    imageWall.setShowImages(item.images.map { it.image })
                    imageWall.setOnImageClickListener { index: Int, urls: List<String> ->
                        ImageViewActivity.start(
                            mContext as Activity,
                            index,
                            urls
                        )
                    }
                } else {
                    imageWall.visibility = View.GONE
                }

                // 分类标签
                if (item.categoryTitle.isBlank()) {
                    tagsView.visibility = View.GONE
                } else {
                    tagsView.visibility = View.VISIBLE
                    // The category title becomes the single tag; a blank title hides the tags
                    // view.
                    tagsView.setTags(mutableListOf(item.categoryTitle))
                }

                // 链接
                if (item.url.isBlank()) {
                    btnLinkUrl.visibility = View.GONE
                } else {
                    btnLinkUrl.visibility = View.VISIBLE
                }

            }
            // 分类书籍
            9 -> {
                val ivBookCover = helper.getView<ImageView>(R.id.ivCover)
                val tagsView = helper.getView<TagsView>(R.id.tagsView)
                item as CategoryItem
                tvTime.text = DateUtils.format(Date(item.createdDateTime), "HH:mm")
                // The title line names item.book, while the cover and details below come from
                // contentBook, so one row can describe two different books.
                item.book?.let { book ->
                    helper.setText(
                        R.id.tvBookTitle,
                        "《${book.name}》"
                    )
                }
                item.contentBook?.let { contentBook ->
                    ImageLoader.loadImage(
                        contentBook.cover,
                        ivBookCover,
                        ImageLoader.ImageType.BOOK,
                        ImageLoader.ImageScaleType.CENTER_CROP,
                        mContext.resources.getDimension(R.dimen.dp_6).toInt()
                    )
                    helper.setText(R.id.tvTitle, contentBook.name)
                    helper.setText(R.id.tvAuthor, contentBook.author)
                    helper.setText(R.id.tvPress, contentBook.press)
                }
                // Every row of this type gets the same fixed single tag, whatever the item holds.
                tagsView.setTags(mutableListOf("书籍"))
            }
            // 书评
            16 -> {
                val ratingBar: RatingBar = helper.getView<MaterialRatingBar>(R.id.ratingBar)
                val tvBookTitle = helper.getView<TextView>(R.id.tvBookTitle)
                val tvReviewTitle = helper.getView<AutoLinkTextView>(R.id.tvReviewTitle)
                val tvReviewContent = helper.getView<AutoLinkTextView>(R.id.tvReviewContent)
                val imageWall = helper.getView<ImageWallView>(R.id.imageWall)
                item as ReviewItem
                tvTime.text = DateUtils.format(Date(item.createdDateTime), "HH:mm")

                // The trailing Unit makes the let result non-null, so the elvis branch runs only
                // when book is null.
                item.book?.let { book ->
                    tvBookTitle.visibility = View.VISIBLE
                    tvBookTitle.text = "《${book.name}》"
                    if (book.score == 0) {
                        ratingBar.visibility = View.GONE
                    } else {
                        ratingBar.visibility = View.VISIBLE
                        ratingBar.rating = book.score / 10F
                    }
                    Unit
                } ?: let {
                    tvBookTitle.visibility = View.GONE
                }
                // Unlike the other types, the review title and content are set without any blank
                // check, so both views stay in place even when their text is empty.
                tvReviewTitle.setupAutoLink()
                val titleLineCount = AppConfig.getInstance(tvReviewTitle.context.applicationContext).prefs
                    .getInt("text_in_list_show_line_count", 1)
                if (titleLineCount != 0) {
                    tvReviewTitle.maxLines = titleLineCount * 3
                    tvReviewTitle.ellipsize = TextUtils.TruncateAt.END
                } else {
                    tvReviewTitle.maxLines = Int.MAX_VALUE
                }
                tvReviewTitle.text = item.title
                tvReviewContent.setupAutoLink()
                val contentLineCount = AppConfig.getInstance(tvReviewContent.context.applicationContext).prefs
                    .getInt("text_in_list_show_line_count", 1)
                if (contentLineCount != 0) {
                    tvReviewContent.maxLines = contentLineCount * 3
                    tvReviewContent.ellipsize = TextUtils.TruncateAt.END
                } else {
                    tvReviewContent.maxLines = Int.MAX_VALUE
                }
                tvReviewContent.text = item.content.toURLSpan() as SpannableStringBuilder
                // No column count is set for this wall, so it uses whatever count the view already
                // has. Taps open the viewer at the tapped index, as in the other branches.
                if (item.images.isNotEmpty()) {
                    imageWall.visibility = View.VISIBLE
                    imageWall.setShowImages(item.images.map { it.image })
                    imageWall.setOnImageClickListener { index: Int, list: List<String> ->
                        ImageViewActivity.start(mContext as Activity, index, list)
                    }
                } else {
                    imageWall.visibility = View.GONE
                }
            }
        }
    }
}
