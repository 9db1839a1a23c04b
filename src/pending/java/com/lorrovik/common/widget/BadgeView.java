package com.lorrovik.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorrovik.common.R;

/**
 * 圆角背景的Badge
 */
public final class BadgeView extends AppCompatTextView {

    /**
     * Both default to 0 when no attributes are given, which gives a transparent background with
     * square corners.
     */
    public float cornerRadius;
    public int backgroundColor;


    public BadgeView(@NonNull Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr take their defaults (null and
        // 0).
        this(context, null, 0, 6);
    }

    public BadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so defStyleAttr defaults to 0 and attrs are kept.
        this(context, attrs, 0, 4);
    }

    // Set bits of defaultMask mark arguments that take their default value.
    public BadgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defaultMask) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private BadgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BadgeView);
            // The current field value is the fallback, so a missing attribute leaves 0.
            cornerRadius = typedArray.getDimension(R.styleable.BadgeView_badgeCornersRadius, cornerRadius);
            backgroundColor = typedArray.getColor(R.styleable.BadgeView_badgeBackgroundColor, backgroundColor);
            typedArray.recycle();
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        setBackground(drawable);
    }

    /**
     * The value goes straight to setColor, so it must be a color int, not a resource id. The
     * current cornerRadius is kept.
     */
    public final void setBadgeBackgroundColor(int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(colorRes);
        drawable.setCornerRadius(cornerRadius);
        setBackground(drawable);
    }

}
