package app.adapter

import android.content.Context
import android.content.Intent
import com.lorrovik.solnoro.ui.note.fragment.ReviewViewActivity

/**
 * The app's own calls merged into this class that the component makes: opening a review. Its other
 * members (the merged library and device helpers nothing in the component calls) stand in AppUtilsUnused.
 */
open class AppUtils(@JvmField val instance: Int) {

    companion object {
        @JvmStatic
        fun openReview(context: Context, reviewId: Long, bookId: Long) {
            // An empty keyword is passed when no search term applies.
            openReviewWithKeyword(reviewId, bookId,context, "")
        }

        @JvmStatic
        fun openReviewWithKeyword(reviewId: Long, bookId: Long, context: Context, keyword: String){
            val intent = Intent(context, ReviewViewActivity::class.java)
            intent.putExtra("reviewId", reviewId)
            intent.putExtra("bookId", bookId)
            intent.putExtra("keyword", keyword)
            context.startActivity(intent)
        }
    }
}
