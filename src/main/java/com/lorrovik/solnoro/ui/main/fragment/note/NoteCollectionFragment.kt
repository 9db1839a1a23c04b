/*
 * Hosts four note sub-pages in one container and switches between them with a row of tabs. Each
 * page fragment is tagged with its class's simple name, so fragments restored by the
 * FragmentManager can be matched back to a note type and cached in pageManager. A selection, from
 * a tab click or restored on view creation, goes both to MainActivity and to
 * pagerLoadLifecyclePolicy. Directives reach handleHomeLoadDirective through the callback given to
 * that policy. That method shows the target page, caps the others at CREATED, and binds and loads
 * the matching ViewModel.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import ui.binding.StatsHeaderBinding
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.PageBindingObserver
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.NoteCollectionSelection
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import com.lorrovik.solnoro.viewmodel.main.note.NoteTagsViewModel
import com.lorrovik.solnoro.viewmodel.main.personal.MultiTaskAdapter
import com.lorrovik.solnoro.viewmodel.note.BookReviewListViewModel
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteCategoriesViewModel
import com.lorrovik.solnoro.viewmodel.note.StarredChaptersViewModel
import pagetype.NoteCollectionPageTypePolicy

/**
 * 笔记页面：展示笔记分类（标签、书评...）
 */
class NoteCollectionFragment : SimpleFragment() {


    /**
     * 当前页面类型
     */
    private var noteType = 0

    /**
     * Built with handleHomeLoadDirective as its callback; both selection paths in this class
     * dispatch through it.
     */
    private val pagerLoadLifecyclePolicy = PageBindingObserver(
        fragment = this,
        callback = ::handleHomeLoadDirective,
        onDispose = { binding.root }
    )

    /**
     * Holds the ViewModel bound by the last non-dormant directive. It stays null until then, so a
     * dormant directive that arrives first prefetches nothing.
     */
    private var homeViewModel: HomeEventListener? = null

    /**
     * Lazy, so initData, initListener, createCustomView and the directive handler all work on one
     * inflated instance.
     */
    private val binding by lazy { StatsHeaderBinding.inflate(layoutInflater) }

    /**
     * 缓存笔记收集类型Page
     */
    private val pageManager = MultiTaskAdapter(compute = this::createNotePage)

    companion object {
        // Bundle key under which onSaveInstanceState stores noteType for onViewCreated to read
        // back.
        private const val KEY_NOTE_TYPE = "KEY_NOTE_TYPE"

        /** The notes tab's collection page. */
        @JvmStatic
        fun newInstance(): NoteCollectionFragment = NoteCollectionFragment()

        // Only these four types count as note pages: restored values outside the set are discarded
        // and directives for other types are ignored.
        val noteTypes: Set<Int> = setOf(
            NoteCollectionPageTypePolicy.TAG,
            NoteCollectionPageTypePolicy.QUOTE,
            NoteCollectionPageTypePolicy.RELATED_NOTE,
            NoteCollectionPageTypePolicy.REVIEW
        )

        // Inverse of getNoteTypeTitle. It returns null for a null tag or for any fragment that is
        // not one of the four note pages.
        fun findNoteTypeByTitle(title: String?): Int? {
            return noteTypes.firstOrNull { noteType ->
                getNoteTypeTitle(noteType) == title
            }
        }

        // Each title is a page class's simple name and is used as the fragment tag in add. Any
        // value that normalize does not map to the three listed types gets the tags page's name.
        fun getNoteTypeTitle(noteType: Int): String {
            return when (NoteCollectionPageTypePolicy.normalize(noteType)) {
                NoteCollectionPageTypePolicy.QUOTE -> StarredChaptersFragment::class.simpleName!!
                NoteCollectionPageTypePolicy.RELATED_NOTE -> RelatedNoteCategoriesFragment::class.simpleName!!
                NoteCollectionPageTypePolicy.REVIEW -> BookReviewsFragment::class.simpleName!!
                else -> NoteTagsFragment::class.simpleName!!
            }
        }
    }

