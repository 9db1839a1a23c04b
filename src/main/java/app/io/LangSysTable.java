/*
 * Holds a language system's required feature index and its feature index list; toString reports
 * only the required index, not the array.
 */
package app.io;

public final class LangSysTable {
    public int   requiredFeatureIndex;
    public int[] featureIndices;

    @Override
    public final String toString() {
        String format = "LangSysTable[requiredFeatureIndex=%d]";
        Integer requiredFeatureIndex = this.requiredFeatureIndex;
        return String.format(format, requiredFeatureIndex);
    }
}
