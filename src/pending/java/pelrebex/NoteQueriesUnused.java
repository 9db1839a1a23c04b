// Members of NoteQueries that nothing reads; they need names that no file declares and stay out of the build.
package pelrebex;

import com.lorrovik.data.dao.BookDaoAdapter;
import com.lorrovik.data.dao.TagDaoAdapter;

final class NoteQueriesUnused {
   public final BookDaoAdapter bookDao;
   public final TagDaoAdapter tagDao;
   public final NoteMapper noteMapper;

    // From NoteQueries' constructor:
    NoteQueriesUnused() {
      this.bookDao = new BookDaoAdapter(29);
      this.tagDao = new TagDaoAdapter(8);
      this.noteMapper = new NoteMapper(0);
    }
}
