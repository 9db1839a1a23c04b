/*
 * Keeps a position into a list of integer ids, with separate LiveData holders for loading, empty,
 * error and count updates.
 */
package app.core.ui.page.form;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class NoteSearchViewModel extends ViewModel {

    /**
     * Defaults to 0, pointing at the first id, so currentId on an empty ids list fails.
     */
    public int index;

    // Id stored at the current index.
    public final int currentId() {
        // Unboxes ids.get(index). An index outside 0 to ids.size() - 1 makes the list throw
        // IndexOutOfBoundsException, and a null element throws NullPointerException on unboxing.
        String s = "\u06d7\u06e7\u06e0\u06d7\u06e6\u06d6\u06d8\u06e5\u06da\u06d7\u06e0\u06e8\u06d8\u06e4\u06e8\u06e0\u06d8\u06d8\u06df\u06e2\u06da\u06d8\u06d6\u06dc\u06ec\u06e8\u06e0\u06e1\u06d7\u06db\u06df\u06e0\u06dc\u06d8\u06d7\u06e0\u06ec\u06e6\u06e6\u06e7\u06d8\u06d8\u06db\u06db";
        while (true) {
            switch (s.hashCode() ^ 0x2b2 ^ 0x27 ^ 0x112 ^ 0x36dc3f4f) {
                case -942314572:
                    return ids.get(index);
                case -861791074:
                    s = "\u06d9\u06d7\u06df\u06dc\u06e7\u06d8\u06e4\u06d8\u06d6\u06d8\u06d9\u06db\u06dc\u06d8\u06e2\u06d6\u06df\u06dc\u06e1\u06e6\u06d8\u06da\u06eb\u06e6\u06d8\u06e0\u06eb\u06d9\u06eb\u06e4\u06ec\u06da\u06da\u06e2\u06e0\u06da\u06d8\u06d6\u06ec\u06d8\u06d8\u06e5\u06d8\u06d7\u06d9\u06ec\u06d7";
                    break;
            }
        }
    }

    public int pageSize = 3;
    public List<Integer> ids = new ArrayList<>();
    public List<String> names = new ArrayList<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public boolean hasMore;
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorState = new MutableLiveData<>();


    /**
     * Assigned in the constructor rather than at declaration; it is null before that body runs.
     */
    public MutableLiveData<Integer> countLiveData;

    public NoteSearchViewModel() {
        new MutableLiveData<>();
        countLiveData = new MutableLiveData<>();
    }
}
