/*
 * Pairs a byte array with a flag for whether it is gzip-encoded, with value-style equals, hashCode
 * and toString.
 */
package com.lorrovik.web.util;

import java.util.Arrays;

public final class Payload {
    public final byte[] bytes;
    public final boolean isGzipEncoded;

    public Payload(byte[] bytes, boolean isGzipEncoded) {
        this.bytes = bytes;
        this.isGzipEncoded = isGzipEncoded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Payload) {
                Payload other = (Payload) o;
                if (this.bytes.equals(other.bytes) == true &&
                        this.isGzipEncoded == other.isGzipEncoded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Content hash times 31 plus the flag's hash; for example an empty array with the flag
        // true gives 1 * 31 + 1231 = 1262.
        int result = Arrays.hashCode(this.bytes) * 31;
        result = Boolean.hashCode(this.isGzipEncoded) + result;
        return result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte, so large bodies give long strings.
        return "Payload(bytes=" + Arrays.toString(this.bytes) + ", isGzipEncoded=" + this.isGzipEncoded + ")";
    }
}
