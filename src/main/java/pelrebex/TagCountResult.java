/*
 * Pairs a tag id with an int count, comparing and hashing by both values.
 */
package pelrebex;

public final class TagCountResult {
   public final long tagId;
   public final int count;

   public TagCountResult(long tagId, int count) {
      this.tagId = tagId;
      this.count = count;
   }

   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof TagCountResult)) {
         return false;
      } else {
         TagCountResult var2 = (TagCountResult)var1;
         if (this.tagId != var2.tagId) {
            return false;
         } else {
            return this.count == var2.count;
         }
      }
   }

   public final int hashCode() {
      // For example, tagId 2 and count 5: Long.hashCode(2) is 2, so the hash is 2*31+5 = 67.
      return Long.hashCode(this.tagId) * 31 + Integer.hashCode(this.count);
   }

   public final String toString() {
      // Prints with the label WebTagCountResult, not the class name, so log searches need that
      // prefix.
      return "WebTagCountResult(tagId=" + this.tagId + ", count=" + this.count + ")";
   }
}
