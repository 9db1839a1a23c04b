package app.http;

/**
 * setAttribute takes the value first and the key second.
 */
public interface AttributeHolder {

    /**
     * Returns the attribute stored under the given key.
     *
     * @param key the attribute key.
     * @return the stored value.
     */
    Object getAttribute(String key);

    /**
     * Stores a value under the given key.
     *
     * @param value the value to store.
     * @param key   the attribute key.
     */
    void setAttribute(Object value, String key);

}
