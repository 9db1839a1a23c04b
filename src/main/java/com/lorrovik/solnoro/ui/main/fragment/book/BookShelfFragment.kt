/*
 * Hosts the book shelf header and swaps one child list page per book type inside
 * R.id.page_container. Page directives reach handleHomeLoadDirective through pageNavigator. For
 * the current type, it shows the matching child page, hides and pauses the other shelf pages, and
 * hands UI state to the view model picked for that type. onViewCreated does several things in
 * order: it re-registers restored child pages by tag, chooses currentBookType from saved state or
 * app settings, hides all pages, and binds the selection so directives start arriving. The header
 * listeners toggle the search field, expand the app bar and forward search keywords back into the
 * directive path.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.viewmodel.book.AuthorBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.BookShelfSettingListener
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel
import com.lorrovik.solnoro.viewmodel.book.DefaultBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.PressBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.RatingBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.ReadingStatusBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.SourceBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.TagBookListViewModel
import com.lorrovik.solnoro.viewmodel.main.home.BookShelfSelection
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import com.lorrovik.solnoro.viewmodel.main.personal.MultiTaskAdapter
import ui.binding.BookShelfHeaderBinding
import app.velvitor.RecordViewModel
import app.network2.StringResources
import booktype.BookTypes

/**
 * 书架页面
 *
 */
class BookShelfFragment : SimpleFragment() {

    /**
     * Book type of the page on show. onViewCreated sets it from saved state or settings, a page
     * switch updates it, onSaveInstanceState stores it, and the pageNavigator lambda reads it.
     */
    var currentBookType: Int = 0

    /**
     * 不同类型的"书籍列表"页面的ViewModel
     */
    private var pageViewModel: BookShelfSettingListener? = null

    /**
     * The trailing lambda reads currentBookType each time it runs, so the navigator sees the value
     * set after a switch rather than the one at construction.
     */
    val pageNavigator = PageBindingObserver(this, ::handleHomeLoadDirective) { currentBookType }
    val homeViewModel by lazy { getAppScopeViewModel(RecordViewModel::class.java) }
    val bookShelfViewModel by lazy { getAppScopeViewModel(BookShelfViewModel::class.java) }
    /**
     * onViewCreated registers restored child fragments here with putPage before any directive
     * calls getPage.
     */
    private val bookPageFactory = MultiTaskAdapter(compute = ::createBookPage)

