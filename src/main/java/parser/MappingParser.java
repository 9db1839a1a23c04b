package parser;

import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

/** The route parts of a register's mapping: the paths a handler answers and its HTTP method (AndServer's Path and Method). */
public final class MappingParser {

    private MappingParser() {
    }

    /** A path rule for each of [paths]. */
    public static Path parsePath(String... paths) {
        Path path = new Path();
        for (String rule : paths) {
            path.addRule(rule);
        }
        return path;
    }

    /** The method rule of [method] ("POST", ...). */
    public static Method parseMethod(String method) {
        Method rule = new Method();
        rule.addRule(method);
        return rule;
    }
}
