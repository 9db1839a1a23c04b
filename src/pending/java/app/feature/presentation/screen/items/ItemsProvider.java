/*
 * Wraps ImagePickerRepository.getTimelineItems() in a shared Kotlin function object that takes no
 * arguments; ItemsViewModel gives it to DelegateFactory.create to build its timeline view. invoke
 * hands off to loadItems, which returns the repository's timeline list as is. Every block steps
 * through a switch driven by a state string. The string's hashCode, mixed with fixed XOR
 * constants, selects a case that either performs one action and installs the next string or exits
 * through return or break.
 */
package app.feature.presentation.screen.items;


import app.feature.data.repository.ImagePickerRepository;
import app.ui.attach.Item;

import java.util.List;

public final class ItemsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Holds the object the static block built. It is assigned once at class initialisation and
     * stays null if the loop ends before the constructing case runs.
     */
    public static final ItemsProvider INSTANCE;

    static {
        // Flattened control flow: the hash of the state string selects the next step.
        ItemsProvider itemsProvider = null;
        String str = "\u06e0\u06da\u06da\u06e1\u06ec\u06dc\u06d8\u06e7\u06e5\u06e7\u06d9\u06d7\u06e8\u06e4\u06e8\u06dc\u06dc\u06db\u06e1\u06e4\u06db\u06df\u06e8\u06d8\u06dc\u06d6\u06e2\u06e6\u06d8\u06db\u06e5\u06e1\u06d8\u06db\u06d9\u06da\u06e6";
        while (true) {
            switch (str.hashCode() ^ 0x1c6 ^ 0x218 ^ 0x193 ^ 0x88a58adb) {
                case 306692873:
                    itemsProvider = new ItemsProvider();
                    str = "\u06d6\u06e5\u06e1\u06e8\u06e0\u06d7\u06ec\u06e1\u06d6\u06eb\u06e4\u06d6\u06d8\u06eb\u06e1\u06e1\u06d8\u06d9\u06dc\u06e8\u06e4\u06d8\u06da\u06d9\u06e7\u06eb\u06e2\u06e7\u06e5\u06d6\u06d6\u06e6\u06df\u06e0\u06e8\u06e0\u06dc\u06e1\u06e2\u06d9\u06e1\u06e5\u06d7\u06dc";
                    continue;
                case 1681031634:
                    // Leaves the switch only. The break that follows it then exits the while loop,
                    // which the continue paths never reach.
                    break;
                default:
                    continue;
            }
            break;
        }
        INSTANCE = itemsProvider;
    }

    public ItemsProvider() {
        // Zero arity for the Lambda base, matching the Function0 contract of taking no arguments.
        super(0);
    }

    /**
     * Returns the timeline list as an Object, the form Function0 requires. The loop exits only
     * through the case that calls loadItems.
     */
    @Override
    public Object invoke() {
        String str = "\u06e2\u06eb\u06e8\u06e5\u06e5\u06d9\u06e5\u06e7\u06d8\u06d6\u06e4\u06ec\u06eb\u06d8\u06e5\u06da\u06e2\u06d8\u06d8\u06e0\u06d6\u06e7\u06e1\u06e2\u06eb\u06dc\u06e1\u06db\u06dc\u06e0\u06e1\u06d8\u06e1\u06e1\u06dc\u06e4\u06e2\u06eb\u06e2\u06e7\u06e4\u06d8\u06e7\u06e2";
        while (true) {
            switch (str.hashCode() ^ 0x38e ^ 0x3d8 ^ 0x1c1 ^ 0x5fb4fd62) {
                case -1682614486:
                    str = "\u06e1\u06db\u06e4\u06e7\u06dc\u06dc\u06d7\u06e4\u06e5\u06da\u06e7\u06d6\u06d8\u06d8\u06d9\u06e4\u06d9\u06e4\u06df\u06e5\u06d8\u06e1\u06ec\u06e7\u06d7\u06d6\u06e0\u06e6\u06e7\u06d6\u06e8\u06e4\u06e2\u06e6\u06d8\u06e1\u06e0\u06d6\u06d8\u06db\u06d6\u06d7\u06e2\u06e1\u06e6\u06d8\u06da\u06e8\u06e6\u06ec\u06da\u06da\u06eb\u06e4\u06df\u06d8\u06d6\u06d8";
                    continue;
                case -678949589:
                    return loadItems();
                default:
                    continue;
            }
        }
    }

    /**
     * Takes nothing from this instance and caches nothing. Each call asks
     * ImagePickerRepository.getTimelineItems() afresh and returns that list unchanged.
     */
    public final List<Item> loadItems() {
        String str = "\u06db\u06e5\u06da\u06ec\u06e2\u06e0\u06e5\u06d6\u06e6\u06e5\u06df\u06e8\u06e4\u06e4\u06d7\u06e0\u06d8\u06da\u06e8\u06d8\u06e8\u06e2\u06e5\u06da\u06da\u06d9\u06d8\u06d9\u06d8\u06e5\u06e6\u06db\u06e5\u06e5\u06dc\u06d8";
        while (true) {
            switch (str.hashCode() ^ 0x296 ^ 0x110 ^ 0x1af ^ 0x2c5565ad) {
                case -886459064:
                    return ImagePickerRepository.getTimelineItems();
                case -44835894:
                    ImagePickerRepository imagePickerRepository = ImagePickerRepository.INSTANCE;
                    str = "\u06d7\u06dc\u06dc\u06d8\u06da\u06e6\u06d9\u06e2\u06ec\u06da\u06d8\u06da\u06ec\u06e1\u06df\u06d6\u06da\u06e1\u06d8\u06dc\u06e1\u06e1\u06d8\u06e5\u06dc\u06e1\u06e4\u06df\u06e5\u06d8\u06e7\u06d7\u06e0\u06db\u06da\u06e0\u06ec\u06d8\u06e6\u06d8";
                    continue;
                case 1587847039:
                    str = "\u06e1\u06e5\u06e4\u06eb\u06e0\u06eb\u06e1\u06eb\u06ec\u06da\u06e6\u06e8\u06d8\u06d7\u06e8\u06d6\u06df\u06e7\u06e7\u06eb\u06d9\u06e8\u06e5\u06d8\u06dc\u06e1\u06e7\u06ec\u06dc\u06e2\u06df\u06e2\u06e0\u06df\u06df\u06e0\u06dc\u06e4\u06e5\u06dc\u06dc\u06e0\u06e8\u06e1\u06eb\u06eb\u06d6\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
