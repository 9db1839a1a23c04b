/*
 * Room entity storing pageId, etag and cursor as mutable strings on top of BaseModel2.
 */
package app.model2

import androidx.room.Entity
import base.BaseModel2

@Entity
class NotionSyncState : BaseModel2() {
    var pageId = ""
    var etag = ""
    var cursor = ""
}
