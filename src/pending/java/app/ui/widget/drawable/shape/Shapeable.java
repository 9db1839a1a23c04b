package app.ui.widget.drawable.shape;

/**
 * Implemented by anything whose outline is set through a ShapeAppearanceModel.
 */
public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
