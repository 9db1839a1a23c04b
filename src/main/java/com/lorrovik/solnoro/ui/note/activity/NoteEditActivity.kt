/*
 * Hosts the note editor, which shows a note's linked book, chapter, position, excerpt text, idea
 * text, tags and attached images, and keeps them in step with the NoteEditViewModel taken from a
 * NoteEditPresenter2. initView must run first because it creates the presenter and view model that
 * almost every other method reads. initListeners wires the views, settings and event buses, then
 * asks the presenter to load the note, and bindNoteData and showNote fill the screen when it
 * arrives. Edits reach the draft through updateDraft and saveDraft, which do nothing until the
 * view model reports the data as loaded, and the draft is also written on pause and when instance
 * state is saved. Leaving through finish saves a non-empty note once, guarded by the saved flag,
 * while a touch-driven idle timer dims the screen and restores its brightness according to the
 * settings.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.format.DateFormat
import android.text.method.DigitsKeyListener
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowMetricsCalculator
import back.BackPressedCallback
import app.base.BaseBookLinkActivity
import chapter.ChapterViewBinder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.facebook.imagepipeline.nativecode.NoteUtils
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.AttachImage
import com.lorrovik.common.model.vo.AttachImageModel
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.ClipboardUtils
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.cropImage
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.common.utils.extensions.resetScreenBrightness
import com.lorrovik.common.utils.extensions.toHtmlText
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.AppCheckHelper
import com.lorrovik.solnoro.helper.NoteEditHelper
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftSyncMode
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.temporal.TemporalFactory
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BottomSheetAction
import com.lorrovik.solnoro.ui.main.fragment.statistics.TagPositiveAction
import com.lorrovik.solnoro.ui.note.adapter.NoteEditTagListAdapter
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import com.lorrovik.solnoro.viewmodel.note.NoteEditStateHolder
import com.lorrovik.solnoro.viewmodel.note.NoteEditViewModel
import com.yalantis.ucrop.UCrop
import common.CommonUtils
import contract.NoteEditView
import ui.binding.NoteEditorBinding
import editor.EditorFocusState
import event.EventObserver
import imageloader.ViewFinder
import app.image.transform.ScaleType as ImageScaleType
import app.image.transform.ResourceKind as ImageType
import input.TextInputHelper
import interpolator.SmoothInterpolator
import keyboard.KeyboardUtils
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.LayoutChangeListener
import listener.TagDialogDismissListener
import listener.TagDialogListener
import app.dialog.NameTextWatcher
import picker.PickImageContract
import app.settings.PreferenceStore
import softinput.SoftInput
import textwatch.TextChangeHelper
import util.ViewUtils
import verify.VerifyState
import java.io.File
import java.nio.charset.Charset
import java.util.Date

/**
 * Implements NoteEditView so the presenter can call back into the screen. It also implements
 * OnTouchListener so a touch on either editor can suspend the refresh layout's gestures while the
 * editor scrolls its own text.
 */
