package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} that returns an exact value to always be used as the corner size in pixels. */
public final class AbsoluteCornerSize implements CornerSize {
  /**
   * Bounds play no part, so a 16px size stays 16px on a 10x10 or a 500x500 rect.
   */
  public final float size;

  /** Creates an {@link AbsoluteCornerSize} with the pixel size for the corner radius. */
  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  /**
   * Returns the fixed pixel value for the corner size, ignoring the bounds given to this
   * {@link CornerSize}.
   */
  @Override
  public float getCornerSize(RectF bounds) {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }

    AbsoluteCornerSize that = (AbsoluteCornerSize) o;

    // Size is the only state, so it alone decides equality.
    return size == that.size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }
}
