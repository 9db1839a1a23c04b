/*
 * Holds a paging cursor that asks for records before a given id, as one kind of Locator. The
 * constructor rejects any id that is not positive, and equality, hashing and text all depend only
 * on the single long value.
 */
package app.model5;

/** Cursor pagination using a positive “before” id. */
public final class BeforeId implements Locator {
   public final long value;

   public BeforeId(long value) {
      this.value = value;
      boolean valid;
      if(value > 0L) {
         valid = true;
      } else {
         valid = false;
      }

      // The check runs after the field is set, so 0 or -5 still throw IllegalArgumentException,
      // while 1 is accepted.
      if(!valid) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BeforeId)) {
         return false;
      } else {
         BeforeId otherId = (BeforeId)other;
         return this.value == otherId.value;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.value);
   }

   public String toString() {
      return "BeforeId(value=" + this.value + ")";
   }
}
