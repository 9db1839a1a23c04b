// Members of TagBookDao that nothing calls; they need names that no file declares (TagLoadRequest, TagBookDao3) or pass
// a row of another table (ReadProgressEntity) to the tag_book statement, and stay out of the build.
package com.lorrovik.data.dao;

import androidx.compose.foundation.text.selection.EntityInsertBlock;
import androidx.room.util.DBUtil;
import com.lorrovik.data.repository.TagLoadRequest;
import app.model2.ReadProgressEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class TagBookDaoUnused {
    @Nullable
    public final Object loadTagsOnce(@NotNull TagLoadRequest request) {
        // The request is passed as the continuation, so the result may be the suspended marker
        // rather than the tags themselves.
        TagBookDao3 sqlBuilder = new TagBookDao3(6);
        return DBUtil.performSuspending(this.database, true, false, sqlBuilder, request);
    }

    public final long queryCount(@NotNull ReadProgressEntity progressEntity) {
        EntityInsertBlock readBuilder = new EntityInsertBlock(25, this, progressEntity);
        // This runs in a write transaction even though it returns a count. The boxed result is
        // unwrapped as a long.
        return ((Number) DBUtil.performBlocking(this.database, false, true, readBuilder)).longValue();
    }
}
