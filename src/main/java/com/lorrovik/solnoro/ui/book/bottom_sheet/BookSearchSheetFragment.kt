/*
 * Shows a bottom sheet for searching books. It hosts a source selector and a result list as child
 * fragments, keeps the query options in a Builder stored in the view model, and hands each search
 * to the presenter with those options. A search starts from the keyword field's action, a tap on
 * the source container, a change to the saved search source, or the retry button of the
 * verification dialog. A single pick closes the sheet; in multi-select mode the confirm text
 * fetches details for any Douban results, posts the chosen books on the event bus and then closes.
 * Builder collects the options and opens the sheet through show.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.helper.crawler.DoubanCrawler
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Book as BookSearchResult
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.ui.common.fragment.book_search.BookSearchSourceSelectorFragment
import com.lorrovik.solnoro.viewmodel.book.BookSearchViewModel

import java.util.ArrayList

import converter.DoubanBookConverter

import ke.EventHandler

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import app.network2.StringResources as ResourceUtils

import rc.FragmentBookSearchBinding

import android.widget.Toast

import com.lorrovik.App as ContextHolder

import reading2.BookSource

import app.douban.DoubanBook as DoubanBookSearchResult

import w9.BookNotFoundException
import w9.NeedVerifyException

/**
 * 书籍搜索界面
 */
