package app.mvp.contract;

/**
 * Contract of the batch note export, implemented by NoteBatchExportPresenter; it declares no
 * members, as the presenter overrides none.
 */
public interface NoteBatchExportContract {
}
