/*
 * Holds the state of the note home screen: groups with their display items, the selected group
 * published through lazily created live data, and a loading flag. updateGroupList replaces the
 * groups and rebuilds their display items in one step, so the two lists stay aligned by index.
 * setCurrent records a selection and pushes it to observers.
 */
package app.feature.note.ui.home;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.util.kotlin.ext.KotlinExt;
import com.lorrovik.common.model.vo.Book;
import com.lorrovik.common.model.vo.Group;
import common.model.vo.ListItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NoteViewModel extends ViewModel {
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean hasMore;
    public boolean isEmpty;
    public Group selectedItem;

    public List<Integer> selectedIds = new ArrayList();

    public List<Book> items = new ArrayList();

    public final List<Group> groupList;

    public final List<ListItem> listItems;
    /**
     * On the first getValue this resolves to the MutableLiveData built by
     * SelectedItemLiveDataFactory, seeded with whatever selectedItem holds at that moment.
     */
    public final Lazy transactionLock;
    /**
     * Created once, on first access, starting at false.
     */
    public final Lazy loadingLiveData;
    public Group currentItem;
    public String query;
    public int[] counts;

    public NoteViewModel() {
        this.transactionLock = KotlinExt.lazy(new SelectedItemLiveDataFactory(this));
        this.loadingLiveData = KotlinExt.lazy(LoadingSupplier.INSTANCE);
        this.currentItem = new Group();
        this.query = "";
        this.groupList = new ArrayList<>();
        this.listItems = new ArrayList<>();
        this.counts = new int[0];
    }

    public final void updateGroupList(List<Group> groupList) {
        Intrinsics.checkNotNullParameter(groupList, "groupList");
        // Clearing before addAll replaces the old contents instead of appending to them.
        this.groupList.clear();
        this.groupList.addAll(groupList);
        this.listItems.clear();
        // Each group maps to exactly one ListItem, in the same order, so three groups give items
        // at positions 0 to 2.
        Collection<ListItem> mapped = new ArrayList<>(KotlinExt.collectionSizeOrDefault(groupList, 10));
        Iterator<Group> iterator = groupList.iterator();

        while (iterator.hasNext()) {
            mapped.add(iterator.next().toItem());
        }

        this.listItems.addAll(mapped);
    }

    /**
     * selectedItem is assigned before the lazy value is first read, so if this call creates the
     * live data, it already starts with the new group. setValue must run on the main thread.
     */
    public final void setCurrent(Group _new) {
        this.selectedItem = _new;
        ((MutableLiveData) this.transactionLock.getValue())
                .setValue(this.selectedItem);
    }

    /**
     * Every call after the first returns the same instance, so observers attached earlier keep
     * receiving updates.
     */
    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return (MutableLiveData) this.loadingLiveData.getValue();
    }

    public final List<Integer> getSelectedIds() {
        return this.selectedIds;
    }

    public final List<Book> getItems() {
        return this.items;
    }

    // Lazily creates the live data that holds the selected group.
    private static final class SelectedItemLiveDataFactory
            extends Lambda
            implements Function0 {
        public final NoteViewModel outer;

        SelectedItemLiveDataFactory(NoteViewModel outer) {
            super(0);
            this.outer = outer;
        }

        public final MutableLiveData<Group> createLiveData() {
            return new MutableLiveData<>(outer.selectedItem);
        }

        @Override
        public Object invoke() {
            return this.createLiveData();
        }
    }
}
