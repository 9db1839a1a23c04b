package contract

import com.lorrovik.common.base.BaseView

/** The export screen, which ExportPresenter drives. */
interface IExportView : BaseView
