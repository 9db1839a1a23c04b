/*
 * Keeps the arguments of a sheet icon list, a mosaic item layout or a calendar month grid so the
 * composition can replay that call. Three constructors each fix classId and place the two objects
 * into firstArg and secondArg; invoke casts them back by classId and rebuilds the flags. The
 * changedArg given to invoke is not read.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import calendar.CalendarData;
import com.lorrovik.common.widget.SheetMenuKt;
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarState;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import menu.MenuIconSet;
import slot.SlotContent;

// Recompose restart lambda; classId selects which composable is invoked again.
public final class SheetSlotLambda implements Function2 {
   /**
    * 0 is the icon list and 1 the mosaic layout; 2 and every other value reach the default branch
    * and draw the calendar grid.
    */
   public final int classId;
   public final int firstInt;
   public final int secondInt;
   public final float floatArg;
   public final Object firstArg;
   public final Object secondArg;

   /**
    * Both ints here are layout arguments rather than a mask, so case 1 derives its flags from the
    * constant 1 alone.
    */
   public SheetSlotLambda(int firstInt, int secondInt, float floatArg, Modifier modifier, SlotContent content, int defaults) {
      this.classId = 1;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.floatArg = floatArg;
      this.firstArg = modifier;
      this.secondArg = content;
   }

   public SheetSlotLambda(int firstInt, MenuIconSet icons, float floatArg, kotlin.jvm.functions.Function0 action, int secondInt) {
      this.classId = 0;
      this.firstInt = firstInt;
      this.firstArg = icons;
      this.floatArg = floatArg;
      this.secondArg = action;
      this.secondInt = secondInt;
   }

   /**
    * For the calendar case secondInt is the mask; e.g. a stored 4 becomes 5 once the low bit is
    * set, then passes through updateChangedFlags.
    */
   public SheetSlotLambda(CalendarData data, int firstInt, CalendarState state, float floatArg, int secondInt) {
      this.classId = 2;
      this.firstArg = data;
      this.firstInt = firstInt;
      this.secondArg = state;
      this.floatArg = floatArg;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.classId) {
         case 0: {
            MenuIconSet icons = (MenuIconSet)this.firstArg;
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.secondArg;
            // firstInt is a plain argument to the icon list here, and secondInt supplies the mask.
            SheetMenuKt.SheetIconList(this.firstInt, icons, this.floatArg, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
            break;
         }
         case 1: {
            Modifier modifier = (Modifier)this.firstArg;
            SlotContent content = (SlotContent)this.secondArg;
            MosaicComponentsKt.MosaicItemLayout(this.firstInt, this.secondInt, this.floatArg, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            break;
         }
         default: {
            CalendarData data = (CalendarData)this.firstArg;
            CalendarState state = (CalendarState)this.secondArg;
            ReadCalendarComposables.CalendarMonthGrid(data, this.firstInt, state, this.floatArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
