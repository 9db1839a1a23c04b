/*
 * Supplies the list of Item objects from ImagePickerRepository.getItems() through one shared
 * Kotlin function object that takes no arguments, which ItemsViewModel hands to
 * DelegateFactory.create. invoke forwards to loadItems, which calls the repository and returns its
 * list unchanged. Each block keeps a state string. The string's hashCode, XORed with fixed
 * constants, picks a switch case, and a case either does one step and swaps in the next string or
 * leaves by break or return.
 */
package app.feature.presentation.screen.items;


import app.feature.data.repository.ImagePickerRepository;
import app.ui.attach.Item;

import java.util.List;

public final class ItemsLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Set once, when the class is initialised, to whatever the static block leaves in its local.
     * It is null unless the constructing case ran before the loop ended.
     */
    public static final ItemsLoader INSTANCE;

    static {
        // Flattened control flow: the hash of the state string selects the next step.
        ItemsLoader itemsLoader = null;
        String str = "\u06e8\u06db\u06d6\u06e7\u06eb\u06e5\u06e2\u06ec\u06e6\u06e7\u06dc\u06e2\u06da\u06d9\u06d8\u06ec\u06db\u06e8\u06d8\u06eb\u06d8\u06e6\u06d7\u06df\u06e7\u06e7\u06df\u06db\u06e2\u06d8\u06e4\u06e4\u06e6\u06e5\u06da\u06eb\u06da\u06e4\u06d9\u06ec\u06dc\u06da\u06d6\u06d8";
        while (true) {
            // XOR with constants can be undone, so each distinct hash reaches at most one case
            // label.
            switch (str.hashCode() ^ 0x357 ^ 0x2f0 ^ 0x265 ^ 0x7eb962d3) {
                case -1016064327:
                    // This break leaves only the switch. The break after the switch then ends the
                    // while loop, and the continue statements jump back before reaching it.
                    break;
                case 553810790:
                    itemsLoader = new ItemsLoader();
                    str = "\u06e8\u06d6\u06eb\u06df\u06dc\u06d8\u06e8\u06e2\u06e7\u06e1\u06e1\u06d9\u06eb\u06d8\u06d6\u06d7\u06da\u06dc\u06dc\u06e7\u06e6\u06e1\u06d8\u06e2\u06ec\u06e7\u06d6\u06d8\u06ec\u06ec\u06d6\u06e5\u06dc\u06e6\u06d8\u06eb\u06e6\u06e7\u06dc\u06e2\u06e7\u06e1\u06e5\u06e1\u06d8";
                    continue;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = itemsLoader;
    }

    public ItemsLoader() {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
    }

    /**
     * Function0 entry point. The returned Object is the List produced by loadItems, and only the
     * case that calls loadItems leaves this loop.
     */
    @Override
    public Object invoke() {
        String str = "\u06df\u06dc\u06eb\u06db\u06d7\u06eb\u06e4\u06db\u06e7\u06e6\u06dc\u06d8\u06ec\u06ec\u06e6\u06d8\u06eb\u06dc\u06df\u06dc\u06ec\u06db\u06ec\u06eb\u06e0\u06ec\u06d8\u06e1\u06df\u06e1\u06e6\u06d8\u06d8\u06e5\u06ec\u06db\u06d7\u06e7\u06e2\u06e5\u06da\u06e5\u06d7\u06e0\u06e1\u06df\u06d7\u06e1\u06eb\u06d6\u06e6\u06e2\u06d8\u06d8\u06dc\u06e8\u06e6";
        while (true) {
            switch (str.hashCode() ^ 0x32e ^ 0x203 ^ 0x2f6 ^ 0xf6746472) {
                case -282201705:
                    str = "\u06e7\u06ec\u06d7\u06d7\u06e4\u06dc\u06e6\u06d9\u06e5\u06d8\u06e5\u06dc\u06e1\u06d8\u06df\u06e5\u06e6\u06eb\u06d7\u06d8\u06d8\u06e7\u06e0\u06eb\u06d8\u06dc\u06e0\u06d9\u06eb\u06e5\u06db\u06ec\u06d7\u06db\u06e7\u06dc\u06dc\u06e6\u06dc\u06e4\u06eb\u06e1\u06e5\u06dc\u06e8\u06d8";
                    continue;
                case 312370798:
                    return loadItems();
                default:
                    continue;
            }
        }
    }

    /**
     * Reads nothing from this object. The list comes straight from the static
     * ImagePickerRepository.getItems(), so each call asks the repository again instead of reusing
     * an earlier result.
     */
    public final List<Item> loadItems() {
        String str = "\u06e5\u06e8\u06e5\u06e0\u06df\u06da\u06e0\u06e8\u06e8\u06d8\u06ec\u06e0\u06df\u06eb\u06e5\u06dc\u06db\u06ec\u06d8\u06d8\u06da\u06e7\u06e1\u06e1\u06e1\u06e1\u06e2\u06da\u06d7\u06d9\u06db\u06dc\u06d8\u06d7\u06e0\u06e5\u06da\u06e8";
        while (true) {
            switch (str.hashCode() ^ 0xcb ^ 0x2da ^ 0xcc ^ 0x4406ac10) {
                case -1278145863:
                    ImagePickerRepository imagePickerRepository = ImagePickerRepository.INSTANCE;
                    str = "\u06dc\u06db\u06e1\u06d8\u06e1\u06dc\u06d6\u06e1\u06da\u06eb\u06e2\u06e4\u06e8\u06dc\u06d8\u06dc\u06d8\u06d8\u06d8\u06df\u06e2\u06d8\u06db\u06da\u06d6\u06d8\u06d8\u06e6\u06e5\u06d8\u06e4\u06e8\u06e8\u06d8\u06e4\u06e5\u06df\u06e1\u06dc\u06e7\u06d8\u06eb\u06d6\u06e7\u06e7\u06da\u06e2\u06e4\u06da\u06db\u06dc\u06d9\u06ec";
                    continue;
                case 551710878:
                    str = "\u06e2\u06d8\u06eb\u06eb\u06d7\u06e5\u06d8\u06ec\u06e0\u06d8\u06e8\u06e5\u06d9\u06d8\u06db\u06da\u06e5\u06da\u06e4\u06d8\u06d7\u06e0\u06e8\u06d8\u06e2\u06da\u06e1\u06e1\u06e0\u06e7\u06e7\u06e6\u06eb\u06eb\u06df";
                    continue;
                case 1767317408:
                    return ImagePickerRepository.getItems();
                default:
                    continue;
            }
        }
    }
}
