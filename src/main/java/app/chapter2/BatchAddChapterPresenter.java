/*
 * Holds the three collaborators of a presenter: the activity it was built for, a chapter
 * repository and a translation view model. The constructor fills all three once, and the class
 * adds no behaviour beyond its parent.
 */
package app.chapter2;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;
import com.lorrovik.web.repository.ChapterRepository;
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity;
import com.lorrovik.solnoro.viewmodel.chapter.ChapterTranslationViewModel;

import app.presenter2.LifecycleDetachable;
import fragment.ListeningFragmentPresenter;

public final class BatchAddChapterPresenter extends ListeningFragmentPresenter implements LifecycleDetachable {

    public final BatchAddChapterActivity activity;
    public final ChapterRepository repository;
    public final ChapterTranslationViewModel viewModel;

    public BatchAddChapterPresenter(final BatchAddChapterActivity activity) {
        this.activity = activity;
        // The repository is built from the app-wide context rather than from the activity passed
        // in.
        this.repository = new ChapterRepository(App.Companion.getAppContext());
        // ViewModelProviders scopes the view model to the activity, so other callers that ask that
        // same activity get the same instance.
        this.viewModel = ViewModelProviders.of(activity).get(ChapterTranslationViewModel.class);
    }
}
