/*
 * Shows a searchable grid of tags in a RecyclerView, with a Compose area and a search field, all
 * inflated from one ListSearchHolder binding. initView creates the presenter and takes this
 * fragment's view model from it, and also fetches an activity-scoped RecordViewModel. initData
 * builds the adapter over the view model's filtered sections and lays it out in a two- or
 * three-column grid. initListener then wires search, page-state, click and long-click handling.
 * Because of these lateinit fields, initView must run before initData, and initData before
 * initListener.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProviders
import androidx.window.layout.WindowMetricsCalculator
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.widget.recycler.MyGridLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.note.NoteTagsPresenter
import com.lorrovik.solnoro.ui.main.adapter.note.TagListAdapter
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import com.lorrovik.solnoro.viewmodel.main.note.NoteTagsViewModel
import app.velvitor.RecordViewModel
import contract.NoteTagsView
import ui.binding.ListSearchHolder
import app.util.DensityUtils as DisplayUtil

class NoteTagsFragment : BaseFragment<NoteTagsPresenter>(), NoteTagsView {

    /**
     * Inflated lazily on first access, which is normally createCustomView returning its root.
     */
    val binding: ListSearchHolder by lazy { ListSearchHolder.inflate(layoutInflater) }
    lateinit var viewModel: NoteTagsViewModel
    /**
     * Stays null until initView, so the safe calls in initListener2 register no observers before
     * then.
     */
    var activityViewModel: RecordViewModel? = null
    lateinit var adapter: TagListAdapter
    val tags = ArrayList<Any>()
    var keyword = ""

    /**
     * Reads through the lateinit viewModel, so accessing this before initView throws.
     */
    val dataViewModel: ImportSettings get() = viewModel.importSettings

    override fun createCustomView(): View = binding.root

    override fun initListener2() {
        activityViewModel?.filterState?.observe(viewLifecycleOwner) {

        }
        activityViewModel?.totalCount?.observe(viewLifecycleOwner) {

        }
    }

    override fun initView() {
        presenter = NoteTagsPresenter(this)
        viewModel = presenter.viewModel
        // Scoped to the activity, so any fragment of the same activity gets the same instance.
        activityViewModel = ViewModelProviders.of(requireActivity()).get(RecordViewModel::class.java)
    }

    override fun onRestoreState() {
        // Posting defers the focus request until after the work already queued on the UI thread.
        binding.recyclerView.post { binding.searchField.searchInput.requestFocus() }
    }

    override fun initData() {
        // The adapter is given the view model's filteredSections list itself rather than a copy
        // made here.
        adapter = TagListAdapter(
            2131493111,
            2131493112,
            viewModel.filteredSections
        ).apply {
            // Copies the keyword's value at creation, so later changes to searchKeyword need a new
            // assignment.
            this.keyword = this@NoteTagsFragment.viewModel.searchKeyword
        }
        val currentContext = requireContext()
        // three columns once the window is at least 600dp wide
        val spanCount = if (DisplayUtil.px2dp(
                currentContext,
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(currentContext).bounds.width()
            ) >= 600
        ) 3 else 2
        // A window 1080px wide at density 3 is 360dp, which gives two columns; at 1800px it is
        // 600dp, which gives three.
        binding.recyclerView.layoutManager = MyGridLayoutManager(
            currentContext,
            spanCount
        )
        // One size serves as both item gaps and all four outer edges.
        val dividerDecoration = resources.getDimension(R.dimen.general_item_x1).toInt()
        // Without this check, running initData again on the same view would add a second
        // decoration and double every gap.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        dividerDecoration,
                        dividerDecoration,
                        Rect(dividerDecoration, dividerDecoration, dividerDecoration, dividerDecoration)
                    )
                )
            )
        }
        binding.recyclerView.adapter = adapter
        binding.composeView.apply {
            setContent {
                NoteTagsContent()
            }
        }
        binding.searchField.searchInput.hint = getString(R.string.search_by_tag_name_hint)
    }

    override fun initListener() {
        initListener2()
        binding.searchField.setOnSearchListener {
        }
        viewModel.tagPageState.observe(viewLifecycleOwner) {
        }
        adapter.setOnItemClickListener { _, _, _ ->
        }
        // Returns false while preSelectedPosition is -1, and true otherwise.
        adapter.setOnItemLongClickListener listener@{ _, _, _ ->
            if (adapter.preSelectedPosition == -1) return@listener false

            return@listener true
        }
    }

    @Composable
    private fun NoteTagsContent() {

    }

}
