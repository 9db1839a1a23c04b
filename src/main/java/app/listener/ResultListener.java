/*
 * Callback that receives a MediaTaskHelper through onResult.
 */
package app.listener;

import app.media.MediaTaskHelper;

public interface ResultListener extends callback.Callback
{
    void onResult(final MediaTaskHelper result);
}
