/*
 * Abstract base holding a 204800-byte size cap for memory-based sources.
 */
package app.stream.source;


public abstract class StreamSource {
    private static final long MAX_MEMORY_BASED_SIZE_LIMIT = (long) 200 * 1024; // 200 kb
}
