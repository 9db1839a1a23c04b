/*
 * Declares one method that builds a String from an Android Context.
 */
package app.label;

import android.content.Context;

public interface LabelProvider {
    String describe(Context context);
}
