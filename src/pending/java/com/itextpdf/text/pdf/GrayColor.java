/*
 * Holds a gray level as a color whose red, green and blue parts all equal it; equality and hashing
 * use only the stored gray value.
 */
package com.itextpdf.text.pdf;

public final class GrayColor extends ExtendedColor {

  public final float gray;

  static {
    new GrayColor(0.0F);
    new GrayColor(1.0F);
  }

  public GrayColor(float gray) {
    super(gray, gray, gray, 1);
    this.gray = ExtendedColor.normalize(gray);
  }

  @Override
  public final boolean equals(Object o) {

    boolean b = false;
    if ((o instanceof GrayColor) && ((GrayColor) o).gray == gray) {
      b = true;
    }

    return b;
  }

  @Override
  public final int hashCode() {
    return Float.floatToIntBits(gray);
  }
}
