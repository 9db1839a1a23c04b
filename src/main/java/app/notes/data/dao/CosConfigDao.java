package app.notes.data.dao;

/** The COS config table's writes that CosConfigViewModel makes. */
public interface CosConfigDao {

    /** Stores whether config id is the one in use (1) or not (0). */
    void writeUsingState(long id, int usingState);
}
