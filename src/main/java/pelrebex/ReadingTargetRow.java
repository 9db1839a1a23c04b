/*
 * Holds one reading-target row of five primitive values, with value-based equals and hashCode over
 * all five fields and a labelled toString.
 */
package pelrebex;

public final class ReadingTargetRow {
   public final long id;
   public final long targetTime;
   public final long targetValue;
   public final int targetType;
   public final long actualValue;

   /**
    * targetType comes first here although it is the fourth field, so callers pass it before id.
    * equals, hashCode and toString follow field order instead.
    */
   public ReadingTargetRow(int targetType, long id, long targetTime, long targetValue, long actualValue) {
      this.id = id;
      this.targetTime = targetTime;
      this.targetValue = targetValue;
      this.targetType = targetType;
      this.actualValue = actualValue;
   }

   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof ReadingTargetRow)) {
         return false;
      } else {
         ReadingTargetRow var2 = (ReadingTargetRow)var1;
         // Fields are compared in declaration order and the first mismatch returns false; a null
         // argument already failed the instanceof check above.
         if (this.id != var2.id) {
            return false;
         } else if (this.targetTime != var2.targetTime) {
            return false;
         } else if (this.targetValue != var2.targetValue) {
            return false;
         } else if (this.targetType != var2.targetType) {
            return false;
         } else {
            return this.actualValue == var2.actualValue;
         }
      }
   }

   /**
    * Folds the fields in declaration order with multiply-by-31. For example, id 1 with every other
    * field 0 is multiplied by 31 four times, giving 923521.
    */
   public final int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      result = (result + Long.hashCode(this.targetTime)) * 31;
      result = (result + Long.hashCode(this.targetValue)) * 31;
      result = (result + Integer.hashCode(this.targetType)) * 31;
      return result + Long.hashCode(this.actualValue);
   }

   /**
    * Logs show the label PelreBexReadingTargetRow, not the class name.
    */
   public final String toString() {
      StringBuilder var1 = new StringBuilder("PelreBexReadingTargetRow(id=");
      var1.append(this.id);
      var1.append(", targetTime=");
      var1.append(this.targetTime);
      var1.append(", targetValue=");
      var1.append(this.targetValue);
      var1.append(", targetType=");
      var1.append(this.targetType);
      var1.append(", actualValue=");
      var1.append(this.actualValue);
      var1.append(")");
      return var1.toString();
   }
}
