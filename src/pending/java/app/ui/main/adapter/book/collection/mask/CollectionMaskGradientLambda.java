/*
 * Builds a five-stop fading gradient in a mask color taken from the adapter's context and installs
 * it as the captured view's background whenever this one-argument function is invoked.
 */
package app.ui.main.adapter.book.collection.mask;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionMaskGradientLambda
        extends Lambda
        implements Function1 {
    public final CollectionListAdapter this$0;
    public final GradientDrawable $gradientDrawable;
    public final View $viewMask;

    public CollectionMaskGradientLambda(CollectionListAdapter collectionListAdapter, GradientDrawable gradientDrawable, View view) {
        // Arity 1 matches the single-argument Function1 contract.
        super(1);
        this.this$0 = collectionListAdapter;
        this.$gradientDrawable = gradientDrawable;
        this.$viewMask = view;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the generic argument, so an object of another type throws ClassCastException, and
        // then returns Unit.
        invoke((Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww it) {
        int maskColor;
        // A non-null argument sends the color through the app.search.ui helper first, while null
        // keeps the raw resource color.
        if (it != null) {
            maskColor = app.search.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ContextCompat.getColor(this.this$0.mContext, R.color.md_blue_grey_400));
        } else {
            maskColor = ContextCompat.getColor(this.this$0.mContext, R.color.md_blue_grey_400);
        }
        float maxAlpha = 255;
        // 0.1 × 255 = 25.5, truncated to 25, then clamped to 0..255.
        int startAlpha = Math.min(255, Math.max(0, (int) (0.1F * maxAlpha)));
        // Keeps only RGB so each stop can take a new alpha byte.
        int rgb = 0xffffff & maskColor;
        // Stop alphas work out to 25, 127 and 229, and the last two stops keep maskColor's own
        // alpha.
        GradientDrawable drawable = this.$gradientDrawable;
        // Fades from nearly transparent up to the opaque mask color
        drawable.setColors(new int[]{(startAlpha << 24) + rgb,
                (Math.min(255, Math.max(0, (int) (0.5F * maxAlpha))) << 24) + rgb,
                (Math.min(255, Math.max(0, (int) (0.9F * maxAlpha))) << 24) + rgb, maskColor, maskColor});
        this.$viewMask.setBackground(this.$gradientDrawable);
    }
}
