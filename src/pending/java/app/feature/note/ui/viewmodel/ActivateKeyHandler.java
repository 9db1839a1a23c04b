/*
 * Keeps list and flag state for a screen in a ViewModel, plus a MutableLiveData that is only built
 * when the lazy repository field is first read. Kotlin's lazy calls ContentSupplier.invoke then,
 * which seeds the LiveData with this view model's pinnedCategoryContents list.
 */
package app.feature.note.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

// Builds the LiveData for the lazy field on first access.
class ContentSupplier extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {
            public final ActivateKeyHandler viewModel;

            public ContentSupplier(ActivateKeyHandler viewModel) {
                // Arity 0 matches the no-argument Function0.
                super(0);
                this.viewModel = viewModel;
            }

            
            public final MutableLiveData<List<common.model.vo.CategoryContent>> createLiveData() {
                // The LiveData holds this same list object, so later adds show in its value but
                // notify no observer.
                return new MutableLiveData(viewModel.pinnedCategoryContents);
            }

            @Override
            public Object invoke() {
                return createLiveData();
			}
        }



public final class ActivateKeyHandler extends ViewModel {
    public common.model.vo.CategoryContent namedFlag = new common.model.vo.CategoryContent();
	public common.model.vo.CategoryContent categoryContent = new common.model.vo.CategoryContent();
    public boolean transactionLock;
    public long lastLoadTime;
    public boolean isRefreshing;
    public final kotlin.Lazy repository;
    public boolean isLoading2;
	public final List<common.model.vo.CategoryContent> categoryContents;
	public final List<common.model.vo.CategoryContent> pinnedCategoryContents = new ArrayList<>();

    public ActivateKeyHandler() {
        // Passing this during construction works because invoke runs only on first read.
        repository = kotlin.LazyKt.lazy(new ContentSupplier(this));
		categoryContents = new ArrayList();
    }
    
}
