/*
 * Recolors a book summary card once a Palette is ready. The card background and a rounded shadow
 * drawable get one color, and the summary text gets another. The card color is always either the
 * RGB of the palette's muted swatch or a blue-grey color resource; null checks on the palette and
 * on that swatch sit on this path. The text color is either the dominant swatch's body text color
 * or black or white at reduced alpha; null checks on the palette and its dominant swatch sit on
 * this path, next to a luma test on the default color. The untyped Function1 entry casts its
 * argument and hands it to the Palette overload, and both methods step through cases picked by
 * hashing a state string.
 */
package ui.main.container.listener;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import com.google.android.material.card.MaterialCardView;
import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionBookListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Colors the book summary card, its shadow and its text from a generated palette.
 */
public final class activity extends Lambda
        implements Function1 {
    /**
     * Adapter this callback belongs to. Only its mContext is read: once to resolve the default
     * color resource and once to resolve the corner radius dimension, so the context must be
     * usable whenever the palette arrives.
     */
    public final CollectionBookListAdapter this$0;
    /**
     * View whose background becomes the freshly built GradientDrawable. It therefore shows the
     * same cardColor as the card, with the corner radius taken from the book card dimension.
     */
    public final View $viewShadow;
    /**
     * Card whose background is set to cardColor. This is the same int that fills the shadow
     * drawable, so the card and its shadow always match.
     */
    public final MaterialCardView $bookSummaryContainer;
    /**
     * Summary text whose color is set once per call to summaryTextColor. That is either the
     * dominant swatch's body text color or the black-or-white fallback.
     */
    public final TextView $tvBookSummary;

    /**
     * Only stores the adapter and the three views. The final fields keep these exact view
     * references, so a later invoke colors the views captured here and not whatever views the
     * adapter holds at that time.
     */
    public activity(CollectionBookListAdapter adapter, View viewShadow, MaterialCardView bookSummaryContainer,
                    TextView tvBookSummary) {
        // Passes arity 1 to Kotlin's Lambda base class, matching the single parameter that
        // Function1.invoke takes.
        super(1);
        this$0 = adapter;
        $viewShadow = viewShadow;
        $bookSummaryContainer = bookSummaryContainer;
        $tvBookSummary = tvBookSummary;
    }

    /**
     * Generic Function1 entry that Kotlin callers use. It has to return an Object, so it returns
     * Unit.INSTANCE after the typed work is done.
     */
    @Override
    public Object invoke(Object o) {
        // Each pass hashes the current state string, XORs it with the constants below, and runs
        // the case whose label matches. A case either stores a new state and loops, or returns.
        String state = "\u06e2\u06e4\u06e5\u06e0\u06e1\u06e8\u06db\u06e2\u06d6\u06d8\u06e0\u06ec\u06d8\u06e2\u06d9\u06e7\u06db\u06db\u06d7\u06db\u06d9\u06e8\u06d8\u06df\u06e5\u06e7\u06da\u06e6\u06d8\u06df\u06dc\u06eb\u06eb\u06d8\u06e0\u06e7\u06e7\u06e6\u06ec\u06e5\u06dc\u06d9\u06ec\u06e8\u06e5\u06e8\u06e6\u06e1\u06e7\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x19b ^ 0x2d0 ^ 0x396 ^ 0x5c1b30ba) {
                case 332165173:
                    // The cast lets null through to the typed overload, which then takes its
                    // palette-is-null branches. Any non-Palette argument throws ClassCastException
                    // here, before any view is touched.
                    invoke((Palette) o);
                    state = "\u06db\u06e4\u06e1\u06d8\u06e5\u06e0\u06da\u06e1\u06da\u06e1\u06d8\u06dc\u06d9\u06e0\u06d7\u06e1\u06d8\u06d7\u06d8\u06d9\u06df\u06e7\u06d8\u06d8\u06d6\u06d7\u06e5\u06d8\u06df\u06e5\u06e0\u06e8\u06d6\u06d7\u06e4\u06ec\u06d6\u06da\u06df\u06d6\u06e2\u06e7\u06e2\u06e6\u06d9\u06e6\u06d8";
                    continue;
                case 809527045:
                    state = "\u06e6\u06e1\u06e0\u06e0\u06dc\u06df\u06db\u06e5\u06e5\u06d8\u06e1\u06e6\u06e2\u06da\u06e4\u06eb\u06e8\u06e0\u06dc\u06e2\u06d9\u06e5\u06d7\u06d7\u06e6\u06d8\u06da\u06da\u06d6\u06df\u06df\u06d9\u06d8\u06df\u06db\u06ec\u06db\u06e6\u06e6\u06db\u06dc\u06d8\u06e6\u06e8\u06e6";
                    continue;
                case 1294371121:
                    // This is the only exit from the loop. Unit.INSTANCE is the singleton a
                    // Unit-returning Kotlin lambda must hand back.
                    return Unit.INSTANCE;
                case 1321490148:
                    state = "\u06e0\u06dc\u06db\u06d8\u06d6\u06e1\u06d8\u06e1\u06eb\u06eb\u06df\u06e4\u06ec\u06d6\u06d7\u06d6\u06e4\u06e8\u06d6\u06eb\u06e2\u06d6\u06d8\u06e0\u06e7\u06e1\u06df\u06e8\u06e8\u06d8\u06e2\u06e1\u06dc\u06da\u06e8\u06e7\u06d8\u06e8\u06e6\u06e8\u06d8\u06d7\u06ec\u06ec\u06eb\u06eb\u06e1\u06d8\u06e6\u06e8\u06d6\u06d8\u06df\u06d9\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Does all the coloring. Each switch case does one small step: reading a color, making a
     * choice, or applying a color to a view. The steps share their values through the locals
     * declared below, and a later case relies on the case that filled its inputs having already
     * run. Nothing is returned; the result is the changed backgrounds and text color of the
     * captured views.
     */
    public final void invoke(Palette palette) {
        // Every local gets a dummy start value. Java's definite-assignment rules cannot see which
        // case wrote a variable first when cases are chosen at run time, so without these the
        // reads in later cases would not compile.
        int color = 0;
        Target target = null;
        Palette.Swatch swatch = null;
        int swatchColor = 0;
        int baseColor = 0;
        int cardColor = 0;
        GradientDrawable drawable = null;
        double maxValue = 0.0;
        double red = 0.0;
        double green = 0.0;
        int black = 0;
        int white = 0;
        int rgb = 0;
        int fallbackTextColor = 0;
        Palette.Swatch dominantSwatch = null;
        int textColor = 0;
        int summaryTextColor = 0;
        // Starting state for the dispatch loop. The next state is always written as a string
        // literal inside the case that just ran.
        String state = "\u06e5\u06e8\u06e4\u06e6\u06d6\u06e8\u06e0\u06db\u06e1\u06da\u06dc\u06e6\u06ec\u06e8\u06e5\u06e2\u06d9\u06ec\u06d7\u06d6\u06da\u06ec\u06d6\u06d6\u06d8\u06e4\u06ec\u06db\u06e7\u06e4\u06e7\u06e1\u06e1\u06eb\u06e5\u06e5\u06d8\u06d8";
        // The labels set up two join points. A break out of cardColorJoin lands on the state
        // assignment just after the switch. A break out of textColorJoin skips that assignment and
        // lands on the final one at the bottom of the loop. The continue-dispatch jumps inside
        // nested checks restart this outer loop with a new state.
        dispatch: while (true) {
            textColorJoin: {
                cardColorJoin: switch (state.hashCode() ^ 0x3a ^ 0x36f ^ 0x7a ^ 0x7afd8359) {
                    case -1901881752:
                        // drawable is still null until the case that constructs the
                        // GradientDrawable has run, so that case must come before this fill and
                        // before the corner radius call. cardColor must already hold either the
                        // swatch RGB or the default base color.
                        drawable.setColor(cardColor);
                        state = "\u06ec\u06da\u06e6\u06d7\u06df\u06e8\u06d7\u06e1\u06d9\u06df\u06dc\u06d7\u06ec\u06eb\u06ec\u06d8\u06dc\u06d6\u06d8\u06da\u06eb\u06d7\u06d8\u06e7\u06e5\u06d8\u06ec\u06e8\u06e7\u06d8\u06e1\u06e6\u06e2";
                        continue;
                    case -1859029023:
                        // -16777216 is 0xFF000000, opaque black. Only its low 24 bits, all zero,
                        // survive into the fallback text color.
                        black = -16777216;
                        state = "\u06d7\u06db\u06e2\u06e7\u06df\u06db\u06e6\u06ec\u06e7\u06db\u06e5\u06eb\u06db\u06e5\u06e1\u06e7\u06e5\u06db\u06db\u06e7\u06ec\u06e5\u06e7\u06d8\u06d9\u06e8\u06e1\u06eb\u06e7\u06e5\u06d8\u06dc\u06e6\u06e8\u06d8\u06e6\u06e1\u06e1\u06ec\u06d8\u06e1\u06d8\u06e1\u06db\u06e6\u06ec\u06d7\u06df\u06d7\u06e0\u06dc\u06d8\u06db\u06ec\u06e4\u06e1\u06e0\u06e5\u06d8";
                        continue;
                    case -1770644723:
                        state = "\u06d6\u06eb\u06df\u06e2\u06ec\u06d6\u06d6\u06e7\u06ec\u06d8\u06e5\u06d8\u06e4\u06da\u06d8\u06df\u06e5\u06d8\u06e0\u06e4\u06e8\u06d8\u06e4\u06e8\u06df\u06e2\u06d6\u06df\u06eb\u06d6\u06eb\u06d8\u06d9\u06d8\u06e5\u06db\u06ec";
                        continue;
                    case -1584079376:
                        state = "\u06da\u06da\u06d8\u06e6\u06d9\u06df\u06d7\u06dc\u06d9\u06db\u06db\u06d8\u06d8\u06e5\u06d9\u06e5\u06e0\u06e6\u06eb\u06dc\u06eb\u06df\u06e0\u06db\u06eb\u06d8\u06e4\u06d8\u06ec\u06e8\u06e1";
                        continue;
                    case -1530736488:
                        // The single place the summary text color is applied. Whichever case last
                        // wrote summaryTextColor wins: the dominant swatch's body text color or
                        // the black-or-white fallback.
                        $tvBookSummary.setTextColor(summaryTextColor);
                        state = "\u06dc\u06dc\u06dc\u06d8\u06e4\u06e4\u06e0\u06d7\u06eb\u06e1\u06d8\u06dc\u06e8\u06eb\u06e8\u06dc\u06e1\u06d8\u06d9\u06d6\u06e1\u06d8\u06e8\u06e8\u06e2\u06e2\u06dc\u06eb\u06e2\u06e4\u06d6\u06d8\u06eb\u06d6\u06e2\u06da\u06d9\u06e5\u06d8\u06df\u06e4\u06e2";
                        continue;
                    case -1473518571:
                        state = "\u06db\u06d7\u06e5\u06d8\u06d8\u06e0\u06e5\u06d8\u06e0\u06e0\u06d8\u06d8\u06db\u06e0\u06e4\u06ec\u06dc\u06dc\u06e0\u06d9\u06eb\u06dc\u06e1\u06d6\u06ec\u06df\u06d9\u06d8\u06e5\u06d7\u06df\u06e5\u06df";
                        // One of two cases that give the summary text the black-or-white fallback.
                        // The other sets the same value but moves to a different next state, so
                        // the fallback can be reached from two points in the text color path.
                        summaryTextColor = fallbackTextColor;
                        continue;
                    case -1399688332:
                        state = "\u06e7\u06d7\u06df\u06d9\u06da\u06e1\u06ec\u06db\u06e5\u06d8\u06db\u06db\u06e8\u06d7\u06e2\u06ec\u06d7\u06d6\u06dc\u06d8\u06db\u06d6\u06d6\u06e7\u06db\u06d7\u06e4\u06df\u06df\u06e5\u06d9\u06df\u06d6\u06e1\u06db\u06e4\u06e2\u06e8\u06d9\u06e2\u06ec\u06d7\u06e1\u06d8\u06dc\u06df\u06d9\u06e0\u06e6\u06db";
                        // Chooses white as the base of the fallback text color. The state written
                        // here is the same literal that case 518206602 writes, so both lead on to
                        // the same next step.
                        rgb = white;
                        continue;
                    case -1372308919:
                        {
                            // Nested check on the dominant swatch. It leaves only through continue
                            // dispatch, which sets a new outer state, or through break
                            // textColorJoin. Because of this, the enclosing case never falls
                            // through into the case label that follows it.
                            String checkState = "\u06e4\u06e5\u06e5\u06e8\u06e4\u06e4\u06eb\u06e0\u06d6\u06d8\u06e1\u06d6\u06eb\u06d7\u06d8\u06da\u06df\u06d8\u06e7\u06d8\u06d6\u06d8\u06e7\u06d8\u06e7\u06d8\u06e8\u06e2\u06d6\u06dc\u06db\u06ec\u06df\u06e6\u06db\u06e5\u06e5\u06dc\u06d7\u06dc\u06d6\u06e7\u06d8\u06e8\u06dc\u06db\u06d9\u06d8\u06e1\u06d8\u06ec\u06ec\u06e8\u06d8\u06e4\u06e0\u06dc\u06d8\u06df\u06db\u06e1\u06d8";
                            dominantCheck: while (true) {
                                switch (checkState.hashCode() ^ 0x1ee3449d) {
                                    case -1589273092:
                                        checkState = "\u06e1\u06ec\u06db\u06e7\u06db\u06e1\u06d8\u06db\u06e2\u06e4\u06e4\u06d9\u06dc\u06d8\u06d6\u06e7\u06d9\u06e5\u06e6\u06eb\u06e5\u06e4\u06e8\u06d8\u06da\u06d6\u06e6\u06d8\u06e8\u06d7\u06df\u06da\u06e2\u06ec";
                                        continue;
                                    case 382852742:
                                        {
                                            String branchState = "\u06e2\u06da\u06e6\u06e1\u06dc\u06d6\u06e2\u06e2\u06e7\u06e6\u06eb\u06d8\u06dc\u06d8\u06d6\u06d8\u06df\u06da\u06db\u06dc\u06e7\u06da\u06e4\u06e5\u06d7\u06dc\u06eb\u06e8\u06d8\u06d8\u06d7\u06e1\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0xbd82c0d8) {
                                                    case -1668362241:
                                                        checkState = "\u06ec\u06e4\u06e6\u06d7\u06e6\u06da\u06db\u06e1\u06d6\u06d8\u06e1\u06e7\u06d8\u06d8\u06e2\u06e5\u06e7\u06e7\u06d7\u06dc\u06d8\u06ec\u06d7\u06e0\u06df\u06e0\u06e2\u06e4\u06e6\u06e6\u06eb\u06da\u06e5\u06d8\u06e1\u06df\u06e5\u06db\u06d9\u06d6\u06ec\u06d9\u06dc\u06d8\u06e6\u06d8";
                                                        continue dominantCheck;
                                                    case 16611350:
                                                        checkState = "\u06e4\u06d7\u06e8\u06d8\u06e6\u06e1\u06e4\u06da\u06d6\u06e5\u06d7\u06e2\u06ec\u06d7\u06eb\u06dc\u06d8\u06e0\u06eb\u06e4\u06dc\u06e0\u06e6\u06e5\u06e1\u06ec\u06d9\u06e1\u06d8\u06da\u06d9\u06e6\u06d7\u06d6\u06d9\u06ec\u06db\u06eb";
                                                        continue dominantCheck;
                                                    case 57458066:
                                                        branchState = "\u06e2\u06e1\u06e5\u06d8\u06d6\u06eb\u06db\u06d6\u06da\u06e5\u06d8\u06e6\u06da\u06e1\u06df\u06e6\u06e1\u06d8\u06e8\u06e6\u06e8\u06d8\u06d9\u06e6\u06e2\u06e1\u06d7\u06e8\u06d9\u06e5\u06dc\u06e7\u06d7\u06ec\u06e2\u06e5\u06e8\u06d8\u06df\u06da\u06ec";
                                                        continue;
                                                    case 527845949:
                                                        // Asks the palette for its dominant swatch again
                                                        // instead of reading the local dominantSwatch, so
                                                        // this test is valid even if the case that fills
                                                        // that local has not run yet. A null result selects
                                                        // the branch that avoids reading the body text
                                                        // color.
                                                        branchState = palette.getDominantSwatch()
                                                                != null
                                                                ? "\u06e6\u06e4\u06d6\u06e1\u06df\u06df\u06e0\u06e0\u06d6\u06da\u06e1\u06d8\u06ec\u06dc\u06db\u06d9\u06e6\u06d8\u06e6\u06db\u06e8\u06d8\u06e4\u06d7\u06e8\u06d8\u06e1\u06ec\u06eb\u06da\u06e5\u06da\u06e4\u06e2\u06e2\u06e1\u06e5\u06e1\u06ec\u06e0\u06e4\u06e5\u06d8\u06da\u06e7\u06e6\u06dc\u06e0\u06d8"
                                                                : "\u06db\u06da\u06e6\u06d7\u06e8\u06d9\u06dc\u06eb\u06df\u06e8\u06e7\u06e7\u06eb\u06e4\u06d8\u06df\u06d6\u06d7\u06dc\u06e0\u06df\u06df\u06e0\u06e6\u06d8\u06d7\u06da\u06e6\u06e4\u06db\u06da\u06d6\u06d9\u06e5";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 527561007:
                                        // Leaves the text color block entirely. The state
                                        // assignment this reaches at the bottom of the loop is the
                                        // same literal written right after summaryTextColor =
                                        // textColor, so this path rejoins the step that follows
                                        // choosing the swatch-based text color.
                                        break textColorJoin;
                                    case 567635035:
                                        state = "\u06e8\u06df\u06da\u06e5\u06e7\u06e5\u06e1\u06df\u06e5\u06e6\u06e1\u06d8\u06d8\u06e6\u06e8\u06d6\u06d8\u06e7\u06e0\u06e1\u06d8\u06d9\u06e2\u06eb\u06ec\u06e7\u06e0\u06e8\u06e6\u06e5\u06d8\u06e2\u06d9\u06e6\u06e0\u06ec\u06e1\u06d8\u06d6\u06eb\u06e8\u06d8\u06e8\u06d6\u06e6\u06db\u06eb";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1199866213:
                        // ContextCompat resolves the color resource to a packed ARGB int, using
                        // the context's theme where the platform supports it. This one value
                        // becomes the default card color through baseColor and is also the input
                        // to the luma test.
                        color = ContextCompat.getColor(this$0.mContext,
                                R.color.md_blue_grey_400);
                        state = "\u06da\u06e8\u06eb\u06e4\u06e1\u06e7\u06d8\u06db\u06d7\u06e0\u06e4\u06e2\u06d8\u06d9\u06eb\u06da\u06d8\u06e5\u06e0\u06e1\u06e1\u06e1\u06d9\u06db\u06e4\u06e2\u06e4\u06d9\u06e1\u06e1\u06d8\u06d6\u06d9\u06dc\u06d8\u06db\u06d6\u06d8\u06d8\u06eb\u06e1\u06db\u06da\u06dc\u06e7\u06d8\u06d7\u06e7\u06e6\u06d8\u06d8\u06e6\u06db\u06d6\u06ec\u06e1\u06d8\u06d6\u06e2\u06e1";
                        continue;
                    case -825429704:
                        state = "\u06ec\u06d9\u06e5\u06d8\u06e5\u06e7\u06dc\u06d8\u06e1\u06e0\u06e2\u06dc\u06e8\u06d8\u06d7\u06e0\u06d9\u06e2\u06df\u06d8\u06d8\u06ec\u06d8\u06e8\u06d8\u06e7\u06e8\u06e6\u06d7\u06e8\u06db\u06da\u06e4\u06d8\u06d9\u06e6\u06d8\u06e8\u06e2\u06e4";
                        continue;
                    case -731521983:
                        // Sets the card fill directly on the MaterialCardView rather than through
                        // a drawable, so the card keeps its own shape and elevation while taking
                        // the palette-derived color.
                        $bookSummaryContainer.setCardBackgroundColor(cardColor);
                        state = "\u06e6\u06df\u06e7\u06d7\u06e1\u06dc\u06dc\u06d7\u06e0\u06e5\u06db\u06d6\u06d6\u06d6\u06db\u06d8\u06da\u06db\u06d7\u06df\u06e2\u06dc\u06e1\u06e8\u06e4\u06e2\u06e6\u06e4\u06d8\u06dc\u06d8\u06e5\u06e5\u06e4\u06e4\u06dc";
                        continue;
                    case -721611248:
                        // Reads the body text color from the local dominantSwatch, so it needs the
                        // case that assigned that local and a non-null dominant swatch. Otherwise
                        // this is a NullPointerException.
                        textColor = dominantSwatch.getBodyTextColor();
                        state = "\u06e5\u06da\u06e1\u06d8\u06df\u06e6\u06d6\u06d8\u06e8\u06df\u06e5\u06df\u06e8\u06d8\u06ec\u06e2\u06d8\u06d8\u06db\u06e0\u06e5\u06d8\u06db\u06dc\u06d8\u06d8\u06e7\u06e4\u06dc\u06d8\u06e4\u06db\u06df\u06e0\u06dc\u06e6\u06d8\u06e4\u06d8\u06ec\u06eb\u06e5\u06df\u06e1\u06d6\u06e4\u06db\u06e7\u06d6\u06dc\u06d7\u06e0\u06e6\u06e7\u06eb";
                        continue;
                    case -661733766:
                        // -1 is 0xFFFFFFFF, opaque white. Only its low 24 bits, 0xFFFFFF, are kept
                        // when the fallback text color is built.
                        white = -1;
                        state = "\u06df\u06e8\u06d7\u06e4\u06e1\u06d6\u06d8\u06ec\u06ec\u06e5\u06d8\u06e6\u06e5\u06e8\u06d8\u06e6\u06eb\u06e8\u06d6\u06e6\u06e6\u06e8\u06e6\u06db\u06d9\u06d8\u06e4\u06d6\u06da\u06e1\u06d8\u06d6\u06d8\u06e6\u06d8\u06e5\u06e8\u06e8\u06e5\u06e8\u06e8\u06d8\u06eb\u06e6\u06e4\u06e8\u06e4\u06e1\u06d8\u06d6\u06e8\u06e1\u06e0\u06e0\u06e8\u06e0\u06d9\u06e5\u06d8";
                        continue;
                    case -630034305:
                        state = "\u06df\u06da\u06e4\u06e1\u06da\u06e5\u06d9\u06ec\u06d9\u06dc\u06e1\u06e7\u06d8\u06dc\u06dc\u06d6\u06d8\u06e0\u06d7\u06d8\u06e2\u06d6\u06d9\u06e7\u06e2\u06dc\u06e0\u06e4\u06e8\u06d8\u06e0\u06ec\u06d9\u06e5\u06d6\u06d6\u06e1\u06db\u06e4\u06d7\u06e8\u06df\u06d9\u06e2\u06d7";
                        // Chooses black as the base of the fallback text color. It is the
                        // counterpart of the case that stores white.
                        rgb = black;
                        continue;
                    case -609135946:
                        state = "\u06e1\u06ec\u06e1\u06db\u06ec\u06d6\u06d8\u06e8\u06da\u06e2\u06d9\u06e7\u06e0\u06db\u06d6\u06ec\u06d9\u06ec\u06e6\u06dc\u06d9\u06eb\u06e2\u06e1\u06e5\u06da\u06d8\u06da\u06e1\u06e7\u06e8\u06d8\u06e2\u06da\u06e7\u06dc\u06df\u06e5\u06d8";
                        // Card color from the muted swatch. It depends on swatchColor having been
                        // read from a non-null swatch first.
                        cardColor = swatchColor;
                        continue;
                    case -416488337:
                        state = "\u06e6\u06e7\u06e6\u06d8\u06db\u06e6\u06d6\u06d8\u06e7\u06e1\u06d8\u06d8\u06e7\u06e4\u06e6\u06d8\u06e1\u06db\u06e1\u06d8\u06d6\u06eb\u06e7\u06e2\u06e5\u06df\u06da\u06e8\u06d8\u06e6\u06db\u06e4\u06e6\u06ec\u06da\u06ec\u06df\u06e6\u06eb\u06d8\u06d6";
                        // Copies the resolved blue-grey resource into baseColor. The default card
                        // color is then kept apart from color, which the luma test goes on
                        // reading.
                        baseColor = color;
                        continue;
                    case -360191648:
                        // Swatch.getRgb needs swatch to be non-null. The swatch check elsewhere in
                        // this switch is what keeps a missing muted swatch away from this case.
                        swatchColor = swatch.getRgb();
                        state = "\u06dc\u06da\u06e2\u06db\u06e0\u06ec\u06d8\u06e4\u06da\u06df\u06e4\u06d8\u06d7\u06eb\u06e4\u06d7\u06d8\u06d8\u06dc\u06e0\u06e6\u06dc\u06e4\u06d7\u06d6\u06e2\u06da\u06d6\u06dc\u06da\u06d7\u06d9\u06e0\u06e0\u06dc\u06d8";
                        continue;
                    case -319796676:
                        // Palette.getSwatchForTarget returns null when the palette produced no
                        // swatch for the target. That is why the swatch-null check exists on the
                        // card color path.
                        swatch = palette.getSwatchForTarget(target);
                        state = "\u06e0\u06ec\u06d7\u06e0\u06df\u06d8\u06ec\u06da\u06d9\u06e2\u06e0\u06d7\u06e4\u06eb\u06d6\u06e6\u06e1\u06e0\u06d9\u06e6\u06d8\u06e1\u06eb\u06e8\u06d9\u06dc\u06d8\u06d7\u06e8\u06e0\u06ec\u06eb\u06d7\u06e6\u06d9\u06df\u06dc\u06da\u06e8\u06e5\u06e8\u06d8\u06d9\u06e1\u06e8\u06d8\u06d9\u06d9\u06eb";
                        continue;
                    case -287624864:
                        // The only exit from the dispatch loop. Reaching it means the state chain
                        // has finished running the view-updating cases it passes through.
                        return;
                    case -225663677:
                        {
                            // Nested check on the muted swatch. It leaves either through continue
                            // dispatch with a new outer state, or through break cardColorJoin to
                            // the join after the switch. So this case, like the other check cases,
                            // never falls through.
                            String checkState = "\u06e6\u06e1\u06d9\u06eb\u06da\u06e5\u06d8\u06eb\u06e8\u06ec\u06eb\u06e2\u06df\u06db\u06eb\u06ec\u06d8\u06da\u06d8\u06e7\u06db\u06da\u06eb\u06dc\u06d8\u06eb\u06e2\u06e5\u06d8\u06e6\u06e0\u06ec\u06d9\u06db\u06e1\u06ec\u06e7\u06e6";
                            swatchCheck: while (true) {
                                switch (checkState.hashCode() ^ 0xb54e9b66) {
                                    case -2023670103:
                                        state = "\u06eb\u06e0\u06db\u06d7\u06e5\u06df\u06d7\u06e5\u06da\u06df\u06d9\u06e1\u06d8\u06e5\u06db\u06e8\u06e7\u06d8\u06d8\u06d8\u06e2\u06ec\u06e2\u06df\u06e7\u06d6\u06d8\u06ec\u06d8\u06e4\u06da\u06e8\u06e8\u06e1\u06df\u06da\u06d7\u06e7\u06e1\u06d7\u06e0\u06da\u06d8\u06e5\u06d8\u06d8";
                                        continue dispatch;
                                    case -488365466:
                                        {
                                            String branchState = "\u06e1\u06e2\u06ec\u06e2\u06e7\u06e8\u06e7\u06e4\u06e1\u06d8\u06e8\u06d8\u06eb\u06d8\u06e7\u06db\u06d9\u06e8\u06d9\u06e8\u06d6\u06e7\u06d8\u06dc\u06d8\u06df\u06e8\u06df\u06d6\u06e2\u06d8\u06d8\u06d8\u06d8\u06e1\u06ec\u06d8\u06e1\u06d6\u06df\u06d9\u06e7\u06e4\u06e4\u06e2\u06d6\u06d6\u06d8\u06e0\u06e8\u06e8\u06d8\u06d8\u06e7\u06e0\u06d8\u06df\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0xdeb0a6c8) {
                                                    case -1735643653:
                                                        // The outcome depends only on whether a muted swatch
                                                        // exists. Either way the loop then moves to one of
                                                        // two check states.
                                                        branchState = swatch != null
                                                                ? "\u06e6\u06d6\u06e8\u06d8\u06e5\u06dc\u06ec\u06d8\u06ec\u06e4\u06d9\u06e2\u06e6\u06e6\u06d6\u06d8\u06df\u06e0\u06d9\u06e7\u06df\u06d8\u06d8\u06e5\u06df\u06e1\u06e5\u06e2\u06dc\u06d8\u06e0\u06e2\u06d6\u06d8\u06d7\u06df\u06e2\u06e5\u06d6\u06d7\u06e7\u06e7\u06eb\u06eb\u06e7\u06eb\u06e2\u06db\u06ec\u06dc\u06e8\u06e6"
                                                                : "\u06eb\u06e5\u06ec\u06e6\u06da\u06e5\u06e7\u06e2\u06d8\u06db\u06e0\u06e6\u06d8\u06e0\u06e1\u06df\u06dc\u06e0\u06d7\u06eb\u06d9\u06d8\u06e8\u06d7\u06e1\u06d8\u06d8\u06da\u06df\u06eb\u06e6\u06e7\u06d8\u06da\u06e2\u06e8\u06e7\u06d6\u06e5\u06d8\u06db\u06e1\u06eb\u06e2\u06eb\u06e8\u06e5\u06da\u06dc\u06e6\u06e4\u06e1\u06d8";
                                                        continue;
                                                    case -1453560071:
                                                        branchState = "\u06e1\u06dc\u06e8\u06db\u06d6\u06d9\u06dc\u06d9\u06dc\u06ec\u06d7\u06d9\u06d8\u06d7\u06ec\u06e0\u06e1\u06d8\u06e8\u06d8\u06dc\u06d7\u06da\u06e6\u06d8\u06e0\u06da\u06d9\u06e5\u06d8\u06e1";
                                                        continue;
                                                    case 858002667:
                                                        checkState = "\u06eb\u06d8\u06e7\u06d8\u06d8\u06e1\u06df\u06d8\u06dc\u06e4\u06eb\u06e7\u06d6\u06e1\u06e8\u06ec\u06d6\u06e5\u06d7\u06ec\u06eb\u06e0\u06d7\u06d6\u06e6\u06e0\u06dc\u06da\u06e7\u06e0\u06dc\u06e4\u06d6\u06d7\u06d7\u06dc\u06d8";
                                                        continue swatchCheck;
                                                    case 1960698094:
                                                        checkState = "\u06eb\u06e6\u06e5\u06e4\u06da\u06e7\u06e5\u06eb\u06ec\u06d9\u06ec\u06da\u06dc\u06db\u06e4\u06d8\u06e1\u06e2\u06d9\u06df\u06eb\u06e4\u06e1\u06db\u06e0\u06da\u06d7\u06e1\u06d6\u06e0\u06d8\u06e0\u06e5\u06d7\u06e6\u06d8\u06d7\u06e2\u06e0\u06e0\u06e1\u06e8\u06d8\u06db\u06e8\u06d9\u06e8\u06df\u06e8\u06d8";
                                                        continue swatchCheck;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 699204104:
                                        // Exits the switch to the join just below it, which writes
                                        // a fixed next state. Both the swatch check and the
                                        // palette check on the card path can end here.
                                        break cardColorJoin;
                                    case 1945503226:
                                        checkState = "\u06eb\u06da\u06e5\u06e2\u06dc\u06ec\u06d7\u06d7\u06dc\u06d8\u06d6\u06e5\u06d9\u06db\u06e2\u06e2\u06ec\u06e1\u06e5\u06d8\u06e4\u06e5\u06e8\u06d7\u06e0\u06e2\u06da\u06e6\u06e4\u06df\u06e2\u06e5\u06d6\u06da\u06e8\u06d8\u06e7\u06e7\u06d8\u06e2\u06d8\u06db\u06e6\u06e1\u06d8";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -131754587:
                        state = "\u06d7\u06d6\u06eb\u06d6\u06d7\u06e1\u06eb\u06d8\u06d6\u06e5\u06e7\u06d9\u06df\u06e0\u06e5\u06e8\u06eb\u06d6\u06d8\u06e7\u06d8\u06e8\u06eb\u06e5\u06e0\u06d7\u06e5\u06e1\u06e0\u06d6\u06e1\u06e4\u06e5\u06d9\u06e6\u06e2\u06e4\u06dc\u06ec\u06ec\u06d7\u06e8\u06e6\u06ec\u06d6\u06d7\u06eb\u06da\u06df\u06ec\u06e4\u06db\u06dc\u06da";
                        summaryTextColor = fallbackTextColor;
                        continue;
                    case -23801043:
                        // Stores the dominant swatch for the later body-text-color read. It may be
                        // null, which the separate dominant swatch check accounts for.
                        dominantSwatch = palette.getDominantSwatch();
                        state = "\u06e1\u06d9\u06e1\u06d8\u06da\u06eb\u06da\u06e4\u06e2\u06e5\u06d8\u06d7\u06e0\u06e0\u06e0\u06d8\u06d7\u06d7\u06ec\u06df\u06d7\u06d9\u06e8\u06d8\u06df\u06e2\u06e0\u06dc\u06df\u06e4\u06d7\u06e8\u06ec\u06e5\u06df\u06e1\u06e7\u06da\u06e7\u06e7\u06dc\u06ec\u06db\u06d6\u06d8\u06e6\u06d7\u06d8\u06e8\u06db\u06e5\u06d8\u06e0\u06d7\u06e1\u06d8\u06e1\u06e0\u06d6\u06d8";
                        continue;
                    case 20640221:
                        // getDimension returns the dimension already converted to pixels as a
                        // float. The shadow drawable's corners therefore follow the same resource
                        // the book card uses, at the current screen density.
                        drawable.setCornerRadius(this$0.mContext.getResources()
                                .getDimension(R.dimen.book_card_corner_radius));
                        state = "\u06eb\u06e8\u06e8\u06eb\u06eb\u06e7\u06e1\u06da\u06dc\u06d8\u06d7\u06d6\u06e5\u06d8\u06df\u06ec\u06da\u06e2\u06e7\u06df\u06e7\u06e1\u06e8\u06e4\u06e6\u06e7\u06e7\u06d6\u06d8\u06df\u06db\u06e8\u06dc\u06e5\u06d8\u06e5\u06e7\u06e0\u06dc\u06df\u06ec\u06e2\u06d8\u06e4";
                        continue;
                    case 302760559:
                        // the text colors are generated when the body text color is read
                        state = "\u06e2\u06d9\u06e4\u06e5\u06d8\u06e8\u06d9\u06e0\u06e5\u06e6\u06d8\u06d6\u06e1\u06e2\u06e4\u06e8\u06e1\u06d8\u06e5\u06eb\u06e4\u06e7\u06e7\u06d6\u06d8\u06d7\u06e7\u06ec\u06e2\u06e2";
                        continue;
                    case 518206602:
                        // Writes the same state literal as the case that stores white into rgb, so
                        // both lead to the same next step.
                        state = "\u06e7\u06d7\u06df\u06d9\u06da\u06e1\u06ec\u06db\u06e5\u06d8\u06db\u06db\u06e8\u06d7\u06e2\u06ec\u06d7\u06d6\u06dc\u06d8\u06db\u06d6\u06d6\u06e7\u06db\u06d7\u06e4\u06df\u06df\u06e5\u06d9\u06df\u06d6\u06e1\u06db\u06e4\u06e2\u06e8\u06d9\u06e2\u06ec\u06d7\u06e1\u06d8\u06dc\u06df\u06d9\u06e0\u06e6\u06db";
                        continue;
                    case 564486195:
                        state = "\u06df\u06e5\u06eb\u06e1\u06e6\u06e8\u06da\u06d8\u06e6\u06e2\u06db\u06e7\u06ec\u06dc\u06dc\u06e2\u06da\u06e4\u06e8\u06eb\u06dc\u06d8\u06d7\u06df\u06e4\u06e1\u06e4\u06eb\u06e7\u06eb\u06e1\u06d7\u06e1\u06dc\u06d8\u06e7\u06e4\u06e5\u06e8\u06ec\u06ec\u06e2\u06e4\u06e4";
                        // Uses the swatch's body text color for the summary. The state written
                        // here matches the one at the textColorJoin exit at the bottom of the
                        // loop, so this path and that break rejoin there.
                        summaryTextColor = textColor;
                        continue;
                    case 659302871:
                        state = "\u06db\u06e8\u06e2\u06e7\u06e4\u06d8\u06d8\u06e6\u06ec\u06e4\u06d8\u06e8\u06e1\u06d8\u06e2\u06e5\u06d8\u06d8\u06d9\u06e4\u06d9\u06e1\u06d7\u06d6\u06db\u06d6\u06ec\u06eb\u06e8\u06db\u06d7\u06ec\u06dc\u06d9\u06d6\u06e1\u06e7\u06db\u06e4\u06e8\u06e5\u06d6\u06d8\u06d7\u06e4\u06d6\u06d6\u06d7\u06d8\u06d8\u06db\u06e7\u06d9";
                        // Falls back to the blue-grey default for the card. The state written here
                        // is the same literal as case 971163438's, so both lead to the same next
                        // step.
                        cardColor = baseColor;
                        continue;
                    case 906169915:
                        {
                            // Nested null check on the palette for the card color path. It leaves
                            // through continue dispatch or break cardColorJoin. A null palette
                            // must be routed away from the cases that call methods on it.
                            String checkState = "\u06d7\u06d8\u06e0\u06d7\u06d8\u06da\u06df\u06e0\u06d8\u06d8\u06d8\u06e1\u06e8\u06e4\u06e0\u06e7\u06e4\u06e1\u06db\u06e5\u06e1\u06e5\u06e2\u06e0\u06ec\u06eb\u06da\u06eb\u06e2\u06db\u06d8\u06d8\u06e0\u06d6\u06ec\u06eb\u06e6\u06d7";
                            paletteCheck: while (true) {
                                switch (checkState.hashCode() ^ 0xf2ddb1bf) {
                                    case -1664955648:
                                        checkState = "\u06df\u06d7\u06e8\u06d8\u06d8\u06e8\u06d6\u06db\u06e5\u06e5\u06d8\u06d6\u06db\u06e1\u06d7\u06d9\u06df\u06dc\u06d8\u06ec\u06d6\u06e6\u06d9\u06d6\u06d7\u06d8\u06d8\u06df\u06d6\u06e1\u06d8\u06dc\u06db\u06d9\u06e0\u06d7\u06df\u06dc\u06d7\u06e0\u06da\u06d6\u06e7\u06d8\u06ec\u06dc\u06d8\u06e0\u06df\u06eb\u06eb\u06db\u06ec";
                                        continue;
                                    case -1460468025:
                                        state = "\u06e6\u06ec\u06e7\u06e7\u06df\u06e6\u06da\u06d7\u06e6\u06d8\u06e8\u06d9\u06d6\u06d8\u06e6\u06d8\u06e8\u06d9\u06ec\u06e5\u06d8\u06d6\u06e8\u06e7\u06d8\u06d6\u06d7\u06e2\u06e7\u06e5\u06e4\u06da\u06d7\u06e0\u06e8\u06dc\u06e1\u06d8\u06d7\u06e1\u06e1";
                                        continue dispatch;
                                    case -781914112:
                                        {
                                            String branchState = "\u06eb\u06e1\u06d9\u06dc\u06e7\u06e1\u06d8\u06dc\u06e1\u06e6\u06d6\u06db\u06e8\u06d8\u06d9\u06d7\u06e5\u06d8\u06db\u06e6\u06d8\u06e1\u06dc\u06da\u06e1\u06e7\u06d9\u06d6\u06df\u06e1\u06d6\u06e0\u06e7\u06e8\u06d7\u06d8\u06d8\u06eb\u06e0\u06e8\u06d8\u06d8\u06e6\u06e8\u06e1\u06da\u06db";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x80463121) {
                                                    case -2089677549:
                                                        checkState = "\u06df\u06db\u06da\u06d9\u06e0\u06e2\u06dc\u06e7\u06e5\u06d8\u06dc\u06d6\u06e0\u06e0\u06e1\u06d8\u06d9\u06d8\u06db\u06d6\u06db\u06df\u06dc\u06e8\u06d8\u06d6\u06d9\u06eb\u06e0\u06e6\u06d9\u06e6\u06dc\u06d8\u06d9\u06e5\u06e7\u06d8\u06d6\u06da\u06df\u06e5\u06e2\u06d8\u06d8\u06db\u06d6\u06e5\u06df\u06e7\u06e5\u06d8";
                                                        continue paletteCheck;
                                                    case 88855201:
                                                        // Only the palette's presence is tested here. A
                                                        // non-null palette can still lack a muted swatch,
                                                        // which the separate swatch check handles.
                                                        branchState = palette != null
                                                                ? "\u06ec\u06db\u06e6\u06d8\u06e8\u06e2\u06df\u06d6\u06d9\u06e8\u06d6\u06db\u06e1\u06d8\u06df\u06d7\u06e5\u06d8\u06d9\u06df\u06e8\u06e6\u06e8\u06e1\u06d6\u06dc\u06d9\u06e6\u06d9\u06dc\u06d8\u06df\u06d8\u06e4\u06e5\u06d6\u06e6\u06d8\u06d6\u06d7\u06df\u06e6\u06ec\u06e5\u06d8\u06dc\u06e7\u06db\u06db\u06da\u06e8\u06dc\u06d9\u06e4\u06eb\u06e6\u06eb\u06df"
                                                                : "\u06df\u06d7\u06e5\u06d8\u06e4\u06e8\u06dc\u06d8\u06e1\u06df\u06e0\u06e8\u06e4\u06e7\u06db\u06ec\u06d6\u06db\u06db\u06da\u06e6\u06db\u06e8\u06da\u06e6\u06d8\u06d7\u06e6\u06d9\u06d6\u06ec\u06e2";
                                                        continue;
                                                    case 207469861:
                                                        checkState = "\u06e1\u06e4\u06d8\u06e2\u06e7\u06e1\u06d8\u06e4\u06df\u06d9\u06ec\u06e0\u06e0\u06e5\u06d6\u06e1\u06d7\u06df\u06e4\u06e8\u06e5\u06d8\u06e1\u06d6\u06ec\u06e6\u06e4\u06d7\u06d7\u06db\u06d8\u06dc\u06e8\u06d8\u06dc\u06d6\u06e6";
                                                        continue paletteCheck;
                                                    case 1412331510:
                                                        branchState = "\u06e1\u06e2\u06d8\u06e2\u06db\u06d8\u06d8\u06d8\u06e2\u06d9\u06e5\u06d7\u06da\u06da\u06df\u06e6\u06d8\u06d9\u06e6\u06dc\u06e4\u06e0\u06d7\u06e6\u06d8\u06e5\u06e1\u06e1\u06d8\u06db\u06df\u06e7";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 702504093:
                                        break cardColorJoin;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 971163438:
                        // Shares its next state with the case that sets cardColor to baseColor, so
                        // it acts as a second entry into the same following step.
                        state = "\u06db\u06e8\u06e2\u06e7\u06e4\u06d8\u06d8\u06e6\u06ec\u06e4\u06d8\u06e8\u06e1\u06d8\u06e2\u06e5\u06d8\u06d8\u06d9\u06e4\u06d9\u06e1\u06d7\u06d6\u06db\u06d6\u06ec\u06eb\u06e8\u06db\u06d7\u06ec\u06dc\u06d9\u06d6\u06e1\u06e7\u06db\u06e4\u06e8\u06e5\u06d6\u06d8\u06d7\u06e4\u06d6\u06d6\u06d7\u06d8\u06d8\u06db\u06e7\u06d9";
                        continue;
                    case 987112819:
                        // Color.green returns 0 to 255, widened to double so the weighted sum
                        // below is computed in floating point.
                        green = Color.green(color);
                        state = "\u06e7\u06e0\u06df\u06d8\u06e4\u06d7\u06ec\u06eb\u06d8\u06d8\u06d7\u06d7\u06e6\u06d8\u06e7\u06d8\u06d8\u06d8\u06e6\u06df\u06e1\u06d8\u06d9\u06e8\u06d6\u06e2\u06ec\u06df\u06ec\u06e4\u06d6\u06d8\u06dc\u06e5\u06d6\u06e4\u06dc\u06e7\u06db\u06dc\u06e6\u06e1\u06da\u06e6\u06d6\u06db\u06e2\u06da\u06d8\u06e6\u06d7\u06d8\u06ec\u06eb\u06e5\u06d8\u06e6\u06e2\u06dc\u06d8";
                        continue;
                    case 1029552393:
                        {
                            // picks the fallback text color by the darkness of the default color
                            String checkState = "\u06da\u06eb\u06e6\u06e1\u06e0\u06dc\u06d8\u06da\u06e5\u06e4\u06db\u06e4\u06d8\u06e1\u06e0\u06e8\u06e8\u06dc\u06d7\u06d6\u06e6\u06e0\u06e5\u06da\u06e0\u06e2\u06da\u06d8\u06d8\u06e7\u06eb\u06dc\u06d8";
                            // Worked examples of the test below with maxValue 1. For white (255,
                            // 255, 255) the weighted sum is 255, 255/255 = 1 and 1 − 1 = 0, which
                            // is under 0.5. For black the result is 1 − 0 = 1, which is not. For
                            // grey 128 the result is 128/255 ≈ 0.502, then 1 − 0.502 ≈ 0.498,
                            // which is under 0.5, so the split falls between channel levels 127
                            // and 128.
                            darknessCheck: while (true) {
                                switch (checkState.hashCode() ^ 0x52b2869d) {
                                    case -1439053309:
                                        state = "\u06db\u06dc\u06e4\u06e6\u06df\u06d6\u06d8\u06ec\u06e6\u06e5\u06e2\u06eb\u06d8\u06d8\u06df\u06ec\u06dc\u06d8\u06e6\u06da\u06d6\u06d8\u06dc\u06e2\u06ec\u06d9\u06d9\u06dc\u06e5\u06e4\u06d6\u06d9\u06d6\u06e2\u06d8\u06e4\u06e1\u06da\u06e8\u06e2\u06d7\u06e8\u06d8\u06e2\u06e8\u06e1";
                                        continue dispatch;
                                    case -1111398002:
                                        {
                                            String branchState = "\u06e5\u06da\u06d6\u06e4\u06e6\u06d9\u06e0\u06d7\u06e5\u06d7\u06e8\u06e8\u06d8\u06eb\u06eb\u06e0\u06e2\u06d6\u06d6\u06d8\u06da\u06e4\u06e1\u06da\u06e4\u06d8\u06eb\u06e8\u06e0\u06d7\u06d7\u06e1\u06e2\u06eb\u06e1\u06db\u06d9";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x8d653174) {
                                                    case -1680839760:
                                                        // The weights 0.299, 0.587 and 0.114 sum to 1, so
                                                        // the weighted sum ranges over 0 to 255 and the
                                                        // division maps it onto 0 to 1. Red and green come
                                                        // from the locals filled earlier, while blue is read
                                                        // straight from color, so both earlier channel cases
                                                        // must have run.
                                                        branchState = maxValue - (Color.blue(color) * 0.114 + (0.587 * green + 0.299 * red))
                                                                / 255 < 0.5
                                                                ? "\u06d9\u06e6\u06ec\u06eb\u06d6\u06e7\u06d7\u06e2\u06e5\u06d6\u06e6\u06e8\u06d8\u06ec\u06d9\u06e6\u06d8\u06eb\u06d6\u06dc\u06db\u06eb\u06e5\u06d8\u06dc\u06e2\u06eb\u06e6\u06ec\u06db\u06e7\u06df"
                                                                : "\u06e1\u06d7\u06dc\u06d8\u06e5\u06d9\u06da\u06e4\u06db\u06e2\u06e7\u06e8\u06e2\u06d8\u06d9\u06d6\u06df\u06e8\u06d9\u06e8\u06d8\u06e8\u06d6\u06e7\u06d8\u06d9\u06e1\u06e6\u06d8\u06ec\u06d6\u06d8\u06d8\u06e8\u06e1\u06d6\u06d8\u06ec\u06e5\u06e6\u06d8\u06e0\u06da\u06dc\u06e5\u06d9\u06e1\u06d8\u06e6\u06d7\u06ec\u06e1\u06e4\u06e6\u06d8";
                                                        continue;
                                                    case 121320116:
                                                        branchState = "\u06dc\u06d8\u06ec\u06d7\u06e6\u06da\u06e0\u06e0\u06eb\u06d9\u06e4\u06d6\u06df\u06dc\u06e0\u06eb\u06da\u06ec\u06db\u06e5\u06e7\u06db\u06dc\u06db\u06e1\u06e7\u06d6\u06d8\u06e6\u06dc\u06e0\u06e6\u06d6\u06e1\u06d8\u06e8\u06d9\u06eb";
                                                        continue;
                                                    case 1670689079:
                                                        checkState = "\u06eb\u06e4\u06e6\u06e8\u06e5\u06e8\u06d8\u06da\u06d7\u06e5\u06e1\u06e2\u06db\u06e4\u06d6\u06d8\u06df\u06e8\u06e2\u06e6\u06dc\u06e1\u06e7\u06e2\u06d8\u06d8\u06e2\u06e4\u06e6\u06d8\u06d8\u06eb\u06eb\u06df\u06e2\u06e1\u06e0\u06d7\u06da\u06e0\u06d7\u06e5\u06e2\u06da\u06e8\u06d8";
                                                        continue darknessCheck;
                                                    case 2048075381:
                                                        checkState = "\u06e2\u06d6\u06e6\u06d8\u06db\u06e2\u06e1\u06ec\u06d9\u06e1\u06d7\u06da\u06db\u06e5\u06e8\u06d7\u06d7\u06eb\u06e5\u06e1\u06ec\u06e8\u06d6\u06e5\u06e4\u06d9\u06e0\u06d7\u06d9\u06df\u06e2\u06e6\u06d8\u06e4\u06e0\u06e5";
                                                        continue darknessCheck;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 122693097:
                                        checkState = "\u06dc\u06db\u06da\u06dc\u06d6\u06d9\u06df\u06d6\u06e4\u06d6\u06df\u06e6\u06df\u06e8\u06e5\u06eb\u06e6\u06e5\u06d8\u06ec\u06df\u06e7\u06e1\u06d9\u06e1\u06eb\u06e8\u06e0\u06eb\u06d8\u06e2\u06da\u06e0\u06d7\u06d9\u06da\u06eb\u06e4\u06e8\u06da\u06d6\u06eb\u06e2\u06ec\u06e2\u06e0\u06e0\u06dc";
                                        continue;
                                    case 185178980:
                                        state = "\u06db\u06e6\u06e7\u06d8\u06e0\u06d8\u06e6\u06d6\u06d7\u06ec\u06db\u06e8\u06e8\u06df\u06e1\u06d9\u06df\u06eb\u06db\u06e6\u06d7\u06d6\u06df\u06e6\u06d8\u06e8\u06e8\u06e6\u06d8\u06e5\u06e2\u06ec";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1220469436:
                        // Full scale for the luma test. Subtracting the normalized luma from 1
                        // turns brightness into darkness, from 0 for white up to 1 for black.
                        maxValue = 1;
                        state = "\u06db\u06db\u06d8\u06d6\u06e5\u06db\u06d7\u06eb\u06e5\u06d8\u06ec\u06df\u06e4\u06dc\u06e6\u06d8\u06d8\u06ec\u06e2\u06d7\u06dc\u06dc\u06e6\u06d8\u06e4\u06d6\u06e2\u06e4\u06db\u06df\u06ec\u06db\u06e6\u06d8\u06e4\u06da\u06e6\u06d8\u06dc\u06e8\u06e4\u06db\u06e6\u06e4\u06e1\u06d8\u06e5\u06d8\u06ec\u06df\u06d6\u06d8\u06df\u06e7\u06e4\u06e5\u06e7\u06e8\u06ec\u06e4\u06d7";
                        continue;
                    case 1247011025:
                        {
                            // Nested null check on the palette for the text color path. Unlike the
                            // card path's check, one exit breaks textColorJoin, which skips the
                            // join after the switch and goes straight to the final state
                            // assignment.
                            String checkState = "\u06dc\u06e2\u06e1\u06d6\u06d7\u06d6\u06d7\u06e4\u06d6\u06d6\u06e0\u06e2\u06ec\u06db\u06e6\u06d8\u06df\u06d7\u06e7\u06eb\u06d8\u06e5\u06db\u06e0\u06dc\u06d8\u06eb\u06d7\u06e8\u06e6\u06e4\u06e2\u06dc\u06d8\u06db\u06e6\u06e2\u06e2\u06d7\u06e8\u06d7\u06db\u06dc\u06dc\u06d8\u06da\u06ec\u06d7\u06ec\u06da\u06d7";
                            paletteTextCheck: while (true) {
                                switch (checkState.hashCode() ^ 0xa23e7c69) {
                                    case -888940561:
                                        break textColorJoin;
                                    case -793491251:
                                        {
                                            String branchState = "\u06d6\u06d6\u06dc\u06df\u06e0\u06d8\u06d8\u06d7\u06d7\u06eb\u06e5\u06d6\u06e5\u06d8\u06da\u06e2\u06d8\u06da\u06eb\u06e1\u06d8\u06d9\u06e4\u06dc\u06df\u06e1\u06e1\u06e6\u06e6\u06d9\u06ec\u06e4\u06dc\u06eb\u06e7\u06e4\u06d8\u06e5\u06e5\u06eb\u06e7\u06d8\u06eb\u06d8\u06d8\u06e7\u06eb\u06e0\u06e7\u06eb\u06da\u06d7\u06e7\u06ec\u06e2\u06dc\u06d8";
                                            while (true) {
                                                switch (branchState.hashCode() ^ 0x1ba8db94) {
                                                    case -1089387394:
                                                        branchState = "\u06dc\u06d8\u06df\u06db\u06ec\u06e7\u06e5\u06e7\u06e4\u06d7\u06dc\u06d8\u06d8\u06d8\u06e5\u06e6\u06d8\u06e4\u06e0\u06e6\u06ec\u06d9\u06dc\u06d8\u06e0\u06d9\u06d8\u06df\u06e7\u06e8\u06d8\u06e1\u06e0\u06df\u06e5\u06e5\u06e0\u06df\u06d7\u06e8\u06d9\u06e6\u06d8\u06df\u06d9\u06d9\u06d9\u06d6\u06ec\u06ec\u06e5\u06dc\u06e8\u06d8\u06e1\u06d8\u06e6\u06da\u06df";
                                                        continue;
                                                    case -679427656:
                                                        checkState = "\u06d9\u06da\u06e4\u06db\u06d7\u06d9\u06d7\u06e1\u06e2\u06eb\u06e6\u06e4\u06e4\u06df\u06e5\u06d8\u06e1\u06e1\u06d8\u06e8\u06e8\u06d9\u06e0\u06e8\u06e8\u06db\u06db\u06e1\u06d8\u06e7\u06e0\u06e8\u06d8";
                                                        continue paletteTextCheck;
                                                    case -416444018:
                                                        // A null palette takes the other branch, which keeps
                                                        // the flow away from the dominant swatch calls on
                                                        // this path.
                                                        branchState = palette != null
                                                                ? "\u06eb\u06ec\u06e6\u06eb\u06d6\u06e1\u06d8\u06da\u06e7\u06e8\u06d8\u06e1\u06e8\u06e0\u06e0\u06e8\u06e1\u06d8\u06d8\u06e5\u06e5\u06d7\u06df\u06d8\u06da\u06df\u06e8\u06d8\u06e0\u06e4\u06dc\u06df\u06e5\u06e1\u06d8\u06e5\u06da\u06ec\u06e0\u06e4\u06e0\u06e1\u06e2\u06da\u06e8\u06e7\u06e8\u06da\u06e2\u06d6\u06d8\u06d8\u06e4\u06e8\u06ec\u06d8\u06e6\u06d8\u06da\u06e1\u06d8"
                                                                : "\u06d8\u06e6\u06e6\u06df\u06e2\u06d8\u06db\u06db\u06d6\u06e7\u06d9\u06e1\u06e4\u06e2\u06dc\u06e0\u06e8\u06e5\u06d8\u06d9\u06e6\u06e8\u06e8\u06e1\u06d8\u06ec\u06e4\u06e6\u06d6\u06d6\u06e5\u06d7\u06dc\u06d6\u06e6\u06df\u06e8\u06eb\u06ec\u06d6\u06d8\u06eb\u06d8\u06d8\u06d8";
                                                        continue;
                                                    case 803113143:
                                                        checkState = "\u06df\u06e2\u06e6\u06d8\u06d6\u06df\u06e1\u06db\u06d7\u06e8\u06d8\u06db\u06e8\u06e6\u06d8\u06d7\u06ec\u06db\u06db\u06dc\u06e1\u06d8\u06da\u06e2\u06da\u06ec\u06e4\u06e7\u06db\u06e4\u06e1\u06d8\u06e6\u06e5\u06e7\u06d7\u06ec\u06d7\u06d6\u06ec\u06e4\u06dc\u06ec\u06e6\u06df\u06ec\u06e8\u06e1\u06e0\u06d8\u06dc\u06d8\u06db\u06e1\u06eb\u06d9\u06eb\u06e1";
                                                        continue paletteTextCheck;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 583395450:
                                        checkState = "\u06e5\u06e4\u06d8\u06e4\u06e4\u06dc\u06d8\u06da\u06e4\u06d6\u06e0\u06d9\u06e5\u06d8\u06d6\u06d9\u06e1\u06ec\u06d9\u06eb\u06e2\u06d9\u06e0\u06e5\u06eb\u06e1\u06d8\u06d8\u06e2\u06db\u06d6\u06ec\u06ec";
                                        continue;
                                    case 1736879905:
                                        state = "\u06e0\u06df\u06e1\u06d7\u06e7\u06ec\u06d8\u06ec\u06e6\u06eb\u06e7\u06e7\u06e4\u06e0\u06dc\u06d8\u06eb\u06d8\u06d9\u06e7\u06d9\u06e6\u06eb\u06d7\u06d8\u06d8\u06e8\u06eb\u06e1\u06df\u06e4\u06e5\u06df\u06e4\u06df\u06e0\u06d8\u06d8\u06e7\u06e0\u06ec\u06e2\u06e5\u06dc\u06d8\u06e4\u06d6\u06eb\u06df\u06dc\u06df\u06e8\u06ec\u06e6\u06d8\u06ec\u06e0\u06e1";
                                        continue dispatch;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1253384183:
                        // Color.red extracts bits 16 to 23 of the packed ARGB int, giving 0 to
                        // 255.
                        red = Color.red(color);
                        state = "\u06db\u06db\u06d7\u06d7\u06e7\u06e8\u06d8\u06e2\u06e7\u06d9\u06e8\u06e6\u06da\u06d9\u06eb\u06dc\u06d8\u06df\u06dc\u06dc\u06d7\u06ec\u06dc\u06d8\u06db\u06e1\u06e8\u06d9\u06df\u06d9\u06e8\u06e0\u06e0\u06dc\u06e6\u06d6\u06eb\u06ec\u06e2\u06db\u06d8\u06d8\u06d6\u06d6\u06e5\u06d8";
                        continue;
                    case 1514969128:
                        // Only the muted target is ever requested, so any swatch-based card color
                        // is the muted swatch's RGB.
                        target = Target.MUTED;
                        state = "\u06dc\u06e6\u06e4\u06d8\u06d8\u06e8\u06ec\u06e0\u06d7\u06e6\u06e6\u06eb\u06dc\u06e6\u06dc\u06d6\u06db\u06e5\u06d8\u06d7\u06e0\u06d6\u06d8\u06e7\u06da\u06d6\u06e1\u06e5\u06e5\u06d8\u06e2\u06eb\u06dc\u06e5\u06eb\u06e8\u06d8\u06d6\u06e5\u06d6\u06d8\u06dc\u06e6\u06e2\u06e8\u06e0\u06e1\u06e5\u06e7\u06d8\u06e2\u06e2\u06e8\u06d8\u06eb\u06d7\u06d8\u06d8\u06e5\u06db\u06e2";
                        continue;
                    case 1640075710:
                        // Installs the rounded, filled drawable as the shadow view's background.
                        // The view then draws whatever fill and corner radius the drawable holds
                        // when it is drawn.
                        $viewShadow.setBackground(drawable);
                        state = "\u06da\u06df\u06e2\u06ec\u06dc\u06d7\u06e1\u06df\u06dc\u06d8\u06df\u06d8\u06d6\u06d8\u06d9\u06d8\u06e5\u06e6\u06d8\u06d8\u06e7\u06e6\u06db\u06d9\u06e1\u06e8\u06d8\u06d6\u06d8\u06e5\u06e1\u06e2\u06d6\u06e6\u06da\u06d6\u06e5\u06e5\u06dc\u06d8";
                        continue;
                    case 1707036108:
                        // black or white at 87% opacity
                        fallbackTextColor = (Math.min(255, Math.max(0, (int) (255 * 0.87F))) << 24) + (0xffffff & rgb);
                        state = "\u06e2\u06da\u06d9\u06e8\u06ec\u06e0\u06d9\u06e5\u06e8\u06e8\u06e8\u06d6\u06d6\u06e8\u06e1\u06e6\u06d8\u06eb\u06d9\u06e2\u06e0\u06d7\u06e4\u06e1\u06e2\u06e5\u06d8\u06e1\u06d8\u06e5\u06d8\u06e8\u06e4\u06e5\u06d8\u06df\u06e8\u06e7\u06d8\u06db\u06ec\u06d8\u06df\u06e2\u06e7\u06e7\u06e5\u06d8\u06e5\u06d9\u06d8";
                        continue;
                    case 1903791830:
                        // A new GradientDrawable is made on each call rather than reused, so each
                        // invocation's fill and radius stay on that call's drawable.
                        drawable = new GradientDrawable();
                        state = "\u06db\u06df\u06d6\u06e8\u06d6\u06d7\u06e4\u06da\u06e7\u06db\u06ec\u06d8\u06d8\u06d9\u06e8\u06d7\u06e0\u06e1\u06ec\u06eb\u06eb\u06e6\u06db\u06e7\u06e0\u06e5\u06e7\u06d6\u06d8\u06d8\u06d6\u06d6\u06e8\u06d9\u06e2\u06d8\u06e8\u06d8\u06d9\u06d9\u06e7\u06e4\u06e6\u06e1\u06d8\u06e8\u06d9\u06d6\u06d8\u06da\u06e5\u06dc\u06d8";
                        continue;
                    default:
                        continue;
                }
                // Join for break cardColorJoin from the palette and swatch checks on the card
                // path. Every such exit continues at this one fixed state.
                state = "\u06d8\u06eb\u06e5\u06ec\u06e6\u06da\u06d7\u06ec\u06eb\u06e0\u06ec\u06e7\u06e2\u06e4\u06e5\u06d8\u06e4\u06e0\u06e5\u06d8\u06db\u06ec\u06e8\u06d8\u06eb\u06eb\u06e8\u06d7\u06ec\u06dc\u06d9\u06df\u06e0\u06e4\u06d6\u06dc\u06d8\u06d8\u06e7\u06d6\u06d8\u06d6\u06d8\u06db\u06e8\u06e7\u06d8\u06d8\u06e5\u06d6\u06e0\u06db\u06dc\u06e2\u06e2\u06e5\u06d7\u06dc\u06df\u06e8";
                continue;
            }
            // Join for break textColorJoin from the palette and dominant swatch checks on the text
            // path. This is the same state written after summaryTextColor takes the swatch's text
            // color, so both routes share the next step.
            state = "\u06df\u06e5\u06eb\u06e1\u06e6\u06e8\u06da\u06d8\u06e6\u06e2\u06db\u06e7\u06ec\u06dc\u06dc\u06e2\u06da\u06e4\u06e8\u06eb\u06dc\u06d8\u06d7\u06df\u06e4\u06e1\u06e4\u06eb\u06e7\u06eb\u06e1\u06d7\u06e1\u06dc\u06d8\u06e7\u06e4\u06e5\u06e8\u06ec\u06ec\u06e2\u06e4\u06e4";
        }
    }
}
