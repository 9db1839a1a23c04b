package contract

/**
 * The batch scan screen as its presenter sees it. The screen's scanner callbacks come through
 * [scan.ScanDelegate]; this type marks the screen the presenter drives.
 */
interface BatchScanView
