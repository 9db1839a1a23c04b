/*
 * Builds a JSON body holding the key and device name, passes it to the API client's verify call,
 * and returns the resulting stream with threading set by a shared scheduler helper. The client is
 * created once in the constructor, and every activate call reuses it.
 */
package app.core.data.repository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import util.rx.SchedulerUtil;

import app.core.data.base.BaseRepository;
import app.core.remote.client.factory.ApiFactory;
import app.core.remote.service.activate.ActivateApi;

import android.app.Application;

import com.lorrovik.common.model.dto.pay.MessageDto;

import org.json.JSONObject;

/**
 * Sends activation requests for a key and a device name.
 */
public final class ActivateService extends BaseRepository {

    public final ActivateApi transactionLock;

    public ActivateService(Application app) {
        super(app);
        transactionLock = ApiFactory.create(app);
    }

    public final Observable<MessageDto> activate(String key, String deviceName) {
        try {
            JSONObject params = new JSONObject();
            params.put("key", key);
            params.put("deviceName", deviceName);
            RequestBody.Companion bodyCompanion = RequestBody.Companion;
            MediaType.Companion contentTypeCompanion = MediaType.Companion;
            String jsonParams = params.toString();
            RequestBody body = bodyCompanion.create(jsonParams, MediaType.Companion.parse("application/json"));
            // The compose step hands the stream to SchedulerUtil.applySchedulers, so callers
            // receive it with threading already set.
            Observable result = this.transactionLock.verify(body)
                    .compose(SchedulerUtil::applySchedulers);
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException that put can raise, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as is. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