class BookSearchSheetFragment constructor(val builder: Builder) :
    BaseSuperBottomSheetFragment<BookSearchPresenter>(), EventHandler {

    /**
     * Inflated on first access with requireContext(), so it must not be read before the fragment
     * is attached.
     */
    val binding: FragmentBookSearchBinding by lazy {
        FragmentBookSearchBinding.inflate(
            LayoutInflater.from(requireContext())
        )
    }
    /**
     * Assigned in initPresenter; initView, initListener and sendSearchRequest all read it, so
     * initPresenter has to run before them.
     */
    lateinit var viewModel: BookSearchViewModel
    val settingHelper: SpSettingHelper = SpSettingHelper.getInstance(App.getContext())
    /**
     * Kept so both the success path and every catch branch can close the same progress dialog.
     */
    var loadingDialog: MaterialDialog? = null

    /**
     * Used when the system recreates the fragment, which yields a default Builder; initPresenter
     * keeps that default from replacing the saved state.
     */
    constructor() : this(Builder())

    override fun initPresenter() {
        val bookSearchPresenter = BookSearchPresenter(this)
        presenter = bookSearchPresenter
        viewModel = bookSearchPresenter.viewModel
        // After a restore the view model already holds the real Builder, and copying the fresh
        // default over it would reset keyword, source and flags.
        if (!stateRestored) {
            viewModel.builderState = builder
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getPeekHeight(): Int {
        return -1
    }

    override fun initListener() {
        observeEvents()
        binding.sourceSwitchTitleTv.setOnClickListener {
            binding.sourceSelectorListCa.isVisible = !binding.sourceSelectorListCa.isVisible
        }
        // Stores the keyword before searching because sendSearchRequest reads it from the builder
        // state, not from the field.
        binding.searchField.onAction = { keyword ->
            viewModel.builderState.keyword = keyword
            sendSearchRequest()
        }
        // Keeps the stored keyword in step with each edit, so a search started elsewhere uses the
        // current text.
        binding.searchField.setOnTextChanged {
            viewModel.builderState.keyword = it
        }
        binding.sourceSelectContainer.setOnClickListener {
            sendSearchRequest()
        }
        binding.sheetDismissTv.setOnClickListener {
            lifecycleScope.launch {
                val books = ArrayList<Any>()
                // Any Douban result means detail pages must be fetched, which needs the progress
                // dialog and the try block; otherwise the plain Book items are passed on as they
                // are.
                val doubanResults = viewModel.selectedBooks.filterIsInstance<DoubanBookSearchResult>()
                if (doubanResults.isEmpty()) {
                    books.addAll(viewModel.selectedBooks.filterIsInstance<BookSearchResult>())
                } else {
                    try {
                        val activity = activity
                        if (activity != null) {
                            val message = ResourceUtils.getString(2131887169)
                            val dialog = MaterialDialog(activity)
                            dialog.customView(2131493016, horizontalPadding = true)
                            dialog.cancelable(false)
                            dialog.noAutoDismiss()
                            dialog.show()
                            dialog.getCustomView().findViewById<TextView>(2131298098).text = message
                            loadingDialog = dialog
                        }
                        // 豆瓣的搜索结果需要再抓取一次书籍详情
                        for (item in viewModel.selectedBooks) {
                            if (item is BookSearchResult) {
                                books.add(item)
                                continue
                            }
                            val doubanId = (item as DoubanBookSearchResult).doubanId
                            books.add(DoubanBookConverter.toBook(DoubanCrawler.fetchBookDetail(doubanId)))
                        }
                        loadingDialog?.dismiss()
                    } catch (e: Exception) {
                        when (e) {
                            is CancellationException -> {
                                loadingDialog?.dismiss()
                                throw e
                            }
                            is NeedVerifyException -> {
                                val activity = activity
                                if (activity != null) {
                                    val dialog = MaterialDialog(activity)
                                    dialog.title(text = ResourceUtils.getString(2131887104))
                                    dialog.message(text = ResourceUtils.getString(2131887115))
                                    dialog.positiveButton(text = ResourceUtils.getString(2131887411)) {
                                        // The retry button reruns the current search rather than
                                        // the detail fetch.
                                        sendSearchRequest()
                                    }
                                    dialog.negativeButton(
                                        text = dialog.context.resources.getString(2131886859)
                                    ) {
                                        it.dismiss()
                                    }
                                    dialog.show()
                                }
                            }
                            is BookNotFoundException -> {
                                Toast.makeText(
                                    ContextHolder.getContext(),
                                    "\u4e66\u7c4d\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8c46\u74e3\u6682\u65f6\u6ca1\u6709\u6536\u5f55\u6b64\u4e66",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {
                                val message =
                                    "\u4e66\u7c4d\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff1a${e.message}"
                                // The message starts with a fixed prefix, so this check passes
                                // even when e.message is null.
                                if (StringUtils.isNotEmpty(message)) {
                                    Toast.makeText(ContextHolder.getContext(), message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        loadingDialog?.dismiss()
                    }
                }
                // This runs on both the success and the failure path, so the event always fires
                // and dismiss() is always called.
                val state = viewModel.builderState
                // The payload is requestCode, the collected books and the builder's source, in
                // that order, so receivers can match the reply to their request.
                LiveEventBus.get<Any>("action_search_book_multiple_selected")
                    .post(Triple(state.requestCode, books, state.source))
                dismiss()
            }
        }
        if (!stateRestored) {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun initView() {
        val title = binding.titleBar.findViewById<TextView>(R.id.tv_title)
        title.text = requireContext().getString(R.string.title_book_search)
        title.paint.isFakeBoldText = true
        binding.sheetDismissTv.paint.isFakeBoldText = true
        // With a LOCAL source the selector container and list are hidden. Otherwise
        // onlyGoCurrCalSource hides them along with the switch title, and if it is false both are
        // shown.
        if (viewModel.builderState.source == BookSource.LOCAL) {
            binding.sourceSelectContainer.visibility = View.GONE
            binding.sourceSelectorListCa.visibility = View.GONE
        } else {
            if (viewModel.builderState.onlyGoCurrCalSource) {
                binding.sourceSwitchTitleTv.visibility = View.GONE
                binding.sourceSelectContainer.visibility = View.GONE
                binding.sourceSelectorListCa.visibility = View.GONE
            } else {
                binding.sourceSelectContainer.visibility = View.VISIBLE
                binding.sourceSelectorListCa.visibility = View.VISIBLE
            }
        }
        // Runs after the branch above and alone decides the switch title's visibility, even when
        // onlyGoCurrCalSource hid it. For example, a LOCAL source with supportChangeSearchSource
        // true still shows the title.
        if (viewModel.builderState.supportChangeSearchSource) {
            binding.sourceSwitchTitleTv.visibility = View.VISIBLE
        } else {
            binding.sourceSwitchTitleTv.visibility = View.GONE
        }
        binding.searchField.editText.hint = getString(R.string.apt_book_search_tag_hint)
        if (viewModel.builderState.keyword.isNotBlank()) {
            binding.searchField.setText(viewModel.builderState.keyword)
        }
        // Adds the selector and result fragments to their containers each time initView runs.
        childFragmentManager.commit {
            add(R.id.searchSourceSelectorList, BookSearchSourceSelectorFragment())
            add(R.id.searchResultList, BookSearchFragment())
        }
        // 支持更换搜索源
        if (viewModel.builderState.supportChangeSearchSource) {
            binding.sourceSwitchTitleTv.visibility = View.VISIBLE
        }
        // The confirm text only appears in multi-select mode. Its enabled state follows the inner
        // multi-select event.
        if (viewModel.builderState.multipleSelectorEnable) {
            binding.sheetDismissTv.visibility = View.VISIBLE
        }
    }

    override fun observeEvents() {
        // A single pick needs no confirm step, so the sheet closes as soon as the event arrives.
        LiveEventBus.get<Any>("action_search_book_single_selected").observe(this) {
            dismiss()
        }
        LiveEventBus.get<Any>("action_search_book_inner_multiple_selected").observe(this) {
            // Enables the confirm text only while at least one book is selected.
            binding.sheetDismissTv.isEnabled = viewModel.selectedBooks.isNotEmpty()
        }

        // 是否开启快捷搜索书籍来源
        settingHelper.quickChangeBookSearchSourceEnableLiveData.observe(this) {
            binding.sourceSwitchTitleTv.isGone = !it!!
        }
        // LiveData hands an active observer any value it already holds, so this can also start a
        // search when the sheet first opens, not only when the source changes.
        settingHelper.bookSearchSourceLiveData.observe(this) {
            sendSearchRequest()
        }
    }

    /**
     * Every search path ends here, and each call reads the latest builder state and source
     * setting.
     */
    fun sendSearchRequest() {
        val searchSource = getSearchSource()
        val state = viewModel.builderState
        presenter.searchBook(
            state.requestCode,
            searchSource,
            state.bookId,
            state.source,
            state.keyword,
            state.multipleItems,
            state.multipleSelectorEnable
        )
    }

    /**
     * Only applies when onlyGoCurrCalSource is set. A saved source of 6 is kept and any other
     * value becomes 0: with 3 the result is 0, with 6 it stays 6. When the flag is off, the saved
     * value is returned unchanged.
     */
    private fun getSearchSource(): Int {
        var searchSource = settingHelper.currSearchSource
        val onlyGoCurrCalSource = viewModel.builderState.onlyGoCurrCalSource
        if (onlyGoCurrCalSource) {
            // 只保留搜索源 6，其余一律使用 0
            searchSource = if (searchSource != 6) {
                0
            } else {
                6
            }
        }
        return searchSource
    }

    /**
     * Runs the same search as the other triggers, with the current builder state.
     */
    override fun onSearchStart() {
        sendSearchRequest()
    }

    /**
     * Holds the options a caller sets before show. The sheet keeps it as the view model's
     * builderState, where the listeners update keyword as the user types.
     */
    class Builder {

        var keyword: String = ""
        var source: BookSource = BookSource.BOTH
        var multipleSelectorEnable: Boolean = false
        var multipleLimitCount: Int = 0
        var multipleDefaultPosition: Int = 0
        var supportChangeSearchSource: Boolean = false
        /**
         * A val list, so callers fill it in place. It is passed to the presenter as the multiple
         * items on each search.
         */
        val multipleItems = arrayListOf<Any>()
        var requestCode: Int = 0
        var onlyGoCurrCalSource: Boolean = false
        var extraId: Long = 0L
        var bookId: Long = -1L

        /**
         * Uses the class's canonical name as the fragment tag.
         */
        fun show(manager: FragmentManager): BookSearchSheetFragment {
            val fragment = BookSearchSheetFragment(this)
            fragment.show(
                manager,
                BookSearchSheetFragment::class.java.canonicalName
            )
            return fragment
        }

        fun setSearchSource(source: BookSource) {
            this.source = source
        }

        /** The book the asking screen holds now; [prepare] preselects it. */
        var currentBook: Book? = null

        /** Gets the book picked in the sheet (the presenter hands on the sheet's single pick). */
        var onBookSelected: ((Book) -> Unit)? = null

        /** The settings opener's name for [setSearchSource]. */
        fun setSearchType(source: BookSource) = setSearchSource(source)

        /** Preselects [currentBook]: its id is the sheet's book id. */
        fun prepare() {
            // When currentBook is null, bookId keeps its earlier value, which is -1 on a fresh
            // Builder.
            currentBook?.let { bookId = it.id }
        }

        companion object {

            @JvmStatic
            fun applyDefaultOptions(builder: Builder) {
                builder.multipleLimitCount = 1
                builder.multipleDefaultPosition = 1
                builder.extraId = 0L
                builder.supportChangeSearchSource = true
            }
        }

    }

}
