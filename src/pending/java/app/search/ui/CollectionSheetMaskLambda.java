/*
 * Builds and applies a vertical-fade background for a mask view inside a list adapter, as a
 * one-argument Kotlin function object. The untyped invoke, which callers of the function interface
 * reach, casts its argument and forwards it to the typed invoke, then returns Unit. The typed
 * invoke picks a base colour from a call on the argument or a blue-grey colour resource, builds
 * five gradient stops from it, writes them into the shared drawable and sets that drawable as the
 * mask view's background. Both methods step through a string-keyed state loop, so the order of
 * work is set by which state string each case assigns next.
 */
package app.search.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionSheetListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the adapter, drawable and view so that each call works on the same objects; it keeps no
 * state of its own between calls.
 */
public final class CollectionSheetMaskLambda extends Lambda implements Function1 {

    /**
     * The adapter whose mContext resolves the colour resource; a null or detached context would
     * make the colour lookups fail.
     */
    public final CollectionSheetListAdapter this$0;

    /**
     * The drawable whose colours are rewritten on every call; the same instance is then attached
     * to the mask view, so changes show wherever it is used.
     */
    public final GradientDrawable $gradientDrawable;

    /**
     * The view that receives the gradient drawable as its background.
     */
    public final View $viewMask;

    public CollectionSheetMaskLambda(CollectionSheetListAdapter adapter, GradientDrawable gradientDrawable, View viewMask) {
        // The arity of 1 tells the Kotlin runtime that this function takes one parameter, which
        // matches Function1.
        super(1);
        this$0 = adapter;
        $gradientDrawable = gradientDrawable;
        $viewMask = viewMask;
    }

