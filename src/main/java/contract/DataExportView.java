package contract;

import com.lorrovik.common.base.BaseView;

/**
 * View side of the data export screen. DataExportPresenter calls nothing on it beyond BaseView,
 * so it adds no members.
 */
public interface DataExportView extends BaseView {
}
