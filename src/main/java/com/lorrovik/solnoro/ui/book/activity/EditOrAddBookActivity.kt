/*
 * Runs the book add/edit form: initView creates the presenter and takes its view model, which
 * holds all form state shared by the activity and the presenter. initListeners wires the views
 * and, on a first start, reads the intent extras and loads the book or a saved draft; initData
 * refills the form and reopens pending dialogs when the view model already holds a book.
 * loadBookEditInfo pushes a Book into the views with isLoadData set, so text watchers and
 * updateSaveButton ignore those writes. Picked, cropped or downloaded covers and scanned ISBNs
 * return through onActivityResult, and finish and onPause write the book and a draft.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.SystemClock
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import anim.FadeEndListener
import backpress.BackPressCallback
import app.base.BaseBookLinkActivity
import fragment.ListeningFragmentPresenter
import codec.TextCodec
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.helper.CoverFileSaver
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.checkSelectedTags
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.cropImage
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.RepositoryCallback
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.FloatingBallHelper
import com.lorrovik.solnoro.helper.book.edit.BookEditDraft
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter as BookEditPresenter
import com.lorrovik.solnoro.mvp.presenter.book.ConsumerAdapter
import com.lorrovik.solnoro.mvp.presenter.book.CoverDownloadStartCallback
import com.lorrovik.solnoro.mvp.presenter.book.ErrorConsumerAdapter
import com.lorrovik.solnoro.mvp.presenter.book.PresenterErrorCallback
import com.lorrovik.solnoro.ui.DismissAction
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.viewmodel.book.BookEditViewModel
import com.lorrovik.solnoro.viewmodel.book.BookEditDialog
import compose.EditErrorZone
import reading2.SourceNames
import presenter.BaseDialogPresenter
import ui.binding.BookEditBinding
import dialogaction.InputConfirmAction
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.callbacks.onDismiss
import event.BookEvents
import handler.DownloadCallable
import handler.MenuClickHandler
import imageloader.ViewFinder
import app.image.transform.ScaleType as ImageScaleType
import app.image.transform.ResourceKind as PlaceholderType
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import io.reactivex.android.schedulers.AndroidSchedulers
import price.PriceFormatter
import app.ui.util2.DateFormatter
import com.lorrovik.solnoro.mvp.presenter.book.RxCallbackAdapter as RxFunctionAdapter
import io.reactivex.schedulers.Schedulers
import selector.ItemSelectorSetup
import spans.SpanBuilder
import notes.model.TransferState2 as DraftFileState
import event.ObserverAdapter
import com.lorrovik.solnoro.ui.main.activity.note.TagNameWatcher
import util.AppUtils
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * 编辑图书界面
 */
class EditOrAddBookActivity : BaseBookLinkActivity(), BaseDialogPresenter {
    /**
     * Guards the text watcher setup in initListeners so it runs once; a second run would give
     * every field two watchers, and each edit would be reported twice.
     */
    private var textWatchersAttached = false
    /**
     * Set once finish has launched the save coroutine, so a later finish call goes straight to
     * super.finish without starting a second save.
     */
    private var isFinish = false
    // 正在向界面填充数据
    private var isLoadData = false
    /**
     * Created in initListeners; updateSaveButton turns it on only while the presenter reports
     * busy.
     */
    private var onBackPressedCallback: BackPressCallback? = null
    /**
     * Holds the cover URL input dialog built by showInputDialog, so its show and dismiss listeners
     * can be set on the same instance.
     */
    private var dialogEditTitleText: MaterialDialog? = null
    /**
     * Holds the dialog built by showSaveHintSheet.
     */
    private var loadingProgressDialog: MaterialDialog? = null
    /**
     * Assigned in initView from the presenter. Every member that reads it needs initView to have
     * run first; finish checks isInitialized because it can be called earlier.
     */
    lateinit var viewModel: BookEditViewModel
    private var selectDialog: ItemSelectorDialog? = null
    private var isPageDestroyed = false
    /**
     * Built on the first read of binding, so the layout is created when getContentView or any
     * other member first touches a view.
     */
    private val bindingLazy = lazy(EditOrAddBookInvoker(this, 5))
    /**
     * Milliseconds, shared by showCoverFadeIn and fadeOutCover so the cover mask fades in and out
     * at the same speed.
     */
    private val coverFadeDuration: Long = 300
    private val saveMenuWidth = 784
    /**
     * These three lists are built on first read and cached for the life of the activity; the casts
     * are unchecked, so element types are only checked where an element is used.
     */
    val mode2Items = lazy { EditOrAddBookInvoker(this, 7)() as List<Pair<String, Int>> }
    val mode0Items = lazy { EditOrAddBookInvoker(this, 8)() as List<Pair<String, Int>> }
    val mode1Items = lazy { EditOrAddBookInvoker(this, 9)() as List<Pair<String, Int>> }

    /**
     * Casts the lazily built value on each read; the lazy itself caches it, so the layout is
     * inflated only once.
     */
    val binding: BookEditBinding
        get() = bindingLazy.value as BookEditBinding

    /** The presenter is the lifecycle observer the base activity registers. */
    private var bookPresenter: ListeningFragmentPresenter?
        get() = lifecycleObserver
        set(value) {
            lifecycleObserver = value
        }

    companion object

    override fun isLoadingDialogShown(): Boolean {
        return false
    }

