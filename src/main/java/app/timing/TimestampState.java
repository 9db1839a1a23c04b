/*
 * ViewModel exposing one public long timestamp that starts at zero.
 */
package app.timing;

import androidx.lifecycle.ViewModel;

public final class TimestampState extends ViewModel {
    public long timestamp;
}
