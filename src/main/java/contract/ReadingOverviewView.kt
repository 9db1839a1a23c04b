package contract

/** The reading overview, which ReadingOverviewPresenter drives: the reading page's view (ReadingFragment). */
typealias ReadingOverviewView = kf.ReadingView
