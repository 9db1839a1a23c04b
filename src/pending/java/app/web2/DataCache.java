package app.web2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps parsed entries in memory, keyed by the key of each entry.
 */
public abstract class DataCache {
    
    /**
     * Cache map.
     */
    public static final Map cache = Collections.synchronizedMap(new HashMap());
    
    /**
     * Returns the cached entry for the given name, or reads and parses it and caches it under its key.
     *
     * @param name Name of the entry to load
     */
    public static data.Entry loadCached(final String name) throws IOException {
        // A hit returns the shared instance already in the map; only a miss opens and parses the
        // source.
        data.Entry lesson = (data.Entry) cache.get(name);
        if (lesson != null) {
            return lesson;
        }
        data.Reader reader = new data.Reader();
        InputStream inputStream = null;
        try {
            inputStream = data.Reader.open(name);
            lesson = reader.parse(inputStream);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        // Only a successfully parsed entry reaches the cache.
        cache.put(lesson.key, lesson);
        return lesson;
    }
}
