/*
 * Declares one draw call that paints a draw state and two lists onto a Canvas.
 */
package chart.render;

import android.graphics.Canvas;

import java.util.ArrayList;

import drawing.DrawState;

public interface ChartRenderer {

    void draw(Canvas canvas, DrawState data, ArrayList list1, ArrayList list2);

}
