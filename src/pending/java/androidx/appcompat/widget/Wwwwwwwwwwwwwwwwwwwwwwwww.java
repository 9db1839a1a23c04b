/*
 * Helps a CompoundButton with its button drawable and tint. One method reads styled attributes at
 * setup and sets the drawable, tint list and tint mode straight on the button, without touching
 * the stored fields. The other reapplies the stored tint list and mode to the current drawable. It
 * uses only those fields and the two flags that enable them, so they must be set before it has any
 * effect.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww {
   public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   public ColorStateList Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null;
   public PorterDuff.Mode Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = null;
   /**
    * When true, the refresh method applies the stored tint list.
    */
   public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false;
   /**
    * When true, the refresh method applies the stored tint mode.
    */
   public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false;
   public final CompoundButton Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   public Wwwwwwwwwwwwwwwwwwwwwwwww(CompoundButton the) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = the;
   }

   public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AttributeSet attrs, int defStyleAttr) {
      CompoundButton button = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
      Context context = button.getContext();
      // Indices used below: 1 is the preferred drawable, 0 the fallback drawable, 2 the tint list
      // and 3 the tint mode.
      int[] styleable = styleables.ButtonStyleables.COMPOUND_BUTTON;
      Kkkkkkkkkkkkk_2 tintArray = Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, attrs, styleable, defStyleAttr);
      TypedArray array = tintArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
      androidx.core.view.Kkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwww(button, button.getContext(), styleable, attrs, tintArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, defStyleAttr);

      // The finally runs the wrapper's closing call even if a load throws, e.g. a
      // NotFoundException from attribute 0, which is not caught.
      try {
         boolean buttonDrawableSet = false;
         // A missing resource for attribute 1 is swallowed so attribute 0 can still supply the
         // drawable.
         if (array.hasValue(1)) {
            int resourceId = array.getResourceId(1, 0);
            // An id of 0 means no resource, so nothing is loaded.
            if (resourceId != 0) {
               try {
                  button.setButtonDrawable(drawables.DrawableLoader.load(button.getContext(), resourceId));
                  buttonDrawableSet = true;
               } catch (Resources.NotFoundException e) {
                  // fall back to the drawable from attribute 0
               }
            }
         }

         // Attribute 0 is read only when attribute 1 set no drawable.
         if (!buttonDrawableSet && array.hasValue(0)) {
            int resourceId = array.getResourceId(0, 0);
            if (resourceId != 0) {
               button.setButtonDrawable(drawables.DrawableLoader.load(button.getContext(), resourceId));
            }
         }

         if (array.hasValue(2)) {
            ColorStateList tintList = tintArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(2);
            button.setButtonTintList(tintList);
         }

         if (array.hasValue(3)) {
            // The raw int, or -1 if unreadable, is converted with null as the fallback argument.
            int modeValue = array.getInt(3, -1);
            PorterDuff.Mode mode = Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modeValue, null);
            button.setButtonTintMode(mode);
         }
      } finally {
         tintArray.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      }

   }
   /**
    * Does nothing unless a drawable exists and at least one flag is set. mutate() keeps the tint
    * from reaching other users of the same drawable state. Stateful drawables get the button's
    * current state so the tint list resolves the right color, and the drawable is set back on the
    * button.
    */
   public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      Drawable buttonDrawable = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getButtonDrawable();
      if (buttonDrawable != null && (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww || Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww)) {
         Drawable mutableButtonDrawable = buttonDrawable.mutate();
         if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            mutableButtonDrawable.setTintList(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
         }
         if (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            mutableButtonDrawable.setTintMode(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
         }
         if (mutableButtonDrawable.isStateful()) {
            mutableButtonDrawable.setState(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getDrawableState());
         }
         Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setButtonDrawable(mutableButtonDrawable);
      }
   }
}
