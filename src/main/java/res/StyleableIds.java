/*
 * Holds thirty fixed tables of integer attribute ids that are built once when the class is
 * initialized and then read through public static fields. Every table is in strictly ascending
 * order with no repeated value inside it. Several tables share entries, such as attrIds1 and
 * attrIds27, which both contain 2130968875 through 2130968880. The class keeps no other state and
 * defines no methods, so all of its behaviour is the one-time static initializer.
 */
package res;

// Attribute id arrays used for styled attribute lookups.
public abstract class StyleableIds {
    /**
     * Each final field is left unset where it is declared and gets its only value in the static
     * block below, which runs once during class initialization, so code outside the initializer
     * reads the assigned arrays.
     */
    public static final int[] attrIds1;
    public static final int[] attrIds2;
    public static final int[] attrIds3;
    public static final int[] attrIds4;
    public static final int[] attrIds5;
    public static final int[] attrIds6;
    public static final int[] attrIds7;
    public static final int[] attrIds8;
    public static final int[] attrIds9;
    public static final int[] attrIds10;
    public static final int[] attrIds11;
    public static final int[] attrIds12;
    public static final int[] attrIds13;
    public static final int[] attrIds14;
    public static final int[] attrIds15;
    public static final int[] attrIds16;
    public static final int[] attrIds17;
    public static final int[] attrIds18;
    public static final int[] attrIds19;
    public static final int[] attrIds20;
    public static final int[] attrIds21;
    public static final int[] attrIds22;
    public static final int[] attrIds23;
    public static final int[] attrIds24;
    public static final int[] attrIds25;
    public static final int[] attrIds26;
    public static final int[] attrIds27;
    public static final int[] attrIds28;
    public static final int[] attrIds29;
    public static final int[] attrIds30;

