/*
 * Supplies a ViewGroup on demand through its single layout getter.
 */
package app.layout3;

import android.view.ViewGroup;

public interface LayoutProvider {

    ViewGroup getLayout();
}
