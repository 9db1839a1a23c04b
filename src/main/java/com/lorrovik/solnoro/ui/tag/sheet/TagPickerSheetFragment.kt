/*
 * Shows a bottom sheet where the user checks or unchecks tags, can optionally create a new tag in
 * a dialog, and on confirm posts the checked tags with the sheet's type as an event, then closes.
 * Settings arrive through Builder and are copied into the presenter's view model only on a fresh
 * start, so a recreated sheet keeps the view model's copy. initView and initListener read the
 * lateinit viewModel, so they depend on initPresenter having run first. Each list emission from
 * the view model is diffed against a local snapshot and sent to the adapter. The view model also
 * records whether the add-tag dialog is open, so initData can reopen it after recreation.
 */
package com.lorrovik.solnoro.ui.tag.sheet

import android.graphics.Rect
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.textfield.TextInputLayout
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import app.core.common.listener.SimpleTextWatcher
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.util.postEvent
import com.lorrovik.common.util.showToast
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.recycler.diff.tag.TagDiffCallback
import com.lorrovik.solnoro.mvp.presenter.tag.TagPickerPresenter
import com.lorrovik.solnoro.mvp.view.tag.TagPickerView
import com.lorrovik.solnoro.ui.tag.adapter.SheetTagListAdapter
import com.lorrovik.solnoro.viewmodel.tag.TagPickerViewModel

/**
 * Tag picker sheet.
 */
class TagPickerSheetFragment(private val builder: Builder) : BaseSuperBottomSheetFragment<TagPickerPresenter>(), TagPickerView {

    /**
     * A sheet built this way gets a default Builder, which initPresenter ignores when state is
     * restored because the view model already holds the earlier builder.
     */
    constructor() : this(Builder())

    class Builder {
        // Passed to loadTags and sent back unchanged as the first value of the posted pair.
        var type = 2
        var allowCreate = false
        val tags = mutableListOf<Tag>()
        var title = ""
    }

    /**
     * Filled lazily by findViewById and emptied in onDestroyView, so a new view hierarchy never
     * gets views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * The last list handed to onTagsChanged, used as the old side of the next diff.
     */
    private val tags = mutableListOf<Tag>()
    private lateinit var viewModel: TagPickerViewModel
    private lateinit var titleView: TextView
    private lateinit var tagAdapter: SheetTagListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_tag_picker_sheet

    override fun getSheetHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only non-null results are cached, so a lookup that fails before the view exists is tried
     * again on the next call.
     */
    fun findViewById(id: Int): View? {
        if (viewCache.containsKey(id)) {
            return viewCache[id]
        }
        val view = view?.findViewById<View>(id)
        if (view != null) {
            viewCache[id] = view
        }
        return view
    }

    override fun initPresenter() {
        presenter = TagPickerPresenter(this).also {
            viewModel = it.viewModel
            // On restore, the view model keeps the builder it already had instead of this
            // instance's default.
            if (!stateRestored) {
                viewModel.builder = builder
            }
        }
    }

    override fun initListener() {
        viewModel.tagsLiveData.observe(this, Observer { onTagsChanged(it) })
        // A restored sheet relies on the tags the view model already holds rather than loading
        // them again.
        if (!stateRestored) {
            presenter.loadTags(presenter.viewModel.builder.type)
        }
        tagAdapter.setOnItemClickListener { adapter, _, position ->
            val tag = adapter.data[position] as Tag
            // The flag is flipped on the Tag object itself, and the confirm handler reads it from
            // viewModel.tagList, the list the adapter was built with.
            tag.isChecked = !tag.isChecked
            adapter.notifyItemChanged(position)
        }
        (findViewById(R.id.btnCreateTag) as ImageView).setOnClickListener {
            showAddTagDialog(viewModel.newTag)
        }
        (findViewById(R.id.tvConfirm) as TextView).setOnClickListener {
            val type = viewModel.builder.type
            val selectedTagList = mutableListOf<Tag>()
            // Checked tags are collected in list order, and an empty list is still posted when
            // none are checked.
            viewModel.tagList.forEach {
                if (it.isChecked) {
                    selectedTagList.add(it)
                }
            }
            postEvent("action_select_tag", Pair(type, selectedTagList))
            dismiss()
        }

    }