    static {
        // Twenty-nine entries in one ascending run. The first, 2130968659, also opens attrIds4,
        // and the last, 2130970018, also closes it, so the two tables overlap at both ends.
        attrIds1 = new int[]{
                2130968659, 2130968667, 2130968668, 2130968875,
                2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968924, 2130968961, 2130968962, 2130969008,
                2130969159, 2130969166, 2130969175, 2130969176, 2130969180, 2130969196, 2130969226, 2130969372, 2130969516,
                2130969582, 2130969608, 2130969609, 2130969883, 2130969886, 2130970008, 2130970018
        };
        // attrIds2, attrIds3 and attrIds12 each hold a single id, so the only valid index into any
        // of them is 0.
        attrIds2 = new int[]{16842931};
        attrIds3 = new int[]{16843071};
        // Six entries, all but 2130968835 also found in attrIds1. Keeping the ascending order puts
        // 2130968835 at index 2, between 2130968667 and 2130969159; inserting an entry anywhere
        // shifts the index of every later one.
        attrIds4 = new int[]{
                2130968659, 2130968667, 2130968835, 2130969159, 2130969886, 2130970018
        };
        attrIds5 = new int[]{2130969057, 2130969203};
        // 16842994 comes first because it is smaller than every other entry here; attrIds30 holds
        // the same value at index 1.
        attrIds6 = new int[]{
                16842994, 2130968726, 2130968727, 2130969360, 2130969361,
                2130969511, 2130969767, 2130969770
        };
        attrIds7 = new int[]{16843033, 2130969802, 2130970006, 2130970007};
        attrIds8 = new int[]{16843074, 2130970001, 2130970002, 2130970003};
        // All seven entries are small values; index 0, 16842804, is also index 0 of attrIds10.
        attrIds9 = new int[]{
                16842804, 16843117, 16843118, 16843119,
                16843120, 16843666, 16843667
        };
        // Twenty-two entries, including 2130969135, 2130969145, 2130969954 and 2130969982, which
        // are also the last four entries of attrIds26.
        attrIds10 = new int[]{
                16842804, 2130968652, 2130968653, 2130968654, 2130968655,
                2130968656, 2130968988, 2130968989, 2130968990, 2130968991, 2130968993, 2130968994, 2130968995, 2130968996,
                2130969014, 2130969113, 2130969135, 2130969145, 2130969272, 2130969348, 2130969954, 2130969982
        };
        // The largest table, with 127 entries: two small ids followed by a long ascending run with
        // gaps. For example, 2130968589 is followed directly by 2130968591, so entries cannot be
        // inferred from their neighbours.
        attrIds11 = new int[]{
                16842839, 16842926, 2130968577, 2130968578, 2130968579,
                2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                2130968589, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968614, 2130968626, 2130968627, 2130968628, 2130968629, 2130968651, 2130968692,
                2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968728, 2130968729, 2130968785, 2130968794,
                2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968857, 2130968858,
                2130968864, 2130968890, 2130968952, 2130968957, 2130968958, 2130968965, 2130968967, 2130968999, 2130969000,
                2130969004, 2130969005, 2130969007, 2130969175, 2130969190, 2130969356, 2130969357, 2130969358, 2130969359,
                2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
                2130969551, 2130969552, 2130969553, 2130969581, 2130969583, 2130969669, 2130969672, 2130969673, 2130969674,
                2130969732, 2130969737, 2130969740, 2130969741, 2130969787, 2130969788, 2130969910, 2130969965, 2130969967,
                2130969968, 2130969969, 2130969971, 2130969972, 2130969973, 2130969974, 2130969977, 2130969978, 2130970022,
                2130970023, 2130970024, 2130970025, 2130970115, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143,
                2130970144, 2130970145, 2130970146, 2130970147, 2130970148
        };
        attrIds12 = new int[]{2130968633};
        // attrIds13 and attrIds14 have the same shape, one small id followed by three larger ones,
        // but share no values.
        attrIds13 = new int[]{16843016, 2130968782, 2130968783, 2130968784};
        attrIds14 = new int[]{16843015, 2130968724, 2130968730, 2130968731};
        attrIds15 = new int[]{
                2130968646, 2130968647, 2130968676, 2130968843, 2130968992,
                2130969150, 2130969786, 2130969988
        };
        // Nine entries; 2130968962 also appears in attrIds1.
        attrIds16 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968962,
                2130968966, 2130969469, 2130969761
        };
        attrIds17 = new int[]{16843436, 16843437};
        // Six small ids, five of which recur in attrIds19. The exception is 16843232: attrIds19
        // skips from 16843231 to 16843233.
        attrIds18 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        attrIds19 = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968635,
                2130968874, 2130969187, 2130969188, 2130969526, 2130969758, 2130970027
        };
        // 16842926 at index 0 is also the second entry of attrIds11.
        attrIds20 = new int[]{
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969598, 2130969881
        };
        // 16843126 also appears in attrIds24, at index 1 there versus index 0 here, so a shared id
        // does not keep one position across tables.
        attrIds21 = new int[]{16843126, 16843465, 2130969539};
        attrIds22 = new int[]{2130969542, 2130969548};
        attrIds23 = new int[]{
                16842970, 16843039, 16843296, 16843364, 2130968828, 2130968867,
                2130968943, 2130969153, 2130969189, 2130969274, 2130969662, 2130969663, 2130969730, 2130969731, 2130969882,
                2130969890, 2130970121
        };
        attrIds24 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969582};
        attrIds25 = new int[]{
                16843044, 16843045, 16843074, 2130969766, 2130969800, 2130969906,
                2130969907, 2130969911, 2130969994, 2130969995, 2130969996, 2130970031, 2130970038, 2130970039
        };
        attrIds26 = new int[]{
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969135, 2130969145, 2130969954, 2130969982
        };
        // Thirty entries, the most after attrIds11. Ten of its ids also appear in attrIds1:
        // 2130968875 to 2130968880, 2130969372, 2130969582, 2130969883 and 2130970008.
        attrIds27 = new int[]{
                16842927, 16843072, 2130968725, 2130968837, 2130968838, 2130968875,
                2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130969372, 2130969373, 2130969432, 2130969470,
                2130969513, 2130969514, 2130969582, 2130969883, 2130969884, 2130969885, 2130970008, 2130970010, 2130970011,
                2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017
        };
        attrIds28 = new int[]{16842752, 16842970, 2130969544, 2130969547, 2130969985};
        attrIds29 = new int[]{16842964, 2130968669, 2130968670};
        // Three small ids. 16842960 is also in attrIds18 and attrIds19, and 16842994 is also in
        // attrIds6.
        attrIds30 = new int[]{16842960, 16842994, 16842995};
    }
}
