/*
 * ViewModel with public fields: count starts at two, positin at zero.
 */
package app.timing;

import androidx.lifecycle.ViewModel;

public final class TimingState extends ViewModel {
    public int count = 2;
    public int positin;
}
