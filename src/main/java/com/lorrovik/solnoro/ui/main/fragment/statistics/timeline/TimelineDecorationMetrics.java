/*
 * Bundles three int values and thirteen float values into one immutable object so they can be
 * passed and compared as a unit. The constructor copies each argument into a final field in
 * parameter order, without validation. equals, hashCode and toString each cover all sixteen
 * fields, so two instances built from the same inputs are interchangeable as keys or in
 * comparisons.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineDecorationMetrics {
   public final int textColor;
   public final int textCircleBgColor;
   public final int timeLineBgColor;
   public final float textSizePx;
   public final float textPaddingPx;
   public final float circleMarginPx;
   public final float timeLineHorizontalMarginPx;
   public final float textWidthPx;
   public final float timeLineWidthPx;
   public final float leftOffsetPx;
   public final float sectionVerticalOffsetPx;
   public final float cornerRadiusPx;
   public final float circleRadiusPx;
   public final float iconWidthPx;
   public final float iconHeightPx;
   public final float iconMarginTopPx;

   /**
    * Takes sixteen positional arguments; the thirteen floats share one type, so the compiler
    * cannot catch two of them being swapped, and callers must match the declared order exactly.
    */
   public TimelineDecorationMetrics(int textColor, int textCircleBgColor, int timeLineBgColor, float textSizePx, float textPaddingPx, float circleMarginPx, float timeLineHorizontalMarginPx, float textWidthPx, float timeLineWidthPx, float leftOffsetPx, float sectionVerticalOffsetPx, float cornerRadiusPx, float circleRadiusPx, float iconWidthPx, float iconHeightPx, float iconMarginTopPx) {
      this.textColor = textColor;
      this.textCircleBgColor = textCircleBgColor;
      this.timeLineBgColor = timeLineBgColor;
      this.textSizePx = textSizePx;
      this.textPaddingPx = textPaddingPx;
      this.circleMarginPx = circleMarginPx;
      this.timeLineHorizontalMarginPx = timeLineHorizontalMarginPx;
      this.textWidthPx = textWidthPx;
      this.timeLineWidthPx = timeLineWidthPx;
      this.leftOffsetPx = leftOffsetPx;
      this.sectionVerticalOffsetPx = sectionVerticalOffsetPx;
      this.cornerRadiusPx = cornerRadiusPx;
      this.circleRadiusPx = circleRadiusPx;
      this.iconWidthPx = iconWidthPx;
      this.iconHeightPx = iconHeightPx;
      this.iconMarginTopPx = iconMarginTopPx;
   }

   /**
    * Compares the three int fields with != and the thirteen float fields with Float.compare rather
    * than ==, so NaN matches NaN while 0.0f and -0.0f count as different; it returns at the first
    * field that differs.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimelineDecorationMetrics)) {
         return false;
      } else {
         TimelineDecorationMetrics that = (TimelineDecorationMetrics)other;
         if (this.textColor != that.textColor) {
            return false;
         } else if (this.textCircleBgColor != that.textCircleBgColor) {
            return false;
         } else if (this.timeLineBgColor != that.timeLineBgColor) {
            return false;
         } else if (Float.compare(this.textSizePx, that.textSizePx) != 0) {
            return false;
         } else if (Float.compare(this.textPaddingPx, that.textPaddingPx) != 0) {
            return false;
         } else if (Float.compare(this.circleMarginPx, that.circleMarginPx) != 0) {
            return false;
         } else if (Float.compare(this.timeLineHorizontalMarginPx, that.timeLineHorizontalMarginPx) != 0) {
            return false;
         } else if (Float.compare(this.textWidthPx, that.textWidthPx) != 0) {
            return false;
         } else if (Float.compare(this.timeLineWidthPx, that.timeLineWidthPx) != 0) {
            return false;
         } else if (Float.compare(this.leftOffsetPx, that.leftOffsetPx) != 0) {
            return false;
         } else if (Float.compare(this.sectionVerticalOffsetPx, that.sectionVerticalOffsetPx) != 0) {
            return false;
         } else if (Float.compare(this.cornerRadiusPx, that.cornerRadiusPx) != 0) {
            return false;
         } else if (Float.compare(this.circleRadiusPx, that.circleRadiusPx) != 0) {
            return false;
         } else if (Float.compare(this.iconWidthPx, that.iconWidthPx) != 0) {
            return false;
         } else if (Float.compare(this.iconHeightPx, that.iconHeightPx) != 0) {
            return false;
         } else {
            return Float.compare(this.iconMarginTopPx, that.iconMarginTopPx) == 0;
         }
      }
   }

   /**
    * Combines all sixteen field hashes in the same order as equals with a multiplier of 31;
    * Float.hashCode works on the float's bit pattern, so it stays consistent with the
    * Float.compare checks in equals, including the NaN and signed-zero cases.
    */
   public int hashCode() {
      int textColorHash = Integer.hashCode(this.textColor);
      int textCircleBgColorHash = Integer.hashCode(this.textCircleBgColor);
      // Each step multiplies the running value by 31 before adding the next hash, and int overflow
      // wraps without error, so the result can be negative.
      return ((((((((((((((textColorHash * 31 + textCircleBgColorHash) * 31 + Integer.hashCode(this.timeLineBgColor)) * 31 + Float.hashCode(this.textSizePx)) * 31 + Float.hashCode(this.textPaddingPx)) * 31 + Float.hashCode(this.circleMarginPx)) * 31 + Float.hashCode(this.timeLineHorizontalMarginPx)) * 31 + Float.hashCode(this.textWidthPx)) * 31 + Float.hashCode(this.timeLineWidthPx)) * 31 + Float.hashCode(this.leftOffsetPx)) * 31 + Float.hashCode(this.sectionVerticalOffsetPx)) * 31 + Float.hashCode(this.cornerRadiusPx)) * 31 + Float.hashCode(this.circleRadiusPx)) * 31 + Float.hashCode(this.iconWidthPx)) * 31 + Float.hashCode(this.iconHeightPx)) * 31 + Float.hashCode(this.iconMarginTopPx);
   }

   /**
    * Lists every field by name and value in declaration order, with floats in Java's default
    * decimal form, for example textSizePx=12.0.
    */
   public String toString() {
      return "TimelineDecorationMetrics(textColor=" + this.textColor + ", textCircleBgColor=" + this.textCircleBgColor + ", timeLineBgColor=" + this.timeLineBgColor + ", textSizePx=" + this.textSizePx + ", textPaddingPx=" + this.textPaddingPx + ", circleMarginPx=" + this.circleMarginPx + ", timeLineHorizontalMarginPx=" + this.timeLineHorizontalMarginPx + ", textWidthPx=" + this.textWidthPx + ", timeLineWidthPx=" + this.timeLineWidthPx + ", leftOffsetPx=" + this.leftOffsetPx + ", sectionVerticalOffsetPx=" + this.sectionVerticalOffsetPx + ", cornerRadiusPx=" + this.cornerRadiusPx + ", circleRadiusPx=" + this.circleRadiusPx + ", iconWidthPx=" + this.iconWidthPx + ", iconHeightPx=" + this.iconHeightPx + ", iconMarginTopPx=" + this.iconMarginTopPx + ")";
   }
}
