/*
 * Runs the screen for editing a book review: a title field, a rich-text editor whose content is
 * kept as HTML, and attached images. initView builds the presenter, registers it as the lifecycle
 * observer and takes its view model; bindViews wires the listeners and asks the presenter to load
 * the review, and bindReview fills the form from a Review. Every title or body edit is copied into
 * viewModel.currentReview and then saved as a draft. The draft sync mode depends on whether the
 * presenter reports an available draft. A completed save (onReviewSaved or a draftStateFlow
 * emission) goes through notifyReviewChanged, which broadcasts the change and closes the page.
 */
package com.lorrovik.solnoro.ui.note.fragment

import app.ui.support.showKeyboard
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.facebook.imagepipeline.nativecode.NoteUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.model.vo.ReviewImage
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.cropImageWithRatio
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.extensions.getVisibleLength
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import com.lorrovik.solnoro.viewmodel.book.ReviewEditViewModel
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import com.yalantis.ucrop.UCrop
import app.base.BaseBookLinkActivity
import ui.binding.NoteEditBinding
import app.ui.util2.DateFormatter
import event.AppEventObserver
import event.ReviewChangeNotifier
import androidx.activity.result.PickVisualMediaRequest
import input.EditTextHelper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.media.MediaTaskHelper
import app.picker.PickContract
import app.cache2.MenuItem2
import presenter.BaseView
import presenter.ReviewEditView
import app.settings.PreferenceStore
import app.ui.OnItemSelectedListener
import app.network2.AppUtils
import util.EditTextUtils
import java.io.File
import java.util.ArrayList
import java.util.Date

class ReviewEditActivity : BaseBookLinkActivity(), BaseView, ReviewEditView, View.OnTouchListener, OnItemSelectedListener {

    /**
     * Inflated on first access; getContentView hands its root to the base activity.
     */
    val binding: NoteEditBinding by lazy { NoteEditBinding.inflate(layoutInflater) }
    private lateinit var toolbar: Toolbar
    /**
     * A null result from the picker is ignored; any other result goes through onImagesSelected,
     * which enforces the image limit.
     */
    private val requestLauncher = registerForActivityResult(
        PickContract(false, 4)
    ) { paths ->
        if (paths != null) {
            onImagesSelected(paths as ArrayList<String>)
        }
    }
    /**
     * The running autosave coroutine, if any; bindReview replaces it and cancelAutoSave clears it.
     */
    private var autoSaveJob: Job? = null
    /**
     * Set once finish has launched the draft clear, so later finish calls skip launching
     * clearDraft again.
     */
    private var finishing = false
    /**
     * Kept after the camera starts so the 1011 branch of onActivityResult can read the captured
     * file path.
     */
    var photoSource: MediaTaskHelper? = null
    /**
     * Starts disabled; refreshPresenterData enables it only while the presenter reports an
     * available draft, and a back press then disables it and finishes.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    lateinit var viewModel: ReviewEditViewModel
    val preferences = PreferenceStore.getInstance(App.instance)

    override fun getContentView(): View = binding.rootLayout

    /** The binding that holds the filler below the editor, sized to the keyboard or bar. */
    fun bottomBinding(): NoteEditBinding = binding

    companion object {
        /** Tag of the editor's insets listener. */
        const val INSETS_FLAG = "ReviewEditActivity"
    }

    override fun needsNavBarPadding(): Boolean = false

    override fun getNavigationBarColor(): Int = getColor(R.color.white)

    override fun onCreateFinished() {
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }

    /**
     * Later code casts lifecycleObserver to ReviewEditPresenter, so it must stay that type.
     */
    override fun initView() {
        val presenter = ReviewEditPresenter(this)
        lifecycleObserver = presenter
        viewModel = presenter.viewModel
    }