    override fun initView() {
        titleView = findViewById(R.id.sheetTitleContainer)!!.findViewById<TextView>(R.id.tvSheetTitle).apply {
            text = viewModel.builder.title
            paint.isFakeBoldText = true
        }
        (findViewById(R.id.tvConfirm) as TextView).also {
            it.paint.isFakeBoldText = true
        }
        (findViewById(R.id.btnCreateTag) as ImageView).apply {
            visibility = if (viewModel.builder.allowCreate) View.VISIBLE else View.GONE
        }
        (findViewById(R.id.rvTagList) as RecyclerView).layoutManager = MyLinearLayoutManager(context)
        val padding = context.resources.getDimension(R.dimen.space_content_edge).toInt()
        (findViewById(R.id.rvTagList) as RecyclerView).addItemDecoration(
            SpacingItemDecoration(
                Spacing(
                    0,
                    padding,
                    Rect(padding, padding, padding, 0)
                )
            )
        )
        ((findViewById(R.id.rvTagList) as RecyclerView).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        tagAdapter = SheetTagListAdapter(R.layout.item_rv_sheet_tag, viewModel.tagList).apply {
            (findViewById(R.id.rvTagList) as RecyclerView).adapter = this
        }
    }

    override fun initData() {
        // Reopens the dialog after recreation, and viewModel.newTag still holds the name typed so
        // far.
        if (viewModel.addTagDialogShowing) {
            showAddTagDialog(viewModel.newTag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun onTagsChanged(tags: List<Tag>) {
        DiffUtil.calculateDiff(
            TagDiffCallback(
                this@TagPickerSheetFragment.tags,
                tags
            )
        ).dispatchUpdatesTo(tagAdapter)
        // The snapshot is replaced only after the diff is dispatched; replacing it first would
        // compare the new list with itself.
        this@TagPickerSheetFragment.tags.clear()
        this@TagPickerSheetFragment.tags.addAll(tags)
        showEmptyView(
            tagAdapter,
            R.drawable.ic_man_with_box,
            getString(R.string.text_tag_list_empty)
        )
    }

    /**
     * Both callers pass viewModel.newTag, so the typed name lives in the view model and outlives
     * this dialog instance.
     */
    fun showAddTagDialog(tag: Tag) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_add_tag_without_color, null, false)
        val til = view.findViewById<TextInputLayout>(R.id.textInputLayoutTag)
        til.isCounterEnabled = true
        til.isErrorEnabled = true
        til.counterMaxLength = 10
        val editText = view.findViewById<EditText>(R.id.edtTag).also {
            it.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Characters at or below a space are trimmed from both ends, so "  work " is
                    // stored as "work".
                    tag.name = s.toString().trim { it <= ' ' }
                    // The error is set only by the confirm button; editing back within the limit
                    // clears it.
                    if (tag.name.length <= til.counterMaxLength) {
                        til.isErrorEnabled = false
                    }
                }
            })
        }
        // This runs after the watcher is attached, so the restored text is trimmed and copied back
        // into tag.
        editText.setText(viewModel.newTag.name)
        MaterialDialog(context).show {
            title(text = getString(R.string.text_dialog_title_add_tag))
            customView(
                view = view,
                horizontalPadding = true
            )
            negativeButton(text = getString(R.string.text_cancel)) { dialog ->
                dialog.dismiss()
            }
            positiveButton(text = getString(R.string.text_confirm)) { dialog ->
                if (tag.name.isBlank()) {
                    showToast(getString(R.string.text_tag_title_cant_blank))
                    return@positiveButton
                }
                // An 11-character name fails this check against the limit of 10, and because of
                // noAutoDismiss the dialog stays open showing the error.
                if (tag.name.length > til.counterMaxLength) {
                    til.error = getString(R.string.text_input_text_beyond_s, til.counterMaxLength)
                    return@positiveButton
                }
                presenter.addTag(tag)
                dialog.dismiss()
            }
            setOnShowListener {
                viewModel.addTagDialogShowing = true
            }
            setOnDismissListener {
                viewModel.addTagDialogShowing = false
                // The name is cleared on every dismiss, whether by cancel or after a tag is added,
                // so the next dialog starts empty.
                viewModel.newTag.name = ""
            }
            noAutoDismiss()
        }
    }
}