    /**
     * Inflated without a parent from the fragment's context, so the first read must happen while
     * the fragment is attached; createCustomView returns its root as the fragment's view.
     */
    val binding by lazy {
        BookShelfHeaderBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * ViewModelProvider(this) scopes each model to this fragment, so repeated calls for one type
     * return the same instance. Any type value not matched by 1 to 6 falls to the default list
     * model.
     */
    fun createBookViewModel(bookType: Int): BookShelfSettingListener {
        return when (BookTypes.getType(bookType)) {
            1 -> ViewModelProvider(this).get(ReadingStatusBookListViewModel::class.java)
            2 -> ViewModelProvider(this).get(TagBookListViewModel::class.java)
            3 -> ViewModelProvider(this).get(SourceBookListViewModel::class.java)
            4 -> ViewModelProvider(this).get(RatingBookListViewModel::class.java)
            5 -> ViewModelProvider(this).get(AuthorBookListViewModel::class.java)
            6 -> ViewModelProvider(this).get(PressBookListViewModel::class.java)
            else -> ViewModelProvider(this).get(DefaultBookListViewModel::class.java)
        }
    }

    /**
     * 根据bookType创建对应的书籍列表页面
     */
    private fun createBookPage(bookType: Int): Fragment {
        // Uses the same type-to-class mapping as createBookViewModel and getBookPageTag. All three
        // must stay in step, or a type's page, view model and tag will disagree.
        return when (BookTypes.getType(bookType)) {
            1 -> ReadingStatusBookListFragment()
            2 -> TagBookListFragment()
            3 -> SourceBookListFragment()
            4 -> RatingBookListFragment()
            5 -> AuthorBookListFragment()
            6 -> PressBookListFragment()
            else -> DefaultBookListFragment()
        }
    }

    /**
     * 首页指令调配
     */
    private fun handleHomeLoadDirective(directive: HomeLoadDirective) {
        // Directives whose selection is not a BookShelfSelection are ignored.
        val requestedBookType = (directive.selection as? BookShelfSelection)?.bookType ?: return
        // A dormant directive only forwards the request id to the current list model; no page
        // switch happens, and nothing happens while pageViewModel is null.
        if (directive.mode == PrefetchState.DORMANT) {
            pageViewModel?.onPageIdChanged(directive.requestId)
        } else {
            // An active directive for a type other than the one on show is dropped.
            if (requestedBookType != currentBookType) {
                return
            }
            // The page switch runs only when the navigator has a page for this request. The view
            // model below still receives the new state either way.
            if (pageNavigator.hasPageForRequest(directive)) {
                // The normalised type keys the page factory and the tag, and becomes
                // currentBookType after the commit.
                val bookType = BookTypes.getType(requestedBookType)
                val fragment = bookPageFactory.getPage(bookType) as Fragment
                val transaction = childFragmentManager.beginTransaction()
                // Pages are kept across switches, so a page is added only once; adding a fragment
                // that is already added throws. The transaction runs at once, so a directive that
                // follows before the next frame sees the page added.
                if (!fragment.isAdded) {
                    transaction.add(R.id.page_container, fragment, getBookPageTag(bookType))
                }
                // Only fragments whose tag matches a shelf page tag are hidden and capped at
                // CREATED. Other child fragments keep their state.
                childFragmentManager.fragments
                    .filter { it !== fragment && findBookTypeByTag(it.tag) != null }
                    .forEach {
                        transaction.hide(it)
                        transaction.setMaxLifecycle(it, Lifecycle.State.CREATED)
                    }
                transaction.show(fragment)
                // Only the shown page may reach RESUMED, so at most one shelf list is resumed at a
                // time.
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                transaction.commitNow()
                currentBookType = bookType
            }
            // The requested type's model becomes pageViewModel, which later settings, refresh and
            // keyword calls target. It gets the state built from the directive, plus a callback
            // that expands the header.
            createBookViewModel(requestedBookType).also { pageViewModel = it }
                .onSelectionChanged(pageNavigator.buildHomePageUiState(directive)) { expandHeader() }
        }
    }

    /**
     * Every tab in tagContainer gets its own GradientDrawable, with rounded corners, a transparent
     * fill and a default stroke. highlightTab casts these backgrounds to GradientDrawable, so this
     * must run before it.
     */
    override fun initData() {
        binding.tagContainer.forEach {
            val background = GradientDrawable().apply {
                cornerRadius = context!!.resources.getDimension(R.dimen.dp_22)
                setColor(Color.TRANSPARENT)
                setStroke(
                    context!!.resources.getDimension(R.dimen.tab_stroke_width).toInt(),
                    context!!.getColor(R.color.shape_default)
                )
            }
            it.background = background
        }
        // Posting defers the highlight until after the container's next layout, with the all-books
        // tab selected.
        binding.tagContainer.post {
            highlightTab(binding.tabAllView)
        }
        binding.sortLabel.paint.isFakeBoldText = true
        setSearchHint(StringResources.getString(R.string.search_book_hint))
        // isBadgeVisible chooses between showing the search field and sort label or the empty and
        // count views; one pair is visible, the other gone.
        if (bookShelfViewModel.isBadgeVisible) {
            binding.searchField.visibility = View.VISIBLE
            binding.sortLabel.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            binding.countView.visibility = View.GONE
        } else {
            binding.searchField.visibility = View.GONE
            binding.sortLabel.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.countView.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        // 所有类型标签共用同一个点击监听
        val tabClickListener = BookShelfMenuClickListener(this, 0)
        // The menu button gets the same listener class as the tabs, built with 1 instead of 0.
        binding.menuButton.setOnClickListener(BookShelfMenuClickListener(this, 1))
        binding.tabAllView.setOnClickListener(tabClickListener)
        binding.tabNoteView.setOnClickListener(tabClickListener)
        binding.tabReadView.setOnClickListener(tabClickListener)
        binding.subtitleView.setOnClickListener(tabClickListener)
        binding.titleView.setOnClickListener(tabClickListener)
        binding.rootLayout.setOnClickListener(tabClickListener)
        binding.countView.setOnClickListener { expandHeader() }
        // Tapping the sort label toggles the search field: it becomes visible if it was not, and
        // hidden otherwise.
        binding.sortLabel.setOnClickListener {
            onSettingChanged(binding.searchField.visibility != View.VISIBLE)
        }
        // The handler is empty, so typed text has no effect here; keywords arrive through
        // homeViewModel.searchKeyword instead.
        binding.searchField.onTextChangedListener = this::onSearchTextChanged
        binding.searchField.listener = BookShelfFragmentLambda(this, 4)
        // Every emission of switchState expands the header, whatever its value.
        bookShelfViewModel.switchState.observe(viewLifecycleOwner) { expandHeader() }
        // Any part of the app can post a Boolean on this key to show or hide the search field.
        LiveEventBus.get<Boolean>("action_book_shelf_search_visibility")
            .observe(viewLifecycleOwner) { onSettingChanged(it) }
        // The search text the field posted: the shelf's list takes it and loads again for its current directive.
        homeViewModel.searchKeyword.observe(viewLifecycleOwner) { keyword ->
            (pageViewModel as? DefaultBookListViewModel)?.bookListState?.searchText?.value = keyword
            // Only a DefaultBookListViewModel receives the keyword. If the navigator holds no
            // directive for the current type, nothing reloads.
            pageNavigator.viewModel.currentDirective(BookShelfSelection(currentBookType))?.let(::handleHomeLoadDirective)
        }
    }

    /**
     * Every child of tagContainer must be a TextView with a GradientDrawable background, or the
     * casts throw. The chosen tab gets level_3 text and a green stroke; all others get level_1 and
     * the default colour. Both use dp_2, replacing initData's tab_stroke_width.
     */
    fun highlightTab(tabView: View) {
        binding.tagContainer.forEach {
            val currentTabView = it as TextView
            if (tabView == currentTabView) {
                currentTabView.setTextColor(context!!.getColor(R.color.level_3_font))
                val background = currentTabView.background as GradientDrawable
                background.setStroke(
                    context!!.resources.getDimension(R.dimen.dp_2).toInt(),
                    context!!.getColor(R.color.green_primary)
                )
                currentTabView.background = background
            } else {
                currentTabView.setTextColor(context!!.getColor(R.color.level_1_font))
                val background = currentTabView.background as GradientDrawable
                background.setStroke(
                    context!!.resources.getDimension(R.dimen.dp_2).toInt(),
                    context!!.getColor(R.color.shape_default)
                )
                currentTabView.background = background
            }
        }
    }

    private fun onSettingChanged(enable: Boolean) {
        // GONE rather than INVISIBLE, so the hidden field takes no header space.
        binding.searchField.visibility = if (enable) View.VISIBLE else View.GONE
    }

    private fun setSearchHint(string: String) {
        binding.searchField.editText.hint = string
    }

    /** The search field's hint (the menu's search entries set it). */
    @set:JvmName("applySearchHint")
    var searchHint: String
        get() = binding.searchField.editText.hint?.toString().orEmpty()
        set(value) = setSearchHint(value)

    private fun expandHeader() {
        // Expands the app bar with animation. Tab switches, count taps and directive callbacks all
        // call it.
        binding.appBarLayout.setExpanded(true, true)
    }

    /** The display-setting sheet's new setting: the sheet's state, the current shelf type's stored setting and its list take it. */
    fun onDisplaySettingChanged(setting: com.lorrovik.common.model.vo.BookShelfDisplaySetting) {
        // The order matters: shared sheet state first, then the per-type stored setting, then the
        // live list. Skipping the store would lose the setting on the next onViewCreated.
        bookShelfViewModel.displaySettingState.displaySetting.value = setting
        App.appSettings().setBookDisplaySetting(currentBookType, setting)
        pageViewModel?.onSettingChanged(setting)
    }

    /** A list page changed its books (DefaultBookListFragment, the rating list): the current list loads anew. */
    fun refreshBookList() {
        // Does nothing while no directive has chosen a list model yet.
        pageViewModel?.onRefreshRequested()
    }

    private fun onSearchTextChanged(value: String?) {
    }

    override fun createCustomView(): View {
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads this back and accepts it only if it is a member of BOOK_TYPES.
        outState.putInt(KEY_BOOK_TYPE, currentBookType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments restored by the FragmentManager are put back in the page factory under the
        // type found from their tag, so no duplicate pages are created later.
        childFragmentManager.fragments.forEach { fragment ->
            (findBookTypeByTag(fragment.tag))?.let { bookType ->
                bookPageFactory.putPage(bookType, fragment)
            }
        }
        // getInt returns -1 when the key is missing, which is not in BOOK_TYPES, so it becomes
        // null and the settings value is used.
        val restoredBookType = savedInstanceState
            ?.getInt(KEY_BOOK_TYPE, -1)
            ?.takeIf { it in BOOK_TYPES }
        currentBookType = restoredBookType ?: BookTypes.getType(App.appSettings().getCurrSelectBookType())
        val transaction = childFragmentManager.beginTransaction()
        // Every restored shelf page is hidden and capped at CREATED. The next directive shows one;
        // commit is asynchronous here, unlike commitNow in the switch.
        childFragmentManager.fragments.forEach { fragment ->
            if (findBookTypeByTag(fragment.tag) != null) {
                transaction.hide(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            }
        }
        transaction.commit()
        // Writes the chosen type back, so a value accepted from saved state becomes the stored
        // selection too.
        App.appSettings().setCurrSelectBookType(currentBookType)
        val tipState = bookShelfViewModel.displaySettingState
        // Loads the stored display setting for this type into the shared sheet state.
        val setting = App.appSettings().getBookShelfDisplaySetting(currentBookType)
        tipState.displaySetting.value = setting
        binding.tagContainer.post { highlightTab(binding.tabAllView) }
        val selection = BookShelfSelection(currentBookType)
        (activity as? MainActivity)?.onHomeSelectionChanged(selection)
        // Binding last means directives reach handleHomeLoadDirective only after pages are
        // registered and currentBookType is set.
        pageNavigator.bindPage(selection)
        binding.root.addView(
            ComposeView(binding.root.context).apply {
                // The Compose view is disposed when the view tree's lifecycle is destroyed,
                // together with the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // The composable content object is invoked directly with the current composer
                    // and 0 as its second argument.
                    BookShelfComposeContent(this@BookShelfFragment, 1).invoke(currentComposer, 0)
                }
            }, 0
        )
    }

    /**
     * 书架的子Fragment使用特定的tag进行标识
     */
    companion object {
        private const val KEY_BOOK_TYPE = "KEY_BOOK_TYPE"

        /**
         * The accepted type values for restoring saved state and for resolving a tag back to a
         * type.
         */
        @JvmField val BOOK_TYPES = setOf(0, 1, 2, 3, 4, 5, 6)

        // 获取BookShelfFragment子Fragment的唯一标识
        fun getBookPageTag(bookType: Int): String {
            // A page's tag is its class's qualified name. Type values outside 1 to 6 share the
            // default page's tag.
            return when (BookTypes.getType(bookType)) {
                1 -> ReadingStatusBookListFragment::class.qualifiedName!!
                2 -> TagBookListFragment::class.qualifiedName!!
                3 -> SourceBookListFragment::class.qualifiedName!!
                4 -> RatingBookListFragment::class.qualifiedName!!
                5 -> AuthorBookListFragment::class.qualifiedName!!
                6 -> PressBookListFragment::class.qualifiedName!!
                else -> DefaultBookListFragment::class.qualifiedName!!
            }
        }

        private fun findBookTypeByTag(tag: String?): Int? {
            // Returns the first value in BOOK_TYPES whose tag matches, so types that share a tag
            // resolve to the first one listed. Returns null for a null tag or a fragment that is
            // not a shelf page.
            return BOOK_TYPES.firstOrNull { getBookPageTag(it) == tag }
        }
    }
}
