/*
 * Works as one callback object that the presenter's subscriptions invoke, with the constructor's
 * arity deciding what the untyped argument holds and which branch handles it. The list branch
 * reads the presenter's view, casts it to BooksOfCollectionActivity, and rebuilds the header's
 * title, description, count and one inflated row per book from the activity's viewModel. The other
 * branches cast the argument to Throwable and show its message through BaseBookLinkActivity. Every
 * branch does nothing when the presenter has no attached view, and returns Unit to satisfy
 * Function1.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseBookLinkActivity
import com.lorrovik.App
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.book.ToolbarInsetRunnable
import imageloader.ViewFinder
import app.image.transform.ScaleType as ImageScaleType
import app.image.transform.ResourceKind as ImageType
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import com.lorrovik.common.utils.extensions.setTitleColor
import app.ui.util2.TextViewUtils

// Shared callback for the presenter's subscriptions; [arity] selects which body runs.
class CollectionDetailContinuation(
  private val firstArg: BooksOfCollectionPresenter,
  private val arity: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
  /**
   * 0 renders the header rows from the loaded books. 3 applied a loaded collection (its body is in
   * CollectionDetailContinuationUnused: only the older presenter built it). Every other
   * arity reports a Throwable's message as a toast.
   */
  override operator fun invoke(p1: Any?): Any? = when (arity) {
    0 -> {
      // The cast is unchecked for the element type; only a non-List argument fails here, with
      // ClassCastException.
      val result = p1 as List<CollectionBook>
      val presenter = firstArg
      val view = presenter.view
      if (view != null) {
        (view as BooksOfCollectionActivity).apply {
          // Clearing first keeps a repeated call from stacking a second set of rows under the old
          // ones.
          binding.header.bookContainer.removeAllViewsInLayout()
  
          val titleView = binding.header.titleView
          titleView.paint.typeface = App.getTypeface()
          titleView.text = viewModel.title
          // isBlank means a description of only whitespace also hides the subtitle.
          if (viewModel.desc.isBlank()) {
            binding.header.subtitleView.visibility = View.GONE
          } else {
            binding.header.subtitleView.visibility = View.VISIBLE
            binding.header.subtitleView.text = viewModel.desc
          }
          
          // Entries without a resolved book are not counted
          val count = viewModel.books.count { it.book != null }
          // With no resolved books the count line is hidden rather than showing zero.
          if (count > 0) {
            binding.header.countView.visibility = View.VISIBLE
            binding.header.countView.text = "共 ${count} 本书"
          } else {
            binding.header.countView.visibility = View.GONE
          }
  
          
          viewModel.books.forEach {
            val itemView = LayoutInflater.from(this).inflate(R.layout.common_book_link_detail, binding.header.bookContainer, false)
            val coverIv = itemView.findViewById<ImageView>(R.id.cover)
            val titleTv = itemView.findViewById<TextView>(R.id.title)
            titleTv.typeface = App.getTypeface()
            val secondTv = itemView.findViewById<TextView>(R.id.second_title)
  
            val thirdTv = itemView.findViewById<TextView>(R.id.third_title)
            // Entries without a resolved book are skipped, as the count above skips them.
            val book = it.book ?: return@forEach
            val scoreBarLl = itemView.findViewById<LinearLayout>(R.id.score_bar_ll)
            val scoreBar = itemView.findViewById<MaterialRatingBar>(R.id.score_bar)
            val scoreTv = itemView.findViewById<TextView>(R.id.score_tv)
  
            // Blank author, press or date parts are removed before joining, so no empty slots
            // appear.
            val result = arrayListOf(book.author, book.press, book.pubDate).filter { !it.isBlank() }
  
            val coverFile = PathUtils.getImageFile(context, book.cover)
            ViewFinder.load(coverFile, coverIv, ImageType.BOOK, ImageScaleType.CENTER_CROP, 12)
  
            titleTv.text = book.name
            if (result.isEmpty()) {
              secondTv.visibility = View.GONE
            } else {
              secondTv.visibility = View.VISIBLE
              // Each fold step appends a slash, the next part and a space, so ["A","P","2020"]
              // gives "A/P /2020 " and a single part stays unchanged.
              secondTv.text = result.reduceIndexed { _, acc, s -> "$acc/$s" + " " }
            }
  
            // A score of zero is treated as unrated and hides the whole rating row.
            if (book.score == 0) {
              scoreBarLl.visibility = View.GONE
            } else {
              scoreBarLl.visibility = View.VISIBLE
              // The integer score is read in tenths, so 85 gives a rating of 8.5 and the text
              // "8.5".
              scoreBar.rating = book.score.toFloat() / 10
              scoreTv.paint.isFakeBoldText = true
              scoreTv.text = (book.score.toFloat() / 10).toString()
            }
  
            if (!it.recommend.isBlank()) {
              thirdTv.visibility = View.VISIBLE
              thirdTv.text = it.recommend
            } else {
              thirdTv.visibility = View.GONE
            }
  
            binding.header.bookContainer.addView(itemView)
          }
          
          // Runs on the container's message queue two seconds later, after all rows have been
          // added.
          binding.header.bookContainer.postDelayed(
            ToolbarInsetRunnable(this, 0), 2000
          )
  
        }
      }
      // Unit is returned because the declared return type is Any?.
      Unit
    }

    1 -> {
      // A non-Throwable argument throws ClassCastException here.
      p1 as Throwable
      val e = p1
      val presenter = firstArg
      // A null message skips the toast entirely, so the error passes silently.
      e.message?.let { errMsg ->
        val view = presenter.view
        // A detached view (null) means the error is not shown anywhere.
        if (view != null) {
          (view as BaseBookLinkActivity).showToast(
            errMsg.normalizeHtml()
          )
        }
      }
      Unit
    }

    // Same handling as arity 1.
    2 -> {
      p1 as Throwable
      val e = p1
      val presenter = firstArg
      e.message?.let { errMsg ->
        val view = presenter.view
        if (view != null) {
          (view as BaseBookLinkActivity).showToast(
            errMsg.normalizeHtml()
          )
        }
      }
      Unit
    }

    // Same handling as arity 1.
    4 -> {
      p1 as Throwable
      val e = p1
      val presenter = firstArg
      e.message?.let { errMsg ->
        val view = presenter.view
        if (view != null) {
          (view as BaseBookLinkActivity).showToast(
            errMsg.normalizeHtml()
          )
        }
      }
      Unit
    }

    else -> {
      // Any arity other than 0 to 4, including 3, ends here and needs a Throwable argument.
      p1 as Throwable
      val e = p1
      val presenter = firstArg
      e.message?.let { errMsg ->
        val view = presenter.view
        if (view != null) {
          (view as BaseBookLinkActivity).showToast(
            errMsg.normalizeHtml()
          )
        }
      }
      Unit
    }
  }
}
