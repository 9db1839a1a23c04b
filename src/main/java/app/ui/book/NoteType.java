package app.ui.book;

/**
 * Switch lookup table for {@link com.lorrovik.common.model.vo.TitleStyle} constants.
 */
public abstract class NoteType {
    public static final int[] $SwitchMap$com$lorrovik$common$model$vo$TitleStyle;

    static {
        // Indexed by ordinal; every constant other than MARQUEE keeps the default 0.
        int[] map = new int[com.lorrovik.common.model.vo.TitleStyle.values().length];
        // A constant absent at runtime throws NoSuchFieldError, which leaves its slot at 0.
        try {
            map[com.lorrovik.common.model.vo.TitleStyle.MARQUEE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$com$lorrovik$common$model$vo$TitleStyle = map;
    }
}
