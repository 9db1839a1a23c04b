/*
 * Immutable value pairing a string key with an int drawable resource id, compared and hashed by
 * both fields so equal icons hash alike.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

/** Emoji icon for a finished day: its key and drawable resource. */
public final class DoneEmojiIcon {

    public final String key;
    public final int drawableRes;

    public DoneEmojiIcon(String key, int drawableRes) {
        this.key = key;
        this.drawableRes = drawableRes;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other must be a DoneEmojiIcon with
        // matching key and resource id, and null or another type gives false.
        if (this != other) {
            if (other instanceof DoneEmojiIcon) {
                DoneEmojiIcon that = (DoneEmojiIcon) other;
                // A null key in this object throws NullPointerException here.
                if (this.key.equals(that.key)) {
                    if (this.drawableRes == that.drawableRes) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a key hashing to 1 and drawableRes 2 the result is 1 * 31 + 2 = 33.
        return Integer.hashCode(drawableRes) + (key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReadCalendarDoneEmojiIcon(key=" + key + ", drawableRes=" + drawableRes + ")";
    }

}
