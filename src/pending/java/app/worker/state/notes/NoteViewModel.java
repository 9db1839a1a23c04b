/*
 * Holds the state for a paged, filterable notes list and publishes the loaded notes through a
 * LiveData. The notes list is the backing store. setNotes replaces its contents and posts that
 * same list object to the LiveData, which is obtained through a lazy holder built from the
 * activity2 factory. The other fields carry paging progress, the current note, and the tag, type,
 * keyword and id selections.
 */
package app.worker.state.notes;

import com.lorrovik.common.model.vo.Note;
import com.lorrovik.common.model.vo.Tag;
import common.model.vo.selector.SelectorEntry;
import common.util.LazyUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class NoteViewModel extends ViewModel {
    /**
     * Owned by this view model and kept for its lifetime. setNotes changes it in place rather than
     * replacing it, so every holder of this reference sees the new contents.
     */
    public final List<Note> notes;

    /**
     * Raw Lazy wrapping activity2.INSTANCE. getNotesLiveData casts its value back to the concrete
     * type.
     */
    public final Lazy liveData;
    public boolean isLoading;
    public boolean hasMore;
    public int currentPage;
    public int totalCount;

    public Note currentNote;
    public Tag selectedTag;
    public String searchKeyword = "";
    public int selectedType;
    /**
     * Starts as an empty array rather than null, so its length can be read without a check.
     */
    public int[] selectedIds = new int[0];
    public final List<Tag> tags = new ArrayList();
    public final List<SelectorEntry> selectorEntries = new ArrayList();
    /**
     * Items per page, fixed at 20.
     */
    public final int pageSize = 20;

    public NoteViewModel() {
        List<Note> arrayList = new ArrayList<>();
        this.notes = arrayList;
        this.liveData = LazyUtils.lazyOf(activity2.INSTANCE);
        // A blank Tag, so selectedTag is non-null from construction on.
        selectedTag = new Tag();
    }

    public final MutableLiveData<List<Note>> getNotesLiveData() {
        // The unchecked cast holds because activity2 only ever produces MutableLiveData instances.
        return (MutableLiveData<List<Note>>) this.liveData.getValue();
    }

    public final void setNotes(List<? extends Note> notes) {
        // Steps run in an order chosen by the hash of the current state string
        String str = "\u06e0\u06e5\u06e8\u06df\u06e8\u06eb\u06d6\u06d9\u06e4\u06e1\u06e7\u06d8\u06e4\u06e7\u06e5\u06e7\u06eb\u06e5\u06d8\u06e6\u06da\u06e8\u06e8\u06d8\u06dc\u06d8\u06dc\u06df\u06e6\u06e6\u06e0\u06e1\u06e8\u06e1\u06e6\u06d8\u06e4\u06e1\u06e6";
        while (true) {
            switch ((((str.hashCode() ^ 167) ^ 469) ^ 112) ^ (-2103889751)) {
                case -2119605865:
                    // Posts the list object itself, not a copy, so observers receive the same
                    // instance that notes holds. LiveData.setValue must run on the main thread.
                    getNotesLiveData().setValue(this.notes);
                    str = "\u06e7\u06db\u06ec\u06df\u06e4\u06d7\u06d6\u06dc\u06e6\u06d8\u06e7\u06d9\u06e1\u06e7\u06e8\u06d7\u06da\u06d9\u06eb\u06e8\u06e7\u06d8\u06d8\u06d9\u06e0\u06e4\u06d8\u06e7\u06d6\u06db\u06da\u06eb\u06da\u06da\u06e4\u06eb\u06e4\u06e0\u06d7\u06d6\u06dc\u06df\u06e7\u06e5";
                    break;
                case -1459950932:
                    str = "\u06e4\u06e6\u06d6\u06d8\u06dc\u06e0\u06db\u06ec\u06e7\u06e2\u06e7\u06e2\u06ec\u06d8\u06dc\u06ec\u06d9\u06e1\u06ec\u06d9\u06e7\u06da\u06e6\u06ec\u06db\u06e1\u06e5\u06df\u06e4\u06df\u06e6";
                    break;
                case -1390062023:
                    // Rejects a null argument by throwing.
                    Intrinsics.checkNotNullParameter(notes, "notes");
                    str = "\u06ec\u06d6\u06e5\u06e7\u06dc\u06df\u06db\u06d7\u06d6\u06d8\u06e1\u06ec\u06df\u06da\u06e8\u06e1\u06d8\u06eb\u06e1\u06d6\u06d8\u06e7\u06e8\u06eb\u06e2\u06e8\u06d8\u06e0\u06d8\u06d9\u06e6\u06dc\u06e8\u06d8\u06d8\u06e8\u06d6\u06da\u06d9\u06e5\u06d8\u06dc\u06db\u06d8\u06d8\u06ec\u06d9\u06df\u06d9\u06e8\u06d8\u06d7\u06d9\u06e0";
                    break;
                case -1016784416:
                    // Empties the backing list. Together with addAll, this makes setNotes a
                    // replacement rather than an append.
                    this.notes.clear();
                    str = "\u06eb\u06e7\u06e8\u06d8\u06e7\u06d9\u06e0\u06e8\u06d9\u06dc\u06d8\u06e5\u06e6\u06e5\u06d8\u06e8\u06e2\u06da\u06d6\u06e5\u06d8\u06eb\u06da\u06e6\u06da\u06e5\u06e5\u06d8\u06e7\u06eb\u06ec\u06da\u06d9\u06e6\u06d8\u06e5\u06e8\u06e6\u06d8\u06eb\u06e8\u06dc";
                    break;
                case -236424104:
                    // The method's only exit.
                    return;
                case -34749679:
                    // Copies the caller's element references into the owned list, so later changes
                    // to the argument list do not show up in notes.
                    this.notes.addAll(notes);
                    str = "\u06e1\u06e5\u06e8\u06df\u06e7\u06d6\u06e8\u06e6\u06df\u06e4\u06d6\u06e2\u06d8\u06e2\u06e1\u06e0\u06da\u06d9\u06da\u06ec\u06e1\u06e6\u06ec\u06df\u06d6\u06e6\u06da\u06d9\u06da\u06dc";
                    break;
                case 1900946920:
                    str = "\u06e4\u06e8\u06eb\u06e8\u06e5\u06e7\u06d8\u06e7\u06e6\u06d6\u06da\u06db\u06e8\u06d8\u06e5\u06da\u06d6\u06e8\u06d8\u06eb\u06e4\u06ec\u06e4\u06db\u06e6\u06d8\u06e6\u06dc\u06e0\u06e5\u06d7\u06e5";
                    break;
            }
        }
    }
}
