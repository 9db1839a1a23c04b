/*
 * Packs the arguments of one of seven composables into six shared fields, so one class can replay
 * any of them when the composition restarts. Each constructor fixes or accepts a classId and
 * decides which field holds which argument; invoke later casts firstArg and secondArg back
 * according to that classId. Construction and dispatch must therefore agree, since a classId
 * paired with fields of other types makes invoke throw ClassCastException. The changedArg passed
 * to invoke is never read; the flags come from the stored ints.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.common.widget.SheetMenuKt;
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.ConnectionGuideStep;
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleImportComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import slot.SlotContent;
import whitenoise.WhiteNoiseItemKt;

// Recompose restart lambda; classId selects which composable is invoked again.
public final class ImportSlotLambda implements Function2 {
   /**
    * Values 0 to 5 name specific composables; every other value, negative ones included, falls to
    * the white-noise item in the default branch.
    */
   public final int classId;
   /**
    * firstInt and secondInt change roles by case: in cases 2, 3 and 5 firstInt is the changed mask
    * and secondInt a trailing int, while in cases 0, 1 and the default secondInt is the mask.
    */
   public final int firstInt;
   public final boolean flag;
   public final Object firstArg;
   public final Object secondArg;
   public final int secondInt;

   public ImportSlotLambda(int firstInt, int secondInt, Modifier modifier, kotlin.jvm.functions.Function1 action, boolean flag) {
      this.classId = 1;
      this.firstInt = firstInt;
      this.flag = flag;
      this.firstArg = action;
      this.secondArg = modifier;
      this.secondInt = secondInt;
   }

   public ImportSlotLambda(androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 graphic, Modifier modifier, boolean flag, int firstInt, int secondInt) {
      this.classId = 5;
      this.firstArg = graphic;
      this.secondArg = modifier;
      this.flag = flag;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Case 4 passes both ints on as plain arguments, so no field holds a mask and invoke builds its
    * flags from the constant 1.
    */
   public ImportSlotLambda(ConnectionGuideStep step, int firstInt, int secondInt, boolean flag, Modifier modifier, int defaults) {
      this.classId = 4;
      this.firstArg = step;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.flag = flag;
      this.secondArg = modifier;
   }

   /**
    * Lets the caller choose classId; the objects must sit in firstArg and secondArg in the order
    * the chosen case casts them, e.g. classId 0 needs a String first and a Modifier second.
    */
   public ImportSlotLambda(Object firstArg, boolean flag, int firstInt, Object secondArg, int secondInt, int classId) {
      this.classId = classId;
      this.firstArg = firstArg;
      this.flag = flag;
      this.firstInt = firstInt;
      this.secondArg = secondArg;
      this.secondInt = secondInt;
   }

   /**
    * Same field layout as the constructor above, with secondArg typed as a kotlin.Function, which
    * fits cases such as 3 and the default that cast secondArg to Function0.
    */
   public ImportSlotLambda(Object firstArg, boolean flag, kotlin.Function secondArg, int firstInt, int secondInt, int classId) {
      this.classId = classId;
      this.firstArg = firstArg;
      this.flag = flag;
      this.secondArg = secondArg;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.classId) {
         case 0: {
            String text = (String)this.firstArg;
            Modifier modifier = (Modifier)this.secondArg;
            SheetMenuKt.SheetToggleChip(text, this.flag, this.firstInt, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
            break;
         }
         case 1: {
            kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1)this.firstArg;
            Modifier modifier = (Modifier)this.secondArg;
            BookBottomSheetComponents.SourceSelectorBody(this.firstInt, this.flag, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
            break;
         }
         case 2: {
            androidx.compose.foundation.lazy.Www_2 scope = (androidx.compose.foundation.lazy.Www_2)this.firstArg;
            SlotContent content = (SlotContent)this.secondArg;
            // Here firstInt is the mask and secondInt goes through unchanged as the last argument;
            // e.g. a stored firstInt of 6 becomes 7 before updateChangedFlags.
            BottomSheetContainer.SheetListItem(scope, this.flag, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
            break;
         }
         case 3: {
            String text = (String)this.firstArg;
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.secondArg;
            // TextOptionRow takes the flags and the second int first, then the composer, then
            // text, action and flag, so the argument order differs from the field order.
            ComponentsKt.TextOptionRow(RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt, composer, text, action, this.flag);
            break;
         }
         case 4: {
            ConnectionGuideStep step = (ConnectionGuideStep)this.firstArg;
            Modifier modifier = (Modifier)this.secondArg;
            KindleImportComposables.ConnectionGuideStepItem(step, this.firstInt, this.secondInt, this.flag, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
         case 5: {
            androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2 graphic = (androidx.compose.ui.graphics.Kkkkkkkkkkkkkkkkkkk_2)this.firstArg;
            Modifier modifier = (Modifier)this.secondArg;
            ReadCalendarComposables.CalendarBackground(graphic, modifier, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
            break;
         }
         default: {
            WhiteNoiseItemUiState state = (WhiteNoiseItemUiState)this.firstArg;
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.secondArg;
            WhiteNoiseItemKt.WhiteNoiseItem(state, this.flag, this.firstInt, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
