package model

/** The server's reply with a list of entries (RemoteDataRepository.fetchItems): its code, message and items. */
class PageResponse {
    var code: Int = 0
    var name: String = ""
    var items: List<DetailItem> = emptyList()
}