class NoteEditActivity : BaseBookLinkActivity(), NoteEditView,
  View.OnTouchListener {

  /**
   * Inflated on first access, so every view lookup and getContentView share this one binding
   * instance.
   */
  val binding by lazy { NoteEditorBinding.inflate(layoutInflater) }

  /**
   * A value of 1 means the compact layout (see isCompactLayout). It is loaded from the
   * "note_edit_layout_mode" preference, default 0, and replaced on each setEditLayoutMode call.
   */
  var mEditLayoutMode = 0

  /**
   * 页面空闲计时器
   */
  var idleTimer: BrightnessRestoreTimer? = null

  /**
   * Copied from the view model in createPresenter and again in bindNoteData. When it is nonzero,
   * finish closes the whole task instead of only this activity.
   */
  var mEditMode: Int = 0
  /**
   * Set to true in onDestroy before the base class is destroyed.
   */
  var destroy = false

  var mItemSelectorDialog: ItemSelectorDialog? = null

  /**
   * 阻止短时间内重复保存笔记
   */
  var saved: Boolean = false

  /**
   * Assigned in createPresenter. Any access before initView runs throws
   * UninitializedPropertyAccessException.
   */
  lateinit var presenter: NoteEditPresenter2
  lateinit var onBackPressedCallback: BackPressedCallback
  lateinit var tagListAdapter: NoteEditTagListAdapter
  lateinit var toolbar: Toolbar
  /**
   * Also comes from createPresenter. finish checks ::viewModel.isInitialized before reading it,
   * because finish can be reached before initView.
   */
  lateinit var viewModel: NoteEditViewModel
  var editorExpanded: Boolean = false

  /** 自动保存的任务 */
  var autoSaveJob: Job? = null

  val temporalConfig by lazy(TemporalFactory(21))

  /**
   * Read by updateOcrButtons to decide whether the OCR controls are shown.
   */
  val container = PreferenceStore.getInstance(App.appComponent)

  /** Set once the editor's first layout pass has run (NoteEditDelayedAction, kind 2). */
  @JvmField
  var initialized = false

  /**
   * Registered as a property initializer, so registration happens before the activity starts,
   * which registerForActivityResult requires. At most 4 images are requested, and the launcher is
   * unregistered in onDestroy.
   */
  val pickImageLauncher = registerForActivityResult(PickImageContract(max = 4), NoteEditListener(this))

  /**
   * Makes the presenter the lifecycle observer and takes its view model. The host id is set to
   * this activity's hashCode only while the stored id is 0, so an id that is already nonzero is
   * kept.
   */
  fun createPresenter() {
    presenter = NoteEditPresenter2(this)
    lifecycleObserver = presenter
    viewModel = presenter.viewModel
    if (viewModel.getHostId() == 0) {
      viewModel.setHostId(hashCode())
    }
    mEditMode = viewModel.getEditMode()
  }

  override fun isTransparentNavBar(): Boolean {
    return NoteEditHelper.isTransparent(this)
  }

  /**
   * Only installs the window-insets listener on the root view; the presenter itself is created in
   * initView.
   */
  override fun initPresenter() {
    ViewCompat.setOnApplyWindowInsetsListener(binding.root, NoteEditListener(this))
  }

  /**
   * If the view model has a selector pending, the soft keyboard is hidden and an
   * ItemSelectorDialog is rebuilt from the stored title and items. The toolbar is then adjusted to
   * whichever field currently has focus.
   */
  override fun bindViews() {
    if (viewModel.isSelectorPending()) {
      SoftInput.hide(this)
      val items = viewModel.getSelectorItems()
      val title = viewModel.getSelectorTitle()
      val onSelected = NoteEditFunction(this, 1)
      val dialog = ItemSelectorDialog()
      dialog.showDialog(
        supportFragmentManager,
        TagPositiveAction(title, items, this, onSelected, 3),
      )
    }

    // Posted so that the runnable runs after the toolbar has been laid out and has a real height.
    if (binding.contentEditor.hasFocus() || binding.ideaEditor.hasFocus()) {
      binding.textEditToolbar.post(ToolbarHeightRunnable(this, 1))
    }
    // While the position field has focus, the only toolbar action offered is image choice.
    if (binding.positionInput.hasFocus()) {
      binding.textEditToolbar.updateActions(arrayListOf(TextEditToolbarView.ToolbarAction.CHOICE_IMAGE))
    }
  }

  /**
   * The order matters: createPresenter must come first because the tag adapter, the layout mode
   * and the draft collection all read the view model.
   */
  override fun initView() {
    createPresenter()
    setupRefreshLayout(binding.refreshLayout)
    val view = binding.layoutToolbar.findViewById<View>(R.id.toolbar)
    toolbar = view as Toolbar
    setupToolbar(toolbar, getString(R.string.title_note_edit), R.menu.menu_note_edit)
    toolbar.menu.findItem(R.id.item_note_selected_statement).icon?.setTint(getColor(R.color.colorPrimary))

    // 标签待选列表
    binding.composeView.setContent { NoteEditTagPickerPanel() }
    tagListAdapter = NoteEditTagListAdapter(viewModel.getTagList())
    binding.tagRecycler.layoutManager = MyLinearLayoutManager(this, MyLinearLayoutManager.HORIZONTAL, false)
    binding.tagRecycler.adapter = tagListAdapter

    // The layout mode is read before setEditLayoutMode applies it without animation. The extra
    // runnable is posted only on a fresh start, not when the activity is restored.
    mEditLayoutMode = App.settings.prefs.getInt("note_edit_layout_mode", 0)
    updateOcrButtons()
    if (!restored) {
      binding.contentEditor.post(ToolbarHeightRunnable(this, 3))
    }
    setEditLayoutMode(mEditLayoutMode, false)
    TextChangeHelper.observe(binding.contentEditor, NoteEditAction(this, 18))
    TextChangeHelper.observe(binding.ideaEditor, NoteEditAction(this, 19))
    binding.editorContainer.setOnClickListener(NoteEditClickListener(this, 0))

    // Draft collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
    lifecycleScope.launch {
      viewModel.collectDraftState()
    }
  }

  /**
   * Every observer, including the note-loaded one, is registered before loadNoteData is called at
   * the end, so the loaded note and the empty-state updates have listeners waiting for them.
   */
  override fun initListeners() {
    binding.refreshLayout.addOnLayoutChangeListener(LayoutChangeListener(this, 1))
    viewModel.getMessageEvent().observe(this, NoteEditAction(this, 4))
    viewModel.getNoteLoadedEvent().observe(this, NoteDataObserver(this))
    viewModel.getNoteEmptyLiveData().observe(this, NoteEditAction(this, 5))
    App.settings.screenBrightnessLiveData.observe(this, NoteEditAction(this, 6))
    App.settings.keepNoteEditScreenOnLiveData.observe(this, NoteEditAction(this, 7))
    App.settings.noteEditLayoutModeLiveData.observe(this, NoteEditAction(this, 8))
    App.settings.autoDimScreenSecondsLiveData.observe(this, NoteEditAction(this, 9))
    LiveEventBus.get<Any>("action_note_content_changed").observe(this, NoteEditHandler(this, 1))
    LiveEventBus.get<Any>("action_search_book_single_selected").observe(this, BookEventHandler(this, 0))
    LiveEventBus.get<Any>("action_add_new_book").observe(this, BookEventHandler(this, 1))
    EventObserver.observe(App.eventBus, this, NoteEditAction(this, 10))
    // Added with this activity as the lifecycle owner, so the dispatcher drops the callback when
    // the activity is destroyed.
    onBackPressedCallback = BackPressedCallback(7, this)
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    binding.contentEditor.onFocusChangeListener = NoteEditFocusListener(this, 0)
    binding.ideaEditor.onFocusChangeListener = NoteEditFocusListener(this, 1)
    binding.positionInput.onFocusChangeListener = NoteEditFocusListener(this, 2)
    // Both editors share this activity's onTouch handler, which coordinates their scrolling with
    // the refresh layout.
    binding.ideaEditor.setOnTouchListener(this)
    binding.contentEditor.setOnTouchListener(this)
    viewModel.getSaveStateLiveData().observe(this, NoteEditAction(this, 2))
    toolbar.setOnMenuItemClickListener(NoteEditListener(this))
    tagListAdapter.setOnItemClickListener(NoteEditListener(this))
    binding.attachImages.listen = NoteEditImageListener(this)
    binding.toolbarContainer.setOnClickListener(NoteEditClickListener(this, 2))
    binding.chapterContainer.setOnClickListener(NoteEditClickListener(this, 3))
    binding.bookInfoContainer.setOnClickListener(NoteEditClickListener(this, 4))
    binding.btnClearChapter.setOnClickListener(NoteEditClickListener(this, 5))
    binding.positionContainer.setOnClickListener(NoteEditClickListener(this, 6))
    binding.btnContentOcr.setOnClickListener(NoteEditClickListener(this, 7))
    binding.btnIdeaOcr.setOnClickListener(NoteEditClickListener(this, 1))
    binding.textEditToolbar.setActionCallback(NoteEditAction(this, 0))
    binding.contentEditor.addTextChangedListener(NoteEditTextWatcher(this, 0))
    binding.ideaEditor.addTextChangedListener(NoteEditTextWatcher(this, 1))
    binding.positionInput.addTextChangedListener(NoteEditTextWatcher(this, 2))
    App.settings.ocrEnabledLiveData().observe(this, NoteEditAction(this, 1))
    presenter.loadNoteData()
  }

  fun getStatusBarColor(): Int {
    return getColor(R.color.theme)
  }

  override fun getContentView(): View {
    return binding.root
  }

  /**
   * Runs AppCheckHelper.check at most once per threshold interval. The interval is measured with
   * elapsedRealtime, which counts from boot and ignores changes to the wall clock. The last check
   * time lives in VerifyState, so it is shared by every instance of this activity.
   */
  override fun onCreateFinished() {
    val elapsedRealtime = SystemClock.elapsedRealtime()
    val elapsed = elapsedRealtime - VerifyState.lastCheckTime
    val hex = "4e6a41774d44413d"
    val bytes = ByteArray(8)
    // Each pair of hex digits becomes one byte: i steps through 0, 2, …, 14 and fills bytes[0] to
    // bytes[7]. The resulting text is Base64, which is decoded and parsed as the threshold.
    for (i in 0 until 16 step 2) {
      bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
    }
    val encoded = String(bytes, Charsets.UTF_8)
    // 距上次检查的时间未超过阈值时不再检查
    if (elapsed <= String(Base64.decode(encoded, Base64.DEFAULT), Charset.defaultCharset()).toLong()) {
      return
    }
    // The timestamp is stored before the check is launched, so the next interval counts from the
    // start of this check, whatever its outcome.
    VerifyState.lastCheckTime = elapsedRealtime
    AppCheckHelper.check(lifecycleScope)
  }

  override fun needsNavBarPadding(): Boolean {
    return false
  }

  /**
   * 触摸屏幕时恢复亮度并重新开始空闲计时
   */
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // A setting of 0 turns auto-dimming off entirely. On ACTION_DOWN the brightness is restored
    // and the timer is cancelled, so the screen never dims mid-gesture. On ACTION_UP or
    // ACTION_CANCEL a fresh timer starts. Other actions, such as moves, leave the timer alone, and
    // the event always reaches super.
    if (App.settings.autoDimScreenSeconds != 0) {
      if (ev.action == MotionEvent.ACTION_DOWN) {// 按下的时候将窗口亮度恢复成原来的
        resetScreenBrightness()
        idleTimer?.cancel()
      } else if (ev.action == MotionEvent.ACTION_UP) {
        idleTimer?.cancel()
        idleTimer = createIdleTimer().also {
          it.start()
        }
      } else if (ev.action == MotionEvent.ACTION_CANCEL) {
        idleTimer?.cancel()
        idleTimer = createIdleTimer().also {
          it.start()
        }
      }
    }
    return super.dispatchTouchEvent(ev)
  }

  /**
   * The 1000L factor makes the multiplication a Long. For example, 30 seconds gives 30000 ms.
   */
  fun createIdleTimer(): BrightnessRestoreTimer {
    return BrightnessRestoreTimer(this, App.settings.autoDimScreenSeconds * 1000L)
  }

  fun isCompactLayout(): Boolean {
    return mEditLayoutMode == 1
  }

  /** The editors can take input once the note is loaded. */
  fun isInputReady(): Boolean = viewModel.isDataLoaded()

  /** Editing runs while the note can be changed. */
  fun isEditing(): Boolean = viewModel.isEditable

  /** Writes the fields into the draft. */
  fun syncDraft() {
    updateDraft()
  }

  /** The tags checked in the list become the note's tags. */
  fun refreshTagDisplay() {
    saveCheckedTags()
  }

  val notePresenter: NoteEditPresenter2
    get() = presenter

  fun getEditState(): NoteEditStateHolder {
    return viewModel.stateHolder
  }

  fun getNoteData(): ImportSettings {
    return viewModel.importSettings
  }

  fun getDraftSyncMode(): ContentEditDraftSyncMode {
    return viewModel.getDraftSyncMode(presenter.isNoteEmpty())
  }

  /**
   * When OCR is disabled, both buttons are set to GONE rather than hidden, so they take no space;
   * calculateToolbarHeight only counts their height while btnContentOcr is VISIBLE.
   */
  fun updateOcrButtons() {
    if (container.isOcrEnabled()) {
      binding.textEditToolbar.post(ToolbarHeightRunnable(this, 5))
      binding.btnContentOcr.visibility = View.VISIBLE
      binding.btnIdeaOcr.visibility = View.VISIBLE
      return
    }
    binding.textEditToolbar.setHiddenActions(TextEditToolbarView.ToolbarAction.OCR)
    binding.btnContentOcr.visibility = View.GONE
    binding.btnIdeaOcr.visibility = View.GONE
  }

  /**
   * Any previous auto-save job is cancelled first, so at most one auto-save coroutine launched
   * from here runs at a time.
   */
  fun launchAsyncTask() {
    viewModel.setAutoSaveStarted(true)
    autoSaveJob?.cancel()
    autoSaveJob = lifecycleScope.launch {
      presenter.runAutoSave()
    }
  }

  /**
   * 更新草稿
   */
  fun updateDraft() {
    // Returning early before the note is loaded keeps the draft from being overwritten by the
    // still-empty fields.
    if (!viewModel.isDataLoaded()) {
      return
    }
    viewModel.updateDraft(getDraftSyncMode())
  }

  /**
   * 保存选中的标签
   */
  fun saveCheckedTags() {
    // Replaces the note's tags with the checked ones, which gives an empty list if none are
    // checked. The empty-note flag is then recomputed, because tags affect whether the note counts
    // as empty, and the draft is updated.
    if (!viewModel.isDataLoaded()) {
      return
    }
    val currentNote = viewModel.editNote
    val checkedTags = viewModel.tagList.filter { it.isChecked }
    currentNote.tags = checkedTags.toMutableList()
    viewModel.getNoteEmptyLiveData().value = presenter.isNoteEmpty()
    updateDraft()
  }

  /**
   * An existing note (id nonzero) uses its own positionUnit. A new note uses the linked book's
   * unit, or the whole-number style when no book is linked (id 0). Unit 0 accepts digits and a
   * dot, so "12.5" can be typed; any other unit accepts digits only, so "125" can be typed but not
   * ".".
   */
  fun applyNotePositionUnit(note: Note) {
    if (note.id != 0L) {
      if (note.positionUnit == 0) {
        binding.positionLabel.text = getString(R.string.title_location)
        binding.positionInput.hint = getString(R.string.hint_progress_location_content)
        binding.positionInput.keyListener = DigitsKeyListener.getInstance("1234567890.")
        return
      }
      binding.positionLabel.text = getString(R.string.hint_position)
      binding.positionInput.hint = getString(R.string.hint_location_content)
      binding.positionInput.keyListener = DigitsKeyListener.getInstance("1234567890")
      return
    }
    if (viewModel.bookVo.id == 0L) {
      binding.positionLabel.text = getString(R.string.hint_position)
      binding.positionInput.hint = getString(R.string.hint_location_content)
      binding.positionInput.keyListener = DigitsKeyListener.getInstance("1234567890")
      return
    }
    setPositionKeyListener(viewModel.bookVo)
  }

  /**
   * Same label, hint and key-listener choice as applyNotePositionUnit, but driven by the book's
   * positionUnit.
   */
  fun setPositionKeyListener(book: Book) {
    if (book.positionUnit == 0) {
      binding.positionLabel.text = getString(R.string.title_location)
      binding.positionInput.hint = getString(R.string.hint_progress_location_content)
      binding.positionInput.keyListener = DigitsKeyListener.getInstance("1234567890.")
      return
    }
    binding.positionLabel.text = getString(R.string.hint_position)
    binding.positionInput.hint = getString(R.string.hint_location_content)
    binding.positionInput.keyListener = DigitsKeyListener.getInstance("1234567890")
  }

  /**
   * An empty list is ignored. When the image strip is still empty, a 300 ms delayed transition is
   * started first so the strip appears smoothly. Each path becomes one AttachImage with that
   * localImagePath.
   */
  fun addAttachImage(imagePath: List<String>) {
    if (imagePath.isEmpty()) {
      return
    }
    if (binding.attachImages.images.isEmpty()) {
      TransitionManager.beginDelayedTransition(
        binding.contentLayout,
        AutoTransition().setInterpolator(DecelerateInterpolator()).setDuration(300L),
      )
    }
    val attachImages = binding.attachImages
    val models = imagePath.map { path ->
      val model: AttachImageModel = AttachImage()
      model.localImagePath = path
      model
    }
    attachImages.addImages(ArrayList(models))
  }

  /**
   * A time of zero or less is ignored, which leaves the label as it was. Times are shown in
   * 24-hour form, so an afternoon save displays as, for example, 14:05.
   */
  fun showAutoSaveTime(time: Long) {
    if (time <= 0L) {
      return
    }
    binding.tvAutoSaveTime.visibility = View.VISIBLE
    val formatTime = DateFormat.format("HH:mm", time)
    binding.tvAutoSaveTime.text = getString(R.string.title_auto_save_time, formatTime)
  }

  /**
   * Tags are loaded only on the first bind, tracked by a flag in the view model, so later binds do
   * not reload them. If a draft exists it is saved; otherwise the draft is refreshed from the
   * fields.
   */
  fun bindNoteData(
    targetBook: Book,
    note: Note,
    chapter: Chapter,
  ) {
    showBookInfo(targetBook)
    showNote(note)
    showChapter(chapter)
    mEditMode = viewModel.getEditMode()
    if (!viewModel.isFirstBindDone()) {
      viewModel.markFirstBindDone()
      lifecycleScope.launch {
        viewModel.loadTags()
      }
    }
    if (viewModel.getLastAutoSaveTime() > 0L) {
      showAutoSaveTime(viewModel.getLastAutoSaveTime())
    }
    if (viewModel.hasDraft()) {
      viewModel.saveDraft(getDraftSyncMode())
      return
    }
    updateDraft()
  }

  /**
   * In the clipboard branch, only the content editor is filled, from the clipboard; the note's
   * idea, position, images and position unit are not bound. A note without a created time always
   * starts auto-save. A note with one starts auto-save only when the view model reports it as new.
   */
  fun showNote(note: Note) {
    if (viewModel.isEditExistingNote()) {
      bindNoteContent(note)
    } else if (viewModel.isPasteFromClipboard()) {
      val clipboardText = ClipboardUtils.readClipboardText(this)
      val editor = binding.contentEditor
      editor.fromHtml(clipboardText.toHtmlText())
      val length = editor.text.toString().length
      if (length > 0) {
        editor.setSelection(length)
      }
    } else {
      bindNoteContent(note)
    }
    if (note.createdDateTime > 0L) {
      showCreatedTime(note.createdDateTime)
      if (viewModel.isNewNote()) {
        launchAsyncTask()
      }
    } else {
      launchAsyncTask()
    }
    // Records the idea text as it was on load, before any edits.
    viewModel.setOriginalIdea(note.idea)
    setEditLayoutMode(mEditLayoutMode, false)
    binding.root.post(ToolbarHeightRunnable(this, 2))
  }

  /**
   * Formats the creation time as, for example, 2024-03-05 14:05 (year-month-day, then 24-hour
   * time).
   */
  fun showCreatedTime(createdTime: Long) {
    val createdDate = CommonUtils.formatDate("yyyy-MM-dd HH:mm", Date(createdTime))
    binding.createdTimeView.text = createdDate
  }

  /**
   * Without a chapter (id 0 or less), the chapter text is made INVISIBLE, which keeps its space,
   * while the clear button is made GONE and the empty prompt is shown.
   */
  fun showChapter(chapter: Chapter) {
    if (chapter.id > 0L) {
      binding.chapterView.visibility = View.VISIBLE
      binding.chapterView.text = chapter.title
      ChapterViewBinder.bind(binding.chapterContainer, chapter)
      binding.btnClearChapter.visibility = View.VISIBLE
      binding.chapterEmpty.visibility = View.GONE
      return
    }
    binding.chapterView.visibility = View.INVISIBLE
    ChapterViewBinder.bind(binding.chapterContainer, null)
    binding.btnClearChapter.visibility = View.GONE
    binding.chapterEmpty.visibility = View.VISIBLE
  }

  /** The note was saved: the draft goes, the other screens are told, and the editor closes. */
  fun onNoteSaved(newImageCount: Int) {
    saved = true
    presenter.clearDraft()
    // Other screens receive a Triple of the EDIT action, the edited note and an empty string.
    LiveEventBus.get<Any>("action_note_changed").post(Triple(notes.model.EditAction.EDIT, viewModel.editNote, ""))
    showToast(getString(R.string.save_success))
    super.finish()
  }

  /** Shows a loaded or restored session: its book, the note's text and its chapter. */
  fun showBook(book: Book, note: Note, chapter: Chapter) {
    showBookInfo(book)
    showNote(note)
    showChapter(chapter)
  }

  /**
   * Because bindNoteData calls this before showNote, an existing note's own position unit, applied
   * later by bindNoteContent, overrides the book's unit set here.
   */
  fun showBookInfo(book: Book) {
    if (book.id == 0L) {
      binding.bookName.text = getString(R.string.title_select_associate_book)
      return
    }
    binding.bookName.text = String.format(getString(R.string.linked_book_format), book.name)
    ViewFinder.loadImage(
      book.cover,
      binding.bookCover,
      ImageType.BOOK,
      ImageScaleType.CENTER_CROP,
    )
    setPositionKeyListener(book)
  }

  /**
   * Each editor gets its HTML-rendered text, and the cursor is placed at the end only when there
   * is text to place it after.
   */
  private fun bindNoteContent(note: Note) {
    applyNotePositionUnit(note)
    val quickNoteView = binding.contentEditor
    quickNoteView.fromHtml(note.content.toHtmlText())
    val contentTextLength = quickNoteView.text.toString().length
    if (contentTextLength > 0) {
      quickNoteView.setSelection(contentTextLength)
    }
    val ideaView = binding.ideaEditor
    ideaView.fromHtml(note.idea.toHtmlText())
    val ideaTextLength = ideaView.text.toString().length
    if (ideaTextLength > 0) {
      ideaView.setSelection(ideaTextLength)
    }
    binding.attachImages.observeImages(this, note.attachImages)
    binding.positionInput.setText(Editable.Factory.getInstance().newEditable(note.position))
  }

  /**
   * In compact mode, the idea editor's state is recorded first: a non-blank idea becomes Text of
   * its first 50 characters, otherwise the state is Focused or Unfocused. The content editor's
   * state then chooses the bar: Unfocused shows the rich-text bar, and any other state switches to
   * the simple layout.
   */
  fun setEditLayoutMode(
    mode: Int,
    hasAnimation: Boolean,
  ) {
    mEditLayoutMode = mode
    binding.editorContainer.isClickable = isCompactLayout()
    if (isCompactLayout()) {
      val ideaText = binding.ideaEditor.text?.toString().orEmpty()
      val focusState = when {
        ideaText.isNotBlank() -> EditorFocusState.Text(ideaText.take(50))
        binding.ideaEditor.hasFocus() -> EditorFocusState.Focused
        else -> EditorFocusState.Unfocused
      }
      viewModel.setFocusState(focusState)
      when (viewModel.contentEditor().focusState.value) {
        EditorFocusState.Unfocused -> {
          showRichTextBar(hasAnimation)
        }

        is EditorFocusState.Text,
        EditorFocusState.Focused,
          -> {
          toggleSimple(hasAnimation)
        }
      }
      return
    }
    binding.toolbarRow.visibility = View.GONE
    binding.richTextRow.visibility = View.VISIBLE
    // In the full layout, wide windows (600 dp or more) defer sizing to a posted runnable with a
    // ratio of 2.4 in portrait or 6 in landscape. Narrower windows give both editors the fixed
    // length_200 height, animated if requested.
    val height = resources.getDimensionPixelSize(R.dimen.length_200)
    val widthDp = ViewUtils.px2dp(
      this,
      WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds.width(),
    )
    if (widthDp >= 600) {
      val windowBounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
      val ratio = if (windowBounds.height() > windowBounds.width()) {
        2.4f
      } else {
        6f
      }
      binding.contentEditor.post(ToolbarHeightRunnable(this, ratio, 0))
      binding.ideaEditor.post(ToolbarHeightRunnable(this, ratio, 1))
    } else {
      val contentView = binding.contentEditor
      if (hasAnimation) {
        animateViewHeight(height, contentView)
      } else {
        val animContentParams = contentView.layoutParams
        animContentParams.height = height
        contentView.layoutParams = animContentParams
      }

      val ideaView = binding.ideaEditor
      if (hasAnimation) {
        animateViewHeight(height, ideaView)
      } else {
        val animIdeaParams = ideaView.layoutParams
        animIdeaParams.height = height
        ideaView.layoutParams = animIdeaParams
      }
    }

    val containerParams = binding.editorContainer.layoutParams
    // A height of -2 is WRAP_CONTENT, so the container grows to fit the editors sized above.
    containerParams.height = -2
    binding.editorContainer.layoutParams = containerParams
    binding.editorContainer.requestLayout()
  }

  /**
   * 显示编辑标签编辑器
   */
  fun showTagEditDialog(tag: Tag) {
    // The tag name is trimmed before it is shown. A name watcher flags duplicates as the user
    // types.
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_tag_edit, null, false)

    /*标签gedit容器*/
    val textInputLayout = view.findViewById<TextInputLayout>(R.id.tag_input_container)
    TextInputHelper.setup(textInputLayout, true, true, 100)

    /*标签编辑*/
    val editTextView = view.findViewById<EditText>(R.id.tag_edit_input)
    editTextView.setText(tag.name.trim().toString())

    // 自动提示标签重名
    editTextView.addTextChangedListener(NameTextWatcher(tag, textInputLayout, 7))
    // Because of noAutoDismiss and cancelable(false), button presses do not close the dialog
    // unless their action dismisses it, and back presses and outside touches do not cancel it.
    MaterialDialog(this).show {
      title(R.string.title_tag_edit)
      customView(view = view)
      positiveButton(R.string.title_save, click = TagPositiveAction(editTextView, textInputLayout, this@NoteEditActivity, tag, 4))
      negativeButton(R.string.title_cancel, click = BottomSheetAction(20))
      noAutoDismiss()
      cancelable(false)
      setOnShowListener(TagDialogListener(9, this@NoteEditActivity))
      setOnDismissListener(TagDialogDismissListener(9, this@NoteEditActivity))
    }
  }

  /**
   * Has no effect outside the compact layout. The show value is passed to the posted runnable.
   */
  fun toggleSimple(show: Boolean) {
    if (isCompactLayout()) {
      binding.toolbarRow.visibility = View.GONE
      binding.richTextRow.visibility = View.VISIBLE
      if (isCompactLayout()) {
        binding.refreshLayout.post(EditorLayoutRunnable(this, show, 0))
      }
    }
  }

  /**
   * Has no effect outside the compact layout. It shrinks the editor container to the length_100
   * height, animated or set directly.
   */
  fun showRichTextBar(hasAnimation: Boolean) {
    if (isCompactLayout()) {
      binding.toolbarRow.visibility = View.VISIBLE
      binding.richTextRow.visibility = View.GONE
      val toolbarHeight = resources.getDimensionPixelSize(R.dimen.length_100)
      if (hasAnimation) {
        animateViewHeight(toolbarHeight, binding.editorContainer)
      } else {
        val animParams = binding.editorContainer.layoutParams
        animParams.height = toolbarHeight
        binding.editorContainer.layoutParams = animParams
      }
      if (isCompactLayout()) {
        binding.refreshLayout.post(EditorLayoutRunnable(this, hasAnimation, 1))
      }
    }
  }

  /**
   * Returns a pixel height: the toolbar container's measured height plus fixed dimensions for each
   * optional part that is showing. For example, a visible auto-save label adds length_40, and
   * attached images add length_222 plus length_16. The container's height is 0 before its first
   * layout pass.
   */
  fun calculateToolbarHeight(): Int {
    var toolbarHeight = binding.toolbarContainer.height

    toolbarHeight += if (binding.tvAutoSaveTime.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.length_40) else 0
    toolbarHeight += if (binding.btnContentOcr.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.length_48) + resources.getDimensionPixelSize(R.dimen.rt_length_22) else 0
    toolbarHeight += if (binding.attachImages.images.isNotEmpty()) resources.getDimensionPixelSize(R.dimen.length_222) + resources.getDimensionPixelSize(R.dimen.length_16) else 0

    // 摘录内容和想法模块的输入框margin
    toolbarHeight += resources.getDimensionPixelSize(R.dimen.length_28) * 4
    toolbarHeight += resources.getDimensionPixelSize(R.dimen.length_14)

    // 各种内容模块和边界padding
    toolbarHeight += resources.getDimensionPixelSize(2131166162) +
      resources.getDimensionPixelSize(R.dimen.length_16) * 2 +
      resources.getDimensionPixelSize(2131165722) * 3
    return toolbarHeight
  }

  /**
   * After the picked paths are trimmed to the limit, a single image is sent to cropping and comes
   * back through the UCrop branch of onActivityResult. Several images are attached directly,
   * without cropping.
   */
  fun handlePickedImages(imagePath: ArrayList<String>) {
    val keepImages = NoteUtils.trimToLimit(this, binding.attachImages.images, imagePath)
    if (keepImages.isEmpty()) {
      return
    }
    if (keepImages.size == 1) {
      val picFile = File(keepImages[0])
      cropImage(picFile, PathUtils.getUploadDir(context, suffix = "png"))
      return
    }
    addAttachImage(keepImages)
  }

  /**
   * When the editor can scroll vertically, refresh, load-more and bounce are disabled and the
   * parent is told not to intercept, so the drag scrolls the text. Up or cancel restores them all.
   * The handler always returns false, so the EditText still handles the event itself.
   */
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    val editText = v as EditText
    // 是否可以滑动
    if (ViewUtils.canScrollVertically(editText)) {
      val layout = binding.refreshLayout
      layout.setEnableRefresh(false)
      layout.setEnableLoadMore(false)
      layout.setEnableOverScrollBounce(false)
      editText.parent.requestDisallowInterceptTouchEvent(true)
    }
    if (event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL) {
      return false
    }
    val layout = binding.refreshLayout
    layout.setEnableAutoLoadMore(false)
    layout.closeHeaderOrFooter()
    layout.setEnableRefresh(true)
    layout.setEnableLoadMore(true)
    layout.setEnableOverScrollBounce(true)
    editText.parent.requestDisallowInterceptTouchEvent(false)
    return false
  }

  /**
   * The first finish with a loaded, non-empty note sets saved and starts saveNote with
   * UNDISPATCHED, which runs it synchronously until its first suspension. A nonzero mEditMode
   * closes the whole task with finishAndRemoveTask.
   */
  override fun finish() {
    if (!saved) {
      if (::viewModel.isInitialized &&
        viewModel.isDataLoaded() &&
        !presenter.isNoteEmpty()
      ) {
        saved = true
        lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
          presenter.saveNote()
        }
      }
    }
    if (mEditMode != 0) {
      finishAndRemoveTask()
      return
    }
    super.finish()
  }

  /**
   * 返回前台时，按设置保持屏幕常亮并重新开始空闲计时
   */
  override fun onResume() {
    // Keeps the screen on while editing if the "keep_note_edit_scree_on" preference is set.
    if (App.settings.prefs.getBoolean("keep_note_edit_scree_on", false)) {
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    // Brightness is restored and a fresh idle timer starts every time the activity returns to the
    // foreground, replacing the one onPause cancelled.
    if (App.settings.autoDimScreenSeconds != 0) {
      idleTimer?.cancel()
      resetScreenBrightness()
      idleTimer = createIdleTimer().also {
        it.start()
      }
    }

    super.onResume()
  }

  /**
   * On a result other than OK, only a UCrop error that carries an error is reported. On OK,
   * request 24 delivers picked paths and a crop request delivers the cropped file's path. A
   * missing output Uri or path shows an error toast.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode != Activity.RESULT_OK) {
      if (resultCode == UCrop.RESULT_ERROR && data != null) {
        val cropError = UCrop.getError(data)
        if (cropError != null) {
          showToast(cropError.message?.errorMessage() ?: "")
          return
        }
      }
    } else if (requestCode == 24) {
      // 用户选择新增图片，这里处理回调
      if (data != null) {
        val imagePath = data.getStringArrayListExtra("extra_result_selection_path")
        if (imagePath != null) {
          handlePickedImages(imagePath)
          return
        }
      }
    } else if (requestCode != 1011 && requestCode == UCrop.REQUEST_CROP && data != null) {
      val resultUri = UCrop.getOutput(data)
      if (resultUri == null) {
        showToast(getString(2131887789).errorMessage())
        return
      }
      val filePath = resultUri.path
      if (filePath == null) {
        showToast(getString(2131887789).errorMessage())
        return
      }
      addAttachImage(listOf(filePath))
    }
  }

  /**
   * Unregisters the image picker launcher.
   */
  override fun onDestroy() {
    pickImageLauncher.unregister()
    // The keep-screen-on flag is cleared only if the preference is still set at this point.
    if (App.settings.prefs.getBoolean("keep_note_edit_scree_on", false)) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    destroy = true
    super.onDestroy()
  }

  /**
   * activity要进入后台时
   */
  override fun onPause() {
    // Cancels the idle timer so the screen does not dim while the activity is away, and saves the
    // draft only if the note has loaded.
    idleTimer?.cancel()
    if (viewModel.isDataLoaded()) {
      viewModel.saveDraft(getDraftSyncMode())
    }
    super.onPause()
  }

  /**
   * activity被异常杀死时
   */
  override fun onSaveInstanceState(outState: Bundle) {
    // Writes the draft before state is saved, but only if the note has finished loading.
    if (viewModel.isDataLoaded()) {
      viewModel.saveDraft(getDraftSyncMode())
    }
    super.onSaveInstanceState(outState)
  }

  companion object {
        /** Opens the editor with note [noteId] (the tag notes page's edit item). */
        fun startEdit(activity: android.app.Activity, noteId: Long) = NoteEditNavigator.launch(activity, noteId)


    /** The editor's navigator, for the runnables that size its views. */
    @JvmField
    val navigator: NoteEditNavigator = NoteEditNavigator

    /**
     * Does nothing if the view already has the target height. Otherwise it animates from the
     * view's current laid-out height, not its layout params, to the target over 250 ms, writing
     * layoutParams.height on every frame. For example, a view at 0 px grows to 300 px.
     */
    @JvmStatic
    fun animateViewHeight(toValue: Int, view: View) {
      if (view.height == toValue) {
        return
      }

      val valueAnimator = ValueAnimator.ofInt(view.height, toValue)
      valueAnimator.addUpdateListener { animation ->
        view.layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
      }

      valueAnimator.duration = 250L
      valueAnimator.interpolator = SmoothInterpolator()
      valueAnimator.start()
    }

    /**
     * Tells the view model that editing is ending, hides the keyboard from whichever of the three
     * fields has focus, then launches saveAndExit in the activity's lifecycleScope.
     */
    @JvmStatic
    fun finishEdit(activity: NoteEditActivity, exit: Boolean) {
      activity.viewModel.onExitEdit()
      if (activity.binding.contentEditor.hasFocus()) {
        KeyboardUtils.hideSoftInput(activity.binding.contentEditor)
      }
      if (activity.binding.ideaEditor.hasFocus()) {
        KeyboardUtils.hideSoftInput(activity.binding.ideaEditor)
      }
      if (activity.binding.positionInput.hasFocus()) {
        KeyboardUtils.hideSoftInput(activity.binding.positionInput)
      }
      activity.lifecycleScope.launch {
        activity.presenter.saveAndExit(exit)
      }
    }
  }

}
