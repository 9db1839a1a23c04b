package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorrovik.common.model.vo.Tag;

import java.util.ArrayList;

import kotlin.Lazy;
import app.paging.ProviderFactory;

public final class ContentViewModel extends ViewModel {

    /**
     * Pages are counted from 1, so the first page requested is index 1, not 0.
     */
    public int pageIndex = 1;
    public boolean hasNextPage;
    public boolean isEditing;
    public boolean isLoading;
    public final ArrayList checkedList = new ArrayList();
    public final ArrayList<Tag> dataList = new ArrayList<>();
    public Tag selection = new Tag();
    public final Lazy lazyReadDao = kotlin.LazyKt.lazy(new ProviderFactory(11));
    /** The tag type of this page (the fragment's "type" argument); loadTags queries it. */
    public int tagType;
    /** Set while the tag edit dialog shows, so a restored page opens it again. */
    public boolean isDialogShowing;
    /** Posted when the tags are loaded, so the page rebinds its list. */
    public final MutableLiveData<ArrayList<Tag>> tagsLiveData = new MutableLiveData<>();

    /** Toggles the check of the tag at position. */
    public void check(int position) {
        Tag tag = dataList.get(position);
        tag.setChecked(!tag.isChecked());
    }

    /** How many tags of this page are checked. */
    public int getCheckedCount() {
        int count = 0;
        for (Tag tag : dataList) {
            if (tag.isChecked()) {
                count++;
            }
        }
        return count;
    }

}
