package app.checkin2;

/**
 * <pre>
 *     desc   : View契约接口
 * </pre>
 */
public interface ViewContract {
}
