package model

/** One entry of a PathResponse, with the fields RemoteDataRepository.fetchItemsByPath keeps. */
class PathItem {
    var id: Int = 0
    var level: Int = 0
    var text: String = ""
    var type: Int = 0
    var note: String = ""
}
