package contract

import fragment.TextListener

/** The reading overview, which ReadingOverviewPresenter drives. */
interface ReadingOverviewView : TextListener
