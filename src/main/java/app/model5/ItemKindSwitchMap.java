package app.model5;

/**
 * Switch lookup table from {@link ItemKind} ordinals to case indexes.
 */
public abstract class ItemKindSwitchMap {
   public static final int[] $SwitchMap$reading$ItemKind;

   static {
      // Unlisted kinds keep 0. Each try leaves a slot at 0 if its constant is missing at run time,
      // instead of failing class load.
      int[] caseIndexes = new int[ItemKind.values().length];
      try {
         caseIndexes[ItemKind.Note.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         caseIndexes[ItemKind.Relevant.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$reading$ItemKind = caseIndexes;
   }
}
