/*
 * Exposes one static array of ten attribute resource ids; the class is abstract, so it cannot be
 * instantiated directly.
 */
package app.util10;

public abstract class StyleIds {
  // Attribute resource ids of the styleable.
  public static final int[] attrIds = {
          2130968716,
          2130968717,
          2130968718,
          2130969173,
          2130969174,
          2130969354,
          2130969355,
          2130969666,
          2130969667,
          2130969668
  };
}
