/*
 * Keeps screen state in a ViewModel so it survives configuration changes: two offsets, a Book, and
 * two ChapterKeywordHandler references. Both handlers start unset, and their getters throw rather
 * than return null.
 */
package app.search.ui.state.model;

import com.lorrovik.common.model.vo.Book;
import app.search.note.data.model.ChapterKeywordHandler;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapFileWriter extends ViewModel {
   public long startOffset;
   public long endOffset;
   public Book book;
   public ChapterKeywordHandler sourceReview;
   /**
    * This field has no setter, so callers assign it directly; assigning null makes getEditReview
    * throw again.
    */
   public ChapterKeywordHandler editReview;

   public final void setSourceReview(ChapterKeywordHandler sourceReview) {
      // Rejecting null here means getSourceReview cannot throw once this setter has run.
      Intrinsics.checkNotNullParameter(sourceReview, "<set-?>");
      this.sourceReview = sourceReview;
   }

   // Throws if sourceReview has not been set yet.
   public final ChapterKeywordHandler getSourceReview() {
      ChapterKeywordHandler review = sourceReview;
      if (review != null) {
         return review;
      }
      Intrinsics.throwUninitializedPropertyAccessException("sourceReview");
      // This line is never reached because the call above always throws; it only satisfies Java's
      // rule that the method must return or throw.
      throw null;
   }

   // Throws if editReview has not been set yet.
   public final ChapterKeywordHandler getEditReview() {
      ChapterKeywordHandler review = editReview;
      if (review != null) {
         return review;
      }
      Intrinsics.throwUninitializedPropertyAccessException("editReview");
      throw null;
   }
}
