/*
 * Builds an Android Path from relative drawing calls, tracking the pen position in a PointF that
 * each rel method moves by its deltas and updates in place. The recorded commands list is the
 * source of truth: reset discards the current Path and points, then replays that list through a
 * PathCommandRunner built with this builder and 0. toString renders the same list as text.
 */
package app.path;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

import host.PoolHost;

public class PathBuilderBase {

    public final ArrayList pending = new ArrayList<>();
    public int state = 0;
    public Path path = null;
    public PointF start = null;
    public PointF current = null;
    public boolean closed = false;

    public final PoolHost owner;
    public ArrayList commands;

    public PathBuilderBase(PoolHost instance, final String key,
                final String compositeLabel) {

        owner = instance;
        current = new PointF(0.0F, 0.0F);
    }

    // Each control point is relative to the one before it.
    public final void relCubicTo(Number dx1, Number dy1, Number dx2,
                Number dy2, Number dx, Number dy) {

        // Control points chain from the pen: from (0,0), deltas (1,1), (2,0), (1,-1) give (1,1),
        // (3,1) and an end point of (4,0).
        PointF point = current;
        float x = point.x + dx1.floatValue();
        float y = point.y + dy1.floatValue();
        float x2 = x + dx2.floatValue();
        float y2 = y + dy2.floatValue();
        float x3 = x2 + dx.floatValue();
        float y3 = y2 + dy.floatValue();

        // On an empty path no curve is drawn; the pen only moves to the end point, so the first
        // segment starts a contour.
        if (path.isEmpty())
            path.moveTo(x3, y3);
        else path.cubicTo(x, y, x2, y2, x3, y3);
        // The shared point is mutated rather than replaced, so the next relative call starts from
        // this end point.
        point.set(x3, y3);
    }

    public final void relMoveTo(Number dx, Number dy) {

        PointF current = this.current;
        float x = current.x + dx.floatValue();
        float y = current.y + dy.floatValue();
        path.moveTo(x, y);
        current.set(x, y);
    }

    public final void relLineTo(Number x, Number y) {

        PointF point = current;
        // The parameters are reassigned to hold absolute coordinates as boxed floats, then unboxed
        // for the path calls.
        x = point.x + x.floatValue();
        y = point.y + y.floatValue();
        if (path.isEmpty())
             path.moveTo(x.floatValue(), y.floatValue());
        else path.lineTo(x.floatValue(), y.floatValue());
        point.set(x.floatValue(), y.floatValue());
    }

    public final void reset() {

        // A fresh path and origin points make the replay start from (0,0) with nothing drawn and
        // state back at 0.
        path = new Path();

        start = new PointF(0.0F, 0.0F);
        current = new PointF(0.0F, 0.0F);
        state = 0;
        // Replays the recorded commands into the new path.
        new PathCommandRunner(this, 0)
                    .run(commands);
    }

    @Override public final String toString() {

        // The list's string form has every "|" turned into a line break and every comma into a
        // space.
        return commands.toString().replace("|", "\n")
                    .replace(",", " ");
    }
}
