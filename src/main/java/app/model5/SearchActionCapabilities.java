/*
 * Bundles four flags that decide which send actions an item may offer and whether they are grouped
 * in a submenu. It is compared, hashed and printed by all four flags.
 */
package app.model5;

public final class SearchActionCapabilities {
   /**
    * The first three flags each allow one send target; they are independent, so any mix of them
    * may be true.
    */
   public final boolean canSendToFlomo;
   public final boolean canSendToWriteathon;
   public final boolean canSendToInbox;
   public final boolean useSendSubmenu;

   public SearchActionCapabilities(boolean canSendToFlomo, boolean canSendToWriteathon, boolean canSendToInbox, boolean useSendSubmenu) {
      this.canSendToFlomo = canSendToFlomo;
      this.canSendToWriteathon = canSendToWriteathon;
      this.canSendToInbox = canSendToInbox;
      this.useSendSubmenu = useSendSubmenu;
   }

   /**
    * Compares the flags in declaration order and returns false at the first one that differs; the
    * result is true only when all four match.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchActionCapabilities)) {
         return false;
      } else {
         SearchActionCapabilities otherCapabilities = (SearchActionCapabilities)other;
         if(this.canSendToFlomo != otherCapabilities.canSendToFlomo) {
            return false;
         } else if(this.canSendToWriteathon != otherCapabilities.canSendToWriteathon) {
            return false;
         } else if(this.canSendToInbox != otherCapabilities.canSendToInbox) {
            return false;
         } else {
            return this.useSendSubmenu == otherCapabilities.useSendSubmenu;
         }
      }
   }

   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false. The first flag's hash is
      // multiplied by 31 before the next two flags are added, each followed by a multiply.
      int result = ((Boolean.hashCode(this.canSendToFlomo)
            * 31 + Boolean.hashCode(this.canSendToWriteathon)) * 31 + Boolean.hashCode(this.canSendToInbox)) * 31;
      // Worked example with all four flags false, each hashing to 1237: 1237*31 = 38347, plus 1237
      // gives 39584; times 31 gives 1227104, plus 1237 gives 1228341; times 31 gives 38078571.
      // Adding the last 1237 returns 38079808.
      return Boolean.hashCode(this.useSendSubmenu) + result;
   }

   public String toString() {
      return "SearchActionCapabilities(canSendToFlomo=" + this.canSendToFlomo + ", canSendToWriteathon=" + this.canSendToWriteathon + ", canSendToInbox=" + this.canSendToInbox + ", useSendSubmenu=" + this.useSendSubmenu + ")";
   }
}
