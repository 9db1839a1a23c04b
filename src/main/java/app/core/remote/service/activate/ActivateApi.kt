package app.core.remote.service.activate

import com.lorrovik.common.model.dto.pay.MessageDto
import io.reactivex.Observable
import okhttp3.RequestBody

/** The licence server's activation call: a key and a device name in, the server's message out. */
interface ActivateApi {
    fun verify(body: RequestBody): Observable<MessageDto>
}
