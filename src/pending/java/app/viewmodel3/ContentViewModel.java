package app.viewmodel3;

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
    public final ArrayList dataList = new ArrayList();
    public Tag selection = new Tag();
    public final Lazy lazyReadDao = kotlin.LazyKt.lazy(new ProviderFactory(11));

}
