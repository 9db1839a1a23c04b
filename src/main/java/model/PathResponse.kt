package model

/** The server's reply for a path (RemoteDataRepository.fetchItemsByPath): its entries. */
class PathResponse {
    var items: List<PathItem> = emptyList()
}
