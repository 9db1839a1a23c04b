package contract;

/**
 * Contract of the storage (COS) settings screen, implemented by CosConfigPresenter.
 */
public interface SettingPresenterContract {

    /** Loads the saved storage configs into the screen's view model. */
    void loadCosConfigs();
}
