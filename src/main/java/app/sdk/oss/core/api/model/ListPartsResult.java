/*
 * Holds the parts of an upload as pairs of part number and ETag.
 */
package app.sdk.oss.core.api.model;

import java.util.List;

public class ListPartsResult {
    public List<Part> parts;

    public static class Part {
        public int partNumber;
        public String eTag;
    }
}
