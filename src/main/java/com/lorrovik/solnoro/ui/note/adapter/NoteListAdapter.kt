/*
 * Binds a mixed list of chapter headers (view type 1) and note cards (view type 2) from
 * NoteWithChapterPinned rows, creating NoteStickyHeaderView or NoteItemView holders and filling
 * them in bindItem from the row's chapter or note. Display choices come from stored preferences
 * and App.appSetting, read on every bind, so a changed setting shows on the next rebind. Headers
 * must span the full width, so the adapter sets the full-span flag in a staggered grid when a view
 * attaches, and swaps the span lookup of a GridLayoutManager when the adapter is attached. Image
 * clicks on a note go through the replaceable onImageClickCallback.
 */
package com.lorrovik.solnoro.ui.note.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteWithChapterPinned
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.common.utils.extensions.htmlToSpannable
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity
import com.lorrovik.solnoro.ui.note.view.NoteItemView
import com.lorrovik.solnoro.ui.note.view.NoteStickyHeaderView
import io.github.armcha.autolink.MODE_URL

/**
 * @des 笔记列表
 */
class NoteListAdapter protected constructor() : MyBaseMultiItemQuickAdapter<NoteWithChapterPinned, BaseViewHolder>(null) {

    /**
     * A click on one of a note's images ([position] in the row's [images]): by default the images open in the
     * image viewer at that position (handed over on the preview_images channel before the viewer starts).
     */
    var onImageClickCallback: (view: View, position: Int, images: List<String>) -> Unit = { view, position, images ->
        LiveEventBus.get<Any>("preview_images").post(Pair(position, ArrayList(images)))
        view.context.startActivity(Intent(view.context, ImageViewActivity::class.java))
    }

    /**
     * Delegates to bindItem, which is public so the same binding can be applied to a holder from
     * outside the adapter's own convert path.
     */
    override fun convert(helper: BaseViewHolder, item: NoteWithChapterPinned) {
        bindItem(helper, item)
    }

    /**
     * Branches on the holder's view type, which onCreateDefViewHolder decided. Any type other than
     * 1 or 2 binds nothing.
     */
    fun bindItem(helper: BaseViewHolder, item: NoteWithChapterPinned) {
        when (helper.itemViewType) {
            // 章节头
            1 -> {
                val headerItemView = helper.itemView as NoteStickyHeaderView
                val chapter: Chapter? = item.chapter
                // The header is either wrapped to as many lines as it needs or cut to a single
                // ellipsized line, depending on this preference (default false, meaning one line).
                val complete = App.instance.prefs.getBoolean("completeDisplayChapter", false)
                val tvChapterHead = headerItemView.getTvChapterHead()
                if (complete) {
                    tvChapterHead.isSingleLine = false
                } else {
                    tvChapterHead.isSingleLine = true
                    tvChapterHead.ellipsize = TextUtils.TruncateAt.END
                }
                // A header row with no chapter still occupies an adapter position, so it is
                // collapsed to zero height rather than removed.
                if (chapter == null) {
                    //没有章节，需要隐藏头布局
                    headerItemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
                    // Returns before any title is set, so the collapsed view keeps whatever text
                    // it had from an earlier binding; it is invisible at zero height.
                    return
                } else {
                    //恢复头布局显示，设置章节名称
                    headerItemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Strips leading and trailing characters at or below the space character,
                    // which covers control characters as well as spaces.
                    tvChapterHead.text = chapter.title.trim { it <= ' ' }
                }
            }
            // 笔记
            2 -> {
                val noteItemView = helper.itemView as NoteItemView
                //背景控件响应点击和长按
                noteItemView.bgView.id = 0
                helper.addOnClickListener(noteItemView.bgView.id)
                helper.addOnLongClickListener(noteItemView.bgView.id)
                // The click listeners are registered before this check, so a row with no note
                // still reacts to clicks but shows the contents of its previous binding.
                val note: Note = item.note ?: return
                //是否不展示笔记的位置、时间信息
                val hideNoteInfo = App.instance.prefs.getBoolean("hide_note_info", false)
                // Zero means no limit; any other value caps the content and idea views at that
                // many lines, ending in an ellipsis.
                val noteMaxLines: Int = App.appSetting.textInListShowLineCount
                with(noteItemView) {
                    val cardView: MaterialCardView = this.cardView
                    val itemContext: Context = this.itemContext
                    // A checked note gets a thicker border in the primary color; an unchecked one
                    // gets a 1-pixel divider-colored border. Both branches set both values so a
                    // recycled card never keeps the selection look.
                    if (note.isChecked) {
                        cardView.strokeWidth = itemContext.resources.getDimension(R.dimen.sw_checked_item_stroke).toInt()
                        cardView.strokeColor = itemContext.getColor(R.color.colorPrimary)
                    } else {
                        cardView.strokeWidth = 1
                        cardView.strokeColor = context.getColor(R.color.common_divider_color)
                    }
                    // Visibility is decided on the trimmed plain text, so HTML content with no
                    // visible characters hides the view.
                    val plainContent = getTrimmedPlainText(itemContext, note.content)
                    if (plainContent.isBlank()) {
                        contentView.visibility = View.GONE
                    } else {
                        contentView.visibility = View.VISIBLE
                        //笔记内容
                        (contentView.context as Activity).apply {
                            contentView.addAutoLinkMode(MODE_URL)
                            contentView.urlModeColor = this.getColor(R.color.colorLink)
                            //点击链接
                            contentView.onAutoLinkClick { autoLinkItem ->
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(autoLinkItem.originalText)))
                            }
                            //链接显示处理
                            contentView.attachUrlProcessor { url -> url }
                        }
                        // 根据配置的行数显示
                        if (noteMaxLines != 0) {
                            // 显示配置行数
                            contentView.maxLines = noteMaxLines
                            //超出部分显示...
                            contentView.ellipsize = TextUtils.TruncateAt.END
                        } else {
                            //设置最大
                            contentView.maxLines = Int.MAX_VALUE
                        }
                        // The HTML is converted to styled text only after the link mode, color and
                        // line limit are set on the view.
                        contentView.text = htmlToSpannable(contentView.context, note.content)
                    }

                    // Same rules as the content view: hidden when the idea's plain text is blank,
                    // otherwise link handling, the line limit and the HTML text are applied.
                    if (getTrimmedPlainText(itemContext, note.idea).isBlank()) {
                        ideaView.visibility = View.GONE
                    } else {
                        ideaView.visibility = View.VISIBLE
                        // 想法
                        (ideaView.context as Activity).apply {
                            ideaView.addAutoLinkMode(MODE_URL)
                            ideaView.urlModeColor = this.getColor(R.color.colorLink)
                            //点击链接
                            ideaView.onAutoLinkClick { autoLinkItem ->
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(autoLinkItem.originalText)))
                            }
                            //链接显示处理
                            ideaView.attachUrlProcessor { url -> url }
                        }
                        // 根据配置的行数显示
                        if (noteMaxLines != 0) {
                            // 显示配置行数
                            ideaView.maxLines = noteMaxLines
                            //超出部分显示...
                            ideaView.ellipsize = TextUtils.TruncateAt.END
                        } else {
                            //设置最大
                            ideaView.maxLines = Int.MAX_VALUE
                        }
                        ideaView.text = htmlToSpannable(ideaView.context, note.idea)
                    }

