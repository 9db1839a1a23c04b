/*
 * Defines a fixed set of singleton source objects, split across two abstract subtypes, and a table
 * mapping Id values to them. The static block fills allChecked once when the class loads.
 * fromSource then resolves an Id, or the first mapped element of an ElementList, to its object,
 * and returns SOURCE_1 when nothing matches.
 */
package app.core.data.type.base.source;

import app.core.data.model.Element;
import app.core.data.model.ElementList;
import app.core.data.model.Id;

import java.util.HashMap;
import java.util.Map;

public abstract class BookSources {
    /**
     * Each anonymous subclass yields one distinct instance; with no equals or hashCode override
     * shown, these objects compare and hash by identity.
     */
    public static final BookSourceKind SOURCE_1 = new BookSourceKind() {
    };

    /**
     * An alias, not a new instance: SOURCE_2 == SOURCE_1, so anything keyed on or compared with
     * SOURCE_2 behaves exactly as SOURCE_1.
     */
    public static final BookSourceKind SOURCE_2 = SOURCE_1;
    public static final BookSourceKind SOURCE_3 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_4 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_5 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_6 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_7 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_8 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_9 = new BookSourceKind() {
    };

    public static final BookSourceKind SOURCE_10 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_11 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_12 = new BookSourceKind() {
    };
    public static final BookSourceKind SOURCE_13 = new BookSourceKind() {
    };
    /**
     * From here the constants use the BookSourceVariant subtype; both subtypes share the
     * BookSources supertype, so the map below can hold either.
     */
    public static final BookSourceVariant SOURCE_14 = new BookSourceVariant() {
    };
    public static final BookSourceVariant SOURCE_15 = new BookSourceVariant() {
    };
    public static final BookSourceVariant SOURCE_16 = new BookSourceVariant() {
    };
    public static final BookSourceVariant SOURCE_17 = new BookSourceVariant() {
    };

    /**
     * Filled once by the static initializer below, keyed by Id; both Id.SOURCE_1 and Id.SouSous
     * lead to the same object.
     */
    public static final Map<Id, BookSources> allChecked;

    static {
        // The 13 is only a starting capacity; the HashMap grows as the entries below are added.
        final Map<Id, BookSources> map = new HashMap<>(13);
        map.put(Id.SOURCE_1, SOURCE_1);
        // The value is the SOURCE_1 object, so looking up this id gives the same result as
        // Id.SOURCE_1 and as the fallback in fromSource.
        map.put(Id.SouSous, SOURCE_2);
        map.put(Id.SOURCE_3, SOURCE_3);
        map.put(Id.SOURCE_4, SOURCE_4);
        map.put(Id.SOURCE_5, SOURCE_5);

        map.put(Id.SOURCE_6, SOURCE_6);
        map.put(Id.SOURCE_7, SOURCE_7);
        map.put(Id.SOURCE_8, SOURCE_8);
        map.put(Id.SOURCE_9, SOURCE_9);
        map.put(Id.SOURCE_10, SOURCE_10);

        map.put(Id.SOURCE_11, SOURCE_11);
        map.put(Id.SOURCE_12, SOURCE_12);
        map.put(Id.SOURCE_13, SOURCE_13);
        map.put(Id.SOURCE_14, SOURCE_14);
        map.put(Id.SOURCE_15, SOURCE_15);

        map.put(Id.SOURCE_17, SOURCE_17);
        map.put(Id.SOURCE_16, SOURCE_16);
        allChecked = map;

        // Reverse mapping; it is built here but not kept anywhere.
        final Map<BookSources, Id> map1 = new HashMap<>(13);
        map1.put(SOURCE_1, Id.SOURCE_1);
        map1.put(SOURCE_2, Id.SOURCE_1);
        map1.put(SOURCE_3, Id.SOURCE_3);
        map1.put(SOURCE_4, Id.SOURCE_4);
        map1.put(SOURCE_5, Id.SOURCE_5);

        map1.put(SOURCE_6, Id.SOURCE_6);
        map1.put(SOURCE_7, Id.SOURCE_7);
        map1.put(SOURCE_8, Id.SOURCE_8);
        map1.put(SOURCE_9, Id.SOURCE_9);
        map1.put(SOURCE_10, Id.SOURCE_10);

        map1.put(SOURCE_11, Id.SOURCE_11);
        map1.put(SOURCE_12, Id.SOURCE_12);
        map1.put(SOURCE_13, Id.SOURCE_13);
        map1.put(SOURCE_14, Id.SOURCE_14);
        map1.put(SOURCE_15, Id.SOURCE_15);

        map1.put(SOURCE_17, Id.SOURCE_17);
        map1.put(SOURCE_16, Id.SOURCE_16);

    }

    /**
     * Looks up the kind for a single id, or for the first id of a list that has one.
     * Falls back to SOURCE_1 when nothing matches.
     */
    public static BookSources fromSource(Element source) {

        BookSources kind = null;

        // A null source fails both instanceof tests and falls through to the SOURCE_1 default.
        if (source instanceof Id) {
            kind = allChecked.get(source);
        } else if (source instanceof ElementList) {
            final ElementList category = (ElementList) source;
            // Scans in list order and stops at the first element with an entry; for example, for
            // [unmapped, Id.SOURCE_7, Id.SOURCE_3] the loop ends at index 1 with SOURCE_7. An
            // empty list leaves kind null.
            for (int i = 0; i < category.size(); i++) {
                kind = allChecked.get(category.get(i));
                if (kind != null) {
                    break;
                }
            }
        }

        if (kind != null) {
            return kind;
        }

        // Reached for a null source, an Id without an entry, a list with no mapped element, or any
        // other Element type; callers cannot tell this default apart from a real SOURCE_1 match.
        return SOURCE_1;
    }
}
