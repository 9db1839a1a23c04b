package lang.runtime.checks;

/** Argument checks of the compiled Kotlin code: a null argument throws, naming the parameter. */
public final class ParamChecker {
    private ParamChecker() {
    }

    public static void checkParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
