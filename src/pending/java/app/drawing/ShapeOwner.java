/*
 * Contract for types that return an Animation from getStyle and accept a
 * Wwwwwwwwwwwwwwwwwwwwwwwww_2 in apply.
 */
package app.drawing;

import androidx.compose.ui.graphics.Wwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.animation.Animation;

public interface ShapeOwner {
   Animation getStyle();
   void apply(Wwwwwwwwwwwwwwwwwwwwwwwww_2 paint);
}