                    if (note.attachImages.isEmpty()) {
                        this.imageWallView.visibility = View.GONE
                    } else {
                        // A single image is laid out in one column; for more images the count is
                        // set to 0 and the wall view decides its layout.
                        if (note.attachImages.size == 1) {
                            // 一张图片时，显示一列
                            this.imageWallView.setColumnCount(1)
                        } else {
                            this.imageWallView.setColumnCount(0)
                        }
                        this.imageWallView.visibility = View.VISIBLE
                        this.imageWallView.setShowImages(note.attachImages.map { it.imageUrl })
                        // Turns the clicked path into its index in the list being shown and passes
                        // the wall's current image list, so the viewer opens on the tapped image.
                        this.imageWallView.setOnImageClickListener { view: View, path: String, shown: List<String> ->
                            onImageClickCallback.invoke(view, shown.indexOf(path), this.imageWallView.showImages)
                        }
                    }
                    if (hideNoteInfo) {
                        this.infoView.visibility = View.GONE
                    } else {
                        this.infoView.also {
                            val content = StringBuilder()
                            // Builds the reading position, adding "%" when positionUnit is 0. For
                            // example, position "42" with unit 0 gives "42%", with any other unit
                            // just "42", and a blank position gives "".
                            val position = if (note.position.isBlank()) {
                                ""
                            } else note.position + (if (note.positionUnit == 0) {
                                "%"
                            } else "")
                            content.append(position)
                            // The creation time is appended only when the note includes time, with
                            // a " | " separator only if a position came first. For example, "42% |
                            // <time>", or just "<time>" when the position is blank.
                            if (content.isBlank()) {
                                if (note.isIncludeTime) {
                                    content.append(note.formatCreatedDateTime())
                                }
                            } else {
                                if (note.isIncludeTime) {
                                    content.append(" | ${note.formatCreatedDateTime()}")
                                }
                            }
                            it.text = content.toString()
                            // Hidden when neither a position nor a time was written.
                            it.visibility = if (it.text.isBlank()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                    }
                    // Tag names are shown only when the note has tags; otherwise the tag view is
                    // hidden.
                    if (note.tags.isEmpty()) {
                        this.tagsView.visibility = View.GONE
                    } else {
                        this.tagsView.visibility = View.VISIBLE
                        this.tagsView.setTags(note.tags.map { it.name })
                    }
                }
            }
        }
    }


    /**
     * 章节头在瀑布流布局中占满一行
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Headers get full span in a staggered grid. The flag is written when a view attaches,
        // before it is laid out.
        val params = holder.itemView.layoutParams
        // Only a staggered grid uses this flag. Other layout managers handle spans in
        // onAttachedToRecyclerView or need no spans at all.
        if (params is StaggeredGridLayoutManager.LayoutParams) {
            val position: Int = holder.layoutPosition
            // Header rows (type 1) span every column. Note rows set the flag back to false so a
            // recycled header view does not stay full width.
            params.isFullSpan = getItemViewType(position) == 1
        }
    }

    /**
     * Only type 2 creates a note card sized by the note_width dimension; every other type,
     * including 1, creates a header view.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val view: View = when (viewType) {
            2 -> {
                NoteItemView(mContext, mContext.resources.getDimension(R.dimen.note_width).toInt())
            }
            else -> {
                NoteStickyHeaderView(mContext)
            }
        }
        return BaseViewHolder(view)
    }

    /**
     * 设置GridLayoutManager合并一行显示
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        // Wraps the existing span lookup rather than discarding it, so types other than 1 and 2
        // keep their previous span sizes.
        if (manager is GridLayoutManager) {
            val oldLookup: GridLayoutManager.SpanSizeLookup = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Looks the row up by adapter position in the data list, so positions must
                    // index that list directly. A header takes the whole row (spanCount cells) and
                    // a note takes one cell.
                    return when (getData()[position]!!.itemType) {
                        1 -> manager.spanCount
                        2 -> 1
                        else -> oldLookup.getSpanSize(position)
                    }
                }
            }
        }
    }
}
