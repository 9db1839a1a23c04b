/*
 * Marks objects that accept a Material ShapeAppearanceModel defining their shape.
 */
package app.ui.widget.drawable.shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
