package app.model5;

/**
 * Identifier for a tag associated with reading data.
 *
 * @property tagId Underlying tag id.
 */
public final class TagId implements ItemRef {
   public final long tagId;

   public TagId(long tagId) {
      this.tagId = tagId;
   }

   /**
    * Only tagId is compared, so a TagId and a BookId holding the same number are never equal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TagId)) {
         return false;
      } else {
         TagId otherTag = (TagId)other;
         return this.tagId == otherTag.tagId;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.tagId);
   }

   public String toString() {
      return "Tag(tagId=" + this.tagId + ")";
   }
}
