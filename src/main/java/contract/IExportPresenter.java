package contract;

/**
 * Contract of the note batch export presenter, implemented by ExportPresenter. Its callers use the presenter's own methods, so it declares no members.
 */
public interface IExportPresenter {
}
