package app.model5;

/**
 * Switch lookup table from {@link ItemKind} ordinals to case indexes.
 */
public abstract class ItemKindSwitchMapAlt {
   public static final int[] $SwitchMap$reading$ItemKind;

   static {
      // Same table as ItemKindSwitchMap. Unlisted kinds keep 0, and a missing constant leaves its
      // slot at 0.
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
