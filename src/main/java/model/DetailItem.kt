package model

/** One entry of a PageResponse, with the fields RemoteDataRepository.fetchItems reads. */
class DetailItem {
    var name: String = ""
    var title: String = ""
    var content: String = ""
    var startTime: Long = 0
    var modifiedTime: Long = 0
    var endTime: Long = 0
    var count: Int = 0
    var id: Int = 0
    var state: Int = 0
    var remark: String = ""
    var size: Long = 0
    var label: String = ""
    var syncTime: Long = 0
}
