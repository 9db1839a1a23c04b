/*
 * An Android activity for editing a note's title, HTML body, URL and attached images, with draft
 * syncing and saving. initView creates a NoteEditPresenter, registers it as the lifecycle observer
 * and takes its view model, so it must run before anything that casts lifecycleObserver or reads
 * viewModel. bindViews wires the observers and listeners, then either fills the fields from the
 * view model directly or launches presenter.load(). Draft syncs are requested after binding, on
 * pause and on state save. A save first cancels any pending sync job. Picked, pasted, photographed
 * and cropped images all end up in addImages.
 */
package com.lorrovik.solnoro.ui.note.fragment

import ui.action.ActionDispatcher
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.ui.support.showKeyboard
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import bottomsheet.MenuItemHolder
import com.facebook.imagepipeline.nativecode.NoteUtils
import com.lorrovik.App
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CategoryImage
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.cropImage
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.common.utils.extensions.normalizeHtmlMarks
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.viewmodel.data.ImportSettings as DraftHolder
import com.lorrovik.solnoro.viewmodel.note.RelevantEditViewModel
import com.yalantis.ucrop.UCrop
import contract.NoteEditView
import ui.binding.NoteEditWideBinding
import androidx.activity.result.PickVisualMediaRequest
import app.ui.util3.ComposeHelpers
import input.EditTextHelper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.media.MediaTaskHelper
import app.ui.click.ClickHandler
import app.picker.PickContract
import app.settings.PreferenceStore
import util.EditTextUtils
import java.io.File

