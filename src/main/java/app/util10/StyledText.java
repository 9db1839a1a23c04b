/*
 * Mutable holder pairing a spannable text builder with an int start position.
 */
package app.util10;

import android.text.SpannableStringBuilder;

public final class StyledText {
  public int start;
  public SpannableStringBuilder text;
}
