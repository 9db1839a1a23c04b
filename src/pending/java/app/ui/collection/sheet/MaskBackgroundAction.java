/*
 * Callback that takes an optional Palette, picks a colour from it or falls back to a blue-grey
 * from the adapter's context, and paints the mask view with a gradient running from translucent to
 * opaque forms of that colour.
 */
package app.ui.collection.sheet;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.main.adapter.book.CollectionSheetListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MaskBackgroundAction extends Lambda implements Function1 {
    public final CollectionSheetListAdapter adapter;
    public final GradientDrawable gradientDrawable;
    public final View viewMask;

    public MaskBackgroundAction(CollectionSheetListAdapter collectionSheetListAdapter, GradientDrawable gradientDrawable, View view) {
        super(1);
        this.adapter = collectionSheetListAdapter;
        this.gradientDrawable = gradientDrawable;
        this.viewMask = view;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Palette or null throws ClassCastException here.
        invoke((Palette) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Palette palette) {
        // Without a palette the default mask colour is used as is
        int colorPrimary;
        if (palette != null) {
            // The same blue-grey is passed to the palette call as its default colour.
            colorPrimary = palette.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ContextCompat.getColor(adapter.mContext, R.color.md_blue_grey_400));
        } else {
            colorPrimary = ContextCompat.getColor(adapter.mContext, R.color.md_blue_grey_400);
        }

        // Only the RGB bits are kept, so each stop can add its own alpha byte.
        int i = 0xffffff & colorPrimary;
        float f = 255;
        // 0.1 × 255 truncates to 25; the next stops give 127 and 229.
        int alpha = Math.min(255, Math.max(0, (int) (0.1F * f)));

        // Gradient from the colour at low alpha up to the opaque colour
        GradientDrawable gradientDrawable = this.gradientDrawable;
        // Adding works as a bitwise merge because i's top byte is empty. The last two stops keep
        // colorPrimary's own alpha.
        gradientDrawable.setColors(new int[]{(alpha << 24) + i,
                (Math.min(255, Math.max(0, (int) (0.5F * f))) << 24) + i,
                (Math.min(255, Math.max(0, (int) (0.9F * f))) << 24) + i, colorPrimary, colorPrimary});
        this.viewMask.setBackground(this.gradientDrawable);
    }
}