    /**
     * Gives each tab its own rounded, transparent GradientDrawable; updateTabStyles later casts
     * every tab background to that type.
     */
    override fun initData() {
        val tabs = binding.tabWrap
        for (index in 0 until tabs.childCount) {
            val tabView = tabs.getChildAt(index)
            val radius = context.resources.getDimension(R.dimen.theme_file_margin_size)
            val bg = GradientDrawable().apply {
                this.cornerRadius = radius
                this.setColor(Color.TRANSPARENT)
                this.setStroke(
                    context.resources.getDimension(R.dimen.thin_stroke_size).toInt(),
                    context.getColor(R.color.light_black)
                )
            }
            tabView.background = bg

        }
        // Posted, so the tab at index noteType is read when the message runs, not at this point.
        tabs.post { updateTabStyles(tabs.getChildAt(noteType)) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore step in onViewCreated, which keeps the value only if it is in
        // noteTypes.
        outState.putInt(KEY_NOTE_TYPE, noteType)
    }

    override fun initListener() {
        // The tab's position in tabWrap is sent as the note type, so tab order must line up with
        // the values in noteTypes.
        val clickListener = View.OnClickListener { tab ->
            updateTabStyles(tab)
            (activity as? MainActivity)?.onHomeLoadRequested(NoteCollectionSelection(binding.tabWrap.indexOfChild(tab)))
            pagerLoadLifecyclePolicy.dispatch(NoteCollectionSelection(binding.tabWrap.indexOfChild(tab)))
        }
        binding.tagTab.setOnClickListener(clickListener)
        binding.quoteTab.setOnClickListener(clickListener)
        binding.relatedNoteTab.setOnClickListener(clickListener)
        binding.reviewTab.setOnClickListener(clickListener)
    }

    /**
     * Matches the selected tab by reference: it gets the primary text colour, and every other tab
     * gets light gray with a light_black stroke.
     */
    private fun updateTabStyles(selectedTab: View) {
        // 高亮选中的 Tab，其余 Tab 恢复默认样式
        binding.tabWrap.let { tabs ->
            for (index in 0 until tabs.childCount) {
                // Requires each child of tabWrap to be a TextView whose background was set to a
                // GradientDrawable in initData; otherwise a cast fails.
                val currentTab = tabs.getChildAt(index) as TextView
                if (selectedTab == currentTab) {
                    currentTab.setTextColor(context.getColor(R.color.theme_color_primary))
                    val bg = currentTab.background as GradientDrawable
                    bg.setStroke(
                        context.resources.getDimension(2131165278).toInt(),
                        context.getColor(2131099771)
                    )
                    currentTab.background = bg
                } else {
                    currentTab.setTextColor(context.getColor(R.color.light_gray))
                    val bg = currentTab.background as GradientDrawable
                    bg.setStroke(
                        context.resources.getDimension(2131165278).toInt(),
                        context.getColor(R.color.light_black)
                    )
                    currentTab.background = bg
                }
            }
        }
    }

    override fun createCustomView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Step 1 同步现存Fragment
        childFragmentManager.fragments.forEach { existing ->
            val navigation = findNoteTypeByTitle(existing.tag)
            if (navigation != null) {
                // Registers fragments that were restored with the fragment manager, so getOrCreate
                // reuses them rather than adding a second page under the same tag.
                pageManager.put(navigation, existing)
            }
        }

        // Step 2.1 恢复上一次被选中的页面类型
        noteType = savedInstanceState?.getInt(KEY_NOTE_TYPE, -1)
            ?.takeIf { it in noteTypes }
            ?: NoteCollectionPageTypePolicy.normalize(App.setting.getCurrSelectNoteType())

        // Step 2.2 隐藏所有现存的笔记页面
        childFragmentManager.beginTransaction().run {
            // Every recognised page is hidden and capped at CREATED, so none stays resumed until a
            // directive shows the target.
            childFragmentManager.fragments.forEach { existing ->
                val navigation = findNoteTypeByTitle(existing.tag)
                if (navigation != null) {
                    hide(existing)
                    setMaxLifecycle(existing, Lifecycle.State.CREATED)
                }
            }
            // Committed synchronously, so the hiding is applied before the dispatch below can run
            // its own page-switch transaction.
            commitNow()
        }

        // Step 2.3 保存当前页面类型
        App.setting.sp.edit { putInt("currSelectNoteType", noteType) }

        // Step 3 设置更新Tab状态、通知外部事件。
        binding.tabWrap.post { updateTabStyles(binding.tabWrap.getChildAt(noteType)) }
        // The same selection object goes to the activity and to the observer, as in the tab click
        // handler.
        val selection = NoteCollectionSelection(noteType)
        (activity as? MainActivity)?.onHomeLoadRequested(selection)
        // Step 4 交给生命周期接入层处理事件。
        pagerLoadLifecyclePolicy.dispatch(selection)
    }