    override fun initPresenter() {
        // Pads the root by the system bar insets and returns the insets unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }


    override fun initListeners() {
        setupRefreshLayout(binding.refreshLayout)
        toolbar = binding.toolbarLayout.findViewById(R.id.tool_bar)
        // This must run before updateOcrMenuTitle, which reads this toolbar's menu.
        setupToolbar(toolbar, getString(R.string.text_note_review), R.menu.review_edit_menu)
        updateOcrMenuTitle()
        // Posted so the keyboard is requested only after the editor has been laid out.
        binding.addButton.post { showKeyboard(binding.editor) }
        // The preference defaults to true, so the single OCR button shows unless the preference
        // was explicitly turned off.
        if (preferences.preferences.getBoolean("use_single_ocr_review", true)) {
            binding.singleOcrButton.visibility = View.VISIBLE
        } else {
            binding.singleOcrButton.visibility = View.GONE
        }
        EditTextHelper.addInputListener(binding.titleText) { binding.editor.requestFocus() }
        EditTextHelper.addInputListener(binding.editor) { saveDraft() }
        // The recovery bar gets a callback that restarts the editing session, keeping or dropping
        // the draft.
        binding.composeView.setContent {
            ReviewDraftRecoveryBar(
                viewModel = viewModel,
                onRestartSession = { keepDraft -> restartSession(keepDraft) },
            )
        }
    }

    override fun bindViews() {
        // Each emission is treated as a completed save, and notifyReviewChanged then closes the
        // page.
        viewModel.draftStateFlow.observe(this) {
            notifyReviewChanged()
        }
        viewModel.draftSavedAt.observe(this) {
            showSavedTime(it)
        }
        AppEventObserver.observe(App.instance, this) { updateOcrMenuTitle() }
        backPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                isEnabled = false
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
        binding.contentLayout.onKeyboardChanged = {
            saveDraft()
        }
        // Every title change is copied into the current review and triggers a draft save.
        binding.titleText.addTextChangedListener(FormTextWatcher {
            viewModel.currentReview.title = binding.titleText.text.toString()
            saveDraft()
        })

        // The body is stored as normalized HTML, not plain text, so drafts keep the formatting.
        binding.editor.addTextChangedListener(FormTextWatcher {
            viewModel.currentReview.content = binding.editor.toHtml().normalizeHtml()
            saveDraft()
        })
        binding.editor.setOnTouchListener(this)
        // The emitted value is ignored; any change only refreshes the draft data.
        preferences.singleOcrLiveData.observe(this) { model ->
            viewModel.updateCurrentDraftData()
        }
        toolbar.setOnMenuItemClickListener { onOptionsItemSelected(it) }
        binding.attachImages.setListen {
            requestLauncher.launch(PickVisualMediaRequest(), null)
        }
        binding.singleOcrButton.setOnClickListener { viewModel.startSingleOcr(this) }
        binding.cameraButton.setOnClickListener {
            photoSource = MediaTaskHelper().also { it.startCaptureActivity(this) }
        }
        (lifecycleObserver as ReviewEditPresenter).loadReview()
    }

    /**
     * Does nothing on SDK S or lower, or for any request code other than 101. Item 1 opens the
     * picker and item 0 lets the view model set the attachment icon. Both run only if
     * NoteUtils.canAddImages accepts the current images.
     */
    override fun onItemSelected(requestCode: Int, itemId: Int, menu: MenuItem2) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            return
        }
        if (requestCode != 101) {
            return
        }
        when (itemId) {
            1 -> {
                if (NoteUtils.canAddImages(this, binding.attachImages.images)) {
                    requestLauncher.launch(PickVisualMediaRequest(), null)
                }            }

            0 -> {
                if (NoteUtils.canAddImages(this, binding.attachImages.images)) {
                    lifecycleScope.launch { viewModel.setAttachImageViewIcon(binding.attachImages) }
                }
            }

            else -> return
        }
    }

    /**
     * When drafts are enabled but the presenter reports no available draft, the draft is cleared
     * once. UNDISPATCHED makes clearDraft start running at once, up to its first suspension,
     * before super.finish.
     */
    override fun finish() {
        if (!finishing) {
            if (::viewModel.isInitialized && viewModel.draftEnabled
                && !(lifecycleObserver as ReviewEditPresenter).isDraftAvailable
            ) {
                finishing = true
                lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.clearDraft() }
            }
        }
        super.finish()
    }

    /**
     * Each path becomes a ReviewImage with only localImagePath set; an empty list changes nothing.
     */
    fun showAttachImages(imagePaths: List<String>) {
        if (imagePaths.isEmpty()) {
            return
        }
        binding.attachImages.addImages(imagePaths.map {
            ReviewImage().apply { localImagePath = it }
        })
    }

    /**
     * 显示保存时间
     */
    @SuppressLint("SetTextI18n")
    fun showSavedTime(savedDraftTime: Long) {
        // A value of zero or below means nothing has been saved, so the date line stays as it is.
        // Otherwise the time is formatted as HH:mm, for example 14:05, into the success string.
        if (savedDraftTime <= 0) {
            return
        }
        binding.dateText.isVisible = true
        val savedTimeText = DateFormat.format("HH:mm", savedDraftTime)
        binding.dateText.text = getString(R.string.text_draft_load_success, *arrayOf(savedTimeText))
    }

    /**
     * 重启编辑session
     */
    private fun restartSession(keepDraft: Boolean) {
        // Autosave is stopped and the draft state cleared first. Only then is the view model asked
        // to restart the session, passing keepDraft through.
        cancelAutoSave()
        viewModel.clearDraftState()
        lifecycleScope.launch { viewModel.restartSession(keepDraft) }
    }

    /**
     * 显示创建时间
     */
    fun showCreatedDate(createdTime: Long) {
        binding.createdDateText.text = DateFormatter.format("yyyy-MM-dd HH:mm", Date(createdTime))
    }

    /**
     * This is the common entry point for draft saves from text edits, keyboard changes and the end
     * of bindReview; it does nothing while drafts are disabled.
     */
    fun saveDraft() {
        if (!viewModel.draftEnabled) {
            return
        }
        val syncMode = getSyncMode()
        viewModel.saveDraftAsync(syncMode)
    }

    /**
     * INDEXED_RECOVERY is used when the presenter has an available draft, CLEAR otherwise.
     */
    fun getSyncMode(): ContentEditDraftSyncMode {
        return if ((lifecycleObserver as ReviewEditPresenter).isDraftAvailable) {
            ContentEditDraftSyncMode.INDEXED_RECOVERY
        } else {
            ContentEditDraftSyncMode.CLEAR
        }
    }

    fun getDraftData(): ImportSettings = viewModel.importSettings

    /**
     * The title follows the same preference and default as the single OCR button; it is refreshed
     * on start and on each AppEventObserver event.
     */
    fun updateOcrMenuTitle() {
        val menuItem = toolbar.menu.findItem(R.id.action_ocr_review)
        val useSingleOcr = preferences.preferences.getBoolean("use_single_ocr_review", true)
        
        if (useSingleOcr) {
            menuItem.title = getString(R.string.text_ocr_single_mode)
        } else {
            menuItem.title = getString(R.string.text_ocr_multi_mode)
        }
    }

    fun refreshPresenterData() {
        backPressedCallback?.isEnabled = (lifecycleObserver as ReviewEditPresenter).isDraftAvailable
    }

    /**
     * The focus checks run in order, so the last match wins. A non-blank body takes focus even if
     * the title also has text, and a blank form focuses the title. For example, with title "A" and
     * body "B", the editor ends up focused with the caret after "B".
     */
    fun bindReview(review: Review) {
        binding.titleText.text = Editable.Factory.getInstance().newEditable(review.title)
        binding.editor.fromHtml(review.content.normalizeHtml())
        if (!binding.titleText.text.isBlank()) {
            binding.titleText.requestFocus()
            val length = binding.titleText.text.toString().length
            if (length > 0) {
                binding.titleText.setSelection(length)
            }
            binding.contentLayout.post { showKeyboard(binding.titleText) }
        }
        if (!binding.editor.text.isBlank()) {
            binding.editor.requestFocus()
            val length = binding.editor.text.toString().length
            if (length > 0) {
                binding.editor.setSelection(length)
            }
            binding.contentLayout.post { showKeyboard(binding.editor) }
        }
        if (binding.titleText.text.isBlank() && binding.editor.text.isBlank()) {
            binding.titleText.requestFocus()
            val length = binding.titleText.text.toString().length
            if (length > 0) {
                binding.titleText.setSelection(length)
            }
            binding.contentLayout.post { showKeyboard(binding.titleText) }
        }
        // The listeners are attached only after the initial focus is set, so that first focus move
        // does not toggle the recovery bar.
        binding.editor.onFocusChangeListener = EditorFocusListener(this)
        binding.titleText.onFocusChangeListener = TitleFocusListener(this)
        // The count uses the visible length of the content, not the raw HTML length.
        binding.countText.text = String.format(
            getString(R.string.text_update_statistics),
            review.content.getVisibleLength(this)
        )
        binding.attachImages.observeImages(this, review.images.toMutableList())
        if (review.createdDateTime > 0) {
            showCreatedDate(review.createdDateTime)
        }

        // Autosave runs only for a review with id 0 whose created time is 0 or whose autosave was
        // already on. A review with id 0 and created time 0 starts it; a review with id 42 cancels
        // it. Any previous job is cancelled first, so at most one autosave runs.
        if (viewModel.reviewId == 0L && (review.createdDateTime == 0L || viewModel.autoSaveEnabled)) {
            viewModel.autoSaveEnabled = true
            autoSaveJob?.cancel()
            autoSaveJob = lifecycleScope.launch { viewModel.autoSave() }
        } else {
            cancelAutoSave()
        }

        refreshPresenterData()

        // The flag is set before the load starts, so later bindReview calls do not load the draft
        // a second time.
        if (!viewModel.draftLoadingState.value && (!viewModel.draftLoadingState.value)) {
            viewModel.draftLoadingState.value = true
            lifecycleScope.launch { viewModel.loadDraft() }
        }

        // Shows a save time the view model already holds, because draftSavedAt may not emit again.
        if (viewModel.draftSavedAtState.longValue > 0L) {
            showSavedTime(viewModel.draftSavedAtState.longValue)
        }
        // Saves once with the freshly bound content.
        saveDraft()
    }

    /**
     * autoSaveEnabled is also turned off. bindReview can then restart autosave for id 0 only when
     * the created time is 0.
     */
    fun cancelAutoSave() {
        viewModel.autoSaveEnabled = false
        autoSaveJob?.cancel()
        autoSaveJob = null
    }


    /** The presenter saved the review: the page does what a completed save does. */
    override fun onReviewSaved(newImageCount: Int) {
        notifyReviewChanged()
    }

    /**
     * Autosave is stopped and the draft state cleared before anything is broadcast. Listeners
     * receive originalReview on "action_review_changed" and an empty string on
     * "action_update_recent_book_list". finish is called from a coroutine.
     */
    fun notifyReviewChanged() {
        cancelAutoSave()
        viewModel.clearDraftState()
        showToast(getString(R.string.text_msg_save_success))
        val setReview = viewModel.originalReview
        ReviewChangeNotifier.onReviewChanged?.invoke()
        LiveEventBus.get<Review>("action_review_changed").post(setReview)
        LiveEventBus.get<String>("action_update_recent_book_list").post("")
        lifecycleScope.launch { finish() }
    }

    /**
     * The selection is first trimmed against the images already attached. A single remaining path
     * is sent to cropping, and its result comes back through UCrop.REQUEST_CROP. Two or more are
     * attached directly without cropping; for example, three picks are all attached at once.
     */
    fun onImagesSelected(setupImagePaths: ArrayList<String>) {
        val currentImages = binding.attachImages.images
        val toImageEntityList = NoteUtils.trimToLimit(this, currentImages, setupImagePaths)
        if (toImageEntityList.isEmpty()){
            return
        }
        if (toImageEntityList.size == 1) {
            val file = File(toImageEntityList[0])
            cropImageWithRatio(
                file, PathUtils.getUploadDir(activity, extension = "png"), null, null
            )
            return
        }
        showAttachImages(toImageEntityList)
    }

    /**
     * Among non-OK results, only a UCrop error with data shows a message; every other non-OK
     * result returns silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK){
            if (resultCode == UCrop.RESULT_ERROR && data != null) {
                val cropError = data.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                if (cropError != null) {
                    showToast(cropError.message?.let { errorMessage(it) } ?: "")
                }
            }
            return
        }
        when (requestCode) {
            // Code 24 reads the picked paths from the "extra_result_selection_path" extra.
            24 -> {
                val imagePaths = data?.getStringArrayListExtra("extra_result_selection_path")
                if (imagePaths != null) {
                    onImagesSelected(imagePaths)
                }
            }

            // Code 1011 is the camera capture; the captured file goes to cropping.
            1011 -> {
                val mediaPath = photoSource?.mediaPath
                if (mediaPath != null) {
                    val file = File(mediaPath)
                    cropImageWithRatio(
                        file,
                        PathUtils.getUploadDir(activity, extension = "png"),
                        null,
                        null,
                    )
                }
            }

            // The cropped file is attached only if both the output URI and its path are present;
            // otherwise a crop-failure message is shown.
            UCrop.REQUEST_CROP -> {
                if (data == null) {
                    return
                }
                val outputUri = data.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                if (outputUri == null) {
                    showToast(errorMessage(getString(R.string.text_crop_image_fail)))
                    return
                }
                val croppedImagePath = outputUri.path
                if (croppedImagePath == null) {
                    showToast(errorMessage(getString(R.string.text_crop_image_fail)))
                    return
                }
                showAttachImages(kotlin.collections.arrayListOf(croppedImagePath))
            }
        }
    }

    /**
     * Stops autosave so its coroutine does not outlive the page.
     */
    override fun onDestroy() {
        cancelAutoSave()
        super.onDestroy()
    }

    /**
     * Saves the draft with the same rule as saveDraft before the page leaves the foreground.
     */
    override fun onPause() {
        if (viewModel.draftEnabled) {
            viewModel.saveDraftAsync(getSyncMode())
        }
        super.onPause()
    }

    /**
     * Saves again before state is saved, using the same sync mode.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (viewModel.draftEnabled) {
            viewModel.saveDraftAsync(getSyncMode())
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * 手指触摸到编辑EditView的时候，请求SmartRefreshLayout不要拦截事件，避免整个布局上下滑动
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returns false so the EditText still handles every event. For a scrollable editor, the
        // first block runs on each event, including the release. On UP or CANCEL the second block
        // runs after it, so it decides the final state: scroll modes back on, refresh and
        // load-more off.
        val editText = v as EditText
        // 在ScrollView中嵌套EditView后，让EditView支持内部滚动，可以避免父容器滚动到头后还可以继续滚动EditView，提高用户体验和操作一致性
        if (EditTextUtils.isScrollableEditText(editText)) {
            val refreshLayout = binding.refreshLayout
            refreshLayout.setEnablePureScrollMode(false)
            refreshLayout.setEnableOverScrollDrag(false)
            refreshLayout.setEnableAutoLoadMore(false)
            editText.parent.requestDisallowInterceptTouchEvent(true)
        }
        // 当手指释放或者取消时，开启刷新加载功能
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            val refreshLayout = binding.refreshLayout
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnablePureScrollMode(true)
            refreshLayout.setEnableOverScrollDrag(true)
            refreshLayout.setEnableAutoLoadMore(true)
            editText.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    /**
     * Only afterTextChanged forwards, so the callback sees the finished text once per change.
     */
    private class FormTextWatcher(
        private val onTextChanged: () -> Unit,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            onTextChanged.invoke()
        }
    }

    /**
     * Focusing the editor shows the recovery bar.
     */
    private class EditorFocusListener(
        private val activity: ReviewEditActivity,
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            activity.binding.composeView.isVisible = hasFocus
        }
    }

    /**
     * This is the opposite of the editor rule: focusing the title hides the bar and leaving it
     * shows the bar.
     */
    private class TitleFocusListener(
        private val activity: ReviewEditActivity,
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            activity.binding.composeView.isVisible = !hasFocus
        }
    }
}
