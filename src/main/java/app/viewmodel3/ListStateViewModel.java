package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ListStateViewModel extends ViewModel {

    /**
     * Three columns until setColumnCount is called.
     */
    public int columnCount = 3;
    public final ArrayList dataList = new ArrayList();
    public final ArrayList checkedList = new ArrayList();
    public final MutableLiveData<Boolean> resultValue = new MutableLiveData<>();
    public final MutableLiveData selection = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData currentValue;
    public int currentIndex;
    public boolean isRefreshing;
    /** The tag manager's tag type (1 excerpts, 2 books, 3 both). */
    public int type;
    /** Posted true by the tag manager's batch-delete menu item. */
    public final MutableLiveData<Boolean> batchDeleteEvent = new MutableLiveData<>();
    /** Posted true by the tag manager's edit menu item and its card buttons. */
    public final MutableLiveData<Boolean> batchEditEvent = new MutableLiveData<>();

    /** The tag pages' count of checked tags, kept in step by the pages after each tap. */
    public int checkCount;
    /** The same lists and column count as LiveData, for the tag pages that observe them. */
    public final MutableLiveData<ArrayList> dataListState = new MutableLiveData<>(dataList);
    public final MutableLiveData<ArrayList> checkedListState = new MutableLiveData<>(checkedList);
    public final MutableLiveData<Integer> columnCountState = new MutableLiveData<>(columnCount);

    public ListStateViewModel() {
        new MutableLiveData();
        this.currentValue = new MutableLiveData();
    }

    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        this.columnCountState.postValue(columnCount);
    }

    public final ArrayList getDataList() {
        return this.dataList;
    }

    public final int getColumnCount() {
        return this.columnCount;
    }

    public final ArrayList getCheckedList() {
        return this.checkedList;
    }

    public final MutableLiveData getErrorMessage() {
        return this.errorMessage;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * Throws if currentIndex is outside dataList, and fails if the element there is null or not a
     * Number.
     */
    public final int getCurrentValue() {
        return ((Number) this.dataList.get(this.currentIndex)).intValue();
    }

    /** The tab titles of the tag manager: dataList holds one title per tag-group page, in page order. */
    @SuppressWarnings("unchecked")
    public final List<CharSequence> getTabTitles() {
        return (List<CharSequence>) this.dataList;
    }

    /** The batch-mode state for the page just selected: the one held, false before any was set. */
    public final Boolean currentResult() {
        return Boolean.TRUE.equals(this.resultValue.getValue());
    }

}
