package contract

/** The presenter of a collection's book list. */
interface IBooksOfCollectionPresenter