    /**
     * The presenter becomes the base activity's lifecycle observer, and its view model is the one
     * this activity reads, so both sides see the same form state.
     */
    override fun initView() {
        val presenter = BookEditPresenter(this)
        bookPresenter = presenter
        viewModel = presenter.viewModel
    }

    override fun applyFallbackInsets() {
        val root = binding.root
        // The listener receives each insets dispatch for the whole content view.
        ViewCompat.setOnApplyWindowInsetsListener(root, EditBookListener(this))
    }

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Does nothing until the view model holds a loaded book, which a fresh start fixes in
     * initListeners. When it does hold one, flags left in the view model reopen what was on
     * screen, and then the form is refilled from viewModel.sourceBook.
     */
    override fun initData() {
        if (!viewModel.isBookLoaded()) {
            return
        }
        if (viewModel.requestCameraPermission) {
            // Posted rather than run at once, so the action runs after the button is attached and
            // the current layout pass has finished.
            binding.buttonSave.post(EditBookPostAction(this, 0))
        }
        if (viewModel.pendingBarcodeScan) {
            binding.buttonCancel.post(EditBookPostAction(this, 1))
        }
        if (viewModel.showCrawlerDisclaimer) {
            showCrawlerDisclaimer()
        }
        if (viewModel.showSelector) {
            showTagSelector()
        }
        if (viewModel.pendingCoverTransfer) {
            showInputDialog()
        }
        // 加载书籍信息
        loadBookEditInfo(
            viewModel.bookType, viewModel.sourceBook,
            viewModel.groupRef, viewModel.getSelectedTags() as ArrayList<*>
        )
    }

    /** The tag row's selector over the user's tags, the book's checked (shown again on a recreated page). */
    fun showTagSelector() {
        run {
            // 移除旧的选择弹窗后重新显示
            val fragmentManager = supportFragmentManager
            // A selector left over from an earlier instance is removed first, so that showing a
            // new one under the same tag does not stack two dialogs.
            val exist = fragmentManager.findFragmentByTag("ItemSelectorDialog")
            if (exist != null) {
                AppUtils.removeFragment(fragmentManager, exist, true, true)
            }
            // Records the indices of the tags that are checked before checkSelectedTags runs; for
            // example, isChecked values false, true, true give positions 1 and 2.
            viewModel.checkedPositions = viewModel.checkedTags.indices.filter { viewModel.checkedTags[it].isChecked }.toIntArray()
            checkSelectedTags(
                viewModel.checkedTags,
                viewModel.tagItemsList,
                viewModel.currentSelectItemIdList
            )
            val tagItemsList = viewModel.tagItemsList
            val selectedKeyword = viewModel.selectedKeyword
            val selectAction = EditBookAction(this, 0)
            val selectorDialog: DialogFragment = ItemSelectorDialog()
            val selectorFragmentManager = supportFragmentManager
            // The dialog is fully set up from the keyword, the tag items and the select action
            // before show; the tag passed to show must match the lookup above.
            ItemSelectorSetup(selectedKeyword, tagItemsList, this, selectAction, 8).invoke(selectorDialog)
            selectorDialog.show(selectorFragmentManager, "ItemSelectorDialog")
        }
    }

    override fun bindViews() {
        // The menu inflated here is the one updateMenu later searches for its save item and its
        // optional second item.
        setupToolbar(binding.toolbar, "", R.menu.menu_book_edit)
        binding.headerView.setOnActionListener(EditBookHeaderListener(this, 1))
        val composeView = binding.composeView
        // The compose area renders EditErrorZone for this activity, which is where view model
        // dialogs such as showErrorMessage's appear.
        composeView.setContent {
            EditErrorZone(this@EditOrAddBookActivity, composeView)
        }
    }

