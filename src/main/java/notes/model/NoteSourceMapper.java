package notes.model;

/**
 * NoteSourceType 的伴生对象。
 */
public final class NoteSourceMapper {
    /**
     * 未知 id 回退为 MARKDOWN 的 id。
     */
    public static int normalizePersistedId(int persistedId) {
        // Any id not in targetsById, such as 1 or -5, returns 7.
        NoteSourceType type = NoteSourceType.targetsById.get(persistedId);
        return (type == null ? NoteSourceType.MARKDOWN
                : type).getPersistedId();
    }
}
