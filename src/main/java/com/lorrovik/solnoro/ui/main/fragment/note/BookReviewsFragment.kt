/*
 * Shows a searchable list of book reviews. The fragment's view is the root from
 * getReviewAdapter(). Its search field gets a search listener, and its compose view hosts
 * ComposeSearchPage, which draws each entry with BookReviewItem. The page uses two view models:
 * the fragment-scoped noteViewModel and the activity-scoped mainVm, which must be set in
 * onViewCreated before the super call. Rows report when an AI stream starts or ends through
 * setupAiStreamUi, and onDestroyView cancels whichever stream is still tracked.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import adapter.BookReviewAdapter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import com.lorrovik.solnoro.ui.compose.components.SegmentedControlState
import com.lorrovik.solnoro.viewmodel.note.BookReviewListViewModel
import helper.ReviewHelper
import widget.SearchEmptyContent as EmptyComponent
import common.EmptyView as ErrorComponent
import app.ui.util3.LoadingContent as LoadingComponent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import app.ui.util3.ComposeHelpers
import states.EmptyContent
import states.ErrorContent
import app.ui.util3.LoadingContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import overscroll.rememberOverscrollState
import scrollbar.LazyListScrollbar
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.formatSmartDate
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.solnoro.ui.book.activity.previewImages
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import com.lorrovik.solnoro.ui.compose.components.ImageWall
import com.lorrovik.solnoro.ui.compose.components.TextRole
import com.lorrovik.solnoro.ui.compose.components.TitleText
import com.lorrovik.solnoro.ui.note.compose.ReviewItemContent
import menu.ContextMenuHost
import menu.contextMenuAnchor
import menu.rememberContextMenuState
import style.toShape
import theme.XMNTheme
import typography.compactTextStyle
import common.cardShadow
import util.ResUtils.getColor as colorOf
import java.util.Date
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.lorrovik.solnoro.ui.compose.bottomsheet.SingleSelectBottomSheet
import com.lorrovik.solnoro.ui.compose.components.BookReviewCfDialog
import com.lorrovik.solnoro.viewmodel.note.BookReviewListViewModel as BookReviewsViewModel
import kotlinx.coroutines.launch
import util.ResUtils as ResourceUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.gowtham.ratingbar.RatingBarStyle
import com.lorrovik.solnoro.ui.compose.components.RatingBar
import com.lorrovik.solnoro.ui.compose.components.RatingDialog
import com.lorrovik.solnoro.ui.compose.theme.AppTheme.Shapes.cover
import com.lorrovik.solnoro.ui.compose.theme.appColors
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.App
import app.velvitor.RecordViewModel

/**
 * 页面：书评
 *
 */

class BookReviewsFragment : SimpleFragment() {

    enum class ReviewSection {
        TITLE, CONTENT, IMAGE_WALL, BOOK_INFO
    }

    lateinit var reviewHelper: ReviewHelper

    /**
     * Built on first access. Its count callback reports the new total together with this adapter's
     * current itemCount, so the view model always gets both numbers from the same moment.
     */
    val reviewAdapter: BookReviewAdapter by lazy {
        BookReviewAdapter(
            onTotalCountChanged = { total ->
                noteViewModel.onTotalCountChanged(total, reviewAdapter.itemCount)
            }
        )
    }

    /**
     * Scoped to this fragment, so it is dropped when the fragment is destroyed rather than shared
     * with other screens.
     */
    val noteViewModel: BookReviewListViewModel by viewModels()


    /**
     * Declared lateinit, so reading it before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainVm: RecordViewModel

    /** The AI stream the page's review row started, if one runs; it ends with the page's view. */
    var aiStreamJob: kotlinx.coroutines.Job? = null

    /** A row's AI stream started ([start]) with [job], or ended: the page keeps the running one. */
    fun setupAiStreamUi(start: Boolean, job: kotlinx.coroutines.Job?) {
        // An ending job clears the field only when it is the tracked one. For example, if job A
        // starts, then job B starts, and then A ends, A != B, so the field keeps B.
        if (!start && job == aiStreamJob) aiStreamJob = null
        // A new start replaces the tracked job without cancelling the one it replaces.
        if (start) aiStreamJob = job
    }

    override fun onDestroyView() {
        // Only the last started stream is tracked, so this cancels just that one. A stream that
        // was replaced earlier is not reached here.
        aiStreamJob?.cancel()
        // Cleared so a later view of this fragment does not see a job from the destroyed view.
        aiStreamJob = null
        super.onDestroyView()
    }

    override fun initListener() {
        // The listener is given this fragment and the value 2, both passed straight to
        // BookReviewsCallback.
        getReviewAdapter().searchField.setOnSearchListener(BookReviewsCallback(this, 2))
        // Bound to viewLifecycleOwner, so the observation ends when the fragment's view is
        // destroyed, not when the fragment itself is.
        mainVm.dataSource.observe(viewLifecycleOwner) { }
    }

    override fun onPostCreate() {
        // Both settings observers use the view lifecycle, so they follow the same lifetime as the
        // view rather than the fragment.
        App.getSetting().loginStateLiveData().observe(viewLifecycleOwner) { }
        App.getSetting().reviewLiveData().observe(viewLifecycleOwner) { }
    }

    override fun initData() {
        // The same string resource is used for this hint and for searchTitle below, so the field
        // and the page show the same wording.
        getReviewAdapter().searchField.searchInput.hint = getString(R.string.text_search_by_book_review)
        // The compose tree is set once per call. It receives noteViewModel, mainVm and the app
        // settings, so mainVm must already be assigned at this point.
        getReviewAdapter().composeView.setContent {
            ComposeSearchPage(
                viewModel = noteViewModel,
                mainViewModel = mainVm,
                setting = App.getSetting(),
                searchTitle = getString(R.string.text_search_by_book_review),
            ) {
                // Each entry's onAiStream forwards its start or end signal and job to
                // setupAiStreamUi, so the fragment tracks the stream across rows.
                BookReviewItem(
                    it = it,
                    setting = App.getSetting(),
                    onAiStream = { start, job -> setupAiStreamUi(start, job) },
                )
            }
        }
    }

    /**
     * The fragment's view is the adapter's root, which holds both the search field and the compose
     * view used in the other methods.
     */
    override fun createCustomView(): View = getReviewAdapter().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the activity as owner, so fragments under the same activity share this
        // RecordViewModel instance. It is set ahead of the super call, before anything that call
        // may run.
        mainVm = ViewModelProviders.of(this.requireActivity()).get(RecordViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }
}
