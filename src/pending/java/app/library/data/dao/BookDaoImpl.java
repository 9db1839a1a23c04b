/*
 * Abstract book DAO base that starts not ready, with an empty entry map, one note manager over new
 * note storage, and a private key passed through KeyParser.
 */
package app.library.data.dao;

import app.book.data.dao.BookDao;

import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;

public abstract class BookDaoImpl implements BookDao {
    public boolean ready;
    /**
     * Raw Map type, so keys and values are not type-checked at compile time.
     */
    public Map entries;
    public NoteManager defaultNoteManager;
    public NoteManager noteManager;
    public PrivateKey privateKey;

    public BookDaoImpl(PrivateKey privateKey) {
        // both fields start out pointing at the same instance
        this.noteManager = this.defaultNoteManager = new NoteManager(new NoteStorage());
        this.entries = new HashMap();
        this.ready = false;
        this.privateKey = KeyParser.parseKey(privateKey);
    }
}
