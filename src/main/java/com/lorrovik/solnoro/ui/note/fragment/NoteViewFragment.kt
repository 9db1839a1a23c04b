/*
 * Shows one note's details and passes the user's actions on to a presenter. initView creates the
 * NoteViewPresenter and takes the activity-scoped and fragment-scoped view models from it, so it
 * has to run before any callback that reads viewModel or sharedViewModel. initListener asks the
 * presenter to load the note, then subscribes to LiveEventBus channels, each of which forwards to
 * one presenter extension; a note-changed event re-runs bindNote with the view model's current
 * note. bindNote fills each section of the layout and hides any section whose data is empty.
 * Tag-picker state held in the view model lets onRestoreState reopen the picker after the fragment
 * is recreated.
 */
package com.lorrovik.solnoro.ui.note.fragment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ai.AiViewModel
import app.util3.CommonUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.checkSelectedTags
import com.lorrovik.common.utils.extensions.highlightKeyword
import com.lorrovik.common.utils.extensions.htmlToSpannable
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.solnoro.mvp.presenter.note.NoteViewPresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import com.lorrovik.solnoro.viewmodel.note.NoteListViewModel
import com.lorrovik.solnoro.viewmodel.note.NoteSelectorViewModel
import contract.NoteView
import utils.FragmentUtils.removeFragment
import io.github.armcha.autolink.MODE_URL
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.note.activity.ShareNoteLambda
import com.lorrovik.solnoro.mvp.presenter.note.explainText
import com.lorrovik.solnoro.mvp.presenter.note.previewImages
import com.lorrovik.solnoro.mvp.presenter.note.sendNoteByApi
import com.lorrovik.solnoro.mvp.presenter.note.shareNote
import com.lorrovik.solnoro.mvp.presenter.note.editTags
import com.lorrovik.solnoro.mvp.presenter.note.editNote
import com.lorrovik.solnoro.mvp.presenter.note.deleteNote
import com.lorrovik.solnoro.mvp.presenter.note.explainNote
import com.lorrovik.solnoro.mvp.presenter.note.autoTagNote
import com.lorrovik.solnoro.mvp.presenter.note.showAiAssistantMenu
import com.lorrovik.solnoro.mvp.presenter.note.updateTagName
import selection.setupAiSelectionMenu
import input.TextInputHelper
import ui.binding.SearchRecyclerHolder

class NoteViewFragment : BaseFragment<NoteViewPresenter>(), NoteView {
    /**
     * Holds the most recent dialog created by showTagSelectorDialog; nothing in this class sets it
     * back to null when that dialog closes.
     */
    var itemSelectorDialog: ItemSelectorDialog? = null
    /**
     * Fragment-scoped state from the presenter: the current note, the tag selector's saved state,
     * the AI state and the status lookup used by bindNote.
     */
    lateinit var viewModel: NoteSelectorViewModel
    /**
     * Activity-scoped state; bindNote reads its searchKeyword to decide whether to highlight
     * matches in the content and idea text.
     */
    lateinit var sharedViewModel: NoteListViewModel
    /**
     * Set in onDestroy; the status coroutine started by bindNote checks it before it makes the
     * status view visible.
     */
    var isDestroyed = false
    /**
     * Inflated on first access, which both createCustomView and initData reach, and then reused
     * for the fragment's lifetime.
     */
    val binding by lazy { SearchRecyclerHolder.inflate(layoutInflater) }

    /**
     * Read through to the fragment view model on each access; initData hands it to the compose
     * panel.
     */
    val aiState: AiViewModel
        get() = viewModel.aiState

    val noteDataState: ImportSettings
        get() = viewModel.noteDataState

    /**
     * Assigns the presenter and both lateinit view models, which every later callback reads;
     * reading them before this runs throws.
     */
    override fun initView() {
        val presenter = NoteViewPresenter(this)
        this.presenter = presenter
        sharedViewModel = presenter.activityViewModel
        viewModel = presenter.fragmentViewModel
    }


