/*
 * Holds content entries, flags and load state for a screen in a ViewModel, with a MutableLiveData
 * built lazily on first read of the repository field. The lazy holder calls
 * PinnedContentSupplier.invoke once, which wraps this view model's pinnedCategoryContents list.
 */
package app.feature.note.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

// Builds the LiveData for the lazy field on first access.
class PinnedContentSupplier extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {
            public final ApiImportClickListener viewModel;

            public PinnedContentSupplier(ApiImportClickListener viewModel) {
                // Arity 0 matches the no-argument Function0.
                super(0);
                this.viewModel = viewModel;
            }

            
            public final MutableLiveData<List<common.model.vo.CategoryContentWithPinned>> createLiveData() {
                // The LiveData wraps this same list object, so later list changes reach no
                // observer on their own.
                return new MutableLiveData(viewModel.pinnedCategoryContents);
            }

            @Override
            public Object invoke() {
				return createLiveData();
			}
        }




public final class ApiImportClickListener extends ViewModel {
    public List<app.feature.data.content.entity.ContentEntry> items;
    public final kotlin.Lazy repository;
    public common.model.vo.NamedFlag namedFlag;
    public int isLoading2;
    public boolean transactionLock;
    public long lastLoadTime;
	public final List<common.model.vo.CategoryContent> categoryContents;
	public final List<common.model.vo.CategoryContentWithPinned> pinnedCategoryContents = new ArrayList<>();

    public ApiImportClickListener() {
        categoryContents = new ArrayList();
		// The supplier reads pinnedCategoryContents only when the lazy value is first read, so the
		// field initializer has already run.
		repository = kotlin.LazyKt.lazy(new PinnedContentSupplier(this));
    }

    
}
