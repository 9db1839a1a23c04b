/*
 * Runs the add-book screen: a search bar whose binding is built lazily, a presenter that supplies
 * the view model holding the keyword, page and bookId, a search-results fragment and a
 * search-source selector fragment. Searches go through the presenter with the source id stored in
 * shared preferences. An ISBN returned through onActivityResult is searched with source 0.
 * initView must run before initData, initListeners, performSearch and onActivityResult, because
 * they read viewModel, a lateinit set there.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.base.BaseBookLinkActivity
import bus.EventObserverAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActivityLockGuard
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.book.BookAddPresenter
import com.lorrovik.solnoro.mvp.presenter.data.DataBindingDispatcher
import com.lorrovik.solnoro.mvp.presenter.widget.ActionDispatcher
import com.lorrovik.solnoro.helper.DialogActionListener
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.solnoro.viewmodel.book.BookPagingViewModel
import app.ui.lambda.BookAddView
import ui.binding.SearchBarBinding
import util.ResUtils
import helpers.observeAddNewBook
import helpers.observeSingleSelected
import viewutil.ViewBinder
import app.observer.FunctionObserverAdapter
import com.lorrovik.solnoro.ui.common.fragment.book_search.BookSearchSourceSelectorFragment
import app.settings.PreferenceStore

class BookAddContainerActivity : BaseBookLinkActivity(), BookAddView {
    /**
     * Built on the first read of binding, never earlier; the getter casts the lazy value to
     * SearchBarBinding each time.
     */
    private val bindingLazy = lazy(DataBindingDispatcher(10, this))
    val binding: SearchBarBinding
        get() = bindingLazy.value as SearchBarBinding
    val appPreferences = PreferenceStore.getInstance(App.context)
    /**
     * Set only in initView from the presenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BookPagingViewModel
    lateinit var bookSearchFragment: BookSearchFragment
    /**
     * Stays null when the activity is restored, because then no transaction is made here.
     */
    var searchTransaction: FragmentTransaction? = null

    fun showSearchSourceDialog() {
        DialogHelper.showConfirmDialog(
            this, getString(2131887644), getString(2131886112),
            getString(2131886343), ResUtils.getResString(2131887892),
            BookAddContainerListener(this, 1),
            DialogActionListener(10)
        )
    }

    override fun getContentView(): View = binding.root
    override fun needsNavBarPadding(): Boolean = false
    override fun shouldFinish(): Boolean = ActivityLockGuard.redirectIfLocked(this)

    override fun initView() {
        // The presenter becomes the lifecycleObserver, which later code casts back to
        // BookAddPresenter to run searches.
        BookAddPresenter(this).also {
            lifecycleObserver = it
            viewModel = it.viewModel
        }
        // Attaching only on a fresh start keeps a restored activity from attaching the view model
        // a second time; hashCode ties it to this instance.
        if (!restored) {
            viewModel.attach(hashCode())
        }
    }

    override fun onCreateFinished() {
        // Runs in lifecycleScope, so the work is cancelled when this activity's lifecycle is
        // destroyed.
        KeywordHighlighter.launchThrottled(lifecycleScope)
    }

    override fun initPresenter() {
        ViewBinder.bind(binding.root, ActionDispatcher(6, this))
    }

    override fun initData() {
        binding.searchField.setQuery(viewModel.keyword)
    }

    override fun initListeners() {
        binding.backButton.setOnClickListener(BookAddContainerClickListener(this, 0))
        binding.searchField.setHint(getString(2131888885))
        // The non-null assertion throws if either drawable cannot be loaded.
        val sourceSelectIcon = ResUtils.loadDrawable(this, 2131231281)!!.apply { setTint(getColor(2131100818)) }
        val navIcon = ResUtils.loadDrawable(this, 2131231331)!!.apply { setTint(getColor(2131100818)) }
        binding.searchButton.setImageDrawable(sourceSelectIcon)
        binding.addButton.setIconDrawable(navIcon)

        // A missing key counts as true, so the selector shows by default.
        if (appPreferences.sharedPreferences.getBoolean("quickChangeSearchSource", true)) {
            binding.sourceSelectorContainer.visibility = View.VISIBLE
        } else {
            binding.sourceSelectorContainer.visibility = View.GONE
        }

        // Replace rather than add, so running this again, as on restore, leaves one selector
        // fragment in the host.
        supportFragmentManager.beginTransaction()
            .replace(R.id.searchSourceSelectorFragmentHost, BookSearchSourceSelectorFragment())
            .commit()

        // On restore the FragmentManager brings back the search fragment itself; commitNow
        // attaches a new one before this method returns.
        if (!restored) {
            bookSearchFragment = BookSearchFragment()
            searchTransaction = supportFragmentManager.beginTransaction()
                .add(R.id.searchFragmentContainer, bookSearchFragment)
            searchTransaction?.commitNow()
        }
    }

    override fun bindViews() {
        observeSingleSelected(BookAddContainerResultHandler(this, 1))

        val manualAddHandler = BookAddContainerResultHandler(this, 2)
        LiveEventBus.get<Any>("action_manual_add_book_success")
            .observe(this, EventObserverAdapter(manualAddHandler, 2))

        observeAddNewBook(BookAddContainerResultHandler(this, 0))

        // Keeps the selector in step with later preference changes; initListeners only sets its
        // first visibility.
        appPreferences.quickChangeBookSearchSourceEnableLiveData.observe(this, FunctionObserverAdapter(5, BookAddContainerListener(this, 0)))

        binding.addButton.setOnClickListener(BookAddContainerClickListener(this, 1))
        binding.scanButton.setOnClickListener(BookAddContainerClickListener(this, 2))
        binding.searchButton.setOnClickListener(BookAddContainerClickListener(this, 3))
        binding.searchField.setOnSearchListener(BookAddContainerListener(this, 2))
        binding.searchField.requestFocus()
        binding.searchField.setOnCancelListener(BookAddContainerListener(this, 3))
    }

    /**
     * 执行搜索请求, 搜索的书籍来源源为在应用设置里面配置的书籍信息搜索源
     */
    fun performSearch(keyword: String) {
        // Falls back to source 0 when no source has been saved.
        val searchSource = appPreferences.sharedPreferences.getInt("currBookSearchSource", 0)
        if (!AppUtils.isValidIsbn13(keyword)) {
            (lifecycleObserver as BookAddPresenter).searchBook(viewModel.getPage(), searchSource, keyword)
            return
        }
        (lifecycleObserver as BookAddPresenter).searchBook(viewModel.getPage(), searchSource, keyword)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1 counts; a null intent or a missing "isbn"
        // extra is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            data?.extras?.getString("isbn")?.let { isbn ->
                binding.searchField.setQuery(isbn)
                (lifecycleObserver as BookAddPresenter).searchBook(viewModel.getPage(), 0, isbn)
            }
        }
    }

    override fun onDestroy() {
        // When searchTransaction is null the safe call skips the whole call, argument included, so
        // the unset bookSearchFragment is never read.
        searchTransaction?.remove(bookSearchFragment)
        super.onDestroy()
    }

    /** True when the screen adds a new book; false when it looks up another source for the book of its bookId extra. */
    val isNewBook: Boolean
        get() = viewModel.bookId == 0L

    companion object {
        const val REQUEST_NONE = 0
    }
}
