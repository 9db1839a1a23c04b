package presenter

import fragment.TextListener

/** The cover search screen, which SearchCoverPresenter drives. */
interface SearchCoverView : TextListener
