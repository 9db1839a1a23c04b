package app.io;

/** Interface for converting one int to another */
public interface IntTransform {

    /**
     * Converts one int to a different int.
     * 
     * @param value The int to transform.
     * @return The transformed int.
     */
    public abstract int transform(int value);
}
