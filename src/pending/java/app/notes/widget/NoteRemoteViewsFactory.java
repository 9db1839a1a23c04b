/*
 * Keeps per-widget data in static HashMaps keyed by boxed widget ids, adds a note to the list held
 * for one widget, and works out a text size from the font-size setting of the mapper stored for
 * the current widget. Because the maps are static, every factory instance and every caller of
 * addNote reads and writes the same entries. Each method runs as a loop that switches on a
 * String's hashCode mixed with constants. Each case does one step, such as a map lookup, a null
 * test, a clear, an add or an assignment, and then stores the next state string. Only null tests
 * and font-size comparisons change the path, and the only exit is a return.
 */
package app.notes.widget;

import app.notes.data.model.note.HeatChartToggleMapper;
import app.notes.data.model.note.NoteItem;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RemoteViewsFactory for the Notes widget.
 */
public final class NoteRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * A static final field set to null can never be reassigned, so this reference stays null for
     * the life of the class.
     */
    public static final NoteRemoteViewsFactory INSTANCE = null;
    /**
     * Has no initializer here; the static block below fills it with an empty map once, when the
     * class is initialized.
     */
    public static final HashMap<Integer, HeatChartToggleMapper> heatbooks;
    /**
     * Shares its Integer key type with notesByWidgetId but is a separate map, so entries put into
     * one never show up in the other.
     */
    public static final HashMap<Integer, List<NoteItem>> notesets;

    /**
     * Set once by the constructor and final afterwards, so each factory instance is tied to one
     * Context for its whole life.
     */
    public final Context context;
    /**
     * Stores the Intent reference passed to the constructor; assigning a reference does not copy
     * the Intent.
     */
    public final Intent intent;

    /**
     * Stores both arguments by reference and does nothing else. It reads none of the static maps,
     * so creating an instance leaves shared state unchanged.
     */
    public NoteRemoteViewsFactory(final Context context, final Intent intent) {
        super();
        this.context = context;
        this.intent = intent;
    }

    static {
        // The static initializer runs once before any static member is first used, so both maps
        // exist before addNote or getTextSize can touch them.
        heatbooks = new HashMap<>();
        notesets = new HashMap<>();
    }

    // Remote views factory of the notes widget; keeps the notes of each widget by widget id.
    public static final NoteRemoteViewsFactory Book = null;

    /**
     * Maps a boxed widget id to that widget's note list. HashMap allows a null value, so get
     * returns null both for an absent key and for a key stored with null. The methods below treat
     * both cases the same way.
     */
    public static final HashMap<Integer, List<NoteItem>> notesByWidgetId = new HashMap<>();

    // Replaces the notes kept for the widget with the given note.
    // The steps run in the order picked by the hash codes of the state strings.
    public static final void addNote(int widgetId, NoteItem note) {
        // The current state string. Each pass of the loop hashes it to choose a case, and most
        // cases end by assigning another string here so the next pass runs a different step.
        String state = "\u06dc\u06df\u06eb\u06e8\u06e6\u06e1\u06e6\u06da\u06e4\u06d8\u06e6\u06e7\u06d8\u06e1\u06db\u06e5\u06d8\u06e8\u06d6\u06df\u06da\u06e4\u06d6\u06d8\u06e8\u06d8\u06e5\u06d8\u06e5\u06d7\u06da\u06d6\u06d8\u06da\u06e2\u06db\u06da\u06e1\u06e2\u06d7\u06d9\u06da\u06da\u06db\u06e7\u06d9\u06db\u06db\u06ec\u06e1\u06e1\u06e6\u06db\u06e4\u06d8\u06d8\u06e7\u06d8";
        // Holds the list found under widgetId. It is appended to only after a check that it is not
        // null.
        List<NoteItem> list = null;
        // Holds the list stored for widgetId before any change. It is cleared in place only on the
        // path where it was found to be non-null.
        List<NoteItem> oldNotes = null;
        // The labeled loop lets nested blocks jump straight to the next top-level step with
        // continue dispatch, without falling back through their own loops.
        dispatch: while (true) {
            // The three small constants XOR to 0x3db, and 0x3db ^ 0x490e0183 gives 0x490e0258. The
            // key is therefore state.hashCode() ^ 0x490e0258. String.hashCode is fixed by the Java
            // platform, so a given state string always picks the same case.
            step: switch (state.hashCode() ^ 0x3d4 ^ 0x6f ^ 0x60 ^ 0x490e0183) {
                // Tests whether a list was already stored. The inner loops steer between a state
                // that leads to the clearing step and one that skips it, and they leave through
                // continue dispatch or break step.
                case -1074981445:
                    {
                        String branch = "\u06e7\u06da\u06d8\u06eb\u06db\u06e5\u06df\u06e2\u06d8\u06e5\u06ec\u06ec\u06d9\u06ec\u06e4\u06e2\u06e6\u06e7\u06e4\u06e7\u06d6\u06e1\u06db\u06e4\u06d9\u06eb\u06d6\u06d9\u06e0\u06d6\u06d8";
                        // This inner loop works like the outer one but on its own branch string. A
                        // labeled continue clearCheck restarts it after the nested condition loop
                        // picks a new branch.
                        clearCheck: while (true) {
                            switch (branch.hashCode() ^ 0x201d91ba) {
                                case -1552835765:
                                    // Sets the next top-level state and jumps straight back to the
                                    // outer loop, which skips the shared assignment that follows
                                    // the switch.
                                    state = "\u06eb\u06db\u06e1\u06e0\u06e6\u06ec\u06e0\u06da\u06dc\u06d8\u06e2\u06e1\u06e1\u06d8\u06e0\u06df\u06e6\u06e6\u06ec\u06d9\u06d9\u06d7\u06e8\u06d8\u06e6\u06e7\u06d6\u06e0\u06da\u06dc\u06dc\u06d6\u06d9\u06db\u06e7\u06dc\u06d9\u06e5\u06df\u06d7\u06d8\u06d8\u06e5\u06d6\u06e1\u06df\u06da\u06e8\u06e5\u06eb\u06e8\u06d8";
                                    continue dispatch;
                                case -1162899586:
                                    {
                                        String condition = "\u06d8\u06da\u06e0\u06db\u06e4\u06dc\u06e2\u06e2\u06df\u06e1\u06e0\u06ec\u06eb\u06da\u06e8\u06ec\u06d8\u06e1\u06d8\u06e0\u06ec\u06e2\u06e4\u06dc\u06e1\u06d8\u06e0\u06e0\u06e2\u06d8\u06dc\u06df\u06e4\u06e1\u06d9\u06d9\u06d9\u06e6\u06d8\u06eb\u06e8\u06e1\u06d8\u06e1\u06db\u06d7";
                                        // The innermost loop turns the null test on oldNotes into
                                        // one of two condition strings. The next pass then sends
                                        // control back to clearCheck with a matching branch
                                        // string.
                                        while (true) {
                                            switch (condition.hashCode() ^ 0xfbe91237) {
                                                case -1082364938:
                                                    branch = "\u06d7\u06e1\u06e0\u06e8\u06d9\u06e8\u06d8\u06d7\u06dc\u06dc\u06d8\u06dc\u06e2\u06e8\u06e1\u06e8\u06d9\u06e7\u06e2\u06d8\u06d8\u06e0\u06e8\u06e0\u06ec\u06d6\u06e6\u06d8\u06e5\u06df\u06d6\u06eb\u06e1\u06e4\u06e5\u06e1\u06e0\u06d6\u06d7\u06e5\u06d8\u06dc\u06e2\u06d8\u06d8\u06e4\u06db\u06e5\u06d8";
                                                    continue clearCheck;
                                                case -621187145:
                                                    // The only input-dependent choice in this block. A
                                                    // non-null oldNotes and a null oldNotes lead to
                                                    // different condition strings, and so to different
                                                    // later steps.
                                                    condition = oldNotes != null
                                                            ? "\u06da\u06dc\u06e0\u06df\u06dc\u06d6\u06e4\u06e0\u06db\u06ec\u06e0\u06e1\u06e5\u06ec\u06e8\u06e8\u06eb\u06e1\u06d8\u06e2\u06e1\u06d8\u06d8\u06e0\u06e4\u06d6\u06eb\u06da\u06e7\u06ec\u06eb\u06e5\u06d9\u06eb\u06dc\u06eb\u06df\u06e1"
                                                            : "\u06d8\u06d6\u06eb\u06e8\u06d8\u06d7\u06e7\u06e6\u06e5\u06d8\u06df\u06d9\u06e4\u06eb\u06e1\u06dc\u06d8\u06e4\u06df\u06df\u06db\u06df\u06d8\u06e6\u06d7\u06e4\u06e8\u06d7\u06d9\u06e6\u06da\u06ec";
                                                    continue;
                                                case -503391675:
                                                    condition = "\u06e7\u06da\u06e5\u06df\u06d9\u06e6\u06d8\u06e2\u06e2\u06d8\u06d8\u06db\u06d7\u06d8\u06d8\u06d6\u06eb\u06e8\u06e0\u06eb\u06d6\u06db\u06e5\u06dc\u06eb\u06da\u06e6\u06e7\u06e6\u06e6\u06d7\u06da\u06ec\u06dc\u06db\u06e8\u06ec\u06d7\u06e1\u06d8";
                                                    continue;
                                                case 1417023077:
                                                    branch = "\u06ec\u06e6\u06e1\u06d8\u06d6\u06d9\u06e6\u06da\u06df\u06e4\u06e1\u06d9\u06da\u06e7\u06da\u06df\u06d8\u06db\u06df\u06d7\u06dc\u06df\u06e7\u06d7\u06e1\u06d8\u06df\u06e5\u06ec\u06ec\u06e7\u06e5\u06d8";
                                                    continue clearCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Leaves the outer switch, but not the loop, so control reaches
                                // the assignment after the switch that sets the following state.
                                case -637208993:
                                    break step;
                                case 1239503362:
                                    // Changes only the branch string and repeats the clearCheck
                                    // switch, so it is a step inside this block with no effect on
                                    // the notes.
                                    branch = "\u06e4\u06d6\u06d6\u06d8\u06e7\u06e1\u06d7\u06d9\u06e2\u06eb\u06d8\u06e0\u06db\u06e4\u06d9\u06e1\u06e4\u06d8\u06d8\u06e5\u06eb\u06dc\u06e0\u06e4\u06d8\u06d6\u06d8\u06e1\u06d7\u06d8\u06e1\u06e8\u06e4\u06e8\u06e6\u06d9\u06df\u06e8\u06e7\u06e4\u06e0\u06eb\u06e0\u06da\u06dc\u06d7\u06e5";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                // Does no work with notes; it only moves the machine on to another state.
                case -532280044:
                    state = "\u06db\u06dc\u06e4\u06eb\u06d7\u06da\u06da\u06dc\u06e4\u06d8\u06df\u06dc\u06d8\u06e1\u06d9\u06e0\u06d9\u06d9\u06e1\u06d7\u06d9\u06d8\u06d8\u06e4\u06d6\u06e1\u06db\u06eb\u06d7\u06d9\u06e5\u06e5\u06e1\u06e1\u06e6\u06d9\u06d9\u06d7";
                    continue;
                case 638235469:
                    {
                        // Appends the given note to the list stored in the map. The list is the
                        // same object the map holds, so the change shows through notesByWidgetId
                        // at once. A null list would throw here, which is why the check on list
                        // comes before this step.
                        list.add(note);
                        state = "\u06eb\u06e7\u06e1\u06d8\u06df\u06d8\u06e6\u06d8\u06eb\u06df\u06e2\u06db\u06d9\u06e7\u06e6\u06db\u06dc\u06d8\u06e0\u06d9\u06dc\u06e2\u06db\u06e6\u06d8\u06dc\u06df\u06e8\u06d8\u06e8\u06e6\u06df\u06d7\u06e5\u06e8\u06df\u06e1\u06e1\u06d8\u06db\u06e1\u06e7\u06e4\u06e1\u06e5\u06db\u06e2\u06d6\u06d8";
                        continue;
                    }
                // Like the other state-only cases, this just chains to the next step without
                // touching any variable.
                case 702795029:
                    state = "\u06e1\u06d9\u06e6\u06d8\u06df\u06e4\u06ec\u06e2\u06df\u06e6\u06db\u06e2\u06d6\u06d8\u06db\u06e5\u06e4\u06d9\u06e4\u06e4\u06e8\u06db\u06e5\u06da\u06e2\u06da\u06db\u06e8\u06d7\u06e5\u06e8\u06e1\u06dc\u06d6\u06e4\u06d8\u06d8\u06e6\u06ec\u06d6\u06d8\u06df\u06dc\u06d8\u06e7\u06db\u06d6\u06e2\u06d7";
                    continue;
                case 760296666:
                    {
                        // Stores a new empty list under widgetId and replaces any earlier value.
                        // Integer.valueOf boxes the id, and HashMap compares keys with equals, so
                        // equal ids map to one entry.
                        notesByWidgetId.put(Integer.valueOf(widgetId), new ArrayList());
                        state = "\u06e8\u06e6\u06dc\u06d8\u06d7\u06e4\u06e6\u06d8\u06df\u06e4\u06d8\u06d8\u06dc\u06e4\u06e5\u06d8\u06e4\u06da\u06e7\u06dc\u06e8\u06d6\u06d8\u06dc\u06e1\u06d6\u06d8\u06e7\u06e0\u06e8\u06d8\u06e7\u06db\u06db\u06e8\u06ec\u06e1\u06da\u06e1\u06da\u06ec\u06e4\u06e6\u06d8";
                        continue;
                    }
                case 808174289:
                    // Reads the list stored for widgetId. This step does not create one, so the
                    // result can be null, and the check on list handles that case.
                    list = notesByWidgetId.get(Integer.valueOf(widgetId));
                    state = "\u06d9\u06d6\u06e6\u06e7\u06e5\u06e6\u06e8\u06e7\u06e5\u06e6\u06dc\u06dc\u06e2\u06e6\u06eb\u06e1\u06e4\u06e4\u06ec\u06d6\u06dc\u06d8\u06da\u06e6\u06e4\u06da\u06e0\u06dc\u06e6\u06db\u06d6\u06e2\u06d8\u06e5\u06da\u06e4\u06e8\u06d8\u06e8\u06d7\u06e2\u06db\u06db\u06dc\u06d8\u06e4\u06d9\u06da\u06d9\u06e5\u06e7\u06d8\u06e7\u06e4\u06e1\u06d8";
                    continue;
                case 894013893:
                    state = "\u06d9\u06df\u06ec\u06db\u06d6\u06ec\u06dc\u06d9\u06e7\u06e7\u06d8\u06d7\u06da\u06e7\u06d6\u06d8\u06e1\u06eb\u06e1\u06db\u06d9\u06e1\u06d8\u06e4\u06e5\u06e6\u06d8\u06da\u06e7\u06e5\u06df\u06e2\u06db\u06d7\u06e7\u06da\u06df\u06eb\u06d8\u06d8";
                    continue;
                // Guards the append. The nested loops test list for null and pick one of two
                // top-level states, so list.add is reached only through the path taken for a
                // non-null list.
                case 904229972:
                    {
                        String branch = "\u06e4\u06ec\u06df\u06d9\u06df\u06e0\u06e0\u06e8\u06e5\u06d8\u06db\u06e5\u06d8\u06d8\u06da\u06db\u06df\u06e7\u06e7\u06e1\u06d8\u06e7\u06d8\u06e4\u06e5\u06e5\u06d8\u06e4\u06e0\u06e0\u06db\u06d6\u06da\u06e8\u06d8\u06dc\u06d8\u06d8\u06d7\u06d6\u06d8";
                        // Inner dispatch for the append check. Its cases either change the branch
                        // string or leave through continue dispatch with a new top-level state.
                        addCheck: while (true) {
                            switch (branch.hashCode() ^ 0xcea1214d) {
                                case -1338421769:
                                    {
                                        String condition = "\u06e2\u06e4\u06e4\u06e1\u06e5\u06e6\u06d6\u06e6\u06e5\u06d8\u06d9\u06d6\u06e7\u06e5\u06e6\u06d8\u06d8\u06e0\u06e7\u06d6\u06e0\u06e2\u06e8\u06ec\u06e6\u06e1\u06db\u06d8\u06e4\u06e2\u06e0\u06da\u06e4\u06e1\u06d8\u06d8\u06e5\u06df\u06d6\u06d8\u06db\u06eb\u06d9\u06e4\u06dc\u06e1";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0x3da04510) {
                                                case -1429806375:
                                                    branch = "\u06e2\u06dc\u06e5\u06dc\u06e2\u06d9\u06d6\u06e0\u06d6\u06e1\u06e0\u06e4\u06e6\u06e2\u06e6\u06e4\u06d8\u06e6\u06d8\u06e2\u06d7\u06dc\u06d9\u06df\u06da\u06d6\u06e5\u06dc\u06d8\u06e1\u06e8\u06e0\u06e2\u06e0\u06eb\u06e2\u06eb\u06d8\u06db\u06db\u06da\u06e8\u06d6\u06d8\u06d8";
                                                    continue addCheck;
                                                case 426169030:
                                                    branch = "\u06e8\u06df\u06d9\u06e0\u06eb\u06eb\u06e8\u06d9\u06df\u06db\u06dc\u06e4\u06ec\u06e4\u06d6\u06dc\u06eb\u06d6\u06d8\u06e8\u06e6\u06eb\u06e2\u06e7\u06e8\u06d7\u06d9\u06d9\u06e1\u06db\u06e0\u06eb\u06d9\u06df\u06e5\u06d7\u06e5\u06d8\u06e7\u06d6\u06e7\u06d8\u06e2\u06eb\u06da\u06dc\u06e6\u06e7\u06d8\u06e5\u06e5\u06eb\u06ec\u06d8\u06e4\u06d7\u06da\u06e4";
                                                    continue addCheck;
                                                case 1145171078:
                                                    // The data-dependent choice in this block. A
                                                    // non-null list and a null list pick different
                                                    // condition strings, and so different exits from
                                                    // addCheck.
                                                    condition = list != null
                                                            ? "\u06d7\u06e6\u06e1\u06e8\u06e8\u06d8\u06d9\u06d9\u06e5\u06df\u06d9\u06df\u06e0\u06ec\u06e8\u06e8\u06d7\u06e4\u06e1\u06ec\u06e7\u06d8\u06e6\u06d9\u06db\u06df\u06d6\u06e6\u06dc"
                                                            : "\u06e7\u06eb\u06eb\u06e1\u06d9\u06e1\u06d9\u06e7\u06e1\u06d8\u06e6\u06e7\u06e7\u06e0\u06db\u06dc\u06eb\u06dc\u06e8\u06d6\u06df\u06df\u06ec\u06e7\u06e4\u06e1\u06d7\u06e6\u06d9\u06e4\u06d6\u06d7\u06ec\u06ec\u06e6\u06d9\u06dc\u06df\u06dc\u06d6\u06d8\u06d7\u06ec\u06ec\u06ec\u06e0\u06e0\u06d7\u06dc\u06ec\u06e7\u06e4\u06e8\u06d8\u06d9\u06e1\u06dc";
                                                    continue;
                                                case 1759183114:
                                                    condition = "\u06da\u06e4\u06d9\u06e2\u06e5\u06db\u06e5\u06e2\u06dc\u06d8\u06da\u06db\u06e1\u06e2\u06eb\u06d6\u06d8\u06e8\u06e5\u06dc\u06e6\u06e7\u06e8\u06e0\u06e6\u06e7\u06e6\u06d7\u06ec\u06ec\u06dc\u06d6\u06d9\u06d9\u06da\u06d8\u06d8\u06db\u06db\u06e4\u06db\u06d6\u06df\u06d6\u06e0\u06e4\u06d8\u06d7\u06eb\u06e6\u06da\u06eb\u06d8\u06dc\u06e0";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -1241567879:
                                    // Sets the same top-level state string as the append step does
                                    // after adding, so this exit goes to the step that follows the
                                    // append.
                                    state = "\u06eb\u06e7\u06e1\u06d8\u06df\u06d8\u06e6\u06d8\u06eb\u06df\u06e2\u06db\u06d9\u06e7\u06e6\u06db\u06dc\u06d8\u06e0\u06d9\u06dc\u06e2\u06db\u06e6\u06d8\u06dc\u06df\u06e8\u06d8\u06e8\u06e6\u06df\u06d7\u06e5\u06e8\u06df\u06e1\u06e1\u06d8\u06db\u06e1\u06e7\u06e4\u06e1\u06e5\u06db\u06e2\u06d6\u06d8";
                                    continue dispatch;
                                case -750600336:
                                    branch = "\u06e8\u06e5\u06e5\u06eb\u06e5\u06df\u06eb\u06db\u06e7\u06eb\u06eb\u06d6\u06dc\u06e5\u06e1\u06e7\u06dc\u06e6\u06d8\u06e6\u06e4\u06da\u06d6\u06eb\u06dc\u06e2\u06e2\u06e1\u06d8\u06e0\u06ec\u06e7\u06df\u06e7\u06d9\u06e5\u06d8\u06db\u06e0\u06d6\u06dc\u06d6\u06d9\u06e5\u06d8";
                                    continue;
                                case 467898658:
                                    state = "\u06ec\u06db\u06d8\u06e7\u06e6\u06e2\u06df\u06eb\u06e1\u06d8\u06d9\u06d6\u06e7\u06e4\u06e7\u06d6\u06df\u06e1\u06df\u06d9\u06eb\u06df\u06e7\u06e0\u06e4\u06df\u06eb\u06df\u06e2\u06d7\u06e5\u06e1\u06e1\u06d8\u06db\u06d7\u06d7";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                // Tests whether the map holds no list for widgetId. This decides whether the
                // method reaches the step that stores a new empty list.
                case 1104555102:
                    {
                        String branch = "\u06d7\u06d8\u06d6\u06db\u06df\u06e2\u06df\u06df\u06d7\u06d9\u06e7\u06df\u06db\u06e6\u06e6\u06d6\u06e8\u06d7\u06e5\u06ec\u06d7\u06e4\u06dc\u06d7\u06e2\u06e4\u06e6\u06d8\u06d6\u06e0\u06e8\u06d8\u06d6\u06eb\u06e7\u06d6\u06da\u06e6\u06d8";
                        missingCheck: while (true) {
                            switch (branch.hashCode() ^ 0x3e3ead4d) {
                                case -1723533197:
                                    {
                                        String condition = "\u06db\u06d9\u06df\u06d7\u06e4\u06d9\u06eb\u06e5\u06d7\u06ec\u06db\u06d8\u06db\u06e6\u06e6\u06d9\u06e5\u06e6\u06d7\u06d7\u06e8\u06d8\u06da\u06e1\u06e5\u06d8\u06e8\u06df\u06dc\u06d7\u06e5\u06e2\u06ec\u06e7\u06e0\u06dc\u06e0\u06df\u06d7\u06e5\u06d8\u06e5\u06dc\u06e8";
                                        while (true) {
                                            switch (condition.hashCode() ^ 0x9332ebbb) {
                                                case -717694421:
                                                    condition = "\u06dc\u06da\u06e8\u06eb\u06d9\u06e2\u06d9\u06e8\u06d8\u06d8\u06e5\u06e2\u06d6\u06dc\u06ec\u06eb\u06e2\u06e4\u06db\u06dc\u06d9\u06e1\u06d8\u06d7\u06e1\u06db\u06e5\u06ec\u06d8\u06df\u06e6\u06d6\u06d8\u06e0\u06d8\u06d8\u06d8\u06e6\u06d8\u06e4\u06e7\u06ec\u06e8\u06e8\u06e7\u06e6\u06d8";
                                                    continue;
                                                case -659533129:
                                                    // Looks the key up again rather than reusing list or
                                                    // oldNotes, so the test sees the map as it is at
                                                    // this step. A null result covers both an absent key
                                                    // and a key stored with null.
                                                    condition = notesByWidgetId.get(Integer.valueOf(widgetId)) == null
                                                            ? "\u06ec\u06ec\u06d8\u06d8\u06d7\u06e8\u06ec\u06e1\u06eb\u06e8\u06d8\u06d7\u06db\u06dc\u06d8\u06d9\u06e5\u06e8\u06e1\u06dc\u06eb\u06d6\u06d9\u06e1\u06d9\u06e5\u06d8\u06d8\u06e6\u06e6\u06e8\u06d6\u06eb\u06d8\u06e0\u06e2\u06d6\u06e0\u06d8"
                                                            : "\u06d6\u06df\u06d7\u06da\u06df\u06e1\u06d8\u06dc\u06e7\u06d6\u06d8\u06df\u06e5\u06d7\u06e8\u06d7\u06da\u06e0\u06e0\u06d8\u06d9\u06d8\u06d8\u06dc\u06d9\u06dc\u06d8\u06ec\u06e6\u06df\u06e6\u06e6\u06e5\u06d6\u06d6\u06df\u06e0\u06d9\u06dc\u06d8\u06db\u06eb\u06e8\u06e1\u06e7\u06e2\u06e8\u06d7\u06d8\u06d8\u06e8\u06ec\u06e5";
                                                    continue;
                                                case -353987538:
                                                    branch = "\u06e5\u06e6\u06d7\u06dc\u06e4\u06e6\u06d8\u06d9\u06da\u06ec\u06da\u06e5\u06e5\u06d8\u06d9\u06df\u06df\u06ec\u06d9\u06d6\u06d8\u06e8\u06eb\u06e2\u06ec\u06e0\u06df\u06e4\u06e8\u06e1\u06d8\u06e2\u06ec\u06df\u06e6\u06e2\u06d9\u06e5\u06d6\u06d8\u06e8\u06e5\u06dc\u06d8\u06db\u06d7";
                                                    continue missingCheck;
                                                case -246284834:
                                                    branch = "\u06e7\u06e2\u06e8\u06d8\u06e0\u06ec\u06e6\u06d8\u06ec\u06d7\u06e2\u06df\u06eb\u06ec\u06db\u06e8\u06d9\u06e4\u06dc\u06d7\u06e7\u06ec\u06d6\u06d8\u06e0\u06dc\u06d7\u06e8\u06da\u06d7\u06dc\u06e6\u06e4\u06e0\u06eb\u06e5\u06e7\u06e6\u06e7\u06dc\u06d7\u06d6\u06e2\u06e7\u06dc\u06dc\u06da";
                                                    continue missingCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -411175341:
                                    branch = "\u06df\u06da\u06d6\u06d8\u06d8\u06e0\u06e5\u06d9\u06da\u06e8\u06d8\u06e0\u06e2\u06e8\u06d8\u06e6\u06eb\u06d8\u06e8\u06d9\u06e8\u06d8\u06df\u06e8\u06dc\u06d6\u06d9\u06e8\u06d8\u06e6\u06e1\u06e2\u06d9\u06dc\u06ec";
                                    continue;
                                case 677605722:
                                    // One of the two exits from the missing-list test. Each exit
                                    // sets a different top-level state and goes straight back to
                                    // the outer loop.
                                    state = "\u06e1\u06da\u06d6\u06d8\u06d7\u06e1\u06d7\u06dc\u06e8\u06da\u06e2\u06dc\u06e6\u06e8\u06d8\u06ec\u06e0\u06e0\u06e4\u06da\u06e4\u06e4\u06d8\u06dc\u06e1\u06db\u06d6\u06df\u06db\u06e1\u06d8\u06d6\u06e8\u06d8\u06e5\u06eb\u06df\u06d7\u06db\u06d6\u06e4\u06e5\u06e1\u06da\u06e6\u06e0\u06e5\u06e7\u06d6\u06d6\u06e5\u06ec\u06da\u06e5\u06e0";
                                    continue dispatch;
                                case 1548290081:
                                    state = "\u06dc\u06e7\u06e5\u06dc\u06e1\u06d8\u06d8\u06eb\u06d9\u06d7\u06eb\u06d8\u06e1\u06e8\u06e1\u06dc\u06d8\u06da\u06e6\u06e5\u06eb\u06e2\u06e4\u06e1\u06db\u06e5\u06d8\u06e5\u06d9\u06e4\u06e7\u06d8\u06e7\u06e2\u06ec\u06d9\u06d7\u06e1\u06e2\u06db\u06e4\u06db\u06df\u06e2\u06df\u06d8\u06db\u06e6\u06d8\u06e1\u06e6\u06dc";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1740924369:
                    // Takes the list currently stored for widgetId before anything replaces it, so
                    // the clearing step empties the previous list object.
                    oldNotes = notesByWidgetId.get(Integer.valueOf(widgetId));
                    state = "\u06da\u06e6\u06e8\u06d8\u06d6\u06e5\u06dc\u06d8\u06e2\u06e7\u06e1\u06d8\u06e8\u06e4\u06eb\u06ec\u06e6\u06e7\u06d8\u06e2\u06d6\u06dc\u06d8\u06e1\u06df\u06d8\u06d8\u06e5\u06dc\u06e4\u06e1\u06ec\u06da\u06dc\u06db\u06d6\u06eb\u06d7\u06d6\u06d8\u06df\u06db\u06e5\u06d8\u06da\u06d7\u06dc\u06d7\u06df\u06e2\u06ec\u06d8\u06d6\u06d8\u06d7\u06e8\u06d7\u06d9\u06d9\u06dc\u06d8\u06dc\u06e5\u06d8";
                    continue;
                case 1942444577:
                    // The only return in addNote. The method ends only when the loop reaches the
                    // state that selects this case.
                    return;
                case 1992860425:
                    // Leaves the switch like break step and falls to the shared assignment after
                    // it.
                    break;
                case 2121562696:
                    // Empties the old list in place instead of replacing it, so anything holding a
                    // reference to that same list object sees it become empty.
                    oldNotes.clear();
                    state = "\u06eb\u06da\u06da\u06e6\u06ec\u06e4\u06e6\u06d9\u06e8\u06dc\u06d6\u06e0\u06dc\u06d7\u06e5\u06d8\u06e4\u06e6\u06dc\u06dc\u06e5\u06e0\u06e4\u06e7\u06e8\u06dc\u06da\u06e8\u06d7\u06da\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
            // Reached only when a case breaks out of the switch. It stores one fixed state, so
            // every break leads to the same next step.
            state = "\u06eb\u06da\u06da\u06e6\u06ec\u06e4\u06e6\u06d9\u06e8\u06dc\u06d6\u06e0\u06dc\u06d7\u06e5\u06d8\u06e4\u06e6\u06dc\u06dc\u06e5\u06e0\u06e4\u06e7\u06e8\u06dc\u06da\u06e8\u06d7\u06da\u06e6\u06d8";
        }
    }

    /**
     * Written with its full package name because another class with the same simple name is
     * imported at the top. Lookups here use the result of getWidgetId, and a missing id yields a
     * null mapper.
     */
    public static final HashMap<Integer, app.notes.settings.storage.model.HeatChartToggleMapper> mappers;

    // Picks the text size for this widget from the font size setting of its registered mapper.
    public final float getTextSize() {
        // Stays null until the lookup step. A null result routes the machine around any call on
        // cmp.
        app.notes.settings.storage.model.HeatChartToggleMapper cmp = null;
        // Holds the mapper's font-size setting. It is compared with 0 and with 1, and any other
        // value takes the paths where both tests fail.
        int size = 0;
        String state = "\u06e6\u06e6\u06df\u06ec\u06e8\u06d8\u06e4\u06d7\u06e6\u06d8\u06e2\u06df\u06da\u06d8\u06e1\u06e1\u06e1\u06eb\u06e4\u06ec\u06e6\u06e1\u06d8\u06e5\u06e0\u06da\u06eb\u06df\u06d8\u06e4\u06d6\u06eb\u06d7\u06e0\u06eb\u06e7\u06dc\u06d6\u06d8\u06e8\u06da\u06d8\u06d7\u06db\u06e8\u06d8\u06d7\u06da\u06da\u06d6\u06e5\u06d9";
        // Starts at 0.0 and becomes 14.0 only in the case that assigns it. If that case has not
        // run when textSize copies it, the copy is 0.0.
        float smallSize = 0.0F;
        // Set to 18.0 in a single case; until then it keeps its initial 0.0.
        float largeSize = 0.0F;
        // Assigned only from smallSize, mediumSize or largeSize, so the method can return only
        // 0.0, 14.0, 16.0 or 18.0.
        float textSize = 0.0F;
        // Becomes 16.0 in one case, and two different cases copy it into textSize.
        float mediumSize = 0.0F;
        stateLoop: while (true) {
            // The constants fold to 0x30a ^ 0x234 = 0x13e, then 0x13e ^ 0x1a3 = 0x9d, and 0x9d ^
            // 0x71fcbc23 = 0x71fcbcbe. The key is therefore state.hashCode() ^ 0x71fcbcbe.
            dispatch: switch (state.hashCode() ^ 0x30a ^ 0x234 ^ 0x1a3 ^ 0x71fcbc23) {
                case -1830544216:
                    state = "\u06e7\u06dc\u06e2\u06eb\u06df\u06e6\u06d8\u06db\u06d9\u06d8\u06d8\u06e5\u06df\u06e2\u06e7\u06d9\u06e6\u06d8\u06e7\u06d7\u06e1\u06e4\u06d7\u06e1\u06e7\u06e0\u06d8\u06d8\u06eb\u06d8\u06d7\u06e1\u06e5\u06e1\u06d8";
                    // Copies largeSize as it is at this moment. It gives 18.0 only if the case
                    // that sets largeSize has already run, and 0.0 otherwise.
                    textSize = largeSize;
                    continue;
                case -1300759990:
                // Both case labels share one break, so either state ends at the same assignment
                // after the switch.
                case 2124948705:
                    break;
                case -1090644146:
                    // Sets the medium size once. The two cases that read mediumSize copy whatever
                    // value it holds when they run.
                    mediumSize = 16.0F;
                    state = "\u06e6\u06dc\u06e7\u06dc\u06e1\u06e8\u06df\u06eb\u06dc\u06d8\u06da\u06e0\u06d9\u06db\u06e5\u06e0\u06d7\u06db\u06df\u06e0\u06e7\u06da\u06da\u06e0\u06e4\u06df\u06d8\u06d7\u06e4\u06e5\u06e6\u06e1\u06d8\u06e1\u06d6\u06d9";
                    continue;
                case -1042361197:
                    // Looks up the mapper for this instance's widget id in the static mappers map
                    // and gives null when none is stored.
                    cmp = mappers.get(getWidgetId());
                    state = "\u06df\u06e7\u06eb\u06d6\u06e1\u06df\u06d9\u06e5\u06d8\u06e4\u06da\u06dc\u06d8\u06eb\u06e5\u06d6\u06d8\u06d6\u06e1\u06d8\u06e0\u06db\u06e6\u06e7\u06d9\u06dc\u06eb\u06d7\u06da\u06e2\u06d7\u06e6\u06d8\u06e4\u06e6\u06e8\u06e6\u06e7\u06dc\u06e8\u06e5\u06d8\u06ec\u06e7\u06df";
                    continue;
                // Compares size with 1. The nested loops turn the result into one of two
                // innerState strings, which choose between break dispatch and continue stateLoop
                // with a new state.
                case -701008796:
                    {
                        String innerState = "\u06da\u06e8\u06e8\u06db\u06e7\u06e4\u06e7\u06d7\u06dc\u06e8\u06e6\u06db\u06e6\u06d9\u06dc\u06d8\u06d6\u06e2\u06e8\u06e0\u06df\u06e4\u06ec\u06e4\u06e6\u06e5\u06eb\u06d8\u06d9\u06e2\u06e7\u06d7\u06ec\u06dc\u06e2\u06e7\u06db\u06da\u06eb\u06e1\u06d8\u06db\u06da\u06e6\u06e4\u06e2\u06d6\u06dc\u06e7\u06e5\u06d8\u06e8\u06dc\u06df\u06db\u06d9\u06d6\u06d8";
                        fontSizeOneCheck: while (true) {
                            switch (innerState.hashCode() ^ 0xc6c9c92b) {
                                case 755358605:
                                    innerState = "\u06dc\u06ec\u06e5\u06d8\u06e1\u06e6\u06e5\u06e0\u06d9\u06e5\u06d8\u06e6\u06d8\u06dc\u06d8\u06e6\u06e0\u06df\u06e1\u06e4\u06e4\u06e1\u06ec\u06df\u06e8\u06d7\u06da\u06eb\u06e2\u06d6\u06da\u06db\u06e7\u06d8\u06e6\u06da\u06e7\u06e2\u06dc\u06d8\u06df\u06d9\u06d6\u06d8\u06db\u06da\u06d6\u06df\u06dc\u06e4\u06e5\u06e1\u06e2\u06db\u06e6\u06db\u06d7\u06e8";
                                    continue;
                                case 1037423410:
                                    state = "\u06df\u06e7\u06e5\u06df\u06eb\u06db\u06db\u06d9\u06d9\u06df\u06e6\u06db\u06d9\u06dc\u06e8\u06d6\u06d7\u06e2\u06df\u06e0\u06d7\u06df\u06eb\u06e6\u06d8\u06e0\u06d7\u06e5\u06e7\u06d6\u06e0";
                                    continue stateLoop;
                                case 1503609601:
                                    break dispatch;
                                case 2086229817:
                                    {
                                        String branchState = "\u06e8\u06dc\u06e8\u06dc\u06e4\u06e5\u06d8\u06df\u06eb\u06dc\u06d8\u06dc\u06e8\u06e8\u06e6\u06e2\u06e1\u06d8\u06e6\u06e5\u06da\u06e5\u06e5\u06e8\u06e1\u06e6\u06eb\u06e1\u06d9\u06e2\u06d8\u06e1\u06df\u06e6\u06d8\u06d8\u06e5\u06e8\u06e1\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xaf938c48) {
                                                case -1389965802:
                                                    innerState = "\u06d7\u06e0\u06eb\u06e0\u06ec\u06e1\u06d6\u06d6\u06e0\u06d7\u06e5\u06e6\u06d8\u06e8\u06e4\u06df\u06dc\u06d7\u06df\u06e4\u06dc\u06e7\u06d8\u06da\u06ec\u06e8\u06d9\u06e6\u06d8\u06e5\u06db\u06e5\u06d8\u06e8\u06d9\u06dc\u06df\u06e5\u06e6";
                                                    continue fontSizeOneCheck;
                                                case -41857264:
                                                    branchState = "\u06dc\u06e4\u06e5\u06e4\u06e8\u06d6\u06e5\u06d8\u06dc\u06d8\u06d6\u06e0\u06e5\u06df\u06df\u06d8\u06e0\u06e5\u06e1\u06e0\u06d9\u06d6\u06d8\u06e2\u06e7\u06e8\u06d8\u06d8\u06eb\u06d7\u06df\u06e8\u06e6";
                                                    continue;
                                                case 1338641516:
                                                    innerState = "\u06ec\u06df\u06e8\u06da\u06d7\u06e1\u06d8\u06e7\u06d7\u06e7\u06db\u06df\u06e5\u06d8\u06e1\u06d7\u06da\u06e5\u06d7\u06ec\u06ec\u06da\u06e5\u06d8\u06ec\u06e2\u06e5\u06d8\u06d8\u06e0\u06e7\u06d7\u06d6\u06d7\u06d8\u06e5\u06d8\u06e8\u06e7\u06e8\u06d8\u06dc\u06d6\u06e5\u06d8\u06d8\u06e0\u06e8\u06db\u06dc\u06e0\u06df\u06e6\u06e1\u06e8\u06e8\u06d8\u06da\u06e4\u06d6";
                                                    continue fontSizeOneCheck;
                                                case 1925236059:
                                                    // The data-dependent choice for this check. A size
                                                    // other than 1 and a size equal to 1 pick different
                                                    // branch strings and so different exits.
                                                    branchState = size != 1
                                                            ? "\u06ec\u06db\u06e6\u06e4\u06d9\u06e8\u06d8\u06db\u06d8\u06e8\u06e2\u06d7\u06da\u06e6\u06d6\u06da\u06e4\u06ec\u06e6\u06d8\u06ec\u06ec\u06d8\u06df\u06d8\u06d6\u06e2\u06e0\u06d6\u06ec\u06da\u06eb"
                                                            : "\u06d6\u06e4\u06d9\u06da\u06d6\u06d6\u06ec\u06dc\u06e6\u06d7\u06d6\u06e0\u06d6\u06e4\u06ec\u06da\u06e7\u06df\u06e4\u06df\u06e6\u06d8\u06d6\u06e2\u06e1\u06d8\u06d6\u06e0\u06ec\u06e8\u06e7\u06e1";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -572238051:
                    // Sets the small size that a later case copies into textSize.
                    smallSize = 14.0F;
                    state = "\u06e1\u06e0\u06e0\u06eb\u06df\u06d8\u06d8\u06e1\u06df\u06e8\u06e8\u06e2\u06e2\u06d8\u06e8\u06dc\u06da\u06d8\u06db\u06d8\u06e1\u06e7\u06e6\u06d8\u06e7\u06d8\u06e6\u06ec\u06d9\u06e4\u06e0\u06d9\u06e4\u06e7\u06da\u06e5\u06e1\u06e7";
                    continue;
                case -560745298:
                    // Calls a method on cmp, so it needs a non-null mapper; the null check on cmp
                    // decides whether this step is reached. The returned int becomes the size that
                    // is compared with 0 and 1.
                    size = cmp.getFontSize();
                    state = "\u06ec\u06ec\u06e5\u06e2\u06e6\u06d8\u06d6\u06d7\u06e4\u06e5\u06d8\u06e5\u06d8\u06d6\u06ec\u06d6\u06d8\u06da\u06d7\u06e6\u06d7\u06db\u06e8\u06d8\u06d9\u06e6\u06e2\u06da\u06d8\u06e8\u06d8\u06db\u06da\u06e1\u06d8\u06e1\u06e8\u06e2\u06db\u06d7\u06e6\u06d8\u06ec\u06ec\u06dc\u06d8\u06e2\u06eb\u06d6\u06d8";
                    continue;
                case -550330785:
                    state = "\u06e2\u06db\u06e1\u06e1\u06e8\u06dc\u06e8\u06e8\u06d8\u06eb\u06e6\u06ec\u06e5\u06d9\u06e6\u06e8\u06e1\u06d8\u06eb\u06d6\u06da\u06d8\u06e2\u06d6\u06d8\u06e4\u06d6\u06e0\u06d7\u06e5\u06d8\u06dc\u06df\u06e4\u06d7\u06e1\u06e1";
                    // Copies mediumSize into textSize. It gives 16.0 only after mediumSize has
                    // been set, and 0.0 before that.
                    textSize = mediumSize;
                    continue;
                // Compares size with 0. The two outcomes leave through continue stateLoop with two
                // different top-level states.
                case -311900068:
                    {
                        String innerState = "\u06d6\u06db\u06d7\u06db\u06eb\u06dc\u06d8\u06e6\u06d7\u06e2\u06d7\u06e0\u06da\u06e7\u06e1\u06d8\u06dc\u06df\u06d6\u06d8\u06db\u06d8\u06dc\u06dc\u06e2\u06e4\u06e8\u06d8\u06e2\u06e4\u06db\u06d8\u06d8\u06db\u06e2\u06d6\u06d8\u06da\u06dc\u06df";
                        fontSizeZeroCheck: while (true) {
                            switch (innerState.hashCode() ^ 0xc359bfb6) {
                                case -1748474599:
                                    {
                                        String branchState = "\u06da\u06d8\u06e5\u06d8\u06e4\u06d7\u06e0\u06e8\u06d7\u06e8\u06d8\u06e0\u06da\u06df\u06e8\u06e5\u06e8\u06d8\u06d8\u06d6\u06e5\u06d9\u06db\u06df\u06e2\u06eb\u06ec\u06e5\u06d6\u06da\u06dc\u06e4\u06e0\u06e4\u06e7\u06e8\u06d8\u06dc\u06d7\u06d7\u06e6\u06e4\u06d8\u06e8\u06e6\u06d6\u06d9\u06db\u06e6\u06d8\u06e1\u06e8\u06e7\u06d8\u06df\u06e4\u06e8\u06ec\u06da\u06d7";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x77c01c03) {
                                                case -338052617:
                                                    // A size of 0 and any non-zero size pick different
                                                    // branch strings, and those lead to different exits
                                                    // from fontSizeZeroCheck.
                                                    branchState = size != 0
                                                            ? "\u06e1\u06d6\u06d8\u06d8\u06e0\u06e2\u06ec\u06e4\u06d9\u06dc\u06d8\u06e2\u06d7\u06e8\u06d8\u06df\u06df\u06df\u06da\u06eb\u06eb\u06eb\u06d6\u06db\u06eb\u06e2\u06da\u06d6\u06e2\u06e1\u06d8\u06e4\u06df\u06eb\u06e8\u06e4\u06e2\u06eb\u06d6\u06e7\u06d9\u06dc\u06da\u06ec\u06e7\u06e8\u06d7\u06dc\u06df\u06e2\u06e1"
                                                            : "\u06e7\u06e2\u06e2\u06d7\u06da\u06d6\u06d8\u06da\u06ec\u06e5\u06d8\u06d7\u06d7\u06eb\u06d9\u06d7\u06d7\u06da\u06e7\u06e7\u06e6\u06e8\u06e8\u06d8\u06e7\u06db\u06e2\u06eb\u06db\u06e6\u06d8\u06eb\u06d6\u06d8\u06d8\u06e2\u06e5\u06e6\u06e7\u06d8\u06ec\u06e4\u06dc\u06e7\u06e7\u06d7\u06dc\u06d8\u06e5\u06e5\u06e2\u06e1\u06e1\u06eb\u06dc\u06dc\u06d9\u06d6\u06d9\u06e1\u06d8";
                                                    continue;
                                                case 163953840:
                                                    innerState = "\u06d8\u06e5\u06dc\u06d8\u06da\u06e5\u06d6\u06db\u06e2\u06e6\u06e1\u06da\u06e5\u06d8\u06e2\u06d8\u06e2\u06e0\u06da\u06e6\u06e8\u06d7\u06d6\u06d7\u06ec\u06e5\u06d8\u06d9\u06e1\u06e5\u06d8\u06e0\u06e6\u06d8\u06d7\u06e8\u06e1\u06d8\u06e4\u06e5\u06e8\u06e1\u06e0\u06e8\u06dc\u06e1\u06db";
                                                    continue fontSizeZeroCheck;
                                                case 192872986:
                                                    branchState = "\u06d6\u06e2\u06e7\u06da\u06dc\u06e6\u06e6\u06e2\u06e5\u06ec\u06da\u06e7\u06d9\u06e7\u06e5\u06ec\u06e7\u06e6\u06e6\u06da\u06d7\u06e5\u06e0\u06e5\u06e7\u06d8\u06dc\u06e4\u06e7\u06e1\u06db\u06db\u06e7\u06e0\u06e7\u06eb\u06d7\u06db\u06e7\u06d8\u06e6\u06e0";
                                                    continue;
                                                case 2145719158:
                                                    innerState = "\u06df\u06e6\u06e0\u06e1\u06e7\u06ec\u06d8\u06e8\u06df\u06d8\u06da\u06e8\u06eb\u06dc\u06e5\u06ec\u06dc\u06e4\u06dc\u06dc\u06d7\u06e8\u06e8\u06ec\u06eb\u06e1\u06da\u06ec\u06ec\u06e6\u06d6\u06e8\u06d8\u06d8\u06df\u06e4\u06d6\u06dc\u06e0\u06e1\u06d8\u06eb\u06db\u06eb\u06e4\u06e7\u06d6\u06d7\u06d6\u06eb\u06db\u06e4\u06e1\u06e5";
                                                    continue fontSizeZeroCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -230083123:
                                    innerState = "\u06e6\u06df\u06dc\u06d8\u06d9\u06e2\u06e7\u06d8\u06db\u06d9\u06e8\u06e6\u06ec\u06e2\u06eb\u06db\u06e1\u06e6\u06e4\u06d8\u06db\u06db\u06eb\u06eb\u06e8\u06dc\u06d6\u06eb\u06dc\u06d7\u06e2\u06e7\u06db\u06db\u06e1\u06df\u06dc\u06e6\u06d6\u06d8\u06e8\u06d7\u06e1\u06d8\u06e2\u06e4\u06e6\u06d8\u06d9\u06e0";
                                    continue;
                                case 1733639464:
                                    state = "\u06e2\u06e0\u06e4\u06da\u06da\u06e8\u06d8\u06d7\u06d8\u06e6\u06d8\u06e6\u06e0\u06db\u06e1\u06d9\u06e8\u06d8\u06ec\u06da\u06e8\u06d8\u06e8\u06ec\u06d6\u06d9\u06d6\u06d7\u06d7\u06e5\u06e6\u06d8\u06ec\u06e2\u06e2\u06e0\u06e0\u06e7\u06d7\u06e8\u06e8\u06e4\u06e4\u06da\u06df\u06dc";
                                    continue stateLoop;
                                case 2143547508:
                                    state = "\u06d7\u06e2\u06db\u06e8\u06e7\u06df\u06dc\u06e4\u06da\u06d8\u06e1\u06d8\u06d8\u06e4\u06da\u06d9\u06da\u06eb\u06dc\u06d8\u06d8\u06df\u06e4\u06e1\u06e1\u06d8\u06d8\u06e1\u06e4\u06d8\u06d6\u06dc\u06d9\u06e7\u06d7\u06d8\u06d8\u06e4\u06e7\u06dc\u06dc\u06d6\u06dc\u06e0\u06dc\u06d8\u06d6\u06e6\u06e8\u06e6\u06d7\u06df";
                                    continue stateLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                case 16296980:
                    state = "\u06eb\u06e2\u06dc\u06d8\u06e2\u06d9\u06df\u06db\u06e6\u06e5\u06e6\u06e5\u06d7\u06e5\u06e2\u06e4\u06e7\u06dc\u06e8\u06e4\u06e1\u06d8\u06eb\u06e2\u06e0\u06d9\u06eb\u06d8\u06e4\u06e0\u06e8\u06d8\u06df\u06e1\u06ec\u06d7\u06e5\u06e0\u06e7\u06d9\u06e5\u06ec\u06ec\u06e5";
                    // A second path that also copies mediumSize, so more than one state can give
                    // the medium result.
                    textSize = mediumSize;
                    continue;
                case 765575076:
                    state = "\u06dc\u06d6\u06db\u06da\u06db\u06d9\u06db\u06e5\u06e4\u06ec\u06df\u06e6\u06d8\u06db\u06d7\u06e8\u06d8\u06db\u06d7\u06e8\u06ec\u06df\u06e1\u06d8\u06ec\u06dc\u06e8\u06ec\u06dc\u06e5\u06d8\u06ec\u06e0";
                    continue;
                // Tests cmp for null right after the lookup can leave it unset. The two outcomes
                // go to different top-level states, so a missing mapper can skip the getFontSize
                // call.
                case 1171512195:
                    {
                        String innerState = "\u06e5\u06e4\u06d6\u06d8\u06e1\u06e4\u06da\u06df\u06db\u06d8\u06d8\u06e1\u06e7\u06e1\u06e7\u06df\u06d6\u06d8\u06ec\u06d7\u06da\u06dc\u06db\u06d6\u06eb\u06dc\u06d7\u06e8\u06da\u06dc\u06db\u06e8";
                        mapperCheck: while (true) {
                            switch (innerState.hashCode() ^ 0x6fa234f4) {
                                case -2135288846:
                                    state = "\u06e0\u06e0\u06eb\u06e8\u06e7\u06e2\u06e6\u06e5\u06e6\u06e2\u06e6\u06e1\u06d8\u06df\u06db\u06e0\u06d7\u06dc\u06e0\u06d7\u06d6\u06e4\u06e0\u06da\u06e2\u06df\u06e8\u06ec\u06e6\u06d7\u06df\u06e0\u06e7\u06d9\u06ec\u06d8\u06d8\u06d8\u06e6\u06e2\u06db\u06eb\u06e5\u06dc\u06e5\u06dc\u06eb\u06eb\u06e0\u06e7";
                                    continue stateLoop;
                                case -1038680984:
                                    {
                                        String branchState = "\u06d6\u06e0\u06e0\u06d9\u06e4\u06e1\u06e1\u06db\u06e1\u06d8\u06dc\u06d7\u06d9\u06dc\u06d8\u06d6\u06eb\u06dc\u06d8\u06e7\u06e6\u06d6\u06d9\u06df\u06ec\u06e0\u06d7\u06d8\u06df\u06e0\u06d8\u06d8\u06e6\u06d9\u06e0\u06e6\u06d8\u06e4\u06e1\u06ec\u06d8\u06e2\u06dc\u06d6\u06d6\u06d7\u06e1\u06d8\u06e0\u06e0\u06d9\u06df\u06d7\u06e5\u06eb\u06d6\u06e1\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x5b9da4a0) {
                                                case -2019515369:
                                                    branchState = "\u06e0\u06e0\u06e1\u06d8\u06df\u06d7\u06e2\u06da\u06db\u06e7\u06e1\u06e6\u06db\u06e7\u06dc\u06d8\u06e1\u06e1\u06df\u06dc\u06d6\u06e5\u06d8\u06e5\u06e5\u06e5\u06d8\u06dc\u06ec\u06e0\u06e7\u06e5\u06e8\u06d8\u06d6\u06e4\u06d7\u06d6\u06dc\u06eb\u06db\u06e5\u06e0\u06dc\u06e2\u06e2\u06e2\u06e8\u06d8\u06eb\u06d6\u06e7\u06d8";
                                                    continue;
                                                case 792954460:
                                                    innerState = "\u06d7\u06d9\u06d8\u06d8\u06e8\u06db\u06e8\u06d8\u06e1\u06e5\u06e6\u06d8\u06d6\u06d9\u06e8\u06da\u06e8\u06e4\u06df\u06da\u06eb\u06e7\u06e2\u06d7\u06d8\u06d6\u06d8\u06da\u06e2\u06da\u06da\u06db\u06e7\u06e2\u06d6\u06e1\u06eb\u06ec\u06e1\u06e4\u06e7\u06eb\u06e8\u06dc\u06db\u06e6\u06e6\u06d6\u06e7\u06d6\u06d8\u06da\u06db\u06e1\u06d8\u06d6\u06d6\u06d9";
                                                    continue mapperCheck;
                                                case 1650229339:
                                                    // The choice that depends on the map contents:
                                                    // whether a mapper was found for the widget id.
                                                    branchState = cmp == null
                                                            ? "\u06d6\u06dc\u06e8\u06d8\u06e0\u06df\u06e2\u06d6\u06e0\u06ec\u06ec\u06e6\u06d8\u06da\u06e5\u06e7\u06d9\u06eb\u06d8\u06e4\u06e7\u06dc\u06d8\u06da\u06db\u06e0\u06e8\u06e4\u06e5\u06d8\u06db\u06e6\u06e8\u06d8"
                                                            : "\u06eb\u06da\u06dc\u06d8\u06dc\u06ec\u06dc\u06e7\u06d8\u06e6\u06d8\u06da\u06e1\u06dc\u06d7\u06e2\u06d6\u06ec\u06d7\u06d7\u06db\u06d9\u06d8\u06d8\u06d9\u06e4\u06dc\u06d8\u06e7\u06d8\u06d8\u06e4\u06d7\u06e1\u06d8\u06e0\u06e2\u06ec\u06d6\u06e1\u06e2\u06ec\u06e7\u06dc\u06ec\u06ec\u06d6\u06d8";
                                                    continue;
                                                case 1982268717:
                                                    innerState = "\u06e2\u06eb\u06e4\u06e8\u06ec\u06e6\u06db\u06e2\u06d8\u06ec\u06e7\u06eb\u06df\u06d6\u06e4\u06e2\u06db\u06df\u06da\u06e4\u06dc\u06d8\u06e6\u06e4\u06d6\u06df\u06d7\u06e1\u06e2\u06e0\u06dc\u06df\u06eb\u06e8\u06d8\u06e7\u06dc\u06d6\u06d8";
                                                    continue mapperCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1517029941:
                                    state = "\u06eb\u06e5\u06e1\u06d8\u06ec\u06db\u06e4\u06e8\u06e2\u06d7\u06dc\u06e5\u06ec\u06dc\u06e2\u06d6\u06d8\u06dc\u06d7\u06d8\u06d8\u06ec\u06e5\u06ec\u06df\u06e4\u06df\u06d7\u06e8\u06ec\u06dc\u06dc\u06d9\u06d7\u06da\u06e6\u06db\u06e4\u06db\u06db\u06e7\u06e7\u06d7\u06e7";
                                    continue stateLoop;
                                case 1550416655:
                                    innerState = "\u06e5\u06e7\u06e7\u06e8\u06e5\u06e0\u06e7\u06e6\u06dc\u06d8\u06e5\u06db\u06e5\u06d8\u06e6\u06eb\u06e7\u06e1\u06e1\u06d7\u06df\u06e7\u06d8\u06d8\u06da\u06d6\u06db\u06d6\u06db\u06e4\u06e2\u06e8\u06e6";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1529890702:
                    state = "\u06eb\u06e1\u06d6\u06d8\u06e1\u06d8\u06d8\u06db\u06da\u06d7\u06df\u06e6\u06ec\u06df\u06e8\u06e2\u06dc\u06e1\u06d8\u06e0\u06d9\u06d9\u06e2\u06e4\u06db\u06d6\u06e2\u06d6\u06d8\u06e6\u06e2\u06e4\u06db\u06e5\u06e5\u06d8\u06da\u06e6\u06e5\u06d7\u06e5\u06d8\u06d8\u06df\u06dc";
                    // Assigns the large size after updating the state string. Both happen before
                    // continue, so the order inside the case does not change what the next pass
                    // sees.
                    largeSize = 18.0F;
                    continue;
                case 1747896166:
                    // The only return in getTextSize. It gives back textSize as it stands, which
                    // is 0.0 if no copy step ran earlier.
                    return textSize;
                case 1749566917:
                    state = "\u06ec\u06e1\u06d8\u06eb\u06e6\u06d8\u06eb\u06e7\u06d6\u06da\u06e6\u06e0\u06e2\u06d6\u06e1\u06d8\u06db\u06d6\u06d8\u06e2\u06da\u06ec\u06e1\u06e7\u06d7\u06e7\u06d9\u06d6\u06d9\u06e2\u06dc\u06d8\u06ec\u06db\u06da\u06e0\u06d9\u06d6\u06d8";
                    // Copies smallSize, which gives 14.0 once the case that sets it has run.
                    textSize = smallSize;
                    continue;
                default:
                    continue;
            }
            // Reached after a break from the switch. It sets the same state string that the
            // small-size copy step sets, so a break leads to the step that follows that copy.
            state = "\u06ec\u06e1\u06d8\u06eb\u06e6\u06d8\u06eb\u06e7\u06d6\u06da\u06e6\u06e0\u06e2\u06d6\u06e1\u06d8\u06db\u06d6\u06d8\u06e2\u06da\u06ec\u06e1\u06e7\u06d7\u06e7\u06d9\u06d6\u06d9\u06e2\u06dc\u06d8\u06ec\u06db\u06da\u06e0\u06d9\u06d6\u06d8";
        }
    }
}
