package app.core.data.model;

/** The id of a built-in book source; ids compare by their number. */
public final class Id implements Element {
    public static final Id SOURCE_1 = new Id(1);
    public static final Id SouSous = new Id(2);
    public static final Id SOURCE_3 = new Id(3);
    public static final Id SOURCE_4 = new Id(4);
    public static final Id SOURCE_5 = new Id(5);
    public static final Id SOURCE_6 = new Id(6);
    public static final Id SOURCE_7 = new Id(7);
    public static final Id SOURCE_8 = new Id(8);
    public static final Id SOURCE_9 = new Id(9);
    public static final Id SOURCE_10 = new Id(10);
    public static final Id SOURCE_11 = new Id(11);
    public static final Id SOURCE_12 = new Id(12);
    public static final Id SOURCE_13 = new Id(13);
    public static final Id SOURCE_14 = new Id(14);
    public static final Id SOURCE_15 = new Id(15);
    public static final Id SOURCE_16 = new Id(16);
    public static final Id SOURCE_17 = new Id(17);

    public final int value;

    private Id(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Id && ((Id) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Id(" + value + ")";
    }
}
