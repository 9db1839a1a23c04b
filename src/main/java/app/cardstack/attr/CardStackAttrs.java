/*
 * Holds two fixed tables of integer attribute identifiers as public static arrays and has no
 * behavior of its own.
 */
package app.cardstack.attr;

public abstract class CardStackAttrs {

    /**
     * Holds 37 entries in ascending numeric order; because the array is public and read by
     * position, inserting or reordering an entry shifts the position of every later one.
     */
    public static final int[] ATTRS = new int[]{
            16842986, 16842987, 2130969803,
            2130969805, 2130969806, 2130969807,
            2130969814, 2130969815, 2130969816,
            2130969817, 2130969818, 2130969819,
            2130969820, 2130969822, 2130969823,
            2130969824, 2130969825, 2130969826,
            2130969827, 2130969828, 2130969829,
            2130969830, 2130969831, 2130969833,
            2130969834, 2130969835, 2130969836,
            2130969837, 2130969838, 2130969839,
            2130969840, 2130969841, 2130969842,
            2130969843, 2130969844, 2130969845,
            2130969846
    };

    public static final int[] ATTRS_SECONDARY = new int[]{2130969342, 2130969343};

}
