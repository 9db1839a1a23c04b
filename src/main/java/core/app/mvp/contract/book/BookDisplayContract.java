package core.app.mvp.contract.book;

/** What the book display page asks of its presenter. */
public interface BookDisplayContract {

    /** Loads the books of book type [type] and of [group] (all books when it is blank). */
    void loadBooks(int type, String group);
}
