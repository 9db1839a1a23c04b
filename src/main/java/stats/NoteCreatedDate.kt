package stats

/** One row of RoomQueryFunction's note created_date query (case 2). */
class NoteCreatedDate {
    var createdDate: Long = 0L
}
