/*
 * Immutable value for one usage tip, holding a title, a description, an int icon and a color
 * packed into a long, with equals, hashCode and toString built from all four. Three shared tips
 * are exposed as Kotlin Lazy values. Each is built on first access by a DependencyProvider given
 * its own code.
 */
package com.lorrovik.solnoro.ui.compose.model;

import app.compose.internal.ColorCalls;

import com.lorrovik.solnoro.service.DependencyProvider;

import kotlin.Lazy;

import app.dispatch2.EmbeddingUtils;


/**
 * Compose 层消费的使用技巧展示模型。
 */
public final class UsageTip {
    /**
     * Each Lazy runs its provider at most once, on the first getValue, and caches the result;
     * Kotlin's default lazy mode synchronizes that first run.
     */
    public static final Lazy firstTip =
            kotlin.LazyKt.lazy(new DependencyProvider(25));
    public static final Lazy secondTip =
            kotlin.LazyKt.lazy(new DependencyProvider(26));
    public static final Lazy thirdTip =
            kotlin.LazyKt.lazy(new DependencyProvider(27));
    public final long iconColor;

    public final String title;
    public final String description;
    public final int icon;

    /**
     * The parameter order is color, title, icon, description, which differs from the field order,
     * so positional callers must follow it.
     */
    public UsageTip(long iconColor, String title, int icon, String description) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.iconColor = iconColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof UsageTip) {
            UsageTip other = (UsageTip) o;
            // Uses String.equals on title and description, so both are expected to be non-null.
            if (!this.title.equals(other.title)) {
                return false;
            }
            if (!this.description.equals(other.description)) {
                return false;
            }
            if (this.icon != other.icon) {
                return false;
            }
            // The color is compared through ColorCalls rather than with ==.
            if (!ColorCalls.equal(this.iconColor, other.iconColor)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // Uses the usual multiply-by-31 chain: the title hash times 31 is mixed with the
        // description, and then the icon is folded in.
        int result2 = EmbeddingUtils.hashStringMix(result * 31, 31, this.description);
        int result3 = androidx.collection.HashAndStringSteps.hashInt(this.icon, result2, 31);
        int i = ColorCalls.STABLE;
        // The color is added last without a further multiply; Long.hashCode XORs the high and low
        // halves, so 0x0000000100000002 gives 1 ^ 2 = 3.
        return Long.hashCode(this.iconColor) + result3;
    }

    @Override
    public final String toString() {
        // The color is rendered through ColorCalls.text, not as the raw long, inside the
        // UsageTip(title=..., description=..., icon=..., iconColor=...) form.
        String iconColorText = ColorCalls.text(this.iconColor);
        StringBuilder sb = EmbeddingUtils.newBuilder5("UsageTip(title=", this.title, ", description=", this.description, ", icon=");
        sb.append(this.icon);
        sb.append(", iconColor=");
        sb.append(iconColorText);
        sb.append(")");
        return sb.toString();
    }
}
