/*
 * Wraps a numeric book id as an ItemRef, compared, hashed and printed by that id alone.
 */
package app.model5;

/**
 * Identifier for a book in reading workflows.
 *
 * @property bookId Underlying book id.
 */
public final class BookId implements ItemRef {
   public final long bookId;

   public BookId(long bookId) {
      this.bookId = bookId;
   }

   /**
    * Equal only to another BookId with the same id, which keeps it consistent with hashCode below;
    * no range check applies, so 0 and negatives are allowed.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BookId)) {
         return false;
      } else {
         BookId otherBook = (BookId)other;
         return this.bookId == otherBook.bookId;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.bookId);
   }

   public String toString() {
      return "Book(bookId=" + this.bookId + ")";
   }
}