    /**
     * Factory for pageManager, called only for types with no cached page. Unknown values fall
     * through to the tags page.
     */
    private fun createNotePage(pageNoteType: Int) = when (NoteCollectionPageTypePolicy.normalize(pageNoteType)) {
        NoteCollectionPageTypePolicy.QUOTE -> StarredChaptersFragment()
        NoteCollectionPageTypePolicy.RELATED_NOTE -> RelatedNoteCategoriesFragment()
        NoteCollectionPageTypePolicy.REVIEW -> BookReviewsFragment()
        else -> NoteTagsFragment()
    }

    /**
     * 子 Page 统一通过 directive 进入 ViewModel，Fragment 只负责 UI 分发。
     */
    private fun handleHomeLoadDirective(directive: HomeLoadDirective) {
        // Directives whose selection is not a NoteCollectionSelection are dropped.
        val collectionSelection = directive.selection as? NoteCollectionSelection ?: return
        val targetPageType = collectionSelection.noteType
        // Dormant directives only prefetch through the currently bound ViewModel. They run before
        // the noteTypes check and never switch pages or rebind.
        if (directive.prefetchState === PrefetchState.DORMANT) {
            homeViewModel?.prefetch(directive.request)
            return
        }
        // Step 1 过滤非笔记页面类型的事件。
        if (targetPageType !in noteTypes) {
            return
        }
        // Step 2 判断是否需要切换内容区 Page。
        var changed = pagerLoadLifecyclePolicy.shouldSwitchPage(directive)
        // The page switch happens only when the observer decides a switch is needed; the ViewModel
        // below is rebound either way.
        if (changed) {
            val navigation = NoteCollectionPageTypePolicy.normalize(targetPageType)
            val targetPage = pageManager.getOrCreate(navigation)
            childFragmentManager.beginTransaction().run {
                if (!targetPage.isAdded) {
                    // The tag added here is what findNoteTypeByTitle later matches.
                    add(R.id.container, targetPage, getNoteTypeTitle(navigation))
                }
                // Hides every other note page, leaving the target as the only visible one.
                childFragmentManager.fragments.forEach { existing ->
                    if (existing != targetPage && findNoteTypeByTitle(existing.tag) != null) {
                        hide(existing)
                        setMaxLifecycle(existing, Lifecycle.State.CREATED)
                    }
                }
                show(targetPage)
                // Only the shown page may reach RESUMED; commitNow applies this before noteType
                // changes.
                setMaxLifecycle(targetPage, Lifecycle.State.RESUMED)
                commitNow()
            }
            // noteType changes only after a committed switch; when no switch happens it keeps its
            // old value.
            noteType = navigation
        }
        // Step 3 根据最新页面类型绑定并驱动 ViewModel。
        homeViewModel = createViewModel(targetPageType).also { viewModel ->
            viewModel.load(
                pagerLoadLifecyclePolicy.buildRequest(directive),
                { isAdded }
            )
        }
    }

    /**
     * ViewModelProvider(this) scopes each ViewModel to this fragment, so repeated directives for a
     * type reuse one instance. The { isAdded } lambda passed to load reads the attachment state
     * each time it is invoked.
     */
    private fun createViewModel(pageType: Int): HomeEventListener {
        return when (NoteCollectionPageTypePolicy.normalize(pageType)) {
            NoteCollectionPageTypePolicy.QUOTE -> ViewModelProvider(this)[StarredChaptersViewModel::class.java]
            NoteCollectionPageTypePolicy.RELATED_NOTE -> ViewModelProvider(this)[RelatedNoteCategoriesViewModel::class.java]
            NoteCollectionPageTypePolicy.REVIEW -> ViewModelProvider(this)[BookReviewListViewModel::class.java]
            else -> ViewModelProvider(this)[NoteTagsViewModel::class.java]
        }
    }
}
