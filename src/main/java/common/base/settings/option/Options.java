package common.base.settings.option;

/**
 * The list line count's options as its row shows them (ContentShowActivity.LineCountOptions): the first, whose click
 * stores step 0 of text_in_list_show_line_count, shows 0; the second (ItemSelectAction), whose TextLineCountNotifier
 * stores step 1, shows 1. The given popup holds these two.
 */
public final class Options {
    public static final String[] VALUES = {"0", "1"};
}
