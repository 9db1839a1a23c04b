package com.lorrovik.solnoro.ui.main.fragment.note

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.R
import app.velvitor.RecordViewModel

class BookReviewsFragment : SimpleFragment() {

    lateinit var mainVm: RecordViewModel

    enum class ReviewSection { TITLE, CONTENT, IMAGE_WALL, BOOK_INFO }

    override fun initListener() {
        getReviewAdapter().searchField.onSearchListener = { }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        mainVm.dataSource.observe(viewLifecycleOwner) { }
    }

    override fun onPostCreate() {
        App.getSetting().loginStateLiveData().observe(viewLifecycleOwner) { }
        App.getSetting().reviewLiveData().observe(viewLifecycleOwner) { }
    }

    override fun initView() {
        getReviewAdapter().searchField.searchInput.hint = getString(R.string.text_search_by_book_review)
        getReviewAdapter().composeView.setContent {
            ComposeSearchPage(
                viewModel = viewModel,
                mainViewModel = mainVm,
                setting = App.getSetting(),
                searchTitle = getString(R.string.text_search_by_book_review),
            ) {
                BookReviewItem(
                    it = it,
                    setting = App.getSetting(),
                    onAiStream = { start, job -> setupAiStreamUi(start, job) },
                )
            }
        }
    }

    override fun createCustomView(): View = getReviewAdapter().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this fragment shares one RecordViewModel with the activity
        // and its other fragments. It is set before super.onViewCreated because initView and
        // initListener read the lateinit mainVm, and reading it unset throws.
        mainVm = ViewModelProviders.of(this.requireActivity()).get(RecordViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

}
