/*
 * Holds the arguments of one sheet-grid or modal-menu call so the composition can run the same
 * composable again with the same items, float value and content. invoke takes the Composer,
 * derives fresh change flags from the saved mask and dispatches on classId.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.common.widget.SheetMenuKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose restart lambda; classId 0 re-invokes the grid, any other value the modal menu.
public final class GridSlotLambda implements Function2 {
   public final int classId;
   public final ArrayList items;
   public final float floatArg;
   public final Function2 content;
   public final int changed;

   public GridSlotLambda(ArrayList items, float floatArg, Function2 content, int changed, int classId) {
      this.classId = classId;
      this.items = items;
      this.floatArg = floatArg;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Sets the lowest bit of the saved changed mask, then normalises it through
      // updateChangedFlags; both branches receive these same flags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      if (this.classId != 0) {
         SheetMenuKt.ModalSheetMenu(this.items, this.floatArg, this.content, composer, flags);
      } else {
         SheetMenuKt.SheetGrid(this.items, this.floatArg, this.content, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
