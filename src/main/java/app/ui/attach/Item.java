/*
 * Holds an int paired with a boolean as a value object, compared and hashed by both fields so it
 * can serve as a key or set member. The fields are public and mutable, so changing one alters
 * equals and hashCode for an instance already stored in a hashed collection.
 */
package app.ui.attach;

public final class Item {

    public int first;

    public boolean second;

    public Item(int first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; null or any non-Item fails the instanceof check
        // and returns false.
        if(this != other) {
            if(other instanceof Item) {
                Item item = (Item)other;
                if(this.first != item.first) {
                    return false;
                }

                if(this.second != item.second) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is first times 31, plus 1 for true or 0 for false; for example, first=3 and
        // second=true give 93 + 1 = 94.
        int result = this.first * 31;
        boolean secondValue = this.second;
        byte secondHash = 1;
        if(!secondValue) {
            secondHash = 0;
        }

        return result + secondHash;
    }

    @Override
    public String toString() {
        return "Item(first=" + this.first + ", second=" + this.second + ')';
    }
}
