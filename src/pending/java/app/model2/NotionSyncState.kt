package app.model2

import androidx.room.Entity
import hd.BaseModel2

@Entity
class NotionSyncState : BaseModel2() {
    /**
     * Mutable fields with defaults let the no-argument constructor build an instance.
     */
    var lastSyncDate = 0L
    var pageId = ""
    var etag = ""
    var cursor = ""
}
