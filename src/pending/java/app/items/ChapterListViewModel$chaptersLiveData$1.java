/*
 * Holds one shared function object whose invoke hands back a fresh, empty MutableLiveData for a
 * list of chapters. ChapterListViewModel passes INSTANCE to a factory call and stores the result
 * as chaptersLiveData, whose value setChapters later casts to MutableLiveData and writes. Each
 * method runs as a loop: the hash of a state string, mixed with fixed constants, picks the switch
 * case, and a case moves on by assigning a new state or by leaving.
 */
package app.items;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww_2;

import app.model2.ChapterEntity;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class ChapterListViewModel$chaptersLiveData$1 extends Wwwwwwwwwwwwwwwwwwwwwww_2
        implements Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * ChapterListViewModel reads this when it builds its chaptersLiveData field, and Java runs the
     * static block below before that first read.
     */
    public static ChapterListViewModel$chaptersLiveData$1 INSTANCE;

    static {
        String state = "\u06dc\u06d6\u06db\u06d6\u06e5\u06d9\u06e1\u06e4\u06d8\u06d8\u06d6\u06e5\u06d6\u06d8\u06ec\u06dc\u06df\u06d9\u06db\u06d8\u06db\u06e7\u06df\u06e1\u06d9\u06d6\u06e7\u06d6\u06df\u06e8\u06d8\u06e2\u06e8\u06e5\u06d8\u06dc\u06eb\u06d8";
        while (true) {
            // Only a case label equal to this mixed hash runs; default loops again with the state
            // unchanged.
            switch (state.hashCode() ^ 0x9d ^ 0x30f ^ 0x97 ^ 0xbc8c1f99) {
                case -766300445:
                    INSTANCE = new ChapterListViewModel$chaptersLiveData$1();
                    state = "\u06d7\u06e6\u06dc\u06d7\u06e2\u06e0\u06e8\u06e6\u06d6\u06d8\u06e8\u06df\u06e0\u06dc\u06e6\u06e1\u06db\u06dc\u06d6\u06d9\u06e0\u06d8\u06d8\u06d7\u06ec\u06dc\u06ec\u06d8\u06e2\u06df\u06d6\u06e1\u06e4\u06d7\u06e5\u06e5\u06e5";
                    continue;
                case 742328609:
                    // This break leaves only the switch, and the break after the switch then ends
                    // the loop and the initializer.
                    break;
                default:
                    continue;
            }
            break;
        }
    }

    public ChapterListViewModel$chaptersLiveData$1() {
        super(0);
    }

    /**
     * Its only exit returns a new MutableLiveData, so each call yields a separate holder whose
     * value stays null until something sets it.
     */
    public final MutableLiveData<List<ChapterEntity>> createLiveData() {
        String state = "\u06ec\u06d9\u06e5\u06d8\u06d8\u06e1\u06ec\u06df\u06df\u06e8\u06d8\u06ec\u06e2\u06d7\u06e4\u06d6\u06e5\u06d8\u06df\u06df\u06ec\u06e7\u06e1\u06e6\u06d8\u06ec\u06ec\u06d6\u06d8\u06da\u06e7\u06db\u06e8\u06e6\u06e6\u06d8\u06d7\u06d9\u06dc\u06e4\u06e6\u06e1";
        while (true) {
            switch (state.hashCode() ^ 0x35a ^ 0x7b ^ 0x383 ^ 0x959bde86) {
                case -183395177:
                    return new MutableLiveData<>();
                case 1889225784:
                    state = "\u06d6\u06e1\u06e0\u06dc\u06e6\u06df\u06e8\u06e6\u06e2\u06d8\u06dc\u06e8\u06d8\u06ec\u06dc\u06e0\u06db\u06e5\u06ec\u06ec\u06df\u06e5\u06d7\u06da\u06df\u06e0\u06e1\u06e5\u06d6\u06db\u06d6\u06d7\u06e6\u06d8\u06d6\u06e1\u06df\u06ec\u06d6\u06e7\u06d8\u06e6\u06dc\u06ec\u06e4\u06db\u06e4\u06e7\u06e5\u06e1\u06d8";
                    // This break only exits the switch, and nothing follows it, so the while loop
                    // re-reads the new state just as continue would.
                    break;
                default:
                    continue;
            }
        }
    }

    /**
     * Overridden untyped entry point whose only return passes on createLiveData's new holder as an
     * Object.
     */
    @Override
    public Object invoke() {
        String state = "\u06d7\u06e1\u06e7\u06da\u06e7\u06d6\u06d8\u06e5\u06d8\u06e5\u06d8\u06d8\u06e6\u06d8\u06e8\u06d7\u06da\u06d9\u06da\u06ec\u06e1\u06ec\u06e6\u06ec\u06db\u06e6\u06d9\u06d6\u06e7\u06e5\u06ec\u06e5\u06e2\u06e5\u06df\u06eb\u06e8\u06e6\u06d8\u06e0\u06d8\u06e5\u06e7\u06e6\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x63 ^ 0x132 ^ 0x12 ^ 0x6b4362e0) {
                case -1209218740:
                    state = "\u06d9\u06e5\u06e5\u06d8\u06d9\u06eb\u06e2\u06d7\u06e4\u06d6\u06da\u06df\u06dc\u06d8\u06ec\u06d8\u06e8\u06eb\u06e7\u06d7\u06db\u06e0\u06d6\u06d8\u06e2\u06e0\u06d7\u06ec\u06e6\u06e1\u06e7\u06e1\u06e6\u06d8\u06e1\u06e1\u06e5\u06d8\u06db\u06d7";
                    break;
                case -266868885:
                    return createLiveData();
                default:
                    continue;
            }
        }
    }
}
