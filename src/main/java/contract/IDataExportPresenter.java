package contract;

/**
 * Contract of the data export presenter, implemented by DataExportPresenter. Its callers use the presenter's own methods, so it declares no members.
 */
public interface IDataExportPresenter {
}
