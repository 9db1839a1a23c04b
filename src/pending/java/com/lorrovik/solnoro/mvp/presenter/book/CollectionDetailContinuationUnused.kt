package com.lorrovik.solnoro.mvp.presenter.book

import android.view.View
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.book.CoverLoadCallback
import app.ui.loader.CoverLoader
import app.image.transform.ScaleType as ImageScaleType
import app.image.transform.ResourceKind as ImageType
import com.lorrovik.common.utils.extensions.setTitleColor
import app.ui.util2.TextViewUtils

// Members of CollectionDetailContinuation that nothing calls; they need library internals and stay out of the build.
internal object CollectionDetailContinuationUnused {
  /**
   * The body for arity 3 (a loaded Collection2 into the state and the header views); only the
   * older BooksOfCollectionPresenter.java, which stays out of the build, builds
   * CollectionDetailContinuation(presenter, 3).
   */
  fun arity3(firstArg: BooksOfCollectionPresenter, p1: Any?): Any? = when (3) {
    3 -> {
      p1 as Collection2
      val result = p1
      val presenter = firstArg
      val state = presenter.viewModel
      state.title = result.title
      state.desc = result.desc
      state.annual = result.isAnnual
      state.targetCount = result.targetReadCount
      val list = result.collectionBookList
      // Refills the existing list instead of replacing it, so anything already holding books
      // sees the new entries.
      state.books.clear()
      state.books.addAll(list)
      presenter.viewModel.bookLiveData.value = presenter.viewModel.books
      val view = presenter.view
      if (view != null) {
        (view as BooksOfCollectionActivity).apply {
          val bookCount =
            TextViewUtils.countNonNullBooks(viewModel.books)
          val readCount = TextViewUtils.countReadingBooks(
            viewModel.books,
            viewModel.annual
          )
          // An annual collection is completed once its read count reaches the target
          val isCompleted = viewModel.annual
              && viewModel.targetCount > 0
              && TextViewUtils.countReadingBooks(
            viewModel.books,
            viewModel.annual
          ) >= viewModel.targetCount
          binding.readTitleView.text =
            if (isCompleted) "🎉 ${viewModel.title}" else viewModel.title
          binding.readTitleView.paint.isFakeBoldText = true
  
          // A non-annual collection shows read/total. An annual one shows only the read count.
          if (!viewModel.annual) {
            binding.readCountView.text = "读完 $readCount/$bookCount 本"
          } else {
            binding.readCountView.text = "读完 $readCount 本"
          }
          // The goal line appears only for annual collections with a non-zero target.
          if (viewModel.annual && viewModel.targetCount != 0) {
            binding.goalView.visibility = View.VISIBLE
            if (isCompleted) {
              binding.goalView.text = "年度目标达成（${viewModel.targetCount}本）"
            } else {
              binding.goalView.text = "年度目标未达成（${viewModel.targetCount}本）"
            }
          } else {
            binding.goalView.visibility = View.GONE
          }
          // A blank description falls back to the default text.
          binding.descText.text = viewModel.desc.ifBlank {
            getString(R.string.str_default_collection_desc)
          }
          
          // An empty collection hides the cover group and the read count and switches to the plain
          // app background.
          if (viewModel.books.isNotEmpty()) {
            binding.readCountView.visibility = View.VISIBLE
            // The first entry that has a book supplies the large cover.
            val firstBook = viewModel.books.firstOrNull { it.book != null }?.book
            if (firstBook != null) {
              CoverLoader.loadUrl(
                firstBook.cover,
                binding.coverImage,
                ImageType.BOOK,
                ImageScaleType.CENTER_CROP,
                0,
                CoverLoadCallback(this, 3)
              )
            }
            
            // At most the first three covers are shown
            val coverSrcList = if (viewModel.books.size < 3) {
              // With fewer than three entries, the cover of every entry that has a book is used.
              viewModel.books.mapNotNull { it.book }.map { it.cover }
            } else {
              viewModel.books.subList(0, 3).mapNotNull { it.book }.map { it.cover }
            }
            binding.coverImages.setImages(coverSrcList)
          } else {
            binding.coverGroup.visibility = View.GONE
            binding.readCountView.visibility = View.GONE
            binding.contentContainer.setBackgroundColor(context.getColor(R.color.app_background))
          }
        }
      }
      val viewActivity = presenter.view
      if (viewActivity != null) {
        (viewActivity as BooksOfCollectionActivity).apply {
          binding.toolbar.title = ""
          binding.toolbar.setNavigationIcon(R.drawable.ic_back)
          // Clears before inflating so that repeated deliveries do not stack duplicate menu items.
          binding.toolbar.menu.clear()
          binding.toolbar.inflateMenu(R.menu.menu_book_collection_detail)
          binding.toolbar.setNavigationOnClickListener {
            onBackPressedSupport()
          }
          setTitleColor(
            context.getColor(R.color.textColorPrimary),
            binding.toolbar.menu.findItem(R.id.item_edit_book_collection)
          )
          
          // Annual collections drop the share item entirely. Other collections keep it with the
          // secondary text color.
          if (viewModel.annual) {
            binding.toolbar.menu.removeItem(R.id.item_share_book_collection)
          } else {
            setTitleColor(
              context.getColor(R.color.textColorSecondary),
              binding.toolbar.menu.findItem(R.id.item_share_book_collection)
            )
          }
  
        }
      }
      Unit
    }
    else -> Unit
  }
}
