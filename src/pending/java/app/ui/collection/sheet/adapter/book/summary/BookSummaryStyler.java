/*
 * Colours a book summary card from a palette: it builds a rounded GradientDrawable for a shadow
 * view, sets the card's background and picks the summary text colour. The constructor captures the
 * adapter, whose context is used for resources, and the three views. The generic invoke casts its
 * argument to the palette type, runs the typed invoke, then returns a fixed static value. The
 * typed invoke is a state machine: a String state is hashed, XORed with constants and switched on,
 * and each case does one step and names the next state, so the order of steps follows the state
 * strings, not the order of the cases. Null checks on the palette, the looked-up swatch and a
 * default swatch from the sheet package choose which colour sources feed the fill and the text.
 */
package app.ui.collection.sheet.adapter.book.summary;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww_2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionBookListAdapter;

/**
 * A one-argument callback bound to one row's views; each call restyles the shadow, card and
 * summary text of that row from the palette passed in.
 */
public final class BookSummaryStyler extends Wwwwwwwwwwwwwwwwwwwwwww_2
        implements Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * The owning adapter; only its mContext is read, to resolve the fallback colour resource and
     * the corner radius dimension.
     */
    public final CollectionBookListAdapter this$0;
    /**
     * Gets a fresh GradientDrawable as its background on each styled call.
     */
    public final View $viewShadow;
    /**
     * Card whose background is set to the same fill colour as the shadow drawable, so the card and
     * its shadow match.
     */
    public final MaterialCardView $bookSummaryContainer;
    /**
     * Summary text view; its colour comes either from the default swatch's value or from the 87%
     * opacity shadow colour.
     */
    public final TextView $tvBookSummary;

    /**
     * Stores the adapter and views without checks; all four are dereferenced later inside the
     * typed invoke, so none may be null when the callback fires.
     */
    public BookSummaryStyler(CollectionBookListAdapter adapter, View viewShadow, MaterialCardView bookSummaryContainer,
            TextView tvBookSummary) {
        // Passes 1 to the superclass constructor, matching the single argument that invoke(Object)
        // accepts.
        super(1);
        this.this$0 = adapter;
        this.$viewShadow = viewShadow;
        this.$bookSummaryContainer = bookSummaryContainer;
        this.$tvBookSummary = tvBookSummary;
    }

    @Override
    public Object invoke(Object o) {
        // Initial state; its hash, XORed with the constants below, selects the first case. Editing
        // any state literal changes its hash, so it must be kept in step with the case label it is
        // meant to reach.
        String s = "\u06e5\u06ec\u06e6\u06d8\u06eb\u06d9\u06e0\u06e4\u06eb\u06dc\u06d8\u06e5\u06dc\u06d6\u06d8\u06e2\u06e8\u06e5\u06d8\u06e1\u06d9\u06eb\u06e8\u06d9\u06dc\u06e5\u06da\u06e4\u06e0\u06e2\u06db\u06d7\u06e6\u06eb";
        while (true) {
            // The XOR chain folds to one constant, 0xf22e0d84, applied to every key; changing any
            // term shifts all keys at once, so each case label would have to be recomputed
            // together.
            switch (s.hashCode() ^ 0x8f ^ 0x119 ^ 0x146 ^ 0xf22e0d54) {
                case -1824101383:
                    // Exit step: the typed invoke has already finished, and this static value is
                    // what callers of the untyped method receive.
                    return Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                case -914367998:
                    s = "\u06dc\u06df\u06da\u06e2\u06dc\u06d8\u06e1\u06e1\u06dc\u06d8\u06d9\u06e2\u06e6\u06e6\u06e7\u06e0\u06ec\u06e2\u06ec\u06d8\u06e1\u06e5\u06e4\u06e4\u06e6\u06e1\u06d8\u06e6\u06d8\u06e8\u06db\u06e8\u06eb\u06e8\u06e1\u06e4\u06e6\u06ec\u06d8\u06d7\u06d7\u06e6\u06e4\u06d9\u06e6\u06e1\u06e7\u06d8\u06d9\u06e1\u06e2\u06e5\u06e7\u06d8\u06dc\u06eb\u06e0";
                    continue;
                case 870604776:
                    s = "\u06e2\u06d8\u06d7\u06dc\u06d9\u06d9\u06eb\u06da\u06d6\u06da\u06d9\u06d6\u06d8\u06e1\u06e2\u06db\u06e1\u06ec\u06eb\u06e5\u06e8\u06e7\u06d8\u06da\u06dc\u06e0\u06e7\u06e5\u06ec\u06dc\u06eb\u06d8\u06d8";
                    continue;
                case 1814245515:
                    // The cast throws ClassCastException for an argument of any other type; a null
                    // argument passes the cast and reaches the typed method, which has its own
                    // palette null checks.
                    invoke((Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) o);
                    s = "\u06e7\u06eb\u06d7\u06d7\u06e1\u06d8\u06d7\u06e0\u06dc\u06e4\u06d9\u06d6\u06d8\u06d8\u06e0\u06e2\u06d9\u06db\u06d9\u06d7\u06e4\u06e4\u06e0\u06e4\u06e5\u06d7\u06e6\u06e0\u06db\u06ec\u06e2\u06db\u06dc\u06d7\u06e4\u06d8\u06d9\u06db\u06df\u06e8\u06da\u06eb\u06e4\u06e1\u06d9\u06da\u06d6\u06e0\u06eb\u06e7\u06e0\u06e6\u06e2\u06e7\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Styles the views from the given palette; palette may be null, and each step that reads it or
     * a value derived from it sits behind a null test in the dispatch.
     */
    public final void invoke(Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww palette) {
        // All working values are declared here and set to 0 or null because each is assigned in
        // one case and read in another; a step that reads one before its producing step has run
        // sees that default.
        int color = 0;
        Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww target = null;
        Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww swatch = null;
        int backgroundColor = 0;
        int colorValue = 0;
        int fillColor = 0;
        GradientDrawable drawable = null;
        double one = 0.0;
        double red = 0.0;
        double green = 0.0;
        int transparent = 0;
        int mask = 0;
        int alphaColor = 0;
        int shadowColor = 0;
        Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww defaultSwatch = null;
        int summaryColor = 0;
        int textColor = 0;
        // Starting state of the typed dispatch; each case below does one step and then assigns the
        // state for the next pass.
        String s = "\u06e6\u06d7\u06e1\u06e8\u06d8\u06eb\u06e7\u06dc\u06db\u06e4\u06d7\u06d6\u06d8\u06db\u06e4\u06d9\u06e4\u06dc\u06e5\u06d6\u06e5\u06da\u06db\u06da\u06eb\u06d8\u06d6\u06e8\u06d8\u06db\u06e5\u06e4\u06d9\u06df\u06e8\u06d8\u06d9\u06e5\u06dc";
        // l1 restarts the outer dispatch with a new state. Breaking l3 leaves the switch and runs
        // the assignment after it, and breaking l2 skips to the final assignment of the loop. Both
        // then continue l1.
        l1: while (true) {
            l2: {
                // The XOR terms fold to the single constant 0xbd399e76; inner switches use their
                // own constants, so keys are not comparable across levels.
                l3: switch (s.hashCode() ^ 0x162 ^ 0x362 ^ 0x163 ^ 0xbd399d15) {
                    // Worked example: 255 * 0.87F is 221.85, the cast truncates it to 221 and the
                    // clamp keeps it, so the high byte becomes 0xDD. Masking alphaColor to its low
                    // 24 bits drops its own alpha. With alphaColor -1 the result is 0xDDFFFFFF,
                    // and with -16777216 it is 0xDD000000. The addition acts as a bitwise OR
                    // because the two parts share no bits.
                    case -2117142643:
                        // Same colour at 87% opacity
                        shadowColor = (Math.min(255, Math.max(0, (int) (255 * 0.87F)))
                                << 24) + (0xFFFFFF & alphaColor);
                        s = "\u06e4\u06e7\u06da\u06e8\u06e7\u06d7\u06d7\u06e7\u06d9\u06e8\u06eb\u06eb\u06d8\u06e6\u06ec\u06d7\u06da\u06e1\u06df\u06dc\u06d8\u06d6\u06da\u06d6\u06d8\u06dc\u06e8\u06da\u06d7\u06df\u06dc\u06d8";
                        continue;
                    case -1838818656:
                        {
                            // Nested dispatch on s1 and s2: the inner loops exit only through
                            // labelled continue or break, so control never falls through into the
                            // next outer case label.
                            String s1 = "\u06e6\u06e2\u06d8\u06d8\u06d6\u06e2\u06e0\u06dc\u06e7\u06e8\u06dc\u06e0\u06df\u06dc\u06ec\u06e4\u06e2\u06e8\u06d6\u06d8\u06e2\u06e7\u06e2O\u06d6\u06d6\u06e5\u06e4\u06df\u06df\u06e8\u06ec\u06e5\u06d8\u06e2\u06e8\u06e7\u06d8";
                            l4:
                            while (true) {
                                switch (s1.hashCode() ^ 0xd3822d1e) {
                                    case -1983654285:
                                        s = "\u06e0\u06eb\u06dc\u06df\u06e8\u06e8\u06d8\u06e8\u06df\u06df\u06db\u06e7\u06e8\u06d8\u06dc\u06e4\u06d8\u06d8\u06e7\u06e2\u06eb\u06e7\u06df\u06df\u06df\u06e1\u06df\u06d7\u06e8\u06e7\u06d6\u06e7\u06e4\u06d9\u06e2\u06e6\u06d8\u06e4\u06e2\u06d8\u06d8\u06ec\u06e2\u06d6\u06d8\u06d8\u06ec\u06e7\u06e7\u06df\u06e5\u06d8\u06d7\u06d9\u06d8\u06d8\u06df\u06d7\u06d7\u06e4\u06d7\u06d8";
                                        continue l1;
                                    case -1699511534:
                                        s1 = "\u06df\u06e0\u06e6\u06d8\u06e5\u06e1\u06e8\u06e4\u06ec\u06e4\u06d6\u06e8\u06e4\u06da\u06e4\u06e0\u06d6\u06d8\u06e1\u06d8\u06e1\u06e5\u06dc\u06e7\u06ec\u06eb\u06e7\u06dc\u06d8\u06e4\u06e8\u06e1\u06d7\u06eb\u06eb\u06eb\u06e7\u06da\u06e2\u06e7\u06d6\u06dc\u06e5\u06d6\u06d8";
                                        continue;
                                    case -723973957:
                                        {
                                            String s2 = "\u06d7\u06da\u06e7\u06e8\u06d7\u06e6\u06d8\u06d9\u06e8\u06db\u06dc\u06e5\u06e5\u06d8\u06d9\u06df\u06db\u06ec\u06d7\u06e6\u06ec\u06df\u06e4\u06d7\u06db\u06e7\u06e7\u06e8\u06e1\u06eb\u06df\u06d8\u06d8\u06e8\u06d7\u06e5\u06d8\u06e8\u06e5\u06e1\u06e6\u06e1\u06e1\u06e6\u06d6\u06da";
                                            while (true) {
                                                switch (s2.hashCode() ^ 0x1a07d965) {
                                                    case -1654899358:
                                                        s2 = "\u06e0\u06e7\u06db\u06da\u06da\u06e1\u06df\u06d8\u06dc\u06d7\u06e7\u06e7\u06ec\u06e5\u06d6\u06d8\u06d7\u06e6\u06e7\u06ec\u06e7\u06dc\u06df\u06d9\u06eb\u06e8\u06db\u06d9\u06e6\u06da\u06e5\u06d8\u06db\u06e7\u06e8\u06db\u06db\u06d6\u06d8\u06df\u06e0\u06df\u06e2\u06eb\u06e1\u06d8";
                                                        continue;
                                                    case 225258536:
                                                        // Branches on whether a palette was passed. The step
                                                        // that dereferences palette, the swatch lookup, may
                                                        // only be reached on the non-null side of this test.
                                                        s2 = palette != null
                                                                ? "\u06ec\u06e7\u06e5\u06eb\u06db\u06da\u06e7\u06dc\u06e2\u06d8\u06e6\u06dc\u06e2\u06e1\u06da\u06db\u06da\u06ec\u06d8\u06d7\u06da\u06e6\u06d6\u06e5\u06df\u06e4\u06e0\u06e8\u06db\u06e8"
                                                                : "\u06dc\u06ec\u06ec\u06e1\u06e0\u06e5\u06db\u06e0\u06dc\u06d8\u06da\u06d9\u06e2\u06e2\u06e0\u06d8\u06d8\u06db\u06e6\u06dc\u06d9\u06e5\u06db\u06eb\u06e8\u06d7\u06d8\u06e0\u06d6\u06d8\u06eb\u06eb\u06e2\u06e5\u06dc\u06d9\u06d6\u06eb\u06e2";
                                                        continue;
                                                    case 839550328:
                                                        s1 = "\u06e5\u06e5\u06e6\u06e0\u06d7\u06e1\u06d8\u06db\u06e4\u06d8\u06e0\u06df\u06ec\u06e1\u06d7\u06e8\u06d8\u06d7\u06e6\u06dc\u06d8\u06d9\u06e2\u06d8\u06d8\u06d6\u06d6\u06da\u06e4\u06e7\u06e8\u06d8\u06d6\u06e0\u06e6\u06d8\u06eb\u06df\u06eb\u06da\u06d6\u06db\u06d6\u06e1\u06d7\u06e6\u06d9\u06d8\u06e4\u06d7\u06df\u06d8\u06e7\u06dc";
                                                        continue l4;
                                                    case 1670260196:
                                                        s1 = "\u06e4\u06ec\u06e2\u06df\u06d6\u06eb\u06db\u06e0\u06e6\u06ec\u06d9\u06d6\u06d8\u06e7\u06e8\u06db\u06df\u06e4\u06d9\u06d7\u06da\u06e1\u06d8\u06e4\u06e1\u06d8\u06e4\u06e0\u06e2\u06db\u06e6\u06e2\u06df\u06d6\u06e8\u06e5\u06da\u06dc\u06da\u06db\u06e4\u06da\u06e2\u06df";
                                                        continue l4;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 355920961:
                                        // Leaves this block and the switch, so the outer loop runs
                                        // its final state assignment before the next pass.
                                        break l2;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1695623127:
                        // Hands the default swatch to a helper before any of its fields are read;
                        // the later step that reads a field of defaultSwatch needs it to be
                        // non-null.
                        Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(defaultSwatch);
                        s = "\u06e6\u06d9\u06e5\u06e2\u06e2\u06d7\u06e0\u06d9\u06e8\u06e1\u06df\u06d8\u06d8\u06e0\u06db\u06da\u06d8\u06dc\u06eb\u06d9\u06dc\u06e8\u06dc\u06e7\u06d8\u06db\u06e2\u06d8\u06d8\u06d6\u06df\u06db";
                        continue;
                    case -1508625654:
                        // The int returned for the md_blue_grey_400 colour resource, looked up
                        // through the adapter's context, becomes color. Its red, green and blue
                        // channels feed the luminance test, and it becomes the fill when no
                        // palette swatch is used.
                        color = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this$0.mContext, com.lorrovik.solnoro.R.color.md_blue_grey_400);
                        s = "\u06e7\u06e6\u06dc\u06d8\u06e4\u06d8\u06e8\u06df\u06e8\u06dc\u06eb\u06db\u06e4\u06e0\u06e5\u06e1\u06ec\u06dc\u06d8\u06d8\u06e0\u06d8\u06ec\u06da\u06da\u06d7\u06d7\u06db\u06d9\u06d8\u06dc\u06e6\u06db\u06e6\u06da\u06eb\u06e4\u06dc\u06e6\u06e4\u06dc\u06e0\u06e5\u06e4\u06e5\u06e4\u06d8\u06eb\u06da";
                        continue;
                    case -1349922562:
                        s = "\u06d9\u06da\u06eb\u06e8\u06e1\u06e8\u06db\u06d9\u06ec\u06e6\u06e5\u06e6\u06db\u06e8\u06d8\u06dc\u06e1\u06d6\u06d8\u06e4\u06e8\u06d8\u06d8\u06ec\u06d8\u06eb\u06e1\u06e6\u06d8\u06d6\u06d7\u06d7\u06dc\u06e5\u06e1\u06d7\u06dc\u06e5";
                        continue;
                    case -1292544613:
                        // Reads a colour field of the default swatch; this value becomes the text
                        // colour on the branch that assigns textColor from summaryColor.
                        summaryColor = defaultSwatch.Wwwwwwwwwwwwwwwwwwwwwwwwwww_3;
                        s = "\u06e5\u06e2\u06e4\u06e4\u06e0\u06eb\u06d8\u06e0\u06e5\u06e8\u06e6\u06d6\u06dc\u06d7\u06e6\u06ec\u06db\u06e7\u06e2\u06d6\u06eb\u06db\u06d7\u06e6\u06db\u06e6\u06d8\u06ec\u06e0\u06da\u06db\u06df\u06d7\u06e6\u06e8\u06d8";
                        continue;
                    case -1167121510:
                        // Looks up the swatch stored under target in the palette's map. The result
                        // can be null when the palette has no entry for that key, and the swatch
                        // null test elsewhere routes between the swatch and fallback paths.
                        swatch = palette.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3.get(target);
                        s = "\u06e7\u06df\u06eb\u06e8\u06e4\u06e5\u06e7\u06da\u06e6\u06d8\u06e8\u06ec\u06d9\u06d9\u06d9\u06e2\u06ec\u06df\u06e0\u06db\u06e4\u06e6\u06d8\u06d8\u06eb\u06e5\u06da\u06db\u06dc\u06d8\u06e1\u06e5\u06e8\u06d6\u06ec\u06d6\u06d8\u06da\u06df";
                        continue;
                    case -1165931518:
                        // Requires swatch to be non-null; the value read here becomes the fill for
                        // both the drawable and the card on the swatch path.
                        backgroundColor = swatch.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        s = "\u06d9\u06e2\u06ec\u06db\u06e4\u06e2\u06da\u06e6\u06d8\u06d8\u06e8\u06d7\u06dc\u06e6\u06e8\u06e8\u06d8\u06e6\u06d7\u06dc\u06d8\u06e2\u06ec\u06e6\u06d8\u06dc\u06e0\u06df\u06d6\u06e2\u06e1\u06db\u06d8";
                        continue;
                    case -1099174791:
                        // Channels from Color.red, Color.green and Color.blue are in 0 to 255;
                        // they are stored as doubles so the weighted sum below is computed in
                        // floating point.
                        red = Color.red(color);
                        s = "\u06e1\u06da\u06eb\u06d8\u06dc\u06e1\u06ec\u06db\u06d9\u06d6\u06d8\u06d8\u06e6\u06e6\u06d8\u06e1\u06e2\u06e8\u06d8\u06d8\u06db\u06da\u06e0\u06db\u06e8\u06db\u06e8\u06e5\u06d8\u06dc\u06d6\u06d7\u06e8\u06e1\u06d8\u06d8\u06dc\u06db\u06e8";
                        continue;
                    case -749257323:
                        s = "\u06e7\u06e6\u06e6\u06e5\u06ec\u06e6\u06d8\u06d9\u06d7\u06e6\u06e6\u06e2\u06da\u06e4\u06d6\u06db\u06e2\u06d9\u06e7\u06e1\u06e6\u06db\u06e4\u06d6\u06d6\u06e2\u06db\u06e1\u06d8\u06eb\u06e2\u06e5\u06e8\u06ec\u06e7\u06d6\u06db\u06e5\u06d8\u06e0\u06d9\u06e5\u06e5\u06e8\u06d8\u06eb\u06d9\u06e7\u06dc\u06e2";
                        colorValue = color;
                        continue;
                    case -673843850:
                        // -16777216 is 0xFF000000: full alpha with all colour bits zero. Only its
                        // low 24 bits survive the 87% opacity step, so it yields 0xDD000000.
                        transparent = -16777216;
                        s = "\u06db\u06e7\u06e7\u06e7\u06d6\u06e1\u06d8\u06df\u06e2\u06e4\u06d6\u06ec\u06e7\u06d6\u06e4\u06d6\u06d8\u06d8\u06d9\u06e2\u06dc\u06e7\u06df\u06d7\u06e1\u06d6\u06d8\u06d7\u06df\u06dc\u06e1\u06d8\u06d7\u06d7\u06db\u06d8\u06e8\u06dc\u06e4\u06e8\u06e0\u06d8\u06d8\u06e7\u06e7\u06dc";
                        continue;
                    case -666851379:
                        // Applies whichever text colour the dispatch chose. textColor is assigned
                        // from summaryColor in one case and from shadowColor in two others.
                        $tvBookSummary.setTextColor(textColor);
                        s = "\u06e1\u06eb\u06e5\u06d7\u06d7\u06e6\u06e6\u06e6\u06d7\u06e2\u06e8\u06e2\u06d9\u06d8\u06db\u06e4\u06e4\u06d7\u06d7\u06e5\u06e8\u06d8\u06ec\u06e8\u06e7\u06eb\u06eb\u06e8\u06d8\u06d9\u06e2\u06e5\u06e1\u06e5\u06ec\u06e1\u06e0\u06d9\u06ec\u06eb\u06d9\u06e5\u06df\u06ec\u06d8\u06e0\u06e7\u06d7\u06eb\u06d7\u06e8\u06e6\u06df\u06e1\u06e7\u06e1\u06d8";
                        continue;
                    case -650076748:
                        // Uses the same fillColor value as the drawable so the card surface and
                        // the shadow view behind it share one colour.
                        $bookSummaryContainer.setCardBackgroundColor(fillColor);
                        s = "\u06d8\u06e2\u06e2\u06e8\u06d8\u06d7\u06e7\u06d7\u06e2\u06da\u06d6\u06dc\u06e1\u06e5\u06e4\u06e4\u06d8\u06d8\u06dc\u06e4\u06e7\u06e0\u06d9\u06d6\u06eb\u06d8\u06e7\u06d8\u06e5\u06dc\u06dc\u06d8";
                        continue;
                    case -633043900:
                        // Creates a new drawable on every call, so each styled row gets its own
                        // instance. It must exist before the setColor and setCornerRadius steps,
                        // which would otherwise dereference null.
                        drawable = new GradientDrawable();
                        s = "\u06db\u06e4\u06dc\u06e5\u06e2\u06df\u06e6\u06d9\u06e8\u06d8\u06e2\u06d7\u06d6\u06d6\u06d7\u06ec\u06d8\u06eb\u06d6\u06d8\u06d9\u06d8\u06d8\u06d9\u06df\u06e4\u06d6\u06da\u06dc\u06d8\u06e0\u06e1\u06e5\u06d8\u06d6\u06df\u06d6\u06d8\u06e2\u06ec\u06d9\u06ec\u06e5\u06d7\u06eb\u06d8\u06da\u06d9\u06db\u06d8\u06d8\u06e0\u06df\u06e1";
                        continue;
                    case -607474391:
                        // Copies the default swatch's colour into textColor. The same state
                        // literal is assigned at the end of the outer loop, so a break l2 leads to
                        // the same next step as this case.
                        s = "\u06e2\u06ec\u06dc\u06e2\u06d9\u06df\u06df\u06db\u06e0\u06e4\u06d8\u06e2\u06d7\u06e4\u06d8\u06d8\u06e6\u06dc\u06e7\u06d8\u06ec\u06db\u06e4\u06d8\u06df\u06e8\u06d8\u06e4\u06e8\u06e6\u06d8\u06e4\u06da\u06df";
                        textColor = summaryColor;
                        continue;
                    case -566450681:
                        // Fetches the default swatch from the sheet package; the result is checked
                        // and read by later steps. The same call is made again in the null test
                        // and in a separate step whose result is discarded.
                        defaultSwatch = app.ui.collection.sheet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        s = "\u06e5\u06e2\u06e1\u06e1\u06e8\u06e1\u06d8\u06eb\u06e6\u06e4\u06d6\u06d8\u06e1\u06d8\u06e8\u06db\u06e7\u06e6\u06e4\u06ec\u06d6\u06e0\u06dc\u06d7\u06d6\u06e4\u06eb\u06e0\u06e8\u06d6\u06d6\u06e5";
                        continue;
                    case -457123325:
                        // -1 is 0xFFFFFFFF: all colour bits set. After the opacity step replaces
                        // its alpha, it yields 0xDDFFFFFF.
                        mask = -1;
                        s = "\u06d6\u06dc\u06e1\u06d8\u06e0\u06e7\u06e8\u06e5\u06d9\u06e1\u06d8\u06d8\u06dc\u06e6\u06d8\u06d6\u06e2\u06da\u06dc\u06db\u06dc\u06d8\u06e8\u06e4\u06e1\u06dc\u06d7\u06e0\u06e1\u06eb\u06e0\u06e6\u06d6\u06e4\u06db\u06e0\u06df\u06ec\u06d9\u06e5\u06d8\u06df\u06da\u06d9\u06d9\u06dc\u06d8\u06d6\u06d8\u06dc\u06e0\u06d8\u06eb\u06eb\u06e0\u06dc\u06d8\u06d6\u06d8\u06e5\u06d8";
                        continue;
                    case -395927861:
                        s = "\u06d9\u06e7\u06e6\u06d8\u06d9\u06df\u06e7\u06dc\u06eb\u06e0\u06df\u06e4\u06df\u06e2\u06e5\u06e4\u06ec\u06df\u06e8\u06d8\u06ec\u06e6\u06d8\u06d8\u06d7\u06eb\u06d7\u06e2\u06d7\u06dc\u06e5\u06d8\u06df\u06e2\u06e5\u06e4\u06e8\u06d9\u06df\u06e2\u06e4\u06d8\u06e8\u06db\u06d8\u06d8";
                        // Swatch path: the fill colour comes from the palette swatch rather than
                        // the resource colour.
                        fillColor = backgroundColor;
                        continue;
                    case -294420296:
                        s = "\u06e7\u06e8\u06e1\u06d8\u06df\u06e7\u06e0\u06e1\u06da\u06e4\u06e5\u06dc\u06e4\u06d6\u06e7\u06eb\u06d6\u06ec\u06e7\u06d7\u06eb\u06e1\u06d8\u06e8\u06df\u06e6\u06d8\u06e1\u06df\u06d8\u06e2\u06df\u06e2\u06d6\u06e2\u06dc\u06d8\u06e8\u06db\u06eb\u06d8\u06dc\u06e6\u06d8\u06ec\u06d7\u06da\u06d6\u06eb\u06e1\u06eb\u06e6\u06e1";
                        // Chooses the -1 colour bits as the base for the 87% opacity step; the
                        // alternative case chooses the -16777216 bits instead.
                        alphaColor = mask;
                        continue;
                    case -157498925:
                        // Moves to the same state that the mask-to-alphaColor case sets, so both
                        // routes continue at the same next step.
                        s = "\u06e7\u06e8\u06e1\u06d8\u06df\u06e7\u06e0\u06e1\u06da\u06e4\u06e5\u06dc\u06e4\u06d6\u06e7\u06eb\u06d6\u06ec\u06e7\u06d7\u06eb\u06e1\u06d8\u06e8\u06df\u06e6\u06d8\u06e1\u06df\u06d8\u06e2\u06df\u06e2\u06d6\u06e2\u06dc\u06d8\u06e8\u06db\u06eb\u06d8\u06dc\u06e6\u06d8\u06ec\u06d7\u06da\u06d6\u06eb\u06e1\u06eb\u06e6\u06e1";
                        continue;
                    case 262152398:
                        // Fills the shadow drawable; fillColor is set either from the swatch or
                        // from the resource colour by an earlier step.
                        drawable.setColor(fillColor);
                        s = "\u06da\u06df\u06e8\u06d8\u06e7\u06da\u06df\u06db\u06d6\u06e7\u06d8\u06ec\u06ec\u06db\u06d6\u06df\u06db\u06e4\u06ec\u06e5\u06ec\u06e6\u06e1\u06e1\u06d9\u06da\u06eb\u06d7\u06d6\u06e0\u06d7\u06e7\u06ec\u06d6\u06d8\u06e5\u06e4\u06e2\u06e1\u06e5\u06d8\u06d8\u06e1\u06eb\u06e5\u06ec\u06e8\u06ec\u06eb\u06eb\u06e1\u06d8";
                        continue;
                    case 301776711:
                        {
                            String s1 = "\u06d6\u06e7\u06e2\u06e5\u06e0\u06d9\u06e4\u06df\u06d9\u06e5\u06eb\u06e7\u06e0\u06e4\u06e2\u06d9\u06db\u06e4\u06dc\u06dc\u06e7\u06d6\u06d8\u06da\u06e4\u06df\u06d6\u06e0\u06e8\u06d8\u06d8\u06e7\u06e5\u06e1\u06df\u06e8\u06d8";
                            l6:
                            while (true) {
                                switch (s1.hashCode() ^ 0x6c66b8e8) {
                                    case -1530617020:
                                        // Leaves the switch so the outer loop runs the state
                                        // assignment right after it and then continues.
                                        break l3;
                                    case -246887070:
                                        {
                                            String s2 = "\u06df\u06df\u06eb\u06eb\u06e8\u06d8\u06d8\u06e2\u06e2\u06e4\u06df\u06e5\u06e7\u06d8\u06e7\u06db\u06d8\u06df\u06da\u06d7\u06d7\u06e2\u06e6\u06e2\u06e2\u06e5\u06dc\u06e8\u06d6\u06e8\u06dc\u06dc\u06e5\u06d8\u06e2\u06db\u06d7\u06dc";
                                            while (true) {
                                                switch (s2.hashCode() ^ 0xdc0f92a2) {
                                                    case -1505363397:
                                                        s2 = "\u06e8\u06e7\u06ec\u06dc\u06db\u06da\u06eb\u06eb\u06dc\u06d8\u06d7\u06e4\u06e5\u06e1\u06e8\u06da\u06d9\u06d8\u06ec\u06e0\u06d7\u06e6\u06db\u06e7\u06ec\u06d7\u06d9\u06dc\u06d8\u06e8\u06d6\u06e6\u06d6\u06d9\u06d6\u06ec\u06e0";
                                                        continue;
                                                    case -1122345263:
                                                        s1 = "\u06e5\u06d8\u06d9\u06e5\u06e2\u06e8\u06d8\u06eb\u06d6\u06e7\u06d8\u06e5\u06dc\u06d9\u06d8\u06e7\u06eb\u06e2\u06d7\u06d7\u06df\u06da\u06e6\u06e7\u06df\u06e8\u06da\u06db\u06d7\u06d6\u06db\u06da\u06eb\u06e6\u06e6\u06e0\u06e7\u06e1\u06d8";
                                                        continue l6;
                                                    case -335416474:
                                                        // Second palette null test, within a different step
                                                        // group; as with the first, palette-dependent steps
                                                        // belong only on the non-null side.
                                                        s2 = palette != null
                                                                ? "\u06ec\u06e5\u06e7\u06dc\u06df\u06e6\u06d7\u06e5\u06dc\u06e1\u06ec\u06d9\u06d7\u06d9\u06eb\u06dc\u06e5\u06e6\u06eb\u06e4\u06e2\u06d8\u06e4\u06dc\u06e2\u06db\u06e2\u06da\u06eb\u06dc\u06d8\u06e4\u06eb\u06d6\u06da\u06e0\u06d8\u06e8\u06e7\u06ec\u06e6\u06e2\u06d9"
                                                                : "\u06da\u06e2\u06e6\u06df\u06d6\u06db\u06da\u06e0\u06da\u06ec\u06e0\u06d7\u06db\u06da\u06db\u06ec\u06eb\u06e2\u06e1\u06e8\u06e1\u06d8\u06e8\u06d7\u06e6\u06e6\u06da\u06eb\u06df\u06e1\u06e1\u06ec\u06d8\u06e4\u06e4\u06df\u06d9\u06e1\u06d8\u06e5\u06e6\u06e8\u06d8";
                                                        continue;
                                                    case 1927056676:
                                                        s1 = "\u06d9\u06da\u06e0\u06e2\u06e2\u06df\u06d7\u06d6\u06d9\u06db\u06d7\u06e6\u06dc\u06e6\u06df\u06e8\u06d7\u06e8\u06d8\u06e0\u06df\u06e4\u06e8\u06e7\u06e7\u06e2\u06d8\u06e5\u06eb\u06ec\u06df\u06e6\u06e8\u06d8\u06e2\u06eb\u06dc\u06d8\u06d6\u06dc\u06d7\u06d7\u06dc\u06e1\u06e7\u06d6\u06dc\u06ec\u06dc\u06d8\u06e5\u06eb\u06e6\u06e8\u06d6\u06db";
                                                        continue l6;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 1159567632:
                                        s1 = "\u06d8\u06e1\u06d8\u06dc\u06da\u06e5\u06d8\u06e5\u06dc\u06e5\u06ec\u06d6\u06e6\u06d8\u06d9\u06ec\u06e7\u06db\u06e8\u06df\u06db\u06e6\u06d7\u06d7\u06eb\u06eb\u06d9\u06df\u06e5\u06d6\u06d7\u06e2\u06e5\u06d8\u06e8\u06d8";
                                        continue;
                                    case 2121677488:
                                        s = "\u06e8\u06e7\u06e8\u06d8\u06e5\u06e4\u06e2\u06e5\u06d6\u06e8\u06dc\u06e2\u06d6\u06e5\u06d9\u06d9\u06eb\u06e4\u06e5\u06e2\u06e2\u06e0\u06e4\u06e5\u06dc\u06d8\u06d9\u06e8\u06e8\u06da\u06d9\u06dc\u06ec\u06d7\u06d8\u06e0\u06ec\u06e2";
                                        continue l1;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 421898555:
                        s = "\u06db\u06d8\u06d6\u06e7\u06da\u06e1\u06dc\u06e5\u06e1\u06d8\u06d6\u06e4\u06dc\u06d8\u06e4\u06ec\u06da\u06db\u06e5\u06d9\u06e8\u06db\u06e0\u06d7\u06e0\u06e8\u06d8\u06e0\u06db\u06e8\u06d8\u06e1\u06eb\u06db";
                        continue;
                    case 429761944:
                        s = "\u06d9\u06da\u06eb\u06e8\u06e1\u06e8\u06db\u06d9\u06ec\u06e6\u06e5\u06e6\u06db\u06e8\u06d8\u06dc\u06e1\u06d6\u06d8\u06e4\u06e8\u06d8\u06d8\u06ec\u06d8\u06eb\u06e1\u06e6\u06d8\u06d6\u06d7\u06d7\u06dc\u06e5\u06e1\u06d7\u06dc\u06e5";
                        // Fallback path: the fill becomes the resource colour copied into
                        // colorValue. The state literal here matches the one in case -1349922562,
                        // so both reach the same next step.
                        fillColor = colorValue;
                        continue;
                    case 595500138:
                        s = "\u06e5\u06e6\u06e1\u06d8\u06e5\u06eb\u06d8\u06e2\u06df\u06da\u06db\u06d6\u06e2\u06d7\u06e2\u06e2\u06d9\u06da\u06da\u06d8\u06df\u06e6\u06d8\u06d7\u06e2\u06db\u06da\u06eb\u06d6\u06e0\u06ec\u06e1\u06d8\u06db\u06d6\u06e4\u06e4\u06eb\u06e6";
                        continue;
                    case 660752878:
                        {
                            String s1 = "\u06e2\u06e0\u06d6\u06e0\u06e7\u06d6\u06d8\u06ec\u06eb\u06e7\u06e1\u06d9\u06dc\u06d8\u06e2\u06e5\u06d8\u06d7\u06e8\u06e6\u06d8\u06db\u06e4\u06e4\u06d6\u06e8\u06eb\u06e6\u06da\u06e5\u06e2\u06e6\u06db\u06dc\u06ec\u06d8\u06d9\u06e2\u06d8\u06e8\u06e5\u06d8\u06e7\u06eb\u06dc\u06d7\u06e7\u06d8\u06d8\u06d9\u06d8";
                            l8:
                            while (true) {
                                switch (s1.hashCode() ^ 0x6e8195c8) {
                                    case -1411987437:
                                        s1 = "\u06d6\u06ec\u06e0\u06d9\u06e4\u06e5\u06dc\u06ec\u06e6\u06d8\u06e4\u06e1\u06d9\u06da\u06d6\u06e6\u06d8\u06e0\u06da\u06ec\u06e4\u06d6\u06d8\u06d8\u06dc\u06e2\u06e5\u06d8\u06e7\u06e1\u06e5\u06d8\u06e7\u06d9\u06eb";
                                        continue;
                                    case 45618236:
                                        {
                                            String s2 = "\u06e8\u06d7\u06e5\u06d8\u06e2\u06da\u06e5\u06d8\u06ec\u06e5\u06d6\u06d8\u06d9\u06d8\u06d8\u06d8\u06da\u06eb\u06e0\u06df\u06d8\u06e1\u06e6\u06e8\u06e7\u06e2\u06e6\u06e0\u06dc\u06ec\u06da\u06e7\u06e2\u06db\u06db\u06e0\u06dc\u06d8\u06e7\u06e8\u06d8\u06d8\u06d7\u06ec\u06db\u06e2\u06ec\u06dc\u06d8";
                                            while (true) {
                                                switch (s2.hashCode() ^ 0x6376afa9) {
                                                    // Worked example: the weights 0.299, 0.587 and 0.114
                                                    // sum to 1, so the divided sum runs from 0 (black)
                                                    // to 1 (white). For r = g = b = 200 it is about
                                                    // 0.784, and 1 minus that is 0.216, which is below
                                                    // 0.5. For r = g = b = 50 it is about 0.196, giving
                                                    // 0.804, which is not below 0.5. Pure red gives
                                                    // 0.299, and 0.701 is not below 0.5.
                                                    case -1090517740:
                                                        // One minus the perceived luminance of the colour
                                                        s2 = one - (Color.blue(color) * 0.114 +
                                                                (0.587 *
                                                                        green +
                                                                        0.299 *
                                                                                red)) /
                                                                255 < 0.5
                                                                ? "\u06e8\u06dc\u06e6\u06d8\u06e6\u06db\u06e2\u06d7\u06e4\u06e5\u06e1\u06e8\u06d8\u06e5\u06e8\u06d7\u06e2\u06e1\u06e6\u06d8\u06eb\u06e4\u06e2\u06ec\u06df\u06d8\u06df\u06e2\u06ec\u06e0\u06e6\u06d8\u06d7\u06d9\u06dc\u06e1\u06eb\u06d7"
                                                                : "\u06db\u06e8\u06e6\u06e0\u06da\u06e7\u06e4\u06d6\u06e0\u06e8\u06d8\u06e6\u06e2\u06e6\u06e1\u06e7\u06e4\u06e8\u06e4\u06d6\u06d9\u06d8\u06e1\u06eb\u06df\u06e0\u06e7\u06e0\u06ec\u06e5\u06e5\u06e7\u06d8\u06e5\u06d6\u06db\u06e2\u06e6\u06e8\u06d6\u06ec\u06d9";
                                                        continue;
                                                    case -255016307:
                                                        s1 = "\u06e7\u06e7\u06e1\u06d6\u06d6\u06e6\u06d8\u06e0\u06eb\u06d6\u06e7\u06db\u06e5\u06d8\u06df\u06ec\u06e1\u06d8\u06d9\u06e0\u06ec\u06e1\u06e1\u06e2\u06dc\u06e8\u06e6\u06e0\u06dc\u06d6\u06db";
                                                        continue l8;
                                                    case 1036214964:
                                                        s2 = "\u06eb\u06ec\u06e0\u06e0\u06e5\u06e7\u06e5\u06e7\u06db\u06d8\u06e2\u06eb\u06e5\u06e7\u06d8\u06d7\u06e7\u06eb\u06e6\u06e7\u06d8\u06e8\u06e0\u06db\u06db\u06da\u06e2\u06da\u06e6\u06dc\u06d8\u06e2\u06d7\u06eb\u06db\u06eb\u06db";
                                                        continue;
                                                    case 2084528194:
                                                        s1 = "\u06df\u06ec\u06e8\u06d8\u06d9\u06df\u06df\u06d6\u06e5\u06e6\u06d8\u06d6\u06e0\u06db\u06d7\u06ec\u06e2\u06e8\u06e6\u06e8\u06d7\u06ec\u06d6\u06dc\u06ec\u06d8\u06d8\u06e2\u06d8\u06e8\u06d8\u06e5\u06e7\u06e7\u06e8\u06db\u06d9\u06e0\u06e8\u06e5\u06e5\u06e7\u06e5\u06d8\u06e7\u06df\u06db";
                                                        continue l8;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 992296112:
                                        s = "\u06e0\u06e6\u06eb\u06eb\u06e7\u06e5\u06d7\u06e8\u06df\u06d9\u06e2\u06d8\u06d9\u06e1\u06df\u06e1\u06e4\u06d9\u06e7\u06e5\u06d8\u06d6\u06e7\u06e7\u06df\u06e7\u06e1\u06e2\u06d9\u06ec\u06da\u06e6\u06d6\u06d8\u06db\u06e0\u06d8\u06d8\u06dc\u06ec\u06e0\u06d7\u06d8\u06d7";
                                        continue l1;
                                    case 1000918671:
                                        s = "\u06db\u06e7\u06e2\u06da\u06df\u06d6\u06db\u06d8\u06d8\u06e1\u06d7\u06e6\u06db\u06d8\u06d9\u06da\u06d8\u06e1\u06e8\u06eb\u06d9\u06e7\u06e2\u06e5\u06d8\u06d7\u06e7\u06d6\u06d8\u06e7\u06e7\u06df";
                                        continue l1;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 777148650:
                        s = "\u06dc\u06d8\u06e6\u06d8\u06e6\u06da\u06e2\u06d6\u06e4\u06e7\u06da\u06e4\u06db\u06da\u06db\u06e1\u06d7\u06df\u06dc\u06d9\u06ec\u06eb\u06da\u06e8\u06d8\u06e7\u06e6\u06df\u06e0\u06e7\u06e8\u06d8\u06e4\u06d8\u06e5\u06e8\u06e4\u06dc\u06d8\u06d8\u06e7\u06dc\u06d8\u06d8\u06eb\u06e1\u06d8";
                        // Chooses the 0xFF000000 bits as the base for the opacity step; the other
                        // base is chosen in the mask case.
                        alphaColor = transparent;
                        continue;
                    case 818828944:
                        // The only exit of the typed invoke; all view updates must have run in
                        // earlier states before this one is reached.
                        return;
                    case 868153925:
                        // Calls the sheet method and discards its result.
                        app.ui.collection.sheet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        s = "\u06d7\u06dc\u06e1\u06d8\u06e6\u06e0\u06e4\u06d9\u06e7\u06e8\u06e0\u06e7\u06e6\u06eb\u06e8\u06ec\u06da\u06e7\u06e5\u06d8\u06e7\u06d8\u06e0\u06e6\u06e6\u06eb\u06d9\u06e8\u06e0\u06e2\u06e7\u06eb";
                        continue;
                    case 938758850:
                        s = "\u06e8\u06ec\u06e7\u06d8\u06e5\u06e1\u06d8\u06e0\u06d9\u06dc\u06e7\u06da\u06e1\u06d8\u06e4\u06e8\u06e1\u06da\u06e8\u06d8\u06e5\u06d6\u06e6\u06d8\u06e2\u06e8\u06dc\u06d8\u06df\u06d6\u06d8\u06d6\u06d8\u06e1\u06df\u06e8\u06df\u06e6\u06e5";
                        // Uses the 87% opacity colour for the text. shadowColor must already have
                        // been computed by the opacity step, or it is still 0.
                        textColor = shadowColor;
                        continue;
                    case 1015051460:
                        {
                            String s1 = "\u06e8\u06e5\u06d6\u06d8\u06da\u06d9\u06e7\u06e5\u06eb\u06d9\u06e1\u06e0\u06e5\u06db\u06e1\u06d6\u06d8\u06e8\u06dc\u06e2\u06d9\u06d7\u06e2\u06e6\u06e6\u06d8\u06e8\u06e2\u06e6\u06d8\u06e5\u06d9\u06e5\u06d8\u06d8\u06df\u06e0\u06d7\u06d7\u06db\u06dc\u06e1\u06e8\u06d8\u06d9\u06e5\u06dc\u06d8\u06e5\u06e6\u06e6\u06ec\u06df\u06e6\u06d8\u06da\u06df\u06db\u06e7\u06d8\u06dc\u06d8";
                            l10:
                            while (true) {
                                switch (s1.hashCode() ^ 0x1abba69d) {
                                    case -889454131:
                                        s = "\u06d6\u06e8\u06e2\u06dc\u06e6\u06dc\u06d8\u06eb\u06ec\u06da\u06e2\u06e8\u06e1\u06d8\u06d8\u06e5\u06e6\u06d8\u06da\u06d6\u06d7\u06d7\u06d9\u06e0\u06d7\u06d9\u06e2\u06e2\u06e7\u06e7\u06da\u06e2\u06e0\u06e0\u06e4\u06d7\u06eb\u06e8\u06dc\u06d8\u06e4\u06dc\u06d8\u06dc\u06eb\u06e1\u06d8\u06e5\u06eb\u06ec\u06ec\u06d9\u06e0\u06dc\u06dc\u06e5\u06d6\u06e4\u06dc\u06d8";
                                        continue l1;
                                    case 671357172:
                                        {
                                            String s2 = "\u06e1\u06e0\u06db\u06d6\u06d9\u06da\u06d9\u06e5\u06d7\u06dc\u06dc\u06d8\u06e7\u06eb\u06e1\u06d7\u06e1\u06d7\u06e5\u06d9\u06e2\u06ec\u06dc\u06d9\u06e1\u06e2\u06eb\u06e4\u06db\u06d8\u06d8\u06d6\u06db\u06e4\u06e2\u06e0\u06d7\u06e4\u06e5\u06ec\u06e0\u06e6\u06d8\u06d6\u06d8\u06d7\u06db\u06d6\u06d8";
                                            while (true) {
                                                switch (s2.hashCode() ^ 0xd58b60e) {
                                                    case -1826588807:
                                                        // Tests the result of the palette lookup. The step
                                                        // that reads a colour field of swatch belongs only
                                                        // on the non-null side, and the null side leads
                                                        // toward the resource colour fallback.
                                                        s2 = swatch != null
                                                                ? "\u06d6\u06eb\u06e2\u06eb\u06d7\u06d6\u06d9\u06e1\u06e2\u06e8\u06e6\u06d6\u06da\u06e0\u06df\u06e5\u06e8\u06d8\u06e2\u06e6\u06d8\u06e4\u06e5\u06d6\u06d8\u06ec\u06d7\u06e8\u06dc\u06e0\u06e6\u06e0\u06d6\u06e5\u06e6\u06e8\u06e2\u06d6\u06e0\u06e1\u06d6\u06df\u06ec"
                                                                : "\u06e7\u06e0\u06da\u06e1\u06da\u06e5\u06d8\u06d7\u06db\u06dc\u06eb\u06d6\u06db\u06eb\u06e1\u06e5\u06ec\u06dc\u06eb\u06dc\u06e5\u06e7\u06db\u06e2\u06d6\u06dc\u06e6\u06e2\u06d6\u06e4\u06e7\u06e2\u06e7\u06eb\u06d8\u06e1\u06d6\u06e8\u06e0\u06e1\u06d8\u06e6\u06e0\u06e8\u06df\u06df\u06e6\u06d8\u06ec\u06e4\u06e5\u06d8\u06ec\u06da\u06e2\u06e2\u06d7\u06e1";
                                                        continue;
                                                    case -732541108:
                                                        s2 = "\u06d9\u06ec\u06e6\u06d8\u06e8\u06dc\u06e6\u06e2\u06ec\u06e0\u06df\u06df\u06e5\u06e1\u06d6\u06d8\u06d8\u06db\u06df\u06e7\u06e6\u06d8\u06e1\u06d8\u06e6\u06d8\u06e1\u06ec\u06e6\u06d9\u06db\u06e8\u06d8\u06df\u06d6\u06ec\u06d8\u06e8\u06d9";
                                                        continue;
                                                    case -278156198:
                                                        s1 = "\u06e2\u06e8\u06ec\u06dc\u06df\u06eb\u06d7\u06ec\u06df\u06e4\u06eb\u06d8\u06e4\u06d7\u06d6\u06e0\u06eb\u06e4\u06e2\u06e2\u06d7\u06e2\u06eb\u06d9\u06d7\u06d7\u06e4\u06ec\u06e1\u06e6\u06d9\u06dc\u06dc\u06d8\u06d9\u06e4\u06eb\u06e2\u06e0\u06e6\u06ec\u06db\u06df\u06d7\u06e7\u06e7\u06e6\u06e1\u06d7";
                                                        continue l10;
                                                    case 897544932:
                                                        s1 = "\u06e2\u06e0\u06db\u06d7\u06e7\u06d6\u06e1\u06d8\u06e1\u06d8\u06eb\u06e6\u06e0\u06e8\u06e4\u06d6\u06eb\u06dc\u06eb\u06db\u06d6\u06e2\u06e4\u06da\u06e4\u06d6\u06e4\u06d8\u06e0\u06e4\u06d9\u06e2\u06db\u06e6\u06e1\u06e0\u06e5\u06ec\u06d8\u06e1\u06d8\u06df\u06e7\u06e5\u06e5\u06d6\u06d6\u06e8\u06d7\u06e5\u06d8\u06e2\u06d9\u06dc\u06d8\u06db\u06e0\u06d6";
                                                        continue l10;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 704215924:
                                        s1 = "\u06e1\u06e1\u06eb\u06e6\u06d8\u06e6\u06e5\u06e4\u06e8\u06e4\u06d8\u06d8\u06d9\u06e2\u06e1\u06d8\u06d6\u06db\u06e5\u06d8\u06e7\u06ec\u06d6\u06e6\u06db\u06eb\u06ec\u06dc\u06db\u06e4\u06db\u06da\u06e0\u06eb\u06d7\u06e7\u06dc\u06d8";
                                        continue;
                                    case 2037516133:
                                        // Leaves the switch through l3, so the outer loop runs the
                                        // state assignment that follows it before the next pass.
                                        break l3;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1021578473:
                        {
                            String s1 = "\u06e0\u06d8\u06e4\u06ec\u06d7\u06df\u06dc\u06eb\u06d8\u06eb\u06e1\u06eb\u06d8\u06e5\u06db\u06d8\u06d6\u06e8\u06e5\u06e0\u06e1\u06d8\u06df\u06e1\u06df\u06e6\u06df\u06e6\u06ec\u06e8\u06db\u06dc\u06e7\u06d8\u06d8\u06e6\u06e2\u06dc\u06d8";
                            l12:
                            while (true) {
                                switch (s1.hashCode() ^ 0x4902c507) {
                                    case -2114245265:
                                        s = "\u06e2\u06da\u06df\u06e2\u06ec\u06e8\u06e7\u06df\u06ec\u06df\u06d6\u06e1\u06d8\u06e7\u06dc\u06d6\u06d8\u06e7\u06e1\u06d6\u06da\u06e4\u06e0\u06df\u06da\u06e7\u06e1\u06e5\u06ec\u06d6\u06e4\u06d7";
                                        continue l1;
                                    case -1379033522:
                                        s1 = "\u06d6\u06d9\u06dc\u06d8\u06eb\u06e7\u06e1\u06e2\u06e5\u06ec\u06e6\u06ec\u06d8\u06da\u06da\u06d7\u06d8\u06e8\u06e8\u06d8\u06da\u06ec\u06d6\u06e8\u06db\u06db\u06e1\u06d6\u06d6\u06d8\u06db\u06e5\u06e8\u06e5\u06e5\u06e5\u06d8\u06eb\u06dc\u06e7";
                                        continue;
                                    case -935276713:
                                        {
                                            String s2 = "\u06e7\u06d6\u06e2\u06df\u06e6\u06e7\u06d8\u06d7\u06e2\u06e6\u06ec\u06e5\u06e6\u06d8\u06db\u06e1\u06d6\u06ec\u06e0\u06e7\u06d7\u06d9\u06e5\u06e1\u06e1\u06e7\u06e5\u06e1\u06ec\u06dc\u06e2\u06e6\u06d8\u06d8\u06df\u06e8\u06d8\u06e8\u06da\u06df\u06dc\u06d7\u06d8\u06d8\u06e2\u06e6\u06d8\u06e0\u06dc\u06e7\u06d8\u06e5\u06ec\u06da\u06d7\u06df\u06e0\u06e2\u06d6\u06d6\u06d8";
                                            while (true) {
                                                switch (s2.hashCode() ^ 0x2a2a0ca) {
                                                    case -2099519580:
                                                        s1 = "\u06ec\u06df\u06dc\u06d8\u06e6\u06d9\u06dc\u06e7\u06e7\u06d8\u06d8\u06eb\u06e8\u06e6\u06df\u06e4\u06dc\u06d8\u06e6\u06e7\u06da\u06e0\u06e0\u06e1\u06e4\u06da\u06e6\u06d8\u06e8\u06d9\u06d9\u06e6\u06e4\u06e6\u06d8\u06e8\u06e7\u06e8\u06d8\u06d8\u06d7\u06d8\u06e5\u06e1\u06e8\u06d8\u06dc\u06e1\u06db\u06e5\u06ec\u06dc\u06df\u06e2\u06eb\u06da\u06e7\u06e1\u06d8\u06d8\u06d6\u06d6";
                                                        continue l12;
                                                    case 477989636:
                                                        s2 = "\u06e5\u06d9\u06d8\u06d8\u06dc\u06e6\u06e5\u06d8\u06ec\u06e6\u06e2\u06e1\u06e7\u06d7\u06e5\u06e5\u06d7\u06eb\u06da\u06d6\u06e7\u06df\u06e0\u06e8\u06d7\u06dc\u06e0\u06ec\u06dc\u06e2\u06e7\u06dc\u06d8\u06d9\u06e2\u06e6\u06d8\u06e2\u06d7\u06e0";
                                                        continue;
                                                    case 644588891:
                                                        // Calls the sheet method afresh for this test
                                                        // instead of reusing defaultSwatch; the steps that
                                                        // read or pass on the default swatch depend on it
                                                        // being non-null.
                                                        s2 = app.ui.collection.sheet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() != null
                                                                ? "\u06db\u06e1\u06e2\u06e1\u06e0\u06e8\u06e2\u06dc\u06df\u06e5\u06eb\u06d6\u06dc\u06e1\u06e4\u06e1\u06d9\u06d8\u06e1\u06d7\u06e8\u06df\u06d8\u06d8\u06e8\u06e6\u06e0\u06e0\u06e2\u06ec"
                                                                : "\u06db\u06da\u06e4\u06df\u06d6\u06eb\u06d9\u06df\u06eb\u06df\u06ec\u06db\u06da\u06e5\u06eb\u06e7\u06dc\u06d7\u06e8\u06db\u06e8\u06d8\u06e6\u06d7\u06dc\u06d8\u06e8\u06dc\u06ec\u06d6\u06ec\u06e2\u06df\u06e5\u06dc\u06d8\u06db\u06e6\u06e6";
                                                        continue;
                                                    case 1870981905:
                                                        s1 = "\u06df\u06ec\u06e1\u06d7\u06d7\u06d6\u06ec\u06eb\u06d8\u06db\u06eb\u06d6\u06e0\u06db\u06d8\u06d8\u06e5\u06e5\u06d7\u06d8\u06dc\u06d9\u06e6\u06e0\u06e5\u06d8\u06e7\u06d7\u06e8\u06da\u06e4\u06dc\u06d8\u06e6\u06db\u06d9\u06d9\u06eb\u06d8\u06e4\u06e2\u06e7\u06d7\u06e6\u06d8";
                                                        continue l12;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case -8503636:
                                        // Jumps past the post-switch assignment straight to the
                                        // final state assignment of the outer loop.
                                        break l2;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1038969959:
                        s = "\u06d6\u06dc\u06e1\u06d8\u06dc\u06dc\u06e1\u06d9\u06e6\u06d8\u06d8\u06df\u06dc\u06dc\u06d7\u06db\u06e2\u06e0\u06e8\u06e5\u06d8\u06dc\u06d9\u06d9\u06d7\u06e4\u06e1\u06e2\u06ec\u06e1\u06d8\u06df\u06db\u06db\u06e4\u06d8\u06d8\u06d8\u06ec\u06db\u06d6\u06da\u06e7\u06e1\u06e0\u06da";
                        // A second case that also assigns the 87% opacity colour to the text,
                        // reached from a different state than the earlier one.
                        textColor = shadowColor;
                        continue;
                    case 1263417023:
                        // Installs the configured drawable behind the card; the colour and corner
                        // radius are set in separate states.
                        $viewShadow.setBackground(drawable);
                        s = "\u06e8\u06d9\u06e6\u06dc\u06e8\u06d8\u06d8\u06e4\u06e5\u06d9\u06df\u06ec\u06d8\u06d8\u06e4\u06df\u06eb\u06e6\u06d8\u06e4\u06db\u06e4\u06da\u06eb\u06e6\u06e5\u06d8\u06e8\u06ec\u06ec\u06e1\u06eb\u06d7\u06ec\u06eb\u06db\u06df\u06e0\u06dc\u06e5\u06e8\u06d8\u06d6\u06e6\u06eb\u06e1\u06db\u06da\u06e6\u06e1\u06e1\u06d8\u06da\u06d6\u06e6\u06d8\u06e6\u06db\u06e8\u06d8";
                        continue;
                    case 1440323725:
                        // The green channel carries the largest weight, 0.587, in the luminance
                        // test, so it dominates which text colour is chosen.
                        green = Color.green(color);
                        s = "\u06ec\u06e8\u06df\u06ec\u06d6\u06eb\u06d9\u06d8\u06da\u06d7\u06e2\u06e7\u06e1\u06d8\u06d8\u06e8\u06d7\u06e6\u06d7\u06eb\u06e0\u06e6\u06e4\u06e1\u06d8\u06e6\u06da\u06d6\u06e0\u06d7\u06d8\u06d8\u06eb\u06d6\u06dc\u06e8\u06da\u06e6\u06da\u06dc\u06e5\u06e2\u06db\u06e6\u06d6\u06ec\u06e8\u06d8\u06e4\u06da\u06d6\u06e5\u06d8\u06ec\u06df\u06dc\u06d6\u06d8";
                        continue;
                    case 1652059014:
                        // Must run before the luminance test. If one were left at 0.0, the
                        // expression would be the negative luminance, which is always below 0.5,
                        // so the test would always take the same branch.
                        one = 1;
                        s = "\u06e4\u06e5\u06df\u06dc\u06d7\u06d7\u06df\u06dc\u06e1\u06e4\u06df\u06db\u06e6\u06d9\u06df\u06eb\u06e7\u06e0\u06e6\u06e2\u06d6\u06d8\u06e4\u06d9\u06e5\u06e6\u06e0\u06e1\u06d8\u06e6\u06e8\u06dc\u06d8";
                        continue;
                    case 1734950976:
                        // The static key used to pick a swatch from the palette's map; the lookup
                        // step reads target, so this must run first or the key is null.
                        target = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
                        s = "\u06e5\u06e8\u06eb\u06da\u06eb\u06e1\u06d8\u06e8\u06e8\u06d6\u06d9\u06e4\u06dc\u06d8\u06eb\u06dc\u06e8\u06d8\u06e6\u06e6\u06da\u06e7\u06d9\u06dc\u06d8\u06dc\u06e6\u06df\u06e0\u06df\u06d8\u06e2\u06dc\u06e8\u06e2\u06ec\u06da\u06e1\u06df\u06e4\u06df\u06e4\u06e5\u06d7\u06d9\u06ec\u06ec\u06ec\u06d6\u06d8\u06e7\u06da\u06e6\u06d8\u06e6\u06db\u06e1\u06d8\u06da\u06eb\u06e0";
                        continue;
                    case 1894167457:
                        // Rounds the shadow drawable with the book_card_corner_radius dimension;
                        // getDimension returns pixels scaled for the current display.
                        drawable.setCornerRadius(this$0.mContext.getResources().getDimension(com.lorrovik.solnoro.R.dimen.book_card_corner_radius));
                        s = "\u06e8\u06e8\u06d8\u06d8\u06eb\u06d9\u06d8\u06d8\u06e4\u06e7\u06ec\u06db\u06df\u06d6\u06db\u06dc\u06e8\u06e6\u06e7\u06d9\u06e4\u06e8\u06d7\u06e0\u06e2\u06e4\u06e7\u06d7\u06e5\u06d8\u06df\u06eb\u06e6\u06d8";
                        continue;
                    default:
                        continue;
                }
                // Reached only by break l3: it sets the next outer state and restarts the
                // dispatch.
                s = "\u06e5\u06e2\u06e1\u06d8\u06d9\u06dc\u06d8\u06e1\u06ec\u06d8\u06e1\u06d9\u06e5\u06d6\u06d8\u06d6\u06d8\u06e6\u06e8\u06e7\u06d9\u06e7\u06eb\u06e5\u06db\u06d9\u06e5\u06e7\u06e5\u06dc\u06da\u06d8\u06d8\u06df\u06da\u06d9\u06ec\u06e0\u06e7\u06df\u06e8\u06d8\u06d9\u06d6\u06da\u06ec\u06e0\u06df\u06da\u06da\u06d7\u06e0\u06ec\u06db\u06d8\u06d6";
                continue;
            }
            // Reached by break l2, or when a break l3 path has already continued past the previous
            // assignment; it sets the same state as the case that copies summaryColor into
            // textColor.
            s = "\u06e2\u06ec\u06dc\u06e2\u06d9\u06df\u06df\u06db\u06e0\u06e4\u06d8\u06e2\u06d7\u06e4\u06d8\u06d8\u06e6\u06dc\u06e7\u06d8\u06ec\u06db\u06e4\u06d8\u06df\u06e8\u06d8\u06e4\u06e8\u06e6\u06d8\u06e4\u06da\u06df";
        }
    }
}
