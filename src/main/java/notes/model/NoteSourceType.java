/*
 * Note source types, each carrying a persisted integer id, with a static map from id back to
 * constant built at class load so stored ids resolve to constants. The ids are not ordinals: they
 * are 0 and then 2 through 8.
 */
package notes.model;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;
import kotlin.collections.MapsKt;

public enum NoteSourceType {
    YUQUE(0),
    NOTION(2),
    ONENOTE(3),
    SIYUAN(4),
    OBSIDIAN(5),
    PDF(6),
    MARKDOWN(7),
    TEXT(8);

    /**
     * No constant carries id 1, so looking up 1 in targetsById returns null.
     */
    public static final int RETIRED_EVERNOTE_ID = 1;
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final NoteSourceMapper Companion = new NoteSourceMapper();
    /**
     * Package-private so other classes in the package can read it. It is filled in declaration
     * order with one entry per constant.
     */
    static final Map<Integer, NoteSourceType> targetsById;
    private final int persistedId;

    // 按持久化 id 建立索引
    static {
        NoteSourceType[] types = values();
        // mapCapacity sizes the map so eight entries fit without a rehash, giving 11 here. The
        // next line raises that to a floor of 16.
        int capacity = MapsKt.mapCapacity(types.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map<Integer, NoteSourceType> map = new LinkedHashMap<>(initialCapacity);
        for (NoteSourceType type : types) {
            // A repeated id would silently replace the earlier constant, so every persistedId must
            // stay distinct.
            map.put(type.persistedId, type);
        }
        targetsById = map;
    }

    NoteSourceType(int persistedId) {
        this.persistedId = persistedId;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getPersistedId() {
        return persistedId;
    }
}