class RelevantEditActivity : BaseBookLinkActivity(), NoteEditView, View.OnTouchListener,
    ClickHandler {

    /**
     * Set the first time finish() starts the clearing flush, so repeated finish() calls flush at
     * most once.
     */
    private var finishHandled = false
    /**
     * Created in bindViews and registered as a back-press callback. Until then, updateCategory's
     * safe call does nothing.
     */
    private var actionDispatcher: ActionDispatcher? = null
    /**
     * Kept after a photo is taken so onActivityResult (request 1011) can read the photo's output
     * path.
     */
    private var mediaHelper: MediaTaskHelper? = null
    private lateinit var toolbar: Toolbar
    lateinit var viewModel: RelevantEditViewModel
    val binding by lazy { NoteEditWideBinding.inflate(layoutInflater) }
    private val prefs = PreferenceStore.getInstance(App.appContext)

    /**
     * A null result, such as a cancelled pick, returns without doing anything; a non-null list
     * goes through handleImages.
     */
    private val cropLauncher = registerForActivityResult(
        PickContract(false, 4)
    ) {
        handleImages(it as ArrayList<String>? ?: return@registerForActivityResult)
    }

    /**
     * Clears the pending draft-sync job before saving so a queued sync does not run against the
     * save. Only SUCCESS with finishAfterSave closes the screen; on EMPTY or FAILED the user stays
     * in the editor with a toast.
     */
    private fun saveContent(finishAfterSave: Boolean) {
        // 取消尚未执行的草稿同步，避免与保存冲突
        viewModel.draftSyncJobHolder?.cancel()
        viewModel.draftSyncJobHolder = null
        lifecycleScope.launch {
            when ((lifecycleObserver as NoteEditPresenter).save()) {
                NoteEditSaveStatus.SUCCESS -> {
                    showToast(getString(R.string.tip_cache_success))
                    if (finishAfterSave) {
                        finish()
                    }
                }

                NoteEditSaveStatus.EMPTY -> showToast("请完善内容后保存")
                NoteEditSaveStatus.FAILED -> showToast(getString(R.string.tip_cache_fail))
            }
        }
    }

    /**
     * Needs the toolbar menu already inflated by setupToolbar, which initListeners calls just
     * before this. The same preference, defaulting to true, also shows or hides addButton.
     */
    private fun setupMenuTitle() {
        val item = toolbar.menu.findItem(R.id.action_edit)
        if (prefs.preferences.getBoolean("use_single_ocr_relevant", true)) {
            item.title = getString(R.string.more)
        } else {
            item.title = getString(R.string.ocr_parse)
        }
    }

    /**
     * The back-press dispatcher is active only while the presenter reports an available draft.
     */
    fun updateCategory() {
        actionDispatcher?.isEnabled = (lifecycleObserver as NoteEditPresenter).isDraftAvailable()
    }

    /**
     * Zero or negative timestamps leave the date label untouched. Otherwise it shows the 24-hour
     * hour and minute of the timestamp in local time.
     */
    private fun showTime(timestamp: Long) {
        if (timestamp <= 0) return
        binding.dateText.isVisible = true
        binding.dateText.text =
            getString(R.string.date_update, DateFormat.format("HH:mm", timestamp))
    }

    /**
     * Does nothing when the view model refuses syncing; the mode comes from getSyncMode.
     */
    fun scheduleDraftSync() {
        if (!viewModel.canSyncDraft()) return
        val syncMode = getSyncMode()
        viewModel.requestDraftSync(syncMode)
    }

    /**
     * Fills all fields, then picks focus. A non-blank title gets focus, but a non-blank body then
     * takes it, so with both filled the cursor ends in the body. Each branch posts its own
     * showKeyboard call. The last steps restore any saved draft, show the saved time and schedule
     * a sync, in that order.
     */
    fun bindCategory(category: Category, categoryContent: CategoryContent2) {
        binding.categoryLabel.post {
            binding.categoryLabel.text = category.title
        }
        // 编辑器设置初始化内容
        binding.titleEdit.text = Editable.Factory.getInstance().newEditable(categoryContent.title)
        // The HTML is normalized before the editor parses it.
        binding.editor.fromHtml(categoryContent.content.normalizeHtml())
        // 设置标题可以编辑状态，并获取焦点
        if (binding.titleEdit.text.isNotBlank()) {
            binding.titleEdit.requestFocus()
            val ttl = binding.titleEdit
            val titleLength = ttl.text.toString().length
            if (titleLength > 0) {
                ttl.setSelection(titleLength)
            }
            binding.contentLayout.post { showKeyboard(binding.titleEdit) }
        }
        // 设置编辑器可以编辑状态，并获取焦点
        if (binding.editor.text.isNotBlank()) {
            binding.editor.requestFocus()
            val edt = binding.editor
            val contentLength = edt.text.toString().length
            if (contentLength > 0) {
                edt.setSelection(contentLength)
            }
            binding.contentLayout.post { showKeyboard(binding.editor) }
        }

        // 标题与内容都为空时，聚焦标题
        if (binding.titleEdit.text.isBlank() && binding.editor.text.isBlank()) {
            binding.titleEdit.requestFocus()
            val ttl = binding.titleEdit
            val titleLength = ttl.text.toString().length
            if (titleLength > 0) {
                ttl.setSelection(titleLength)
            }
            binding.contentLayout.post { showKeyboard(binding.titleEdit) }
        }
        // Each label's selected state follows its field's focus.
        binding.titleEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> binding.labelTitle.isSelected = hasFocus }
        binding.editor.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> binding.labelContent.isSelected = hasFocus }
        binding.url.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> binding.labelUrl.isSelected = hasFocus }
        binding.url.setText(Editable.Factory.getInstance().newEditable(categoryContent.url))
        binding.attachImages.observeImages(this, categoryContent.images.toMutableList())
        // Run after the fields are filled, so the back handler reflects the presenter's current
        // draft state.
        updateCategory()
        restoreIncompleteDraft()
        if (viewModel.savedAtState.longValue > 0) showTime(viewModel.savedAtState.longValue)
        scheduleDraftSync()
    }

    /**
     * The isRestoring flag is set and never cleared here, so a restore is attempted once per view
     * model. With no indexed draft, nothing happens. Otherwise the presenter compares the stored
     * draft with one built from the current fields and chooses among three outcomes.
     */
    private fun restoreIncompleteDraft() {
        if (viewModel.isRestoring) return
        viewModel.isRestoring = true
        lifecycleScope.launch {
            val presenter = lifecycleObserver as NoteEditPresenter
            val draft = viewModel.loadDraftFromIndex() ?: return@launch
            val currentDraft = viewModel.buildDraftFromEdit()
            when (presenter.decideDraftResolution(draft, currentDraft)) {
                // Applies the stored draft through the presenter and updates the timeline.
                DraftResolution.RESTORE_SAVED -> presenter.applyDraftState(
                    draft,
                    updateTimeline = true
                )

                // Copies the stored draft into the editor state and moves the timeline to the
                // draft's saved time.
                DraftResolution.KEEP_IN_MEMORY -> {
                    viewModel.applyDraftToEdit(draft)
                    viewModel.updateTimeline(draft.savedAt)
                }

                // Leaves the choice to the user, passing both the stored and the current draft.
                DraftResolution.PROMPT_CONFLICT -> presenter.showDraftConflictDialog(
                    draft,
                    currentDraft
                )
            }
        }
    }

    /**
     * Posting onto contentLayout runs the save after UI work already queued, such as hiding the
     * keyboard in hideKeyboardAndSave.
     */
    fun requestSave(finishAfterSave: Boolean) {
        binding.contentLayout.post { saveContent(finishAfterSave) }
    }

    val draftState: DraftHolder
        get() = viewModel.importSettings

    /**
     * Uses INDEXED_RECOVERY while the presenter reports an available draft, otherwise CLEAR.
     */
    private fun getSyncMode(): ContentEditDraftSyncMode {
        return if ((lifecycleObserver as NoteEditPresenter).isDraftAvailable()) {
            ContentEditDraftSyncMode.INDEXED_RECOVERY
        } else {
            ContentEditDraftSyncMode.CLEAR
        }
    }

    /**
     * trimToLimit receives the images already attached and the new paths. An empty result stops
     * here. Exactly one path is sent to cropping, into a PNG upload location, and is added later
     * from the crop result. Two or more are attached uncropped; picking three photos, if the limit
     * allows, attaches three images directly.
     */
    private fun handleImages(paths: ArrayList<String>) {
        val wrapperPaths = NoteUtils.trimToLimit(
            this@RelevantEditActivity,
            binding.attachImages.images,
            paths
        )
        if (wrapperPaths.isEmpty()) {
            return
        }
        if (wrapperPaths.size == 1) {
            cropImage(
                File(wrapperPaths[0]),
                PathUtils.getUploadDir(context, extension = "png")
            )
            return
        }
        addImages(wrapperPaths)
    }

    /**
     * 添加图片
     */
    private fun addImages(paths: List<String>) {
        // Each path becomes a CategoryImage holding only its local path.
        if (paths.isEmpty()) return
        binding.attachImages.addImages(paths.map {
            CategoryImage().apply { localImagePath = it }
        })
    }

    /**
     * Must run first: later callbacks cast lifecycleObserver to NoteEditPresenter and read the
     * lateinit viewModel.
     */
    override fun initView() {
        val presenter = NoteEditPresenter(this)
        lifecycleObserver = presenter
        viewModel = presenter.viewModel
    }

    override fun initPresenter() {
        // Pads the root's bottom by the larger bottom inset of the system bars and the IME, so
        // content stays above the keyboard. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            view.updatePadding(bottom = bars.bottom)
            insets
        }
    }

    override fun initListeners() {
        setupRefreshLayout(binding.refreshLayout)
        // The toolbar must be found before setupMenuTitle, which reads its menu.
        toolbar = binding.toolbarView.findViewById(R.id.toolbar)
        setupToolbar(toolbar, getString(R.string.title_activity_relevant_edit), R.menu.note_edit)
        setupMenuTitle()
        binding.addButton.run {
            visibility = if (prefs.preferences.getBoolean("use_single_ocr_relevant", true)) View.VISIBLE else View.GONE
        }
        // Images pasted into either text field are attached directly, without cropping.
        EditTextHelper.setOnImagePasteListener(binding.titleEdit) { addImages(it) }
        EditTextHelper.setOnImagePasteListener(binding.editor) { addImages(it) }
        binding.composeView.setContent { SpringFab {} }
    }

    override fun bindViews() {
        // A null draft id is ignored.
        viewModel.draftLiveEvent.observe(this) { draftId ->
            viewModel.setBookId(draftId ?: return@observe)
        }
        viewModel.draftSavedAt.observe(this) { savedAt ->
            showTime(savedAt)
        }
        // When the action-text result arrives, the refresh layout ends its refresh as successful.
        ComposeHelpers.observeActionTextResult(App.appContext, this) {
            binding.refreshLayout.apply {
                post {
                    setEnableRefresh(true)
                    finishRefresh(true)
                }
            }
        }
        // Must exist before updateCategory runs from bindCategory below, otherwise that update is
        // lost.
        actionDispatcher = ActionDispatcher(10, this)
        onBackPressedDispatcher.addCallback(this, actionDispatcher!!)
        // The compose floating button is hidden while the soft keyboard is shown.
        binding.contentLayout.onKeyboardChanged = { visible ->
            binding.composeView.isVisible = !visible
        }
        // Watchers get index 0 for the title, 1 for the body and 2 for the URL.
        binding.titleEdit.addTextChangedListener(RelevantEditTextWatcher(this, 0))
        binding.editor.addTextChangedListener(RelevantEditTextWatcher(this, 1))
        binding.url.addTextChangedListener(RelevantEditTextWatcher(this, 2))
        binding.editor.setOnTouchListener(this)
        prefs.noteReviewFromBookIds.forEach { bookId ->
            (lifecycleObserver as NoteEditPresenter).bindBook(
                bookId
            )
        }
        toolbar.setOnMenuItemClickListener {
            (lifecycleObserver as NoteEditPresenter).handleMenuClick(this, it.itemId)
            // Returning false reports the menu click as unhandled, even though the presenter
            // handled it.
            false
        }
        binding.attachImages.setListen { (lifecycleObserver as NoteEditPresenter).showImageMenu(this) }
        binding.addButton.setOnClickListener { (lifecycleObserver as NoteEditPresenter).showImageMenu(this) }
        val presenter = lifecycleObserver as NoteEditPresenter
        // When the view model can already sync drafts, its category and content are bound directly
        // and no load starts. The safe cast binds nothing if the presenter's view is not this
        // activity.
        if (presenter.viewModel.canSyncDraft()) {
            (presenter.view as RelevantEditActivity?)?.bindCategory(
                presenter.viewModel.category,
                presenter.viewModel.editCategoryContent
            )
            return
        }
        // Otherwise the presenter loads data in its lifecycle owner's scope.
        presenter.lifecycleOwner.lifecycleScope.launch { presenter.load() }
    }

    override fun getNavigationBarColor(): Int {
        return getColor(R.color.bgColorContent)
    }

    override fun getContentView(): View = binding.root

    override fun onCreateFinished() {
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }

    override fun needsNavBarPadding(): Boolean {
        return false
    }

    /**
     * On Android 12 (S) and below nothing happens. Only code 101 is handled, and both branches
     * first check that more images may be attached. Value 0 takes a photo, keeping the helper for
     * onActivityResult; value 1 opens the visual media picker.
     */
    override fun onRequestPermissionsResult(which: Int, granted: Int, menu: MenuItemHolder) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) return
        if (which == 101) {
            when (granted) {
                0 -> {
                    if (NoteUtils.canAddImages(
                            this,
                            binding.attachImages.images
                        )
                    ) {
                        lifecycleScope.launch {
                            mediaHelper = MediaTaskHelper(this@RelevantEditActivity).apply {
                                takePhoto()
                            }
                        }
                    }
                }

                1 -> {
                    if (NoteUtils.canAddImages(
                            this,
                            binding.attachImages.images
                        )
                    ) {
                        cropLauncher.launch(PickVisualMediaRequest())
                    }
                }
            }
        }
    }

    /**
     * The flush runs only once, only after viewModel exists (finish can come before initView),
     * only when syncing is allowed, and only when no draft is available. UNDISPATCHED makes the
     * flush start at once on this thread, before super.finish(), running until its first
     * suspension.
     */
    override fun finish() {
        if (!finishHandled && ::viewModel.isInitialized && viewModel.canSyncDraft() &&
            !(lifecycleObserver as NoteEditPresenter).isDraftAvailable()
        ) {
            finishHandled = true
            lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                viewModel.flushDraftSync(ContentEditDraftSyncMode.CLEAR)
            }
        }
        super.finish()
    }

    /**
     * Only RESULT_OK and UCrop.RESULT_ERROR are handled; other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                // 24 matches REQUEST_CODE; the returned paths go through handleImages, so a single
                // image is cropped.
                if (requestCode == 24) {
                    //选择图片
                    data?.getStringArrayListExtra("extra_result_selection_path")?.run {
                        handleImages(this)
                    }
                } else if (requestCode == 1011) {
                    // Without a helper or an output path, nothing is cropped.
                    val filePath = mediaHelper?.output as String? ?: return
                    cropImage(
                        File(filePath),
                        PathUtils.getUploadDir(context, extension = "png")
                    )
                } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
                    // A missing output URI, or a URI without a path, shows the crop-failure toast
                    // instead of adding an image.
                    val uri = data.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                    if (uri == null) {
                        showToast(getString(R.string.tip_image_crop_fail).normalizeHtmlMarks())
                        return
                    }
                    val path = uri.path
                    if (path == null) {
                        showToast(getString(R.string.tip_image_crop_fail).normalizeHtmlMarks())
                        return
                    }
                    addImages(listOf(path))
                }

            }
            //裁切图片
            UCrop.RESULT_ERROR -> {
                // Shows the crop error's message; with no throwable nothing is shown, and a null
                // message gives an empty toast.
                val throwable = data?.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
                if (throwable != null) {
                    showToast(throwable.message?.normalizeHtmlMarks().orEmpty())
                }
            }

        }
    }

    override fun onPause() {
        // Asks for a sync before the activity pauses, in the mode that matches the current draft
        // availability.
        if (viewModel.canSyncDraft()) {
            viewModel.requestDraftSync(getSyncMode())
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Same sync request as onPause, made before state is saved.
        if (viewModel.canSyncDraft()) {
            viewModel.requestDraftSync(getSyncMode())
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * While the editor can scroll vertically, the refresh layout's pure-scroll, overscroll drag
     * and auto load-more are turned off, and the parent is told not to intercept. On finger up or
     * cancel, those are turned back on, refresh and load-more are turned off, and interception is
     * allowed again. Returning false lets the EditText handle the touch itself.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val editText = v as EditText
        // EditText 可以垂直滚动时禁止父布局拦截事件
        if (EditTextUtils.canVerticalScroll(editText)) {
            binding.refreshLayout.run {
                setEnablePureScrollMode(false)
                setEnableOverScrollDrag(false)
                setEnableAutoLoadMore(false)
            }
            editText.parent.requestDisallowInterceptTouchEvent(true)
        }
        // 当手指松开时，还原事件监听，准许父布局接受事件
        if (event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_CANCEL
        ) {
            binding.refreshLayout.run {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setEnablePureScrollMode(true)
                setEnableOverScrollDrag(true)
                setEnableAutoLoadMore(true)
            }
            editText.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    companion object {
        /** The request code of the image picker's result (onActivityResult's 24). */
        const val REQUEST_CODE = 24

        /** Read by the screen's merged actions so that this class is initialized first. */
        const val DEFAULT_FLAG = 0

        /**
         * Leaves the editor: hides the soft keyboard, then saves through the screen's own save
         * (which closes the screen once saved) when [isSaveData], else closes it without saving.
         */
        @JvmStatic
        fun hideKeyboardAndSave(activity: RelevantEditActivity, isSaveData: Boolean) {
            keyboard.KeyboardUtils.hideSoftInput(activity.binding.root)
            if (isSaveData) {
                // If the save result is EMPTY or FAILED, the screen stays open and only a toast is
                // shown.
                activity.requestSave(true)
            } else {
                activity.finish()
            }
        }
    }
}