    /**
     * 恢复临时态数据
     */
    override fun onRestoreState() {
        // Restores only an open tag selector; any other saved state leaves this method with
        // nothing to do.
        if (viewModel.isTagSelectorShowing) {
            // 先移除正在显示的对话窗避免出现多个同样的弹窗
            requireActivity().supportFragmentManager.apply {
                // Looks the dialog up by the same tag that showTagSelectorDialog passes to show,
                // so a dialog that the system restored is removed before a new one is built.
                val fragment = this.findFragmentByTag("ItemSelectorDialog")
                if (fragment != null) {
                    removeFragment(this, fragment, true, true)
                }
            }
            // Called with the saved selected tags, the full item list and the selected indices
            // before the dialog is rebuilt from tagItems.
            Tag.checkSelectedTags(
                viewModel.selectedTags,
                viewModel.tagItems,
                viewModel.selectedIndices,
            )
            // Reopens the picker with the saved search keyword, and its confirm goes through
            // updateTags just as a fresh selection does.
            showTagSelectorDialog(
                viewModel.tagItems,
                viewModel.tagSearchKeyword
            ) {
                updateTags(it)
            }
            return
        }
    }

    override fun initData() {
        initTitleBar(binding.titleLayout)
        binding.composeView.setContent {
            NoteAiAssistantPanel(aiState)
        }
        // The text selection menu is attached only when an AI client exists; text selected in
        // either the content or the idea view goes to explainText.
        if (App.hasAiClient()) {
            setupAiSelectionMenu(binding.contentText) { selectedText ->
                presenter.explainText(selectedText)
            }
            setupAiSelectionMenu(binding.ideaText) { selectedText ->
                presenter.explainText(selectedText)
            }
        }
    }

    override fun createCustomView(): View {
        return binding.root
    }

    override fun initListener() {
        // Loading of the note starts before the event observers below are registered.
        presenter.loadNoteDetail()
        binding.imageWall.setOnImageClickListener { view, imagePath, images ->
            presenter.previewImages(images, imagePath)
        }
        // 监听批注AI消息
        LiveEventBus.get<Any>("note_view_api_send").observe(this) {
            // Each observer ignores the payload, so only the arrival of an event on its channel
            // matters; observing with this fragment as owner ties each subscription to the
            // fragment's lifecycle.
            presenter.sendNoteByApi()
        }

        // 监听分享新消息
        LiveEventBus.get<Any>("note_view_share_note").observe(this) {
            presenter.shareNote()
        }

        // 监听编辑标签新消息
        LiveEventBus.get<Any>("note_view_edit_tag").observe(this) {
            presenter.editTags()
        }

        // 监听编辑批注新消息
        LiveEventBus.get<Any>("note_view_edit_note").observe(this) {
            presenter.editNote()
        }


        // 监听删除批注新消息
        LiveEventBus.get<Any>("note_view_delete_note").observe(this) {
            presenter.deleteNote()
        }

        // 监听AI解读新消息
        LiveEventBus.get<Any>("note_view_ai_explain").observe(this) {
            presenter.explainNote()
        }

        // 监听AI自动标签新消息
        LiveEventBus.get<Any>("note_view_auto_tag").observe(this) {
            presenter.autoTagNote()
        }
        // 监听动态菜单中AI操作新消息
        LiveEventBus.get<Any>("sendShowAIAssistantMenuMessage").observe(this) {
            presenter.showAiAssistantMenu()
        }

        // 监听批注是否被修改
        LiveEventBus.get<Any>("action_note_changed").observe(this) {
            // Rebinds from the view model's current note; a null note means nothing is redrawn.
            viewModel.note?.let { note -> bindNote(note) }
        }

    }

    /**
     * 显示标签选择对话窗
     */
    fun showTagSelectorDialog(
        tagItems: List<Tag>,
        keyword: String,
        callback: ((List<Tag>) -> Unit)?
    ) {
        // A new dialog is built on every call, so a caller that may already have one showing must
        // remove it first, as onRestoreState does.
        val fragment = ItemSelectorDialog()
        val supportFragmentManager = requireActivity().supportFragmentManager
        fragment.apply {
            itemSelectorDialog = this
            // The dialog gets a new ArrayList, so changes it makes to its list do not alter the
            // caller's list object.
            items = ArrayList(tagItems)
            searchKeyword = keyword
            onConfirm = callback
        }
        fragment.show(supportFragmentManager, "ItemSelectorDialog")
    }

