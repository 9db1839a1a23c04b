/*
 * Gives a tag-management activity's ListStateViewModel to callers; the constructor looks it up
 * once, so getViewModel and fetchViewModel both return that same instance.
 */
package app.tag;

import androidx.lifecycle.ViewModelProviders;

import app.viewmodel3.ListStateViewModel;
import com.lorrovik.solnoro.ui.tag.activity.TagManageActivity;
import fragment.ListeningFragmentPresenter;
import holder.ViewModelHolder;

public final class TagManageViewModelHolder
        extends ListeningFragmentPresenter
        implements ViewModelHolder {
    public final ListStateViewModel viewModel;

    public TagManageViewModelHolder(TagManageActivity activity) {
        // ViewModelProviders scopes the view model to the activity, so another holder built for
        // the same activity gets the same object.
        viewModel = ViewModelProviders.of(activity).get(ListStateViewModel.class);
    }

    public final ListStateViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final ListStateViewModel fetchViewModel() {
        return viewModel;
    }
}