    /**
     * Each case either moves the loop to another state string or ends it, and only the Unit return
     * ends this method.
     */
    @Override
    public Object invoke(Object it) {
        String state = "\u06d7\u06e7\u06e5\u06e2\u06db\u06d9\u06da\u06eb\u06e7\u06e8\u06ec\u06e1\u06d8\u06e7\u06e4\u06df\u06dc\u06da\u06d6\u06e8\u06d8\u06dc\u06d8\u06d8\u06ec\u06d6\u06e7\u06d6\u06e5\u06eb";
        while (true) {
            // The state string's hash, mixed with constant masks, picks the case; each state
            // string is hashed again on every pass.
            switch (state.hashCode() ^ 0x5a ^ 0x37b ^ 0x2e6 ^ 0x8469b590) {
                case -1739190952:
                    state = "\u06e1\u06e7\u06d8\u06d7\u06e6\u06eb\u06e8\u06d6\u06d8\u06d8\u06ec\u06e5\u06d9\u06dc\u06e1\u06e1\u06d8\u06e5\u06e4\u06db\u06e2\u06e4\u06db\u06eb\u06ec\u06e8\u06d8\u06da\u06d7\u06e5\u06e8\u06ec\u06e7";
                    continue;
                case -1184217606:
                    state = "\u06e6\u06eb\u06d7\u06e6\u06e4\u06d9\u06e4\u06e6\u06e7\u06d8\u06e6\u06d8\u06eb\u06da\u06df\u06e4\u06e2\u06e4\u06d8\u06da\u06d6\u06d8\u06e0\u06e2\u06e6\u06d8\u06e8\u06d7\u06e6\u06ec\u06e5\u06e6\u06d8";
                    continue;
                case -1019270864:
                    // Kotlin Function1 callers expect Unit from a function with no result, so this
                    // is the value handed back.
                    return Unit.INSTANCE;
                case 2094565233:
                    // The cast throws ClassCastException for an argument of another type, but a
                    // null argument passes the cast and reaches the typed overload as null.
                    this.invoke((Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) it);
                    state = "\u06da\u06d8\u06e6\u06d8\u06df\u06e2\u06dc\u06d8\u06e4\u06e4\u06e7\u06e8\u06d8\u06e4\u06d6\u06e8\u06e1\u06ec\u06e2\u06e6\u06d8\u06d9\u06df\u06ec\u06e1\u06e4\u06e4\u06e1\u06e4\u06e5\u06d8\u06eb\u06da\u06e2\u06d8\u06eb\u06e6\u06d8\u06e1\u06d8\u06dc\u06d8\u06e0\u06e2\u06e8\u06e7\u06e7\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Fades the mask gradient from a faint tint of the palette colour (blue grey without a palette) to the plain colour.
    public final void invoke(Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww it) {
        // Stays null until the state that copies the field runs, and setColors depends on that
        // state running first.
        GradientDrawable drawable = null;
        // Stays at zero until the state that sets 255 runs; every alpha stop is a fraction of this
        // value, so running the stops earlier would make them all transparent.
        float maxAlpha = 0.0F;
        String state = "\u06dc\u06e2\u06e7\u06d9\u06da\u06d6\u06dc\u06db\u06e8\u06d8\u06e6\u06d8\u06eb\u06d7\u06d8\u06da\u06e1\u06da\u06e8\u06e5\u06ec\u06da\u06e0\u06e2\u06e0\u06db\u06da\u06d8\u06d8\u06e7\u06e1\u06e8\u06dc\u06e4\u06d6\u06e5\u06ec\u06db\u06d8\u06e8\u06db\u06e2\u06e7\u06e6";
        // Holds the chosen colour with its alpha byte cleared, so each stop can be given a new
        // alpha.
        int rgb = 0;
        // The alpha of the first, faintest stop.
        int startAlpha = 0;
        int defaultColor = 0;
        int color = 0;
        // The result of the call on the argument, which is kept apart from defaultColor until one
        // of the two is copied into color.
        int paletteColor = 0;
        dispatch: while (true) {
            // Works like the outer loop of the untyped invoke; the labels dispatch and branch let
            // nested loops jump straight back to an outer loop after setting its next state.
            switch (state.hashCode() ^ 0xb9 ^ 0x10b ^ 0x358 ^ 0x809d9b48) {
                case -2078442617:
                    drawable = this.$gradientDrawable;
                    state = "\u06dc\u06d7\u06d7\u06e0\u06e6\u06e1\u06d8\u06e7\u06d6\u06d7\u06db\u06e5\u06eb\u06e0\u06df\u06d7\u06d9\u06e1\u06e4\u06e7\u06da\u06ec\u06e0\u06e0\u06d6\u06dc\u06d6\u06e1\u06d8\u06e2\u06d9\u06e7\u06e5\u06e7\u06e5\u06dc\u06db\u06eb\u06db\u06e7\u06df\u06dc\u06d8\u06d8\u06ec\u06d6\u06d9\u06e7\u06d7\u06e1\u06e2\u06e5\u06d8\u06ec\u06df\u06e6\u06d8";
                    continue;
                case -1768908901:
                    // Shifting an alpha left by 24 places it in the top byte, and because rgb fits
                    // in the low 24 bits the addition works like a bitwise OR. With maxAlpha 255
                    // the stops get alphas 25, 127 and 229, from (int) 25.5, 127.5 and 229.5,
                    // followed by color twice at its own alpha. For a colour of 0xFF336699 this
                    // gives 0x19336699, 0x7F336699, 0xE5336699, 0xFF336699 and 0xFF336699. The
                    // clamps keep each alpha between 0 and 255, so a larger maxAlpha could not
                    // spill into other bits.
                    drawable.setColors(new int[]{(startAlpha << 24) + rgb,
                            (Math.min(255, Math.max(0, (int) (0.5F * maxAlpha))) << 24) + rgb,
                            (Math.min(255, Math.max(0, (int) (0.9F * maxAlpha))) << 24) + rgb, color, color});
                    state = "\u06df\u06d7\u06e8\u06d6\u06d7\u06d7\u06d9\u06eb\u06db\u06e4\u06e4\u06e0\u06e4\u06df\u06e8\u06d8\u06df\u06e1\u06d8\u06e0\u06d9\u06e1\u06e7\u06e7\u06e1\u06d8\u06ec\u06e4\u06d8\u06d8\u06e7\u06da\u06e5\u06dc\u06ec\u06e1\u06d8\u06e1\u06da\u06e8\u06d8\u06d6\u06df\u06e8\u06d8\u06e6\u06e4\u06dc\u06e0\u06df\u06db\u06d8\u06dc\u06e1\u06d8\u06e4\u06d7\u06e0\u06df\u06db\u06d6\u06d8";
                    continue;
                case -1544705418:
                    state = "\u06d6\u06dc\u06e5\u06d8\u06dc\u06e4\u06d6\u06d8\u06e5\u06e5\u06dc\u06da\u06e5\u06e5\u06e2\u06db\u06e6\u06d8\u06d8\u06dc\u06e7\u06db\u06db\u06ec\u06d6\u06da\u06e6\u06d8\u06db\u06e5\u06da\u06e5\u06ec\u06e8\u06d8\u06d7\u06e1\u06db\u06d8\u06da\u06e1\u06d8\u06db\u06e8\u06e6\u06d8\u06ec\u06ec\u06e4";
                    continue;
                case -1529157256:
                    // The full opaque alpha that the stop fractions are taken from.
                    maxAlpha = 255.0F;
                    state = "\u06d8\u06dc\u06eb\u06e6\u06dc\u06dc\u06d8\u06eb\u06d7\u06e5\u06e7\u06e7\u06e8\u06e4\u06e4\u06e5\u06ec\u06eb\u06e6\u06d8\u06d8\u06e7\u06e7\u06db\u06e6\u06d8\u06df\u06e4\u06da\u06ec\u06d9\u06e8\u06d8";
                    continue;
                case -1301229574:
                    state = "\u06d8\u06dc\u06ec\u06dc\u06e2\u06e1\u06d8\u06e1\u06d6\u06e7\u06d8\u06e5\u06d8\u06e6\u06ec\u06e2\u06d9\u06eb\u06eb\u06df\u06eb\u06dc\u06e2\u06e6\u06e2\u06ec\u06e0\u06e6\u06e6\u06e2\u06d6\u06e4\u06d6\u06eb\u06dc\u06d8\u06e1\u06d8\u06e1\u06e2\u06e5\u06d8\u06e2\u06d8\u06d8\u06d8";
                    // Uses the plain resource colour as the base; the nested null check on the
                    // argument is what chooses between this case and the palette case.
                    color = defaultColor;
                    continue;
                case -1171707038:
                    // This attaches the same drawable instance that setColors changed, so the view
                    // shows the new stops.
                    this.$viewMask.setBackground(this.$gradientDrawable);
                    state = "\u06e1\u06e7\u06e8\u06d6\u06d8\u06d6\u06d8\u06e7\u06e8\u06ec\u06e1\u06e0\u06d6\u06d6\u06e2\u06da\u06d8\u06e2\u06ec\u06e8\u06d6\u06e1\u06e4\u06e6\u06eb\u06da\u06e6\u06dc\u06d8\u06e8\u06df\u06e8\u06d8\u06eb\u06db\u06e1\u06d7\u06dc\u06e5";
                    continue;
                case -498851640:
                    state = "\u06d8\u06dc\u06ec\u06dc\u06e2\u06e1\u06d8\u06e1\u06d6\u06e7\u06d8\u06e5\u06d8\u06e6\u06ec\u06e2\u06d9\u06eb\u06eb\u06df\u06eb\u06dc\u06e2\u06e6\u06e2\u06ec\u06e0\u06e6\u06e6\u06e2\u06d6\u06e4\u06d6\u06eb\u06dc\u06d8\u06e1\u06d8\u06e1\u06e2\u06e5\u06d8\u06e2\u06d8\u06d8\u06d8";
                    continue;
                case -357065555:
                    // 0.1 × 255 = 25.5, which truncates to 25, about 10% opacity for the first
                    // stop.
                    startAlpha = Math.min(255, Math.max(0, (int) (0.1F * maxAlpha)));
                    state = "\u06d9\u06e1\u06e5\u06d8\u06e6\u06ec\u06e6\u06e7\u06e1\u06d6\u06db\u06e8\u06e0\u06e5\u06e1\u06d7\u06e6\u06ec\u06e4\u06d7\u06db\u06dc\u06e1\u06e5\u06d6\u06e1\u06e5\u06e8\u06df\u06dc\u06e6\u06ec\u06da\u06e6\u06d9\u06e0\u06db\u06d6\u06e1\u06eb\u06dc\u06d7\u06d6\u06d7\u06e7\u06ec\u06e7\u06e5\u06ec\u06e1\u06d8\u06d7\u06e5\u06da";
                    continue;
                case 82924044:
                    // Masking with 0xffffff drops the base colour's own alpha, so only the stop
                    // alphas computed here apply to the first three stops. This must run after
                    // color is chosen, because otherwise it would mask the initial 0.
                    rgb = 0xffffff & color;
                    state = "\u06e5\u06e2\u06db\u06e8\u06dc\u06df\u06e0\u06e6\u06da\u06e4\u06d8\u06df\u06e7\u06dc\u06d8\u06e1\u06e7\u06ec\u06e6\u06e1\u06e2\u06d9\u06d6\u06db\u06ec\u06e5\u06e7\u06d8\u06e4\u06e6\u06e0\u06e1\u06e8\u06da\u06dc\u06df\u06d9";
                    continue;
                case 1074370837:
                    state = "\u06df\u06eb\u06d7\u06df\u06e6\u06e8\u06d8\u06e8\u06ec\u06d8\u06d8\u06e2\u06d6\u06d6\u06e0\u06e4\u06ec\u06e7\u06db\u06ec\u06d8\u06e1\u06d8\u06e5\u06d7\u06df\u06db\u06e2\u06db\u06d9\u06e8\u06d6\u06d8";
                    continue;
                case 1329061997:
                    state = "\u06e4\u06e1\u06e1\u06e8\u06e8\u06e8\u06d8\u06df\u06dc\u06e4\u06d6\u06e8\u06e1\u06eb\u06e5\u06da\u06d9\u06eb\u06eb\u06e0\u06db\u06e5\u06d8\u06e1\u06e6\u06ec\u06e8\u06e5\u06d6\u06d7\u06ec\u06d8\u06d8";
                    // Uses the value returned by the call on the argument as the base colour.
                    color = paletteColor;
                    continue;
                case 1332408281:
                    {
                        // A nested state loop that exists only to reach the null test and then
                        // send the outer loop to its next state through continue dispatch.
                        String branchState = "\u06db\u06e8\u06e0\u06e8\u06d8\u06ec\u06d6\u06ec\u06eb\u06e0\u06e0\u06d8\u06d8\u06dc\u06d8\u06d6\u06d9\u06e8\u06e1\u06d8\u06e5\u06e4\u06dc\u06d6\u06dc\u06dc\u06e2\u06da\u06e1\u06d8\u06d6\u06e0\u06da\u06e4\u06e1\u06e7\u06df\u06ec\u06e1\u06e8\u06d6\u06e2\u06ec\u06e7\u06d9\u06d8\u06d7\u06d9\u06df\u06d8\u06e5";
                        branch: while (true) {
                            switch (branchState.hashCode() ^ 0xa9239f8f) {
                                case -730792544:
                                    state = "\u06e0\u06e7\u06d8\u06e2\u06e8\u06d9\u06e4\u06d9\u06e4\u06da\u06e5\u06df\u06d7\u06db\u06d7\u06dc\u06eb\u06db\u06e5\u06e2\u06da\u06d7\u06e7\u06e1\u06dc\u06d8\u06e7\u06e8\u06e4\u06dc\u06e4\u06e8\u06e2\u06dc\u06d8";
                                    continue dispatch;
                                case -719850013:
                                    state = "\u06eb\u06e6\u06eb\u06eb\u06e5\u06d7\u06e1\u06e5\u06e6\u06d9\u06e8\u06e1\u06d8\u06e2\u06e0\u06e7\u06dc\u06e4\u06e1\u06d8\u06e4\u06d8\u06ec\u06eb\u06da\u06df\u06e6\u06e4\u06e8\u06d8\u06eb\u06e0\u06e5\u06ec\u06e0\u06df\u06eb\u06d8\u06e1\u06d8";
                                    continue dispatch;
                                case 747820469:
                                    {
                                        String nullCheckState = "\u06d7\u06e8\u06d8\u06d8\u06e1\u06e5\u06d8\u06db\u06ec\u06d7\u06e4\u06e7\u06e8\u06eb\u06e1\u06db\u06e5\u06e1\u06df\u06da\u06e0\u06e1\u06d8\u06e8\u06d8\u06e1\u06e2\u06db\u06e0\u06e5\u06db";
                                        while (true) {
                                            switch (nullCheckState.hashCode() ^ 0xdb6bbb7) {
                                                case -1700939616:
                                                    branchState = "\u06e6\u06e2\u06d9\u06d9\u06d7\u06e0\u06d8\u06e8\u06e5\u06d8\u06df\u06e1\u06ec\u06e4\u06e4\u06ec\u06da\u06e4\u06e4\u06e7\u06e7\u06df\u06d7\u06ec\u06da\u06db\u06ec\u06e1\u06d8\u06df\u06d8\u06ec\u06d9\u06e6\u06d8\u06d6\u06df\u06ec\u06e0\u06e1\u06dc\u06e7\u06dc\u06df\u06d9\u06e7\u06e5\u06e5\u06d8";
                                                    continue branch;
                                                case -1210627938:
                                                    // Only this test looks at the argument, and each
                                                    // outcome leads to a different state string, so a
                                                    // null argument and a non-null one take different
                                                    // paths.
                                                    nullCheckState = it != null
                                                            ? "\u06db\u06e6\u06d6\u06d8\u06df\u06e6\u06e8\u06d9\u06d7\u06e8\u06d7\u06eb\u06d7\u06e4\u06e7\u06e4\u06da\u06e5\u06e5\u06d8\u06d7\u06ec\u06e8\u06d8\u06e0\u06e8\u06e0\u06d6\u06e1\u06e8\u06e5\u06d8\u06e4\u06d8\u06e7\u06df\u06e5\u06d9\u06e8\u06d8\u06e5\u06dc\u06d6\u06df\u06e6\u06e4\u06d9\u06ec\u06e8\u06da\u06e6\u06e1"
                                                            : "\u06d9\u06eb\u06e8\u06e6\u06e1\u06e7\u06e2\u06d6\u06d9\u06e0\u06da\u06d6\u06e4\u06d8\u06df\u06da\u06db\u06eb\u06eb\u06e0\u06dc\u06e4\u06e0\u06db\u06d6\u06e2\u06e2\u06e8\u06df\u06da\u06df\u06e5\u06db\u06d7\u06e5\u06e2\u06e1\u06e8\u06db\u06e4\u06e6";
                                                    continue;
                                                case 898591178:
                                                    nullCheckState = "\u06e6\u06e5\u06d9\u06eb\u06dc\u06d6\u06d7\u06df\u06da\u06d7\u06df\u06e8\u06e2\u06e2\u06e8\u06d8\u06e8\u06e7\u06e6\u06eb\u06ec\u06ec\u06e6\u06dc\u06e1\u06d8\u06e5\u06ec\u06d6\u06dc\u06e8\u06d8";
                                                    continue;
                                                case 1460466545:
                                                    branchState = "\u06dc\u06e0\u06e8\u06ec\u06e1\u06e6\u06d8\u06e4\u06e7\u06db\u06eb\u06e0\u06e8\u06d8\u06e2\u06d6\u06e0\u06d7\u06db\u06db\u06d7\u06da\u06e5\u06e5\u06d7\u06e2\u06d7\u06eb\u06e7\u06e1\u06e8\u06e6\u06d8\u06e2\u06e7\u06e2\u06e6\u06e2\u06e7";
                                                    continue branch;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1877474209:
                                    branchState = "\u06e1\u06e6\u06e6\u06e6\u06e8\u06e1\u06d8\u06ec\u06d6\u06e6\u06d8\u06da\u06da\u06d7\u06e1\u06db\u06e7\u06da\u06e6\u06dc\u06ec\u06e7\u06e1\u06e0\u06e6\u06d8\u06da\u06dc\u06e1\u06df\u06da\u06e2\u06e4\u06e6\u06d6\u06d8\u06e7\u06df\u06e2\u06e2\u06e6\u06db\u06e1\u06d9\u06d8\u06eb\u06da\u06e8\u06e1\u06d7\u06e4";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1850958448:
                    // Passes the resolved blue-grey colour into the call on the argument and keeps
                    // the int it returns. Because it dereferences it, this step would throw if
                    // reached with a null argument.
                    paletteColor = it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ContextCompat.getColor(this.this$0.mContext, R.color.md_blue_grey_400));
                    state = "\u06e2\u06e8\u06e6\u06d8\u06e6\u06d9\u06e5\u06df\u06df\u06e6\u06d8\u06dc\u06db\u06e0\u06d8\u06e7\u06d6\u06d6\u06eb\u06e7\u06e4\u06e4\u06ec\u06d7\u06d9\u06e5\u06d6\u06eb\u06e0\u06e7\u06e6\u06e5\u06e5\u06e2\u06d8\u06d8";
                    continue;
                case 1889617139:
                    // ContextCompat.getColor resolves the resource to an ARGB int, taking the
                    // context's theme into account where the platform supports that.
                    defaultColor = ContextCompat.getColor(this.this$0.mContext, R.color.md_blue_grey_400);
                    state = "\u06db\u06e4\u06e1\u06d8\u06e0\u06e1\u06e0\u06e1\u06eb\u06e8\u06dc\u06e5\u06d9\u06eb\u06e7\u06e4\u06d7\u06dc\u06eb\u06e8\u06d8\u06e7\u06d8\u06d6\u06d6\u06e5\u06d8\u06e2\u06e2\u06df\u06e8\u06e2\u06da\u06e2\u06e0\u06e1\u06df\u06e1\u06e1\u06d8";
                    continue;
                case 1919895096:
                    // Reached once the background has been set, and it is the only way this method
                    // ends.
                    return;
                default:
                    continue;
            }
        }
    }
}
