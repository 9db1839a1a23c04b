package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class ListStateViewModel extends ViewModel {

    /**
     * Three columns until setColumnCount is called.
     */
    public int columnCount = 3;
    public final ArrayList dataList = new ArrayList();
    public final ArrayList checkedList = new ArrayList();
    public final MutableLiveData resultValue = new MutableLiveData();
    public final MutableLiveData selection = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData currentValue;
    public int currentIndex;
    public boolean isRefreshing;

    public ListStateViewModel() {
        new MutableLiveData();
        this.currentValue = new MutableLiveData();
    }

    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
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

}
