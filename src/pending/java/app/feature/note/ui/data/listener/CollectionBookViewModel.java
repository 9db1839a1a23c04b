/*
 * Observes androidx lifecycle updates for ApiImportActivity. onChanged casts the incoming value to
 * a raw List and passes it, with the activity stored at construction, to
 * ApiImportActivity.onListChanged. The forward sits inside a hash-dispatched state loop that ends
 * through a bare return.
 */
package app.feature.note.ui.data.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.ApiImportActivity;

import java.util.List;

/**
 * Implements the raw Observer type, so onChanged takes Object and the list's element type is never
 * checked at compile time.
 */
public final class CollectionBookViewModel implements Observer {
    /**
     * Activity whose onListChanged receives each observed list; fixed by the constructor.
     */
    public final ApiImportActivity activity;
    public CollectionBookViewModel(ApiImportActivity activity) {this.activity = activity;}
    @Override
    public final void onChanged(Object object) {
        // Flattened control flow: the state string selects the next step
        String state = "\u06d9\u06d7\u06e4\u06d7\u06ec\u06eb\u06e7\u06ec\u06dc\u06e8\u06db\u06ec\u06d7\u06e1\u06e1\u06d8\u06e7\u06db\u06e7\u06dc\u06e5\u06d8\u06d8\u06e8\u06dc\u06eb\u06df\u06db\u06e6\u06dc\u06e0\u06e4\u06e2\u06d7\u06e0\u06d6\u06d6\u06e6\u06e7\u06e6\u06d8\u06e1\u06e1";
        while (true) {
            // The state string's hashCode XORed with constants selects the step; unmatched values
            // hit default and loop again unchanged.
            switch (state.hashCode() ^ 0x2a5 ^ 0x354 ^ 0x18a ^ 0x3a9d86) {
                case -1435346809: {
                    state = "\u06dc\u06e7\u06eb\u06db\u06d6\u06e1\u06d8\u06df\u06e1\u06d8\u06e6\u06ec\u06e8\u06d6\u06dc\u06d8\u06d6\u06da\u06df\u06e8\u06e7\u06e1\u06e6\u06d9\u06e2\u06df\u06dc\u06e7\u06e5\u06df\u06e7\u06e2\u06e5\u06e6\u06e4\u06dc\u06d8\u06da\u06eb\u06eb\u06d7\u06ec\u06e5\u06e7\u06e4\u06d7\u06da\u06e5\u06df\u06e4\u06d6\u06e1\u06e0\u06d7\u06eb";
                    continue;
                }
                case -1407120760: {
                    // The cast throws ClassCastException if the observed value is not a List. A
                    // null value passes the cast and reaches onListChanged as null.
                    ApiImportActivity.onListChanged(activity, (List) object);
                    state = "\u06da\u06df\u06d6\u06d8\u06e1\u06dc\u06da\u06ec\u06e4\u06e1\u06e0\u06e1\u06db\u06e1\u06e8\u06e8\u06db\u06d6\u06df\u06e6\u06e1\u06db\u06e4\u06eb\u06df\u06db\u06d8\u06e5\u06d8\u06db\u06d7\u06e4\u06e4\u06d6\u06e7\u06d8\u06d9\u06d7\u06e0";
                    continue;
                }
                case -570761996: {
                    state = "\u06e6\u06ec\u06d7\u06e6\u06db\u06dc\u06e1\u06d9\u06d8\u06e6\u06dc\u06e7\u06d8\u06e8\u06ec\u06d9\u06dc\u06e4\u06e7\u06eb\u06dc\u06ec\u06e6\u06e4\u06dc\u06e8\u06e8\u06da\u06e4\u06e0\u06d9\u06e4\u06e5\u06d8\u06ec\u06e8\u06e7";
                    continue;
                }
                case 1975458550: {
                    return;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
