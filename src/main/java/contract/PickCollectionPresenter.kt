package contract

/**
 * Contract of the pick-collection sheet, implemented by PickCollectionSheetPresenter.
 */
interface PickCollectionPresenter {

    /** Loads the collections into the sheet's view model. */
    suspend fun getCollectionList()
}
