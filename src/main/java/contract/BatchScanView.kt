package contract

import presenter.BaseListPresenter

/**
 * The batch scan screen as its presenter sees it. The screen's scanner callbacks come through
 * [scan.ScanDelegate]; this type marks the screen the presenter drives, which its callbacks
 * reach through the presenter's listener (a [BaseListPresenter]).
 */
interface BatchScanView : BaseListPresenter
