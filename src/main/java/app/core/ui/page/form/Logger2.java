/*
 * Holds screen state for a paged, selectable list of Tag items: the current page, the loaded
 * entries, the tags the user has picked and a few mode flags. The repository field lazily creates
 * a Tag-list MutableLiveData through BookListProvider the first time its value is read, and keeps
 * that one instance for the life of the ViewModel. clearSelection walks selectedItems and turns
 * off each tag's checked flag; callers that also want the list emptied must clear it themselves.
 */
package app.core.ui.page.form;

import kotlin.Lazy;

import com.lorrovik.common.model.vo.Tag;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Logger2 extends ViewModel {
    /**
     * Begins at 1 rather than 0.
     */
    public int page = 1;
    /**
     * Final reference: the list is filled and emptied in place and never replaced, so anything
     * holding it keeps seeing the current contents.
     */
    public final List<Tag> entries = new ArrayList<>();
    /**
     * clearSelection only unchecks these tags and leaves them in this list.
     */
    public final List<Tag> selectedItems = new ArrayList<>();

    /**
     * Starts as a fresh Tag rather than null, so reads before any assignment get a usable object.
     */
    public Tag transactionLock = new Tag();

    public boolean isEditMode;
    public boolean database2;

    /**
     * Kotlin lazy calls BookListProvider.invoke once, on the first read of repository.getValue(),
     * and returns that same MutableLiveData on later reads.
     */
    public final Lazy repository = kotlin.LazyKt.lazy(BookListProvider.INSTANCE);
    public boolean isLoading2;

    // Unchecks every selected tag.
    public final void clearSelection() {
        // Each pass of the loop switches on the hash of s; assigning s chooses the next step, and
        // break returns to the top of the loop.
        String s = "\u06dc\u06ec\u06d9\u06df\u06eb\u06e5\u06db\u06dc\u06e8\u06d8\u06d7\u06d9\u06d8\u06d8\u06e0\u06e4\u06e2\u06e5\u06df\u06d6\u06e0\u06e2\u06e8\u06d8\u06e2\u06d7\u06e7\u06df\u06e5\u06d6\u06da\u06ec\u06e5";
        // Null until the step that takes selectedItems.iterator(); the hasNext and next steps
        // depend on that step having run first.
        Iterator<Tag> iterator = null;
        outer:
        while (true) {
            switch (s.hashCode() ^ 0x13c ^ 0xbe ^ 0x1fa ^ 0xee0afa36) {
                case -2036052780:
                    return;
                case -1932656485:
                    s = "\u06db\u06db\u06e2\u06e1\u06df\u06e6\u06d8\u06e6\u06eb\u06e1\u06d8\u06d9\u06ec\u06d8\u06d7\u06e1\u06e7\u06e0\u06e8\u06e0\u06eb\u06da\u06e8\u06d6\u06e2\u06e1\u06d7\u06e2\u06da\u06db\u06da\u06e4\u06d6\u06d8\u06d7\u06ec\u06d6\u06d9\u06d9\u06d7\u06e4\u06e1\u06d8\u06e7\u06e2\u06e0\u06e8\u06e6\u06e4";
                    break;
                case -1808212852:
                    s = "\u06e7\u06e0\u06d6\u06d8\u06e7\u06d6\u06dc\u06e2\u06e0\u06d6\u06e6\u06e4\u06e4\u06eb\u06d9\u06da\u06d6\u06e4\u06db\u06d6\u06d9\u06d9\u06e1\u06d8\u06e6\u06ec\u06db\u06d9\u06db\u06e4\u06e6\u06e5\u06e1\u06e1\u06e7\u06d9\u06e5\u06d8";
                    break;
                case -1097995517:
                    // Unchecks the tag and advances the iterator in one step. The tag object is
                    // changed in place, so any other list holding the same object sees the change
                    // too.
                    iterator.next().setChecked(false);
                    s = "\u06e0\u06d8\u06e6\u06d8\u06dc\u06ec\u06d6\u06dc\u06e4\u06e0\u06eb\u06eb\u06e6\u06e1\u06d9\u06da\u06e6\u06e6\u06d9\u06da\u06db\u06e1\u06e5\u06d8\u06d8\u06e8\u06dc\u06e6\u06d8\u06d7\u06eb\u06eb\u06e5\u06df\u06e0\u06e6\u06eb\u06d9\u06df\u06db\u06d9\u06e6\u06e5\u06d8";
                    break;
                case -684990962:
                    String s1 = "\u06e5\u06ec\u06e1\u06e2\u06da\u06e7\u06e2\u06dc\u06d8\u06e0\u06df\u06e1\u06e5\u06df\u06e5\u06da\u06d9\u06e4\u06e5\u06e6\u06e7\u06df\u06e2\u06db\u06e4\u06da\u06e0\u06e5\u06df\u06dc\u06d8\u06df\u06e7\u06e1\u06d6\u06e4\u06e4\u06db\u06dc\u06e1\u06e6\u06d8\u06df\u06d9\u06e5\u06da\u06e1\u06db\u06e1\u06dc\u06e0\u06e6\u06d8\u06e7\u06d6\u06d8";
                    // Nested dispatch that leaves only by continue outer, after setting s, or by
                    // continue scan to pick another inner state.
                    scan:
                    while (true) {
                        switch (s1.hashCode() ^ 0xfef20870) {
                            case -1012121211:
                                String s2 = "\u06d6\u06e5\u06e5\u06d6\u06e8\u06e8\u06e8\u06e4\u06dc\u06d8\u06d9\u06e2\u06e6\u06d8\u06d8\u06ec\u06e5\u06e8\u06db\u06e6\u06d8\u06e6\u06e1\u06e1\u06e5\u06d6\u06e0\u06dc\u06eb\u06d6\u06eb\u06e8\u06d8\u06d8\u06d8\u06e7\u06e5\u06d8\u06e5\u06e1\u06e0\u06e1\u06e7\u06eb\u06e5\u06df\u06e6";
                                while (true) {
                                    switch (s2.hashCode() ^ 0x9c4aa3e6) {
                                        case -1918463333:
                                            s1 = "\u06df\u06e0\u06e0\u06df\u06d6\u06dc\u06d6\u06e2\u06d9\u06e2\u06e5\u06e0\u06d8\u06d6\u06e5\u06d8\u06d8\u06e0\u06e2\u06eb\u06da\u06d8\u06d8\u06e5\u06e1\u06d6\u06db\u06e5\u06e6\u06d8\u06e7\u06e0\u06e8\u06d8";
                                            continue scan;
                                        case -634497929:
                                            s1 = "\u06df\u06eb\u06e2\u06d7\u06dc\u06d6\u06db\u06da\u06ec\u06d9\u06ec\u06d7\u06df\u06dc\u06d8\u06e2\u06d9\u06e6\u06d8\u06d7\u06d7\u06d9\u06ec\u06d6\u06ec\u06ec\u06df\u06e0\u06eb\u06dc\u06d9";
                                            continue scan;
                                        case -210909757:
                                            s2 = "\u06e0\u06d9\u06e1\u06d8\u06e5\u06e2\u06e1\u06d8\u06d7\u06e7\u06e6\u06ec\u06d8\u06db\u06e1\u06e4\u06ec\u06db\u06ec\u06e0\u06d6\u06e1\u06d6\u06e5\u06ec\u06e2\u06d6\u06d8\u06e8\u06e6\u06ec\u06e4\u06e7\u06dc\u06e7\u06e5\u06e5\u06d8";
                                            break;
                                        case 738196151:
                                            // The next state depends on whether selectedItems has
                                            // more tags, which is how the walk ends; with an empty
                                            // list no tag is touched.
                                            s2 = iterator.hasNext() ? "\u06ec\u06e2\u06df\u06df\u06da\u06dc\u06d8\u06e8\u06d6\u06ec\u06d6\u06eb\u06e1\u06d8\u06e4\u06da\u06e5\u06e0\u06d7\u06e1\u06e0\u06d6\u06e8\u06e6\u06dc\u06e1\u06d9\u06e7\u06d8\u06d8\u06da\u06e1\u06d8" : "\u06ec\u06e8\u06da\u06e1\u06d9\u06e0\u06eb\u06d9\u06e5\u06d8\u06df\u06d7\u06e5\u06eb\u06eb\u06e2\u06ec\u06eb\u06e7\u06e5\u06d9\u06e2\u06e4\u06d6\u06e6\u06d8\u06d6\u06d7\u06e0\u06dc\u06e2\u06e1\u06d9\u06d7\u06dc\u06d8\u06e8\u06e4\u06e5\u06e6\u06db\u06d8\u06da\u06e5\u06d8\u06d8\u06d6\u06d9\u06db\u06d6\u06e2\u06dc";
                                            break;
                                    }
                                }
                            case -857274323:
                                s = "\u06d7\u06dc\u06e1\u06df\u06e2\u06da\u06df\u06d6\u06d7\u06e8\u06dc\u06dc\u06e5\u06ec\u06e2\u06e6\u06e2\u06df\u06d9\u06ec\u06dc\u06eb\u06e6\u06d8\u06d8\u06db\u06d6\u06dc\u06d6\u06d6\u06d8\u06e0\u06e1\u06d8\u06eb\u06e2\u06e5\u06e7\u06e4\u06dc\u06d7\u06e4\u06e5\u06d8\u06e0\u06e1\u06dc\u06e1\u06d8";
                                continue outer;
                            case -647611418:
                                s1 = "\u06e1\u06e0\u06d6\u06d8\u06e4\u06d9\u06e6\u06d8\u06e6\u06d9\u06d8\u06d8\u06da\u06d9\u06d8\u06d8\u06d8\u06e4\u06d9\u06e0\u06df\u06e7\u06da\u06e6\u06d9\u06ec\u06eb\u06e0\u06e6\u06d9\u06e2\u06e8\u06e5\u06d7";
                                break;
                            case 77264388:
                                s = "\u06df\u06e6\u06dc\u06db\u06e8\u06e7\u06e6\u06e8\u06dc\u06d8\u06ec\u06d7\u06e0\u06dc\u06e2\u06ec\u06eb\u06d8\u06e1\u06e0\u06ec\u06ec\u06e4\u06e0\u06d7\u06e8\u06db\u06e8\u06d8\u06e5\u06e6\u06e8\u06e1\u06db\u06e2\u06e5\u06eb\u06e5\u06d8\u06da\u06d7\u06d8\u06d8\u06d9\u06df\u06e6\u06d8";
                                continue outer;
                        }
                    }
                case 2063197235:
                    // A new iterator is taken on each call, so every clearSelection pass starts
                    // from the first selected tag.
                    iterator = selectedItems.iterator();
                    s = "\u06db\u06db\u06e2\u06e1\u06df\u06e6\u06d8\u06e6\u06eb\u06e1\u06d8\u06d9\u06ec\u06d8\u06d7\u06e1\u06e7\u06e0\u06e8\u06e0\u06eb\u06da\u06e8\u06d6\u06e2\u06e1\u06d7\u06e2\u06da\u06db\u06da\u06e4\u06d6\u06d8\u06d7\u06ec\u06d6\u06d9\u06d9\u06d7\u06e4\u06e1\u06d8\u06e7\u06e2\u06e0\u06e8\u06e6\u06e4";
                    break;
            }
        }
    }
}
