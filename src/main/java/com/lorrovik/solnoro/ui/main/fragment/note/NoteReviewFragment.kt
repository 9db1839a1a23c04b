/*
 * Shows notes as a swipeable card stack, one note on top at a time, with floating buttons to
 * rewind, swipe, open options, reload and send the top note to an integration. initView creates
 * the presenter and takes the view model from it. initData builds the adapter and card-stack
 * layout manager over the view model's notes. initListener wires the buttons, event-bus events and
 * the home-tab observer. The card-stack callbacks keep the view model's selected position in step
 * with the top card and refresh the tag row, and dialog flags on the view model let onRestoreState
 * reopen dialogs after recreation.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.checkSelectedTags
import com.lorrovik.data.repository.BookScope
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.TouchDispatchListener
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.ui.main.adapter.note.NoteCardStackAdapter
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import com.lorrovik.solnoro.viewmodel.main.home.HomeDefaultSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState as HomeLoadMode
import com.lorrovik.solnoro.viewmodel.main.note.NoteReviewViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import contract.NoteReviewView as BaseViewCallbacks
import ui.binding.CardReviewBinding
import ext.removeFragment
import util3.CommonUtils
import com.yuyakaido.android.cardstackview.CardStackListener

class NoteReviewFragment : BaseFragment<NotePresenter>(), BaseViewCallbacks,
    CardStackListener {

    /**
     * Set true when a drag starts or a card disappears, and false when a card appears, is canceled
     * or is rewound.
     */
    var isCardDragging = false

    companion object {
        /** The notes tab's page. */
        @JvmStatic
        fun newInstance(): NoteReviewFragment = NoteReviewFragment()

        /**
         * The click that the first commit's ReviewClickListener hands over. No file says what it does, and nothing
         * constructs that listener (the card menu's entries are app.ui.ClickHandler 7 and 8), so it does nothing.
         */
        @JvmStatic
        fun onReviewClick(fragment: NoteReviewFragment, view: View) {
        }
    }
    /**
     * Set in onDestroy before super runs, so code checking it during teardown already sees true.
     */
    var isDestroyed = false
    /**
     * Toggled only by the tag-edit dialog's show and dismiss listeners.
     */
    var isTagDialogShown = false
    private var itemSelectorDialog: ItemSelectorDialog? = null
    private lateinit var adapter: NoteCardStackAdapter
    lateinit var viewModel: NoteReviewViewModel
    var materialDialog: MaterialDialog? = null

    /**
     * Inflated on first access and reused after that; createCustomView hands its root to the base
     * fragment.
     */
    val binding by lazy {
        CardReviewBinding.inflate(layoutInflater)
    }

    /**
     * Passes this fragment as the CardStackListener, so the onCard callbacks below receive its
     * events. requireContext means first access must happen while attached.
     */
    private val cardStackLayoutManager by lazy {
        CardStackLayoutManager(requireContext(), this)
    }

    private val selectedItems = arrayListOf<Any>()

    /**
     * Each home directive goes to handleHomeLoadDirective, and disposal cancels the presenter's
     * running load job. It only starts observing after register at the end of initListener.
     */
    private val tabController = PageBindingObserver(
        this,
        callback = ::handleHomeLoadDirective,
        onDispose = {
            presenter.loadJob?.cancel()
        }
    )

    private val lazyHelper by lazy {
        LazyFragmentHelper(this)
    }

    /**
     * Guards the one-time adapter settings refresh on the first ready directive.
     */
    private var isFirstHomeLoad: Boolean = true

    /** Reads the gestures on the page's root (the touch listener hands them over). */
    @JvmField val gestureDetector = lazy(NoteReviewSetupAction(this, 4))

    /** A rewound card comes back on top; its appearance selects it again. */
    override fun onCardRewound() {
        isCardDragging = false
    }

    /**
     * Reads through to the view model on every access, so it never holds a stale copy.
     */
    val importSettings: ImportSettings
        get() = viewModel.importSettings

    /** The shown card's AI chat: its state, label and reply (the review's ImportSettings, kind 2). */
    fun getCurrentCardData(): ImportSettings = viewModel.importSettings

    /** A message with an action (the saved card image's "view image", NotePresenter.shareCard). */
    fun showMessage(action: String, message: String, listener: View.OnClickListener) {
        // Anchored to the page root and shown for the long duration, with a single action button.
        com.google.android.material.snackbar.Snackbar.make(binding.root, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
            .setAction(action, listener).show()
    }

    /** The page's presenter, under the name its compiled callbacks (NoteReviewSetupAction) read. */
    val mPresenter: NotePresenter get() = presenter

    /**
     * Sets visibility only when it differs, then replaces the tag view's contents with the note's
     * tag names. An empty tag list leaves the container visible with no tags.
     */
    private fun bindTags(note: Note) {
        if (binding.tagsContainer.visibility != View.VISIBLE) {
            binding.tagsContainer.visibility = View.VISIBLE
        }
        binding.tagsView.setTags(note.tags.map { it.name })
    }

    /**
     * Shows the item selector for the current note.
     *
     * @param tagItems items offered for selection
     * @param keyword  initial search keyword
     */
    private fun showTagSelector(
        tagItems: List<*>, keyword: String, callback: () -> Unit,
    ) {
        // Without a current note id nothing is shown and the callback never runs. The tag
        // "ItemSelectorDialog" is the one onRestoreState looks up to remove a stale copy.
        val noteId = viewModel.currentNoteId
        if (noteId != null) {
            val dialog = ItemSelectorDialog()
            val fragmentManager = requireActivity().supportFragmentManager
            dialog.setup(noteId, keyword, tagItems, this, callback)
            dialog.show(fragmentManager, "ItemSelectorDialog")
        }
    }

    private fun showOptionsDialog() {
        // Each entry is added only when its setting string is non-blank, so with all three blank
        // the dialog opens with an empty list.
        val itemOptions = arrayListOf<String>()
        if (App.mSettings.loginToken.isNotBlank()) {
            itemOptions.add(getString(R.string.txt_login))
        }
        if (App.mSettings.typeface.isNotBlank()) {
            itemOptions.add(getString(R.string.note_options_type_face))
        }
        if (App.mSettings.settingsBackup.isNotBlank()) {
            itemOptions.add(getString(R.string.reset_settings))
        }
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.txt_more_options)
        // The presenter receives the entry's visible text, not its index, so it tells options
        // apart by label.
        dialog.listItems(items = itemOptions) { _, _, text ->
            presenter.onMoreOptionSelected(text.toString())
        }
        // These two callbacks keep isOptionsDialogShowing in step with the dialog so
        // onRestoreState can reopen it.
        dialog.onShow {
            viewModel.isOptionsDialogShowing = true
        }
        dialog.onDismiss {
            viewModel.isOptionsDialogShowing = false
        }
        dialog.show()
    }

    fun showTagEditDialog(tag: Tag) {
        val contentView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_tag_name, null, false)
        val tagNameInputLayout = contentView.findViewById<TextInputLayout>(R.id.tag_name_input_layout)
        val tagNameInputEditText = contentView.findViewById<EditText>(R.id.tag_name_input_edit_text)
        // The counter limit of 100 matches the length check in the positive button.
        CommonUtils.configureTextInput(
            tagNameInputLayout,
            isCounterEnabled = true,
            isErrorEnabled = true,
            counterMaxLength = 100
        )
        tagNameInputEditText.setText(tag.name.trim())
        tagNameInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Any edit clears an earlier validation error, so a rejected message disappears as
            // soon as the user types.
            override fun afterTextChanged(s: Editable?) {
                tagNameInputLayout.error = null
            }
        })
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.txt_edit_sort)
        dialog.customView(view = contentView, horizontalPadding = true)
        dialog.positiveButton(R.string.txt_done) {
            // The trimmed text is checked. Empty or over 100 characters sets an error and returns,
            // leaving the dialog open. For example, "  ab  " becomes "ab" (length 2), so the tag
            // is renamed, passed to viewModel.update and the dialog closes.
            val contentText = tagNameInputEditText.text.toString().trim()
            if (contentText.isEmpty()) {
                tagNameInputLayout.error = "???????????????????????????"
                return@positiveButton
            }
            if (contentText.length > 100) {
                tagNameInputLayout.error = "?????????100?????????"
                return@positiveButton
            }
            tag.name = contentText
            viewModel.update(tag)
            it.dismiss()
        }
        // Auto dismiss is off, so the cancel button closes the dialog itself
        dialog.negativeButton(R.string.cancel) {
            it.dismiss()
        }
        // Without noAutoDismiss the dialog would close even on a validation failure.
        // cancelable(false) leaves the two buttons as the only way out.
        dialog.noAutoDismiss()
        dialog.cancelable(false)
        dialog.setOnShowListener {
            isTagDialogShown = true
        }
        dialog.setOnDismissListener {
            isTagDialogShown = false
        }
        dialog.show()
    }

    /**
     * Falls back to NOTES_ALL when the home state has no selection. It returns true only when a
     * selection exists and the controller reports it ready, so a null selection gives false.
     */
    private fun isHomeNoteTabSelected(): Boolean {
        val selection = tabController.getHomeState().getSelection(HomeDefaultSelection.NOTES_ALL)
        return selection?.let { tabController.isReady(it) } == true
    }

    private fun handleHomeLoadDirective(directive: HomeLoadDirective) {
        // Only the first ready directive copies the current app settings into the adapter and
        // redraws every card.
        if (isFirstHomeLoad && tabController.isReady(directive)) {
            isFirstHomeLoad = false
            adapter.settings = App.mSettings.settings
            adapter.notifyDataSetChanged()
            adapter.notifyItemRangeChanged(0, viewModel.notes.size)
        }
        // A DORMANT directive cancels and clears the presenter's load job and passes its request
        // id to the view model. It returns before any load request is built, so the FAB is not
        // updated.
        if (directive.mode == HomeLoadMode.DORMANT) {
            val presenter = presenter
            presenter.loadJob?.cancel()
            presenter.loadJob = null
            viewModel.onPageIdChanged(directive.requestId)
            return
        }
        // Other modes become a load request. updateFabState runs as the view model's completion
        // callback, so the FAB reflects the scope after the selection is applied.
        val request = tabController.toLoadRequest(directive)
        viewModel.onSelectionChanged(request) {
            updateFabState()
        }
    }

    override fun initView() {
        // The presenter gets this fragment as its view callbacks. The lateinit viewModel assigned
        // here is read by initData and initListener, so this must run first.
        val notePresenter = NotePresenter(this)
        presenter = notePresenter
        viewModel = notePresenter.createViewModel()
    }

    /**
     * Shows the dialogs that were open before the fragment was recreated.
     */
    override fun onRestoreState() {
        // Removes any stale selector fragment left under the same tag, re-marks the checked items,
        // then reopens the selector with the saved items and keyword. Its callback re-binds the
        // selected note's tags.
        if (viewModel.isItemSelectorShowing) {
            val fragmentManager = requireActivity().supportFragmentManager
            val selectorDialog = fragmentManager.findFragmentByTag("ItemSelectorDialog")
            if (selectorDialog != null) {
                removeFragment(fragmentManager, selectorDialog, true, true)
            }
            Tag.checkSelectedTags(viewModel.checkedItems, viewModel.selectorItems, viewModel.selectedPositions)
            showTagSelector(viewModel.selectorItems, viewModel.selectorKeyword) {
                viewModel.selectedNote?.let { bindTags(it) }
            }
        }
        if (viewModel.isOptionsDialogShowing) {
            showOptionsDialog()
        }
        // Focus is requested after a 1000 ms delay. If the view is gone by then, the safe calls in
        // requestRootFocus make it a no-op.
        view?.postDelayed({ requestRootFocus() }, 1000L)
    }

    fun updateFabState() {
        // Every scope except NONE shows the FAB container with its own icon. MORE_THAN_ONE and
        // INBOX tint the icon with daynight_black, falling back to Color.BLACK when no activity is
        // attached. FLOMO and WRITEATHON clear the tint so their icons keep their own colors.
        when (presenter.model.bookScope) {
            BookScope.MORE_THAN_ONE -> {
                binding.fabPrimaryContainer.visibility = View.VISIBLE
                binding.fabPrimary.setImageResource(R.drawable.ic_search)
                binding.fabPrimary.imageTintList =
                    ColorStateList.valueOf(activity?.getColor(R.color.daynight_black) ?: Color.BLACK)
            }

            BookScope.FLOMO -> {
                binding.fabPrimaryContainer.visibility = View.VISIBLE
                binding.fabPrimary.setImageResource(R.drawable.ic_flomo_24)
                binding.fabPrimary.imageTintList = null
            }

            BookScope.WRITEATHON -> {
                binding.fabPrimaryContainer.visibility = View.VISIBLE
                binding.fabPrimary.setImageResource(R.drawable.ic_writeathon_16)
                binding.fabPrimary.imageTintList = null
            }

            BookScope.INBOX -> {
                binding.fabPrimaryContainer.visibility = View.VISIBLE
                binding.fabPrimary.setImageResource(R.drawable.ic_tracks)
                binding.fabPrimary.imageTintList =
                    ColorStateList.valueOf(activity?.getColor(R.color.daynight_black) ?: Color.BLACK)
            }

            BookScope.NONE -> {
                // NONE hides the whole container.
                binding.fabPrimaryContainer.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        val noteList = viewModel.notes
        // The adapter is built over the view model's notes, and the notify calls elsewhere redraw
        // from it.
        adapter = NoteCardStackAdapter(noteList)
        // Three cards are visible, and any drag direction is allowed. A drag past a 0.2 swipe
        // threshold completes as a swipe, while a shorter one is canceled and triggers
        // onCardCanceled.
        with(cardStackLayoutManager) {
            setStackFrom(StackFrom.None)
            setVisibleCount(3)
            setTranslationInterval(10.0f)
            setScaleInterval(0.95f)
            setSwipeThreshold(0.2f)
            setMaxDegree(10.0f)
            setDirections(Direction.FREEDOM)
            setCanScrollHorizontal(true)
            setCanScrollVertical(true)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(AccelerateDecelerateInterpolator())
        }
        binding.cardStackView.layoutManager = cardStackLayoutManager
        binding.cardStackView.adapter = adapter
        (binding.cardStackView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The empty layout is inflated with no parent and given to the adapter for display when
        // there are no notes.
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_note_empty, null, false)
        adapter.setEmptyView(emptyView)
        adapter.bindToRecyclerView(binding.cardStackView)
        // Sets the FAB for the current scope before any home directive arrives.
        updateFabState()
        // The item menu shares this fragment's view model.
        binding.composeView.setContent {
            NoteReviewItemMenu(viewModel = viewModel)
        }
    }

    override fun initListener2() {
        // A settings change only redraws, while the review-setting event below first copies the
        // new settings into the adapter.
        App.mSettings.settingsLiveData
            .observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }
        LiveEventBus.get<Any>("action_note_review_setting_changed")
            .observe(viewLifecycleOwner) {
                adapter.settings = App.mSettings.settings
                adapter.notifyDataSetChanged()
            }
        // An integration config change can alter the book scope shown on the FAB, so the FAB is
        // re-evaluated.
        LiveEventBus.get<Any>("API_INTEGRATION_CONFIG_CHANGED")
            .observe(viewLifecycleOwner) {
                updateFabState()
            }
    }

    override fun initListener() {
        // The shared event observers are registered before the page's own listeners.
        initListener2()
        viewModel.noteReviewList.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        // These four buttons do nothing unless the home notes tab is selected and ready.
        // fabPrimary has no such check.
        binding.fabSecondary.setOnClickListener {
            if (!isHomeNoteTabSelected()) {
                return@setOnClickListener
            }
            // A rewind brings back the last swiped card and leads to onCardRewound.
            binding.cardStackView.rewind()
        }
        binding.fabTertiary.setOnClickListener {
            if (!isHomeNoteTabSelected()) {
                return@setOnClickListener
            }
            binding.cardStackView.swipe()
        }
        binding.fabQuaternary.setOnClickListener {
            if (!isHomeNoteTabSelected()) {
                return@setOnClickListener
            }
            showOptionsDialog()
        }
        binding.fabPrimary.setOnClickListener {
            // Does nothing when there is no current note.
            viewModel.currentNote?.let { presenter.sendToIntegration(it) }
        }
        binding.fabQuinary.setOnClickListener {
            if (!isHomeNoteTabSelected()) {
                return@setOnClickListener
            }
            presenter.reload()
        }
        binding.rootLayout.setOnTouchListener(TouchDispatchListener(1, this))
        adapter.onTagClick = { tag ->
            showTagEditDialog(tag)
        }
        adapter.onItemLongClick = NoteReviewItemHandler(this, 0)
        LiveEventBus.get<Any>("action_home_note_tab_click")
            .observe(viewLifecycleOwner) {
                presenter.reload()
            }
        // Registered last because handleHomeLoadDirective touches the adapter, which initData must
        // already have created.
        tabController.register(HomeDefaultSelection.NOTES_ALL)
    }

    override fun createCustomView(): View {
        return binding.root
    }

    /**
     * Makes the appeared position the view model's selection and shows that note's tags.
     */
    override fun onCardAppeared(view: View, i: Int) {
        isCardDragging = false
        viewModel.selectPosition(i)
        viewModel.selectedNote?.let {
            bindTags(it)
        }
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
        isCardDragging = true
    }

    /**
     * Only records the position here; the load decisions are made in onCardSwiped.
     */
    override fun onCardDisappeared(view: View, i: Int) {
        isCardDragging = true
        viewModel.currentPosition = i
    }

    override fun onCardCanceled() {
        isCardDragging = false
        // A canceled drag returns the card to the top, so the layout manager's topPosition is
        // selected again.
        viewModel.selectPosition(cardStackLayoutManager.topPosition)
        viewModel.selectedNote?.let {
            bindTags(it)
        }
    }

    override fun onCardSwiped(direction: Direction) {
        // Load the next page while a few cards are still left
        if (viewModel.currentPosition + 6 >= viewModel.notes.size - 1) {
            presenter.loadMore()
        }
        if (viewModel.currentPosition == viewModel.notes.size - 1) {
            // The reload is posted 500 ms later on the card view.
            binding.cardStackView.postDelayed({
                presenter.reload()
            }, 500L)
        }
    }

    override fun onDestroy() {
        isDestroyed = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Focus and the key listener are re-requested on every resume.
        requestRootFocus()
    }

    /**
     * Lets the root view receive key events.
     */
    fun requestRootFocus() {
        // Each step is skipped when the view is null. The key listener is replaced on each call,
        // so repeated calls leave only one listener.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(NoteReviewKeyListener(this))
    }

}
