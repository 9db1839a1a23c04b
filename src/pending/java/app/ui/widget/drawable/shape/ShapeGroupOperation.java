/*
 * Groups path operations into one operation that shares a fixed matrix; apply runs each child in
 * list order with that matrix and the caller's path provider, level and canvas.
 */
package app.ui.widget.drawable.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;

import app.ui.widget.drawable.render.PathProvider;

import java.util.List;

public class ShapeGroupOperation extends ShapePath.Operation{
    public final Matrix matrix;
    /**
     * An empty list makes apply do nothing.
     */
    public final List<ShapePath.Operation> operations;
    public ShapeGroupOperation(ShapePath shapePath, List<ShapePath.Operation> operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }

    // The passed matrix is ignored; every operation is applied with the stored matrix.
    @Override
    public void apply(Matrix matrix, PathProvider pathProvider, int level, Canvas canvas) {
        for (ShapePath.Operation operation : operations) {
            operation.apply(this.matrix, pathProvider, level, canvas);
        }
    }
}
