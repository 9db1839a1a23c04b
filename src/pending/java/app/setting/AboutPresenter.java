/*
 * Presents the About activity. It holds a remote data repository built around the API service from
 * App.Companion, and a backup settings view model scoped to the activity, which the getter
 * exposes.
 */
package app.setting;

import androidx.lifecycle.ViewModelProviders;

import com.lorrovik.App;
import com.lorrovik.data.repository.RemoteDataRepository;
import com.lorrovik.solnoro.ui.setting.activity.AboutActivity;
import com.lorrovik.solnoro.viewmodel.setting.BackupSettingViewModel;

import fragment.ListeningFragmentPresenter;
import app.presenter.lifecycle.ImportLifecycleHandler;

// 关于页面展示器
public final class AboutPresenter extends ListeningFragmentPresenter implements ImportLifecycleHandler {


    public final RemoteDataRepository repository;
    public final BackupSettingViewModel settingViewModel;

    public AboutPresenter(AboutActivity activity) {
        this.repository = new RemoteDataRepository(App.Companion.getApiService());
        // Scoping to the passed activity means this presenter shares the view model instance that
        // the activity's other users get.
        this.settingViewModel = ViewModelProviders.of(activity).get(BackupSettingViewModel.class);
    }


    public final BackupSettingViewModel getSettingViewModel() {
        return this.settingViewModel;
    }

}