    override fun initListeners() {
        // Registered with the activity as owner, so the dispatcher drops it when the activity is
        // destroyed; updateSaveButton later toggles isEnabled.
        onBackPressedCallback = BackPressCallback(5, this)
        val dispatcher = onBackPressedDispatcher
        val callback = onBackPressedCallback!!
        dispatcher.addCallback(this, callback)
        binding.ratingBar.setOnRatingChangeListener(EditBookListener(this))
        binding.editRatingRow.setOnClickListener(BookEditClickListener(this, 4))
        binding.rowPress.setOnClickListener(BookEditClickListener(this, 5))
        binding.coverMask.setOnClickListener(BookEditClickListener(this, 6))
        binding.rowSource.setOnClickListener(BookEditClickListener(this, 7))
        binding.editTagRow.setOnClickListener { showTagSelector() }
        viewModel.dialogTagLiveData.observe(this, ObserverAdapter(1, BookEditCallback(this, 1)))
        binding.editStatusRow.setOnClickListener(BookEditClickListener(this, 9))
        binding.editReadingRow.setOnClickListener(BookEditClickListener(this, 10))
        binding.rowDate.setOnClickListener(BookEditClickListener(this, 11))
        binding.rowNote.setOnClickListener(BookEditClickListener(this, 12))
        binding.layoutBookHide.setOnClickListener(BookEditClickListener(this, 13))
        binding.rowGroup.setOnClickListener(BookEditClickListener(this, 9))
        binding.rowRemark.setOnClickListener(BookEditClickListener(this, 1))
        binding.rowSummary.setOnClickListener(BookEditClickListener(this, 2))
        binding.buttonSave.setListener(EditBookItemListener(this, 0))
        binding.buttonCancel.setListener(EditBookItemListener(this, 1))
        binding.rowPurchase.setOnClickListener(BookEditClickListener(this, 3))
        binding.toolbar.setOnMenuItemClickListener(MenuClickHandler(17, this))
        viewModel.messageLiveData.observe(this, ObserverAdapter(1, BookEditCallback(this, 0)))
        // Attached only once, since the flag stays true for the life of this instance.
        if (!textWatchersAttached) {
            textWatchersAttached = true
            binding.textInputName.addTextChangedListener(EditBookTextWatcher(this, 3))
            binding.textInputRawName.addTextChangedListener(EditBookTextWatcher(this, 4))
            binding.textInputAuthor.addTextChangedListener(EditBookTextWatcher(this, 5))
            binding.textInputTranslator.addTextChangedListener(EditBookTextWatcher(this, 6))
            binding.textInputPublisher.addTextChangedListener(EditBookTextWatcher(this, 7))
            binding.textInputIsbn.addTextChangedListener(EditBookTextWatcher(this, 8))
            binding.textWordCount.addTextChangedListener(EditBookTextWatcher(this, 9))
            binding.textInputAuthorIntro.addTextChangedListener(EditBookTextWatcher(this, 10))
            binding.textInputSummary.addTextChangedListener(EditBookTextWatcher(this, 11))
            binding.editPositionValue.addTextChangedListener(EditBookTextWatcher(this, 0))
            binding.editPositionTotal.addTextChangedListener(EditBookTextWatcher(this, 1))
            binding.textInputPrice.addTextChangedListener(EditBookTextWatcher(this, 2))
        }
        // A fresh start: nothing is loaded yet, so the book identity is read from the launch
        // extras; a missing key leaves -1 in its field.
        if (!viewModel.isBookLoaded()) {
            // 从启动参数中读取编辑信息
            val presenter = bookPresenter as BookEditPresenter
            val activity = presenter.activity
            val extras = activity.intent.extras
            if (extras != null) {
                presenter.viewModel.operation = extras.getInt("operation", -1)
                presenter.viewModel.behavior = extras.getInt("behavior", -1)
                presenter.viewModel.bookType = extras.getInt("bookType", -1)
                presenter.viewModel.categoryContentId = extras.getLong("categoryContentId", -1L)
                presenter.viewModel.bookId = extras.getLong("bookId", -1L)
                presenter.viewModel.targetId = extras.getLong("targetId", -1L)
            }
            // With the extras applied, the view model may already count as loaded; then
            // refreshBook redraws it, and the tag and group load below is skipped.
            if (presenter.viewModel.isBookLoaded()) {
                presenter.refreshBook()
                return
            }
            // Runs on the main thread through lifecycleScope, so it is cancelled if the activity
            // is destroyed; only the tag and group load moves to the IO dispatcher.
            activity.lifecycleScope.launch {
                // The tags and groups that the tag picker and the group list offer.
                withContext(Dispatchers.IO) { presenter.loadTagsAndGroups() }
                // A book picked from a search comes as the draft that EditBookLauncher saved for this session
                // (initialDraftRequired): the form opens on it.
                if (extras?.getBoolean("initialDraftRequired") == true && presenter.viewModel.restoreDraft()) {
                    presenter.refreshBook()
                } else {
                    presenter.loadBook()
                }
            }
        }
    }

    /**
     * An id of 0 marks a book not yet stored: it gets the save label, and a stored book gets the
     * editor label.
     */
    fun updateMenu(book: Book) {
        binding.toolbar.menu.findItem(R.id.menu_save).title = if (book.id != 0L) {
            getString(R.string.action_editor)
        } else {
            getString(R.string.action_save)
        }
        val visible = viewModel.operation == 1
        // The second item shows only for operation 1; the safe call skips it when the menu has no
        // such item.
        binding.toolbar.menu.findItem(R.id.menu_douban)?.isVisible = visible
    }

