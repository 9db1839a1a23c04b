/*
 * Renders a note's text, idea, author and book title into one of several share-card layouts, draws
 * that layout off-screen into a bitmap and shows the bitmap in the cover image. initView creates
 * the ShareCardPresenter, stores it as the lifecycle observer and takes its view model.
 * initListeners records the screen size that capture needs. bindViews copies the launch extras
 * into the presenter, resolves the card and typeface and calls updateCardContent.
 * updateCardContent skips a render whose card, font and two flags match the last one recorded in
 * the view model; otherwise a coroutine inflates the layout, points the shared text-view fields at
 * it, applies the font, fills the texts and captures the bitmap that replaces cardBitmap.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope

import app.base.BaseBookLinkActivity
import app.card.Card
import contract.ShareCardView
import databinding.NoteDetailShareCardBinding
import databinding.ShareCardLayout1Binding
import databinding.ShareCardLayout2Binding
import databinding.ShareCardLayout3Binding
import databinding.ShareCardLayout4Binding
import databinding.ShareCardLayout5Binding
import databinding.ShareCardLayout6Binding
import databinding.ShareCardLayout7Binding
import databinding.ShareCardLayout8Binding
import databinding.ShareCardLayout9Binding
import databinding.ShareCardLayout10Binding
import app.image.transform.ResourceKind as PlaceHolder
import app.image.transform.ScaleType
import image.loadImage
import util.checkNotSet

import com.lorrovik.App
import com.lorrovik.common.model.vo.FontItem
import com.lorrovik.common.model.vo.saveFontFile
import com.lorrovik.common.utils.ThemeUtils
import com.lorrovik.common.utils.extensions.fromHtml
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.PublishHelper
import com.lorrovik.solnoro.mvp.presenter.note.ShareCardPresenter
import com.lorrovik.solnoro.viewmodel.note.NoteDetailState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is also the presenter's ShareCardView; bindViews reads it back through
 * presenter.view and casts it to this class to call updateCardContent.
 */
class ShareCardActivity : BaseBookLinkActivity(), ShareCardView {
    companion object {
        /** Opens the share card of a note's [note] text and [idea], with its book's [author] and [bookTitle]. */
        @JvmStatic
        fun start(activity: android.app.Activity, note: String, idea: String, author: String, bookTitle: String) {
            // The four extra keys must match the ones bindViews reads; a missing extra becomes an
            // empty string there.
            activity.startActivity(android.content.Intent(activity, ShareCardActivity::class.java)
                .putExtra("note", note).putExtra("idea", idea).putExtra("author", author).putExtra("bookTitle", bookTitle))
        }
    }



    /**
     * These lateinit views are reassigned to the newly inflated layout's views on every render,
     * and loadTypefaceAndApply reads them, so each layout branch assigns them before calling it.
     */
    lateinit var tvNote: TextView
    lateinit var tvIdea: TextView
    lateinit var tvAuthor: TextView
    lateinit var tvBook: TextView
    lateinit var tvPromotionTitle: TextView
    private var promotionLayout: RelativeLayout? = null
    /**
     * The last rendered card image; it is recycled when a newer render replaces it.
     */
    var cardBitmap: Bitmap? = null
    private var cardView: View? = null
    private var contentView: View? = null

    /** Whether the card shown has been saved; a saved card's image is not replaced by a new render. */
    var isSaved = false

    /**
     * Assigned in initView; its title, content, isSaved and isDirty hold the card name, font name,
     * idea flag and promotion flag of the last render requested.
     */
    lateinit var viewModel: NoteDetailState

    /** ViewBinding 懒加载，首次访问时 inflate */
    val binding by lazy { NoteDetailShareCardBinding.inflate(layoutInflater) }

    /**
     * Stays 0×0 until initListeners fills it, and capture returns null while its width is not
     * positive.
     */
    private val screenSize = Point()

    override fun initView() {
        val presenter = ShareCardPresenter(this)
        // bindViews casts lifecycleObserver back to ShareCardPresenter, so it must hold this
        // presenter.
        lifecycleObserver = presenter
        viewModel = presenter.shareCardViewModel
    }

