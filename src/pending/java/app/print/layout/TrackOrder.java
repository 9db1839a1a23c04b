/*
 * Sorts views top to bottom by top edge; on equal tops, it compares right edges and falls back to
 * left edges when the right edges lie close together. Both arguments are cast to NoteManagerView.
 */
package app.print.layout;

import java.util.Comparator;

public class TrackOrder implements Comparator {


    public TrackOrder() {

    }

    @Override
    public int compare(Object o, Object o1) {
        int c;
        NoteManagerView a = (NoteManagerView) o;
        NoteManagerView b = (NoteManagerView) o1;
        float y1 = a.getTop();
        float y2 = b.getTop();

        c = Float.compare(y1, y2);

        if (c == 0) {
            float x1 = a.getLeft();
            float x2 = b.getLeft();
            float or1 = a.getRight();
            float or2 = b.getRight();
            // Each view's offset marks a band ending at its right edge. For example, with or1=100,
            // offset 20 and or2=90, or2 falls in [80,100], so the left edges decide.
            float r1 = or1 - a.offset;
            float r2 = or2 - b.offset;
            // Views whose right edges coincide or overlap are ordered by their left edge
            if (Math.abs(or1 - or2) < 0.1 || (or2 >= r1 && or2 <= or1) || (or1 >= r2 && or1 <= or2)) {
                c = Float.compare(x1, x2);
            } else if (or1 < or2)
                c = -1;
            else
                c = 1;
        }
        return c;
    }

}