    fun showEditTagDialog(tag: Tag) {
        val view = LayoutInflater.from(requireContext()).inflate(2131493001, null, false)
        val layout = view.findViewById<TextInputLayout>(2131297881)
        TextInputHelper.setup(layout, true, true, 100)
        val editText: TextView = view.findViewById<EditText>(2131296860)
        // The field starts out with the trimmed name.
        editText.setText(tag.name.trim())
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 名称改动后清除错误提示
                if (s.toString().trim() != tag.name) {
                    layout.error = null
                }
            }
        })
        val context = requireContext()
        val dialog = MaterialDialog(context)
        dialog.title(2131887632)
        dialog.customView(view = view, horizontalPadding = true)
        // A blank name does nothing, and because of noAutoDismiss the dialog stays open; otherwise
        // the presenter gets the trimmed name and the dialog closes.
        dialog.positiveButton(2131887406) { materialDialog ->
            val newName = editText.text.toString().trim()
            if (newName.isNotEmpty()) {
                presenter.updateTagName(tag, newName)
                materialDialog.dismiss()
            }
        }
        dialog.negativeButton(2131887181) { it.dismiss() }
        // Without this, every button press would close the dialog, including a press with blank
        // input.
        dialog.noAutoDismiss()
        dialog.cancelOnTouchOutside(false)
        // isEditingTag is true exactly while this dialog is showing.
        dialog.setOnShowListener { viewModel.isEditingTag = true }
        dialog.setOnDismissListener { viewModel.isEditingTag = false }
        dialog.show()
    }


    /** Opens the share card of a note's text and idea, with its book's title and author. */
    fun shareNoteCard(content: String, author: String, bookName: String, idea: String) {
        // ShareNoteLambda runs as the coroutine body in lifecycleScope, so it is cancelled when
        // the fragment's lifecycle ends; it takes idea before author and bookName, which is not
        // the order of this method's parameters.
        lifecycleScope.launch(block = ShareNoteLambda(requireActivity(), content, idea, author, bookName))
    }

    /**
     * Replaces the tags in place on the view model's note; with no note, nothing is changed and no
     * events are posted.
     */
    fun updateTags(tags: List<Tag>) {
        val note = viewModel.note
        note?.let {
            note.tags.clear()
            note.tags.addAll(tags)
            bindNote(note)
            // Posts two events: a general tag change with an empty payload, and a batch event that
            // carries this fragment's name and the updated note.
            LiveEventBus.get<Any>("action_tag_changed").post("")
            LiveEventBus.get<Any>("action_batch_tag_changed")
                .post(Pair("NoteViewFragment", note))
        }
    }

    fun bindNote(note: Note) {
        val id = note.id
        // The status entry is hidden and its listener cleared on every bind; the coroutine shows
        // it again only when hasStatus returns true, and it runs in the view lifecycle scope, so
        // it is cancelled together with the view.
        binding.statusView.visibility = View.GONE
        binding.statusView.setOnClickListener(null)
        viewLifecycleOwner.lifecycleScope.launch {
            // 按批注 id 查询状态，有结果时显示状态入口
            if (viewModel.hasStatus(id) && !isDestroyed) {
                binding.statusView.visibility = View.VISIBLE
            }
        }

        // The time row shows if there is a timestamp to show or if there are tags; for a note with
        // no time but two tags, the row is visible while timeText is hidden.
        if (note.isIncludeTime && note.createdDateTime != 0L || note.tags.isNotEmpty()) {
            binding.timeLayout.visibility = View.VISIBLE
        } else {
            binding.timeLayout.visibility = View.GONE
        }
        if (note.isIncludeTime && note.createdDateTime != 0L) {
            binding.timeText.visibility = View.VISIBLE
            binding.timeText.text = note.formatCreatedDateTime()
            selectableBasictext(binding.timeText)
        } else {
            binding.timeText.visibility = View.GONE
        }
        // The section shows only when the content's trimmed plain text is not blank, so HTML that
        // holds nothing but whitespace hides it.
        note.content.let { content ->
            if (!context.getTrimmedPlainText(content).isBlank()) {
                val contentView = binding.contentText
                val activity = contentView.context as Activity
                contentView.addAutoLinkMode(MODE_URL)
                contentView.urlModeColor = activity.getColor(2131100609)
                contentView.onAutoLinkClick { item ->
                    CommonUtils.openBrowser(activity, item.originalText)
                }
                contentView.attachUrlProcessor { url -> url }

                // A non-blank search keyword is highlighted in the spannable made from the HTML;
                // otherwise the plain conversion is used.
                binding.contentText.text = if (sharedViewModel.searchKeyword.isNotBlank()) {
                    context.htmlToSpannable(content).apply {
                        highlightKeyword(
                            sharedViewModel.searchKeyword,
                            context.getColor(2131100114)
                        )
                    }
                } else {
                    context.htmlToSpannable(content)
                }
                selectableBasictext(binding.contentText)
                binding.contentLayout.visibility = View.VISIBLE
            } else {
                binding.contentLayout.visibility = View.GONE
            }
        }

        note.idea.let { idea ->
            if (!context.getTrimmedPlainText(idea).isBlank()) {
                // Made selectable here, then toggled again by selectableBasictext below.
                binding.ideaText.setTextIsSelectable(true)
                val ideaView = binding.ideaText
                val activity = ideaView.context as Activity
                ideaView.addAutoLinkMode(MODE_URL)
                ideaView.urlModeColor = activity.getColor(2131100609)
                ideaView.onAutoLinkClick { item ->
                    CommonUtils.openBrowser(activity, item.originalText)
                }
                ideaView.attachUrlProcessor { url -> url }

                binding.ideaText.text = if (sharedViewModel.searchKeyword.isNotBlank()) {
                    context.htmlToSpannable(idea).apply {
                        highlightKeyword(
                            sharedViewModel.searchKeyword,
                            context.getColor(2131100114)
                        )
                    }
                } else {
                    context.htmlToSpannable(idea)
                }
                selectableBasictext(binding.ideaText)
                binding.ideaLayout.visibility = View.VISIBLE
            } else {
                binding.ideaLayout.visibility = View.GONE
            }
        }

        if (note.position.isBlank()) {
            binding.positionText.visibility = View.GONE
        } else {
            // Units 1 and 2 put a label before the value; any other unit gets a different label
            // and a percent sign, so unit 0 with position "42" ends in "：42%".
            binding.positionText.text = when (note.positionUnit) {
                1 -> context.getString(2131888371) + "：" + note.position

                2 -> context.getString(2131888273) + "：" + note.position

                else -> context.getString(2131888390) + "：" + note.position + "%"
            }
            binding.positionText.visibility = View.VISIBLE
            selectableBasictext(binding.positionText)
        }

        // A chapter id of 0 counts as no chapter: the row is hidden and not clickable.
        if (note.chapter.id == 0L) {
            binding.chapterText.visibility = View.GONE
            binding.chapterText.setOnClickListener(null)
            binding.chapterText.isClickable = false
        } else {
            binding.chapterText.visibility = View.VISIBLE
            binding.chapterText.text = context.getString(2131887204) + "：" + note.chapter.title
            selectableBasictext(binding.chapterText)
            val chapterView = binding.chapterText
            val chapter: Chapter? = note.chapter
            // The chapter row responds to taps only when a disambiguation path exists; a tap shows
            // that path in a short toast.
            val path = chapter?.pathTitleForDisambiguation()
            if (chapter != null && path != null) {
                chapterView.isClickable = true
                chapterView.setOnClickListener {
                    Toast.makeText(
                        chapterView.context,
                        chapter.pathTitleForDisambiguation(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                chapterView.setOnClickListener(null)
                chapterView.isClickable = false
            }
        }

        if (note.attachImages.isEmpty()) {
            binding.imageWall.visibility = View.GONE
        } else {
            val columnCount = App.settings.imageWallColumnCount
            binding.imageWall.setColumnCount(
                if (note.attachImages.size == 1) 1 else columnCount)
            binding.imageWall.visibility = View.VISIBLE
            binding.imageWall.setShowImages(note.attachImages.map { it.imageUrl })
        }

        // The tags section comes last, so the early return skips nothing.
        if (note.tags.isEmpty()) {
            binding.tagsView.visibility = View.GONE
            return
        }
        binding.tagsView.visibility = View.VISIBLE
        binding.tagsView.setTags(note.tags.map { it.name })
    }

    // 先关闭再开启可选状态并重新测量，使文本可选生效
    private fun selectableBasictext(textView: TextView) {
        textView.setTextIsSelectable(false)
        textView.measure(-1, -1)
        textView.setTextIsSelectable(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Keeps isUserVisible in step with the visibility hint the fragment receives.
        isUserVisible = isVisibleToUser
    }

    override fun onDestroy() {
        // Set before super.onDestroy, so a status lookup that finishes later sees the flag and
        // leaves the view alone.
        isDestroyed = true
        super.onDestroy()
    }

}
