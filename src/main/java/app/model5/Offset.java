/*
 * Holds a numeric paging offset as one kind of Locator. The constructor rejects negative values
 * but allows zero, and equality, hashing and text all depend only on the int value.
 */
package app.model5;

import app.dispatch2.EmbeddingUtils;

/** Non-negative numeric offset pagination. */
public final class Offset implements Locator {
   public final int value;

   public Offset(int value) {
      this.value = value;
      boolean valid;
      // Zero counts as valid here, unlike BeforeId, so Offset(0) builds, while Offset(-1) reaches
      // the throw below.
      if(value >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if(!valid) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Offset)) {
         return false;
      } else {
         Offset otherOffset = (Offset)other;
         return this.value == otherOffset.value;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public String toString() {
      return EmbeddingUtils.INSTANCE.concatInt(this.value, "Offset(value=", ")");
   }
}