    override fun initListeners() {
        setupRefreshLayout(binding.refreshLayout)
        // Fills screenSize with the display width and height, which sets the width every card is
        // measured to.
        windowManager.defaultDisplay.getSize(screenSize)
        // When checkNotSet returns true the cover image is hidden and nothing is loaded into it.
        if (checkNotSet(context)) {
            binding.coverImage.visibility = View.GONE
            return
        }
        binding.coverImage.visibility = View.VISIBLE
        binding.coverImage.loadImage(2131231344, PlaceHolder.IMAGE, ScaleType.NONE)
    }

    override fun bindViews() {
        val presenter = lifecycleObserver as ShareCardPresenter
        val prefs = presenter.preferences
        presenter.fontList = presenter.repository.getFontList()
        val extras = intent.extras
        presenter.note = extras?.getString("note") ?: ""
        presenter.idea = extras?.getString("idea") ?: ""
        presenter.author = extras?.getString("author") ?: ""
        presenter.bookTitle = extras?.getString("bookTitle") ?: ""
        // runCatching turns an exception from either lookup into null, so a failed lookup takes
        // the same exit path as a missing card or font.
        val card = runCatching { presenter.getSelectedCard() }.getOrNull()
        val typeface = runCatching { presenter.selectTypeface(presenter.fontList) }.getOrNull()
        if (card == null || typeface == null) {
            // 前置数据加载失败，显示Toast
            val msg = fromHtml(getString(R.string.tip_data_is_incorrect))
            // The toast is shown only for a non-blank message, but the activity finishes in both
            // cases.
            if (msg.isNotBlank()) {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
            finish()
            return
        }
        // The idea is shown only when it has non-blank text and the stored preference (default
        // true) allows it; an idea of "  " is never shown, whatever the preference says.
        val isAppendIdea = !presenter.idea.isBlank() && prefs.sharedPreferences.getBoolean("key_share_card_latest_is_append_idea", true)
        val shareCardView = presenter.view as ShareCardView?
        if (shareCardView != null) {
            (shareCardView as ShareCardActivity).updateCardContent(
                card, typeface, isAppendIdea,
                prefs.sharedPreferences.getBoolean("key_share_card_latest_is_append_marketing", true),
                presenter.note, presenter.idea, presenter.author, presenter.bookTitle
            )
        }
        // Both buttons use the same listener class, told apart by the integer 0 for cancel and 1
        // for confirm.
        binding.btnCancel.setOnClickListener(ShareCardClickListener(this, 0))
        binding.btnConfirm.setOnClickListener((ShareCardClickListener(this, 1)))
    }

    override fun getContentView(): View? {
        return binding.root
    }

    override fun onCreateFinished() {
        PublishHelper.checkAndPublish(
            this
        )
    }

    /**
     * Returns true whatever value is passed in.
     */
    override fun setTranslucent(translucent: Boolean): Boolean {
        return true
    }

    fun updateCardContent(card: Card, typeface: FontItem, isAppendIdea: Boolean, isAppendPromotionTag: Boolean,
                          note: String, idea: String, author: String, bookName: String) {
        // Example: a second call with the same card name, font name and both flags unchanged
        // returns here without inflating or drawing anything.
        if (viewModel.title == card.name && viewModel.content == typeface.name
                && viewModel.isSaved == isAppendIdea && viewModel.isDirty == isAppendPromotionTag) {
            return
        }
        // The coroutine runs on lifecycleScope, so it is cancelled with the activity; the
        // view-model marks below are set before it finishes, so a repeat call made while it runs
        // is skipped too.
        lifecycleScope.launch {

            val mLayoutInflater = LayoutInflater.from(this@ShareCardActivity)
            var bitmap: Bitmap? = null
            when (card.layoutId) {
                LayoutType.LAYOUT1 -> {
                    val cardBinding = ShareCardLayout1Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout1
                    promotionLayout = cardBinding.promotionLayout
                    loadTypefaceAndApply(typeface, card)
                }
                // Layout ids 2, 12 and 13 all use the second card layout.
                LayoutType.LAYOUT2, LayoutType.LAYOUT12, LayoutType.LAYOUT13 -> {
                    val cardBinding = ShareCardLayout2Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout2
                    promotionLayout = cardBinding.promotionLayout
                    loadTypefaceAndApply(typeface, card)
                }
                LayoutType.LAYOUT3 -> {
                    val cardBinding = ShareCardLayout3Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout3
                    promotionLayout = cardBinding.promotionLayout
                    loadTypefaceAndApply(typeface, card)
                }

                LayoutType.LAYOUT4 -> {
                    val cardBinding = ShareCardLayout4Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout4
                    promotionLayout = cardBinding.promotionLayout
                    loadTypefaceAndApply(typeface, card)
                }

                LayoutType.LAYOUT5 -> {
                    val cardBinding = ShareCardLayout5Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout5
                    promotionLayout = cardBinding.promotionLayout
                    loadTypefaceAndApply(typeface, card)
                }

                LayoutType.LAYOUT6 -> {
                    val cardBinding = ShareCardLayout6Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout6
                    promotionLayout = cardBinding.promotionLayout
                    loadTypefaceAndApply(typeface, card)
                }

                LayoutType.LAYOUT7 -> {
                    val cardBinding = ShareCardLayout7Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout7
                    promotionLayout = cardBinding.promotionLayout
                    loadTypefaceAndApply(typeface, card)
                }

                LayoutType.LAYOUT8 -> {
                    val cardBinding = ShareCardLayout8Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout8
                    promotionLayout = cardBinding.promotionLayout
                    loadTypefaceAndApply(typeface, card)
                }

                LayoutType.LAYOUT9 -> {
                    val cardBinding = ShareCardLayout9Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout
                    promotionLayout = cardBinding.promotionLayout
                    // Layout 9 adds an image and a note background chosen by dark mode, then gives
                    // the book title an asset font; loadTypefaceAndApply runs after that and
                    // overrides the book title's font whenever it applies one.
                    cardBinding.author.setImageBitmap(EmojiUtil.loadBitmap("pencil.dlist", 1))
                    tvNote.setBackgroundResource(if (ThemeUtils.isDarkMode(this@ShareCardActivity)) R.drawable.ic_wt_dark else R.drawable.ic_wt)
                    // If the asset font cannot be loaded, the exception is swallowed and the book
                    // title keeps the layout's typeface.
                    kotlin.runCatching {
                        tvBook.typeface = Typeface.createFromAsset(assets, "cabin_italic.ttf")
                    }
                    loadTypefaceAndApply(typeface, card)
                }

                LayoutType.LAYOUT10 -> {
                    val cardBinding = ShareCardLayout10Binding.inflate(mLayoutInflater)
                    tvNote = cardBinding.noteTv
                    tvIdea = cardBinding.ideaTv
                    tvAuthor = cardBinding.authorTv
                    tvBook = cardBinding.bookNameTv
                    tvPromotionTitle = cardBinding.tvTitle
                    cardView = cardBinding.layout10
                    promotionLayout = cardBinding.promotionLayout
                    // The alpha byte 0x40 is 64 of 255, about 25% opacity, and it tints both quote
                    // images.
                    val alpha25Black = "#40000000".toColorInt()
                    cardBinding.leftQuote.imageTintList = ColorStateList.valueOf(alpha25Black)
                    cardBinding.rightQuote.imageTintList = ColorStateList.valueOf(alpha25Black)
                    loadTypefaceAndApply(typeface, card)
                }

                else ->
                    bitmap = null
            }
            // Texts and visibility are set after the font is applied, and everything is in place
            // before capture draws the view.
            tvNote.text = note
            if (!isAppendIdea) {
                tvIdea.visibility = View.GONE
            } else {
                tvIdea.visibility = View.VISIBLE
            }
            if (isAppendPromotionTag) {
                // Every layout branch assigns promotionLayout, so it is non-null at this point
                // whenever a branch ran.
                promotionLayout!!.visibility = View.VISIBLE
            } else {
                promotionLayout!!.visibility = View.GONE
            }
            tvIdea.text = idea
            // 布局类型7不显示作者名字
            if (card.layoutId == LayoutType.LAYOUT7) {
                tvAuthor.visibility = View.GONE
            } else {
                tvAuthor.visibility = View.VISIBLE
                tvAuthor.text = author
            }
            tvBook.text = bookName
            // The card is drawn once its typeface, texts and visibility are set, so the saved image shows them.
            if (cardView != null) bitmap = capture(cardView!!)
            // lifecycleScope already runs on the main dispatcher, so this block stays on the UI
            // thread while the bitmaps are swapped.
            withContext(Dispatchers.Main) {
                // 渲染卡片
                if (cardBitmap != null) {
                    // Recycling frees the previous card's pixel memory before the field points at
                    // the new bitmap.
                    cardBitmap!!.recycle()
                }
                cardBitmap = bitmap
                // After a save the cover keeps the saved image, while cardBitmap still changes to
                // the newest render.
                if (!isSaved) {
                    binding.coverImage.setImageBitmap(cardBitmap)
                }
            }
        }
        // 标记当前ViewModel的状态，借此来控制图片的重复渲染
        viewModel.title = card.name
        viewModel.content = typeface.name
        viewModel.isSaved = isAppendIdea
        viewModel.isDirty = isAppendPromotionTag
    }

    /**
     * 根据传入的 [com.lorrovik.common.model.vo.FontItem] 加载对应的字体文件并应用到卡片的所有文本视图（摘记、想法、作者、书名等）。
     */
    private suspend fun loadTypefaceAndApply(typefaceItem: FontItem, card: Card) {
        // The font file is resolved on the IO dispatcher, and the coroutine resumes on the main
        // thread before any view is touched.
        val fontFile = withContext(Dispatchers.IO) { typefaceItem.saveFontFile(context) }
        // A name of "系统" or an empty name counts as the system font, which is left alone unless a
        // font file exists for it.
        val isSystemFont = typefaceItem.name == "系统" || typefaceItem.name == ""
        val isCustomFont = fontFile != null
        // A font is applied when a font file was found, or when the name is "思源宋体" and the
        // bundled typeface stands in; a system-named font that has a file is still applied.
        if (!isSystemFont || isCustomFont) {
            // Traced cases: a "思源宋体" item with no file uses App.sourceHanSerifTypeface, a named
            // item with a file uses that file, and "系统" with no file skips this block.
            val typeface = when {
                typefaceItem.name == "思源宋体" && fontFile == null -> {
                    App.sourceHanSerifTypeface
                }
                else -> {
                    // Without a font file the views keep their current typefaces.
                    Typeface.createFromFile(fontFile ?: return)
                }
            }

            tvNote.typeface = typeface
            // Inter-character justification exists only from API level 35, so older versions keep
            // the layout's justification.
            if (Build.VERSION.SDK_INT >= 35) {
                tvNote.justificationMode = Layout.JUSTIFICATION_MODE_INTER_CHARACTER
            }
            tvIdea.typeface = typeface
            if (Build.VERSION.SDK_INT >= 35) {
                tvIdea.justificationMode = Layout.JUSTIFICATION_MODE_INTER_CHARACTER
            }
            tvAuthor.typeface = typeface
            tvBook.typeface = typeface
            // For layouts whose id is not 3, the promotion title gets the font drawn fake bold and
            // the idea's fake bold is turned off; layout 3 leaves both untouched.
            if (card.layoutId != 3) {
                tvPromotionTitle.typeface = typeface
                tvPromotionTitle.paint.isFakeBoldText = true
                tvIdea.paint.isFakeBoldText = false
            }
        }
    }

    /**
     * Draws the card [view], which is not attached to a window, into a new bitmap: laid out at the screen's
     * width ([screenSize]) and the height its content takes. Null before the screen size is known.
     */
    private fun capture(view: View): Bitmap? {
        if (screenSize.x <= 0) return null
        // The view is never attached to a window, so it is measured at exactly the screen width
        // with unbounded height, which lets the card grow as tall as its text needs.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // A card that measures to zero height yields null rather than an empty bitmap.
        if (view.measuredHeight <= 0) return null
        // Example: a width of 1080 and a measured height of 1600 give a 1080×1600 ARGB_8888 bitmap
        // of 1080×1600×4 = 6,912,000 bytes.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

}
