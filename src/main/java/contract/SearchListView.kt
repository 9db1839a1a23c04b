package contract

import fragment.TextListener

/** A page of the search screen's results (relevant contents, reviews), driven by SearchPresenter. */
interface SearchListView : TextListener
