/*
 * Callback a view implements so that a presenter can show a toast.
 */
package fragment;

public interface TextListener {
    void showToast(String message);

}
