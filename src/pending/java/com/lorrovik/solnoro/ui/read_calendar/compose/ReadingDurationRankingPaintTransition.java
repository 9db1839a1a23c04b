/*
 * Immutable value holding three long color values and a float, with equals, hashCode and toString
 * written field by field. Colors are compared and printed through Wwwwwwwwww_2 helpers rather than
 * as raw longs. The float uses Float.compare and Float.hashCode.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.ui.graphics.Wwwwwwwwww_2;
import app.dispatch2.EmbeddingUtils;

public final class ReadingDurationRankingPaintTransition {
    public final long bridgePaintColor;
    public final float initialTransitionVeil;
    public final long sourcePaintColor;
    public final long targetPaintColor;

    /**
     * Arguments come as veil first, then source, bridge and target colors, unlike the order in
     * which the fields are declared.
     */
    public ReadingDurationRankingPaintTransition(float initialTransitionVeil, long sourcePaintColor, long bridgePaintColor, long targetPaintColor) {
        this.sourcePaintColor = sourcePaintColor;
        this.bridgePaintColor = bridgePaintColor;
        this.targetPaintColor = targetPaintColor;
        this.initialTransitionVeil = initialTransitionVeil;
    }

    public final boolean equals(Object obj) {
        // 判断对象相等并复用判等逻辑。
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingDurationRankingPaintTransition)) {
            return false;
        }
        ReadingDurationRankingPaintTransition readingDurationRankingPaintTransition = (ReadingDurationRankingPaintTransition) obj;
        // Any single mismatch returns false. Float.compare treats NaN as equal to NaN and 0.0f as
        // unequal to -0.0f, unlike the == operator.
        if (!Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.sourcePaintColor, readingDurationRankingPaintTransition.sourcePaintColor) || !Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.bridgePaintColor, readingDurationRankingPaintTransition.bridgePaintColor) || !Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.targetPaintColor, readingDurationRankingPaintTransition.targetPaintColor) || Float.compare(this.initialTransitionVeil, readingDurationRankingPaintTransition.initialTransitionVeil) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int ignored = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww;
        // The three color hashes are chained by multiplying by 31, then the float hash is added.
        // With hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810. Large values wrap
        // on int overflow.
        return Float.hashCode(this.initialTransitionVeil) + ((Long.hashCode(this.sourcePaintColor) * 31 + Long.hashCode(this.bridgePaintColor)) * 31 + Long.hashCode(this.targetPaintColor)) * 31;
    }

    public final String toString() {
        // 统一输出调试或状态描述字符串。
        String sourceColorText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.sourcePaintColor);
        String bridgeColorText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.bridgePaintColor);
        String targetColorText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.targetPaintColor);
        // joinToBuilder takes the first five pieces and returns the builder that the rest is
        // appended to. This yields ReadingDurationRankingPaintTransition(sourcePaintColor=…,
        // bridgePaintColor=…, targetPaintColor=…, initialTransitionVeil=…).
        StringBuilder joinToBuilder = EmbeddingUtils.joinToBuilder("ReadingDurationRankingPaintTransition(sourcePaintColor=", sourceColorText, ", bridgePaintColor=", bridgeColorText, ", targetPaintColor=");
        joinToBuilder.append(targetColorText);
        joinToBuilder.append(", initialTransitionVeil=");
        joinToBuilder.append(this.initialTransitionVeil);
        joinToBuilder.append(")");
        return joinToBuilder.toString();
    }
}
