package app.notes.widget;

import app.notes.settings.storage.model.HeatChartToggleMapper;
import android.content.Intent;
import android.widget.RemoteViewsService;
import java.util.HashMap;

/**
 * Builds a widget's remote views. Its text size comes from the mapper registered in the shared
 * static map under this widget's id.
 */
public final class NoteRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Keyed by widget id. HashMap.get returns null for an id that was never registered, and the
     * mapper check in getTextSize handles that null.
     */
    public static final HashMap<Integer, HeatChartToggleMapper> mappers;
    public final Intent intent;

    // Picks the text size for this widget from the font size setting of its registered mapper.
    public final float getTextSize() {
        // Stays null when no mapper is registered for this widget id. The mapperCheck block tests
        // for that case separately.
        HeatChartToggleMapper cmp = null;
        // Holds the mapper's font size setting. The branches compare it only against 0 and 1, so
        // any other value follows whichever path those two "size !=" tests select.
        int size = 0;
        // Each pass hashes this string and XORs the hash with fixed constants to pick a case.
        // Every case sets the next string, so changing any string or constant changes or breaks
        // the order of the steps.
        String state = "\u06e6\u06e6\u06df\u06ec\u06e8\u06d8\u06e4\u06d7\u06e6\u06d8\u06e2\u06df\u06da\u06d8\u06e1\u06e1\u06e1\u06eb\u06e4\u06ec\u06e6\u06e1\u06d8\u06e5\u06e0\u06da\u06eb\u06df\u06d8\u06e4\u06d6\u06eb\u06d7\u06e0\u06eb\u06e7\u06dc\u06d6\u06d8\u06e8\u06da\u06d8\u06d7\u06db\u06e8\u06d8\u06d7\u06da\u06da\u06d6\u06e5\u06d9";
        float smallSize = 0.0F;
        float largeSize = 0.0F;
        float textSize = 0.0F;
        float mediumSize = 0.0F;
        // The only way out of this loop is the return of textSize. A state whose mixed hash
        // matches no case falls to default with its state unchanged, so it would loop forever.
        stateLoop: while (true) {
            // The four constants fold into a single mask. 0x30a ^ 0x234 = 0x13e, then ^ 0x1a3 =
            // 0x09d, then ^ 0x71fcbc23 = 0x71fcbcbe.
            dispatch: switch (state.hashCode() ^ 0x30a ^ 0x234 ^ 0x1a3 ^ 0x71fcbc23) {
                case -1830544216:
                    state = "\u06e7\u06dc\u06e2\u06eb\u06df\u06e6\u06d8\u06db\u06d9\u06d8\u06d8\u06e5\u06df\u06e2\u06e7\u06d9\u06e6\u06d8\u06e7\u06d7\u06e1\u06e4\u06d7\u06e1\u06e7\u06e0\u06d8\u06d8\u06eb\u06d8\u06d7\u06e1\u06e5\u06e1\u06d8";
                    // Copies largeSize. That value is 18 only if the step that sets it has already
                    // run; before that it is still 0.0F.
                    textSize = largeSize;
                    continue;
                case -1300759990:
                // Both cases break out of the switch. The assignment after the switch then sets
                // the same next state as the step that copies smallSize.
                case 2124948705:
                    break;
                case -1090644146:
                    // Medium text size. Two separate steps copy it into textSize, so more than one
                    // branch can end at the medium size.
                    mediumSize = 16.0F;
                    state = "\u06e6\u06dc\u06e7\u06dc\u06e1\u06e8\u06df\u06eb\u06dc\u06d8\u06da\u06e0\u06d9\u06db\u06e5\u06e0\u06d7\u06db\u06df\u06e0\u06e7\u06da\u06da\u06e0\u06e4\u06df\u06d8\u06d7\u06e4\u06e5\u06e6\u06e1\u06d8\u06e1\u06d6\u06d9";
                    continue;
                case -1042361197:
                    // getWidgetId() is autoboxed to an Integer key here. A missing entry leaves
                    // cmp null.
                    cmp = mappers.get(getWidgetId());
                    state = "\u06df\u06e7\u06eb\u06d6\u06e1\u06df\u06d9\u06e5\u06d8\u06e4\u06da\u06dc\u06d8\u06eb\u06e5\u06d6\u06d8\u06d6\u06e1\u06d8\u06e0\u06db\u06e6\u06e7\u06d9\u06dc\u06eb\u06d7\u06da\u06e2\u06d7\u06e6\u06d8\u06e4\u06e6\u06e8\u06e6\u06e7\u06dc\u06e8\u06e5\u06d8\u06ec\u06e7\u06df";
                    continue;
                case -701008796:
                    {
                        String innerState = "\u06da\u06e8\u06e8\u06db\u06e7\u06e4\u06e7\u06d7\u06dc\u06e8\u06e6\u06db\u06e6\u06d9\u06dc\u06d8\u06d6\u06e2\u06e8\u06e0\u06df\u06e4\u06ec\u06e4\u06e6\u06e5\u06eb\u06d8\u06d9\u06e2\u06e7\u06d7\u06ec\u06dc\u06e2\u06e7\u06db\u06da\u06eb\u06e1\u06d8\u06db\u06da\u06e6\u06e4\u06e2\u06d6\u06dc\u06e7\u06e5\u06d8\u06e8\u06dc\u06df\u06db\u06d9\u06d6\u06d8";
                        // This nested loop can only be left by breaking out of the outer switch or
                        // by continuing stateLoop with a new state. Its other cases just move
                        // innerState along.
                        fontSizeOneCheck: while (true) {
                            switch (innerState.hashCode() ^ 0xc6c9c92b) {
                                case 755358605:
                                    innerState = "\u06dc\u06ec\u06e5\u06d8\u06e1\u06e6\u06e5\u06e0\u06d9\u06e5\u06d8\u06e6\u06d8\u06dc\u06d8\u06e6\u06e0\u06df\u06e1\u06e4\u06e4\u06e1\u06ec\u06df\u06e8\u06d7\u06da\u06eb\u06e2\u06d6\u06da\u06db\u06e7\u06d8\u06e6\u06da\u06e7\u06e2\u06dc\u06d8\u06df\u06d9\u06d6\u06d8\u06db\u06da\u06d6\u06df\u06dc\u06e4\u06e5\u06e1\u06e2\u06db\u06e6\u06db\u06d7\u06e8";
                                    continue;
                                case 1037423410:
                                    state = "\u06df\u06e7\u06e5\u06df\u06eb\u06db\u06db\u06d9\u06d9\u06df\u06e6\u06db\u06d9\u06dc\u06e8\u06d6\u06d7\u06e2\u06df\u06e0\u06d7\u06df\u06eb\u06e6\u06d8\u06e0\u06d7\u06e5\u06e7\u06d6\u06e0";
                                    continue stateLoop;
                                case 1503609601:
                                    // Leaves the outer switch rather than this inner loop, so
                                    // control reaches the state assignment that follows the
                                    // switch.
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
                                                    // Compares the stored font size with 1. The two
                                                    // outcomes lead to different next inner states.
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
                    // Small text size, stored as a float literal and used unchanged.
                    smallSize = 14.0F;
                    state = "\u06e1\u06e0\u06e0\u06eb\u06df\u06d8\u06d8\u06e1\u06df\u06e8\u06e8\u06e2\u06e2\u06d8\u06e8\u06dc\u06da\u06d8\u06db\u06d8\u06e1\u06e7\u06e6\u06d8\u06e7\u06d8\u06e6\u06ec\u06d9\u06e4\u06e0\u06d9\u06e4\u06e7\u06da\u06e5\u06e1\u06e7";
                    continue;
                case -560745298:
                    // Throws NullPointerException if cmp is null. This is why a separate null test
                    // on cmp exists.
                    size = cmp.getFontSize();
                    state = "\u06ec\u06ec\u06e5\u06e2\u06e6\u06d8\u06d6\u06d7\u06e4\u06e5\u06d8\u06e5\u06d8\u06d6\u06ec\u06d6\u06d8\u06da\u06d7\u06e6\u06d7\u06db\u06e8\u06d8\u06d9\u06e6\u06e2\u06da\u06d8\u06e8\u06d8\u06db\u06da\u06e1\u06d8\u06e1\u06e8\u06e2\u06db\u06d7\u06e6\u06d8\u06ec\u06ec\u06dc\u06d8\u06e2\u06eb\u06d6\u06d8";
                    continue;
                case -550330785:
                    state = "\u06e2\u06db\u06e1\u06e1\u06e8\u06dc\u06e8\u06e8\u06d8\u06eb\u06e6\u06ec\u06e5\u06d9\u06e6\u06e8\u06e1\u06d8\u06eb\u06d6\u06da\u06d8\u06e2\u06d6\u06d8\u06e4\u06d6\u06e0\u06d7\u06e5\u06d8\u06dc\u06df\u06e4\u06d7\u06e1\u06e1";
                    // One of two steps that pick the medium size. Its next state differs from the
                    // other medium-size step's.
                    textSize = mediumSize;
                    continue;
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
                                                    // Compares the stored font size with 0. The two
                                                    // outcomes lead to different next inner states.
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
                                    // Returns to the outer state machine with a new state instead
                                    // of breaking out of the switch.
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
                    // Second step that picks the medium size. If it runs before mediumSize is set,
                    // textSize becomes 0.0F.
                    textSize = mediumSize;
                    continue;
                case 765575076:
                    state = "\u06dc\u06d6\u06db\u06da\u06db\u06d9\u06db\u06e5\u06e4\u06ec\u06df\u06e6\u06d8\u06db\u06d7\u06e8\u06d8\u06db\u06d7\u06e8\u06ec\u06df\u06e1\u06d8\u06ec\u06dc\u06e8\u06ec\u06dc\u06e5\u06d8\u06ec\u06e0";
                    continue;
                case 1171512195:
                    {
                        String innerState = "\u06e5\u06e4\u06d6\u06d8\u06e1\u06e4\u06da\u06df\u06db\u06d8\u06d8\u06e1\u06e7\u06e1\u06e7\u06df\u06d6\u06d8\u06ec\u06d7\u06da\u06dc\u06db\u06d6\u06eb\u06dc\u06d7\u06e8\u06da\u06dc\u06db\u06e8";
                        // Chooses the next outer state depending on whether a mapper was found.
                        // Like the other nested loops, it exits only by continuing stateLoop.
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
                                                    // Null check on the looked-up mapper. The two
                                                    // outcomes send innerState to different values.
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
                    // Large text size. The state is set before the value here, and the order has
                    // no effect since both happen before the loop continues.
                    largeSize = 18.0F;
                    continue;
                case 1747896166:
                    // The method's only return. Whatever textSize holds at this point is returned,
                    // including its initial 0.0F if no size step assigned it.
                    return textSize;
                case 1749566917:
                    state = "\u06ec\u06e1\u06d8\u06eb\u06e6\u06d8\u06eb\u06e7\u06d6\u06da\u06e6\u06e0\u06e2\u06d6\u06e1\u06d8\u06db\u06d6\u06d8\u06e2\u06da\u06ec\u06e1\u06e7\u06d7\u06e7\u06d9\u06d6\u06d9\u06e2\u06dc\u06d8\u06ec\u06db\u06da\u06e0\u06d9\u06d6\u06d8";
                    // Copies smallSize. That value is 14 only if the step that sets it has already
                    // run.
                    textSize = smallSize;
                    continue;
                default:
                    // Unmatched states keep their value, so this continue repeats the same
                    // dispatch with no progress.
                    continue;
            }
            // Reached only when the switch is broken out of, either by the two breaking cases or
            // by breaking dispatch from a nested loop. It sets the same state string as the step
            // that copies smallSize.
            state = "\u06ec\u06e1\u06d8\u06eb\u06e6\u06d8\u06eb\u06e7\u06d6\u06da\u06e6\u06e0\u06e2\u06d6\u06e1\u06d8\u06db\u06d6\u06d8\u06e2\u06da\u06ec\u06e1\u06e7\u06d7\u06e7\u06d9\u06d6\u06d9\u06e2\u06dc\u06d8\u06ec\u06db\u06da\u06e0\u06d9\u06d6\u06d8";
        }
    }
}