    fun loadBookEditInfo(bookType: Int, book: Book, groupRef: BookGroupRef?, tags: ArrayList<*>) {
        // Cleared near the end of this method; between those points, watcher callbacks and
        // updateSaveButton ignore every field write made here.
        isLoadData = true
        // 书籍类型变化时,需要处理界面元素的显示与隐藏
        if (bookType != 3 && bookType != 4) {
            binding.rowStatus.visibility = View.VISIBLE
            binding.rowProgressInfo.visibility = View.VISIBLE
            binding.readRow.visibility = View.VISIBLE
            binding.sourceRowRank.visibility = View.VISIBLE
            binding.seriesRow.visibility = View.VISIBLE
            binding.purchaseInfoRow.visibility = View.VISIBLE
            // The source name row shows only for a stored book whose source is in 2..28 inclusive:
            // source 5 shows it, while 1 or 29 hides it, and a new book always hides it.
            if (book.id != 0L) {
                val source = book.source.toInt()
                if (source in 2..28) {
                    binding.rowSourceName.visibility = View.VISIBLE
                } else {
                    binding.rowSourceName.visibility = View.GONE
                }
            } else {
                binding.rowSourceName.visibility = View.GONE
            }
            binding.layoutOtherInfo.visibility = View.VISIBLE
            binding.pressRow.visibility = View.VISIBLE
        } else {
            binding.rowStatus.visibility = View.GONE
            binding.rowProgressInfo.visibility = View.GONE
            binding.readRow.visibility = View.GONE
            binding.sourceRowRank.visibility = View.GONE
            binding.rowSourceName.visibility = View.GONE
            binding.seriesRow.visibility = View.GONE
            binding.purchaseInfoRow.visibility = View.GONE
            binding.layoutOtherInfo.visibility = View.GONE
            binding.pressRow.visibility = View.GONE
        }

        // A new book starts with the cursor in the name field.
        if (book.id == 0L) {
            // 编辑框获取焦点
            binding.textInputName.requestFocus()
        }
        // 优先显示本地封面草稿,否则加载书籍封面
        run loadCover@{
            // A local cover draft wins over the book's cover when its path is set and its state is
            // neither SUCCESS nor WAITING. If the file still exists, it is shown cropped and
            // either its transfer is resumed (TRANSFERRING) or the mask fades in. If the file is
            // gone, the path is cleared, the state becomes FAILED, and control falls through to
            // the book cover.
            if (!viewModel.coverPath.isBlank()) {
                val coverDraftState = viewModel.coverDraftState
                if (coverDraftState != DraftFileState.SUCCESS && coverDraftState != DraftFileState.WAITING) {
                    val imgFile = File(viewModel.coverPath)
                    if (imgFile.exists()) {
                        ViewFinder.load(
                            imgFile, binding.cover, PlaceholderType.BOOK, ImageScaleType.CENTER_CROP
                        )
                        if (viewModel.coverDraftState == DraftFileState.TRANSFERRING) {
                            (bookPresenter as BookEditPresenter).onCoverAutoTransfer(this, viewModel.coverPath)
                            return@loadCover
                        }
                        showCoverFadeIn()
                        return@loadCover
                    }
                    viewModel.coverPath = ""
                    viewModel.coverDraftState = DraftFileState.FAILED
                }
            }
            // 加载书籍封面
            if (book.cover.isBlank() && book.id == 0L) {
                loadCoverFile(viewModel.coverPath)
            } else {
                ViewFinder.loadImage(
                    book.cover, binding.cover, PlaceholderType.BOOK, ImageScaleType.FIT_CENTER
                )
            }
        }
        // The score is stored at ten times the star value: a score of 45 gives 4.5 stars and the
        // label "4.5", and 0 gives the unrated label.
        binding.ratingBar.rating = book.score / 10f
        binding.textRating.text =
            (if (binding.ratingBar.rating == 0f) "未评分" else binding.ratingBar.rating.toString())

        // A null word count shows as an empty field.
        val wordCountText = book.wordCount ?: ""
        binding.textWordCount.text = wordCountText.toString()
        val nameEdit = binding.textInputName
        nameEdit.setText(book.name)
        // Puts the cursor after the loaded name, so typing appends to it.
        val editTextLength = nameEdit.text.toString().length
        if (editTextLength > 0) {
            nameEdit.setSelection(editTextLength)
        }
        binding.textInputRawName.setText(book.rawName)
        binding.textInputAuthor.setText(book.author)
        binding.textInputTranslator.setText(book.translator)
        binding.textInputPublisher.setText(book.press)
        // A blank publication date shows the add prompt in the accent colour; a set one shows the
        // date in grey.
        if (!book.pubDate.isBlank()) {
            binding.textInputDate.text = book.pubDate
            binding.textInputDate.setTextColor(context.getColor(R.color.color_value_slate_Gray))
        } else {
            binding.textInputDate.text = getString(R.string.add_pub_date)
            binding.textInputDate.setTextColor(context.getColor(R.color.colorAccent))
        }
        binding.textInputIsbn.setText(book.isbn)
        binding.textInputAuthorIntro.setText(book.authorIntro)
        binding.textInputSummary.setText(book.summary)

        // With no group, the row invites adding one in the accent colour.
        if (groupRef == null) {
            binding.textGroupName.text = getString(R.string.add)
            binding.textGroupName.setTextColor(context.getColor(R.color.colorAccent))
        } else {
            binding.textGroupName.text = groupRef.name
            binding.textGroupName.setTextColor(context.getColor(R.color.color_value_slate_Gray))
        }

        updateTagCount(tags)

        // 阅读状态
        binding.layoutReadStatus.text = SourceNames.readStatusNames[book.readStatusId - 1]
        // 更改阅读状态时间
        binding.textStatusDesc.text = formatReadStatusText(book)

        binding.textChangeStatusDate.text =
            DateFormatter.format("yyyy-MM-dd HH:mm", Date(book.readStatusChangedDate))
        // 更新书籍类型
        binding.bookType.text = SourceNames.categoryNames[book.type]
        // Its own updateSaveButton call has no effect here, because isLoadData is still true.
        updateTypeVisibility()
        // 阅读进度
        val positionView = binding.editPositionValue
        // The unit picks the progress value: 2 pages, 1 chapters, anything else a percent. Zero
        // shows as empty, so progressPage 120 with unit 2 gives "120", while a percent of 0.0
        // gives "".
        val positionText = if (viewModel.sourceBook.positionUnit == 2) {
            val progressPage = viewModel.progressPage
            if (progressPage != 0) progressPage.toString() else ""
        } else if (viewModel.sourceBook.positionUnit == 1) {
            val progressChapter = viewModel.progressChapter
            if (progressChapter != 0) progressChapter.toString() else ""
        } else {
            val progressPercent = viewModel.progressPercent
            if (progressPercent != 0.0) progressPercent.toString() else ""
        }
        positionView.text = positionText
        val totalView = binding.editPositionTotal
        // Only pages and chapters have a total; a percent leaves the total field empty.
        var totalText = ""
        if (viewModel.sourceBook.positionUnit == 2) {
            val totalPage = viewModel.totalPage
            if (totalPage != 0) {
                totalText = totalPage.toString()
            }
        } else if (viewModel.sourceBook.positionUnit == 1) {
            val totalChapter = viewModel.totalChapter
            if (totalChapter != 0) {
                totalText = totalChapter.toString()
            }
        }
        totalView.text = totalText
        // 更新获取途径
        if (book.sourceName.isBlank()) {
            binding.editSourceValue.text = SourceNames.readingAppNames[0]
        } else {
            binding.editSourceValue.text = book.sourceName
        }

        // No purchase date (0) hides the row and sets the add prompt as its text; a set date shows
        // the row with the date in grey.
        binding.textPurchaseDate.text = if (book.purchaseDate == 0L) {
            binding.rowPurchase.visibility = View.GONE
            binding.textPurchaseDate.setTextColor(context.getColor(R.color.colorAccent))
            getString(R.string.add_purchase_date)
        } else {
            binding.rowPurchase.visibility = View.VISIBLE
            binding.textPurchaseDate.setTextColor(context.getColor(R.color.color_value_slate_Gray))
            DateFormatter.format(
                "yyyy-MM-dd", Date(
                    book.purchaseDate
                )
            )
        }
        // The price field is filled only when the price reaches at least one hundredth: 0.01 gives
        // 1 and is shown, while 0.004 gives 0 and leaves the field empty.
        if ((book.price * 100).toInt() != 0) {
            binding.textInputPrice.setText(PriceFormatter.format(book.price))
        }
        // 创建时间
        if (book.createdDateTime == 0L) {
            binding.rowCreateDate.visibility = View.GONE
        } else {
            binding.rowCreateDate.visibility = View.VISIBLE
            binding.rowCreateDate.text = String.format(
                getString(R.string.text_book_create_date),
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date(book.createdDateTime))
            )
        }
        // 更新时间
        if (book.updatedDateTime == 0L) {
            binding.rowUpdateDate.visibility = View.GONE
        } else {
            binding.rowUpdateDate.visibility = View.VISIBLE
            binding.rowUpdateDate.text = String.format(
                getString(R.string.text_book_update_date),
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", Date(book.updatedDateTime))
            )
        }
        // 开放编辑
        isLoadData = false
        // Marks the form ready, and with isLoadData now false this updateSaveButton call takes
        // effect.
        viewModel.isDataLoaded = true
        updateSaveButton()
    }

    /**
     * Has the same rule as the status row: readStatusId must be 1 or more.
     */
    fun formatReadStatusText(book: Book): String {
        return "标记" + SourceNames.readStatusNames[book.readStatusId - 1] + "的时间"
    }

    /**
     * noAutoDismiss leaves closing to the confirm action, which can show an error in the
     * error-enabled layout instead. cancelable(false) blocks outside taps and back, and initData
     * reopens this dialog while pendingCoverTransfer is set.
     */
    fun showInputDialog() {
        val formView = LayoutInflater.from(this).inflate(R.layout.dialog_simple_input, null /* root */, false)
        val textInputLayout = formView.findViewById<TextInputLayout>(R.id.input_layout)
        textInputLayout.isErrorEnabled = true
        val editText: TextView = formView.findViewById<EditText>(R.id.et)
        editText.hint = getString(R.string.book_edit_tips_input_cover_path)
        editText.text = viewModel.coverUrlInput
        editText.addTextChangedListener(EditBookTextWatcher(this, 12))
        val dialog = MaterialDialog(this)
        dialog.title(res = R.string.title_enter_picture_url)
        dialog.customView(null, formView)
        dialog.positiveButton(
            res = R.string.action_done,
            click = InputConfirmAction(editText, this, textInputLayout, 18)
        )
        dialog.negativeButton(res = R.string.action_cancel, click = DismissAction(12))
        dialog.noAutoDismiss()
        dialog.cancelable(false)
        dialogEditTitleText = dialog
        // The listeners are set on the stored dialog, so they act on the same instance that is
        // shown.
        dialog.setOnShowListener(EditBookShowListener(this, 0))
        val shownDialog: Dialog = dialogEditTitleText!!
        shownDialog.setOnDismissListener(EditBookDismissListener(this, 0))
        dialogEditTitleText!!.show()
    }

    /**
     * Shows the mask first, then animates its alpha from 0 to 1 over coverFadeDuration.
     */
    fun showCoverFadeIn() {
        binding.coverMask.visibility = View.VISIBLE
        val animation = com.github.florent37.viewanimator.ViewAnimator
            .animate(binding.coverMask)
        animation.property("alpha", 0f, 1f)
        animation.viewAnimator.duration = coverFadeDuration
        animation.start()
    }

    /**
     * Builds the dialog through SharedSnippets with the loading layout, writes the hint text into
     * its txt_content_message view, keeps it in loadingProgressDialog, and lets the user cancel
     * it.
     */
    fun showSaveHintSheet() {
        val dialogContext = context
        val content = getString(R.string.text_cover_store_381)
        val dialog = MaterialDialog(dialogContext)
        androidx.compose.ui.input.pointer.SharedSnippets.showCustomViewDialog(
            R.layout.dialog_loading_message, dialog, null, 46, false
        )
        (dialog.getCustomView()
            .findViewById(R.id.txt_content_message) as TextView).text = content
        loadingProgressDialog = dialog
        dialog.cancelable(true)
    }

    /**
     * 加载文件封面
     */
    fun loadCoverFile(path: String) {
        // Fit-centred, while the draft path in loadBookEditInfo uses centre crop.
        ViewFinder.load(File(path), binding.cover, PlaceholderType.BOOK, ImageScaleType.FIT_CENTER)
    }

    /** Shows [message] as an error in the screen's error zone (EditErrorZone). */
    fun showErrorMessage(message: String) {
        // Goes through the view model, so the message reaches the compose error zone set in
        // bindViews, not a separate dialog.
        viewModel.showDialog(BookEditDialog(getString(R.string.error), message))
    }

    /**
     * Shows the saving tip resource as a short toast; a blank resource shows nothing.
     */
    fun showSaveErrorIfNeeded() {
        val error = getString(R.string.tips_book_saving)
        if (StringUtils.isNotBlank(error)) {
            Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds the message from plain runs with bold phrases mixed in through SpanBuilder. Its show
     * and dismiss hooks go to BookEditCallback codes 2 and 3, and initData reopens this dialog
     * whenever viewModel.showCrawlerDisclaimer is true.
     */
    fun showCrawlerDisclaimer() {
        val content = SpanBuilder("\u6211\u4eec\u7ecf\u5e38\u4f1a\u4fee\u6539\u4ece")
        content.appendStyled("\u4e09\u65b9\u9605\u8bfb\u5e73\u53f0", StyleSpan(Typeface.BOLD))
        content.appendText("\u4e2d\u5bfc\u5165\u7684\u4e66\u7c4d\u7684\u540d\u79f0\u3002\u5728\u4e66\u540d\u88ab\u4fee\u6539\u540e\uff0c\u4e0b\u6b21\u518d\u8fdb\u884c\u76f8\u540c\u7684\u5bfc\u5165\u65f6\u5c06\u65e0\u6cd5\u68c0\u6d4b\u8981\u5bfc\u5165\u7684\u4e66\u7c4d\u662f\u5426\u5df2\u7ecf\u5b58\u5728\u3002\u4e3a\u4e86\u89e3\u51b3\u8fd9\u4e2a\u95ee\u9898\uff0c\u6211\u4eec\u5f15\u5165\u4e86")
        content.appendStyled("\u539f\u4e66\u540d", StyleSpan(Typeface.BOLD))
        content.appendText("\u6765\u4fdd\u5b58\u4e66\u7c4d\u5728\u521d\u6b21\u5bfc\u5165\u5230 App \u65f6\u7684\u540d\u79f0\uff0c\u6211\u4eec\u4f1a\u901a\u8fc7")
        content.appendStyled("\u539f\u4e66\u540d", StyleSpan(Typeface.BOLD))
        content.appendText("\u6765\u5224\u65ad\u8981\u5bfc\u5165\u7684\u4e66\u7c4d\u662f\u5426\u5df2\u7ecf\u5b58\u5728\u3002\u4e00\u822c\u4f60\u4e0d\u9700\u8981\u624b\u52a8\u66f4\u6539\u6b64\u9879\uff0c\u5b83\u4e0d\u4f1a\u663e\u793a\u5728\u754c\u9762\u4e0a\u3002")
        val dialogContext = context
        val dialog = MaterialDialog(dialogContext)
        dialog.title(text = "\u5173\u4e8e\u539f\u4e66\u540d")
        dialog.message(text = content)
        dialog.positiveButton(res = R.string.action_got_it)
        dialog.onShow(BookEditCallback(this, 2))
        dialog.onDismiss(BookEditCallback(this, 3))
        dialog.show()
    }

    fun showEditTagDialog(tag: Tag) {
        // The counter shows a limit of 100 characters, and the watcher gets both the tag and the
        // layout, so it can flag the field as the text changes.
        val formView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_tag, null, false)
        val textInputLayout = formView.findViewById<TextInputLayout>(R.id.input_layout_tag)
        val editText: TextView = formView.findViewById<EditText>(R.id.et_tag)
        textInputLayout.isCounterEnabled = true
        textInputLayout.isErrorEnabled = true
        textInputLayout.counterMaxLength = 100
        editText.addTextChangedListener(TagNameWatcher(tag, textInputLayout))
        // The watcher is added before this text is set, so the initial name, taken from
        // viewModel.editingTag rather than from the tag argument, also passes through it.
        editText.text = viewModel.editingTag.name
        val dialogContext = context
        val dialog = MaterialDialog(dialogContext)
        dialog.customView(null, formView)
        dialog.title(text = getString(R.string.title_edit_tag))
        dialog.negativeButton(text = getString(R.string.action_cancel), click = DismissAction(13))
        dialog.positiveButton(
            text = getString(R.string.action_done),
            click = InputConfirmAction(tag, this, textInputLayout, 19)
        )
        dialog.setOnShowListener(EditBookShowListener(this, 1))
        dialog.setOnDismissListener(EditBookDismissListener(this, 1))
        // As with the cover URL dialog, the confirm action decides when to close.
        dialog.noAutoDismiss()
        dialog.show()
    }

    /**
     * Runs the reverse of showCoverFadeIn, from alpha 1 to 0 over the same duration;
     * FadeEndListener runs when the animation stops.
     */
    fun fadeOutCover() {
        val animation = com.github.florent37.viewanimator.ViewAnimator
            .animate(binding.coverMask)
        animation.property("alpha", 1f, 0f)
        val animator = animation.viewAnimator
        animator.duration = coverFadeDuration
        animator.stopListener = FadeEndListener(2, this)
        animation.start()
    }

    /**
     * Type 0 uses page fields that accept digits only. Other types show the progress type name:
     * unit 0 is a percent that accepts a decimal point and hides the total, and any other unit
     * uses whole-number positions with a total.
     */
    fun updateTypeVisibility() {
        if (viewModel.sourceBook.type == 0) {
            binding.layoutBookHide.visibility = View.GONE
            binding.layoutBook.visibility = View.VISIBLE
            binding.layoutHide.visibility = View.VISIBLE
            binding.textLabelPage.text = getString(R.string.label_current_page)
            val positionView = binding.editPositionValue
            positionView.hint = getString(R.string.hint_current_page)
            positionView.keyListener = DigitsKeyListener.getInstance("1234567890")
            binding.textLabelTotal.text = getString(R.string.label_total_page)
            binding.editPositionTotal.hint = getString(R.string.hint_total_page)
        } else {
            binding.layoutBookHide.visibility = View.VISIBLE
            binding.layoutProgress.text = viewModel.sourceBook.progressTypeName

            if (viewModel.sourceBook.positionUnit == 0) {
                binding.layoutHide.visibility = View.GONE
                binding.textLabelPage.text = getString(R.string.label_current_progress)
                val positionView = binding.editPositionValue
                positionView.hint = getString(R.string.hint_current_progress)
                positionView.keyListener = DigitsKeyListener.getInstance("1234567890.")
            } else {
                binding.layoutHide.visibility = View.VISIBLE
                binding.textLabelPage.text = getString(R.string.label_current_position)
                val positionView = binding.editPositionValue
                positionView.hint = getString(R.string.hint_current_position)
                positionView.keyListener = DigitsKeyListener.getInstance("1234567890")
                binding.textLabelTotal.text = getString(R.string.label_total_position)
                binding.editPositionTotal.hint = getString(R.string.hint_total_position)
            }
        }
        updateSaveButton()
    }

    /** The text watchers skip their writes while the form is being filled. */
    val ignoreChange: Boolean
        get() = isLoadData

    /** The text watchers report an edit through the save button update. */
    fun notifyChanged() = updateSaveButton()

    /**
     * 更新保存按钮状态
     */
    fun updateSaveButton() {
        // Acts only after a book is loaded and outside a form fill. The back callback is enabled
        // exactly while the presenter reports busy, and every real edit is passed on to
        // viewModel.onEdited.
        if (viewModel.isBookLoaded() && !isLoadData) {
            onBackPressedCallback?.isEnabled = (bookPresenter as BookEditPresenter).isBusy()
            viewModel.onEdited()
        }
    }

    /**
     * 当标签个数变化时,刷新标签个数显示
     */
    fun updateTagCount(tagList: ArrayList<*>) {
        // An empty list shows the add prompt in the accent colour; otherwise the count is shown in
        // grey, for example 3 tags give "3 个".
        if (tagList.isEmpty()) {
            binding.textTagCount.text = getString(R.string.add)
            binding.textTagCount.setTextColor(getColor(R.color.colorAccent))
            return
        }
        binding.textTagCount.text = tagList.size.toString() + " 个"
        binding.textTagCount.setTextColor(getColor(R.color.color_value_slate_Gray))
    }

    /**
     * A user id of 0 or less shows the floating ball. Then the optional BookEvents hook runs, the
     * changed event is posted with an empty payload, and the view model is notified.
     */
    fun onBookChanged() {
        if (App.getUserConfig().userId <= 0L) {
            FloatingBallHelper.showFloatingBall(this)
        }
        BookEvents.onBookChanged?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
        notifyBookInfoChanged()
    }

    /**
     * The request code the barcode scan's result comes back under (the form's ISBN field takes it), as the add
     * screen's scan uses.
     */
    val bookId: Int
        get() = 1

    /** Leaves the editor (finish keeps an unsaved form as a draft). */
    fun closeEditor() {
        finish()
    }

    fun notifyBookInfoChanged() {
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch {
            viewModel.notifyBookInfoChanged()
        }
    }

    /**
     * Posts two events for one add: one carries the single book and the other a one-item list,
     * each with the book type and behaviour from the view model.
     */
    fun notifyAddBookSuccess() {
        val book = viewModel.sourceBook
        LiveEventBus.get<Any>("action_manual_add_book_success").post(
            Triple(book, viewModel.bookType, viewModel.behavior)
        )
        val books = arrayListOf(viewModel.sourceBook)
        LiveEventBus.get<Any>("action_add_new_book").post(
            Triple(books, viewModel.bookType, viewModel.behavior)
        )
        BookEvents.onBookChanged?.invoke()
        notifyBookInfoChanged()
    }

    override fun needsStatusBarPadding(): Boolean {
        return false
    }

    /**
     * Throttles the floating check. elapsedRealtime is a monotonic clock, so wall-clock changes do
     * not affect the interval, and lastFloatingCheckTime is updated only when a check actually
     * starts.
     */
    override fun onCreateFinished() {
        val scope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val elapsed = elapsedRealtime - SourceNames.lastFloatingCheckTime
        // 将十六进制字符串还原为字节
        val bytes = ByteArray(8)
        // i runs 0, 2, …, 14, so each pair of hex digits fills one byte, index i / 2 from 0 to 7.
        for (i in 0..15 step 2) {
            bytes[i / 2] = AppUtils.hexByte(
                "4e6a41774d44413d", i, 1, 16, 16,
                AppUtils.hexDigit(i, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        // 距离上次检查的时间未超过间隔时不再检查
        if (elapsed <= AppUtils.parseLong("defaultCharset(...)", AppUtils.decode(TextCodec.Companion, encoded))) {
            return
        }
        SourceNames.lastFloatingCheckTime = elapsedRealtime
        AppUtils.startFloatingCheck(null, scope, null, null, 3)
    }

    override fun finish() {
        if (!isFinish) {
            // The book is saved only when the view model exists, a book is loaded and the
            // presenter is not busy; super.finish runs in every case.
            if (::viewModel.isInitialized && viewModel.isBookLoaded() &&
                !(bookPresenter as BookEditPresenter).isBusy()
            ) {
                isFinish = true
                // UNDISPATCHED runs the coroutine at once, up to its first suspension, before
                // super.finish. NonCancellable keeps saveBook running when lifecycleScope is
                // cancelled as the activity is destroyed.
                lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    withContext(NonCancellable) {
                        viewModel.saveBook()
                    }
                }
            }
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK ends here; only code 96 with data, UCrop's error result, is
        // turned into a shown error.
        if (resultCode != Activity.RESULT_OK) {
            // 裁剪出错
            if (resultCode == 96 && data != null) {
                val error = data.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
                if (error != null) {
                    showErrorMessage(error.message!!.errorMessage())
                }
            }
            return
        }
        when (requestCode) {
            // 选择图片后裁剪
            24 -> {
                // Only the first selected path is used; it is cropped into a newly created png
                // path, and the crop comes back under code 69.
                if (data != null) {
                    val paths = data.getStringArrayListExtra("extra_result_selection_path")
                    if (paths == null) {
                        showErrorMessage("\u56fe\u7247\u83b7\u53d6\u5931\u8d25".errorMessage())
                        return
                    }
                    if (paths.isNotEmpty()) {
                        val file = File(paths[0])
                        val cropContext = context
                        cropImage(file, PathUtils.createFilePath(cropContext, "png"))
                    }
                }
            }

            // 下载选中的封面
            7 -> {
                // Downloads the chosen cover URL on the IO scheduler, saves it into a new jpg
                // path, and delivers the result on the main thread. The start, success and error
                // callbacks go to the presenter, and the disposable is added to the presenter's
                // set.
                val extras = data?.extras
                if (extras != null) {
                    val url = extras.getString("coverUrl", "")
                    val presenter = bookPresenter as BookEditPresenter
                    val downloadContext = context
                    val coverFile = PathUtils.createFilePath(downloadContext, "jpg")
                    val download = DownloadCallable(19, downloadContext, url!!)
                    val source = io.reactivex.Maybe.fromCallable(download)
                        .observeOn(Schedulers.io())
                    val saveCover = RxFunctionAdapter(24, CoverFileSaver(0, coverFile))
                    val saved = source.map(saveCover)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val startCallback = ConsumerAdapter(11, CoverDownloadStartCallback(presenter, 1))
                    val withStart = saved.doOnSubscribe(
                        startCallback
                    )
                    val successCallback = ConsumerAdapter(12, RepositoryCallback(6, presenter, downloadContext))
                    val errorCallback = PresenterErrorCallback(presenter, 1)
                    presenter.addDisposable(
                        withStart.subscribe(successCallback, ErrorConsumerAdapter(errorCallback, 5))
                    )
                }
            }

            1011 -> {
            }

            //UCrop 结果
            69 -> {
                if (data != null) {
                    // UCrop puts the cropped file's Uri in this extra; a missing Uri or path shows
                    // a generic error.
                    val resultUri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                    if (resultUri == null) {
                        showErrorMessage(getString(R.string.error).errorMessage())
                        return
                    }
                    val filePath = resultUri.path
                    if (filePath == null) {
                        showErrorMessage(getString(R.string.error).errorMessage())
                        return
                    }
                    // The new path is stored before the transfer starts, so loadBookEditInfo and
                    // onPause see the fresh cover.
                    viewModel.coverPath = filePath
                    loadCoverFile(filePath)
                    (bookPresenter as BookEditPresenter).onCoverAutoTransfer(this, filePath)
                }
            }

            // 回填 ISBN
            else -> {
                // Any other OK result carrying extras is treated as a scan and fills the ISBN
                // field. updateSaveButton is called explicitly, because a field the watchers
                // skipped while isLoadData was set would otherwise not register.
                val extras = data?.extras
                if (extras != null) {
                    val isbn = extras.getString("isbn")
                    binding.textInputIsbn.setText(Editable.Factory.getInstance().newEditable(isbn))
                    updateSaveButton()
                }
            }
        }
    }

    override fun onDestroy() {
        isPageDestroyed = true
        super.onDestroy()
    }

    override fun onPause() {
        val vm = viewModel
        // 保存编辑草稿,只保留最新的一次保存任务
        if (vm.isDraftEnabled && vm.isBookLoaded()) {
            val draft: BookEditDraft = vm.buildBookEditDraft()
            vm.saveDraftJob?.cancel()
            vm.saveDraftJob = vm.viewModelScope.launch {
                vm.saveDraft(draft)
            }
        }
        super.onPause()
    }

}
