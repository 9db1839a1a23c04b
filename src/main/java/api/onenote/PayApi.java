/*
 * Client for a device activation backend: activate, list and unbind devices, verify, and fetch
 * plans, the latest version and ongoing events. Request bodies are prebuilt RequestBody objects
 * whose format the caller decides; activate, deactivate and verify all share MessageDto as their
 * reply.
 */
package api.onenote;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import com.lorrovik.common.model.dto.EventDto;
import com.lorrovik.common.model.dto.pay.ActivatedDevicesDto;
import com.lorrovik.common.model.dto.pay.LatestVersionDto;
import com.lorrovik.common.model.dto.pay.MessageDto;
import com.lorrovik.common.model.dto.pay.PlanDto;

/**
 * Only getOnGoingEvents is a Kotlin suspend function; every other method returns a Retrofit Call
 * the caller must execute or enqueue.
 */
public interface PayApi {

    /**
     * 激活
     *
     * @param param 请求参数
     */
    @POST("api/front/v1/activate")
    Call<MessageDto> activate(@Body RequestBody param);

    /**
     * 获取已激活设备列表
     */
    @POST("api/front/v1/activated_devices")
    Call<ActivatedDevicesDto> getActivatedDevices(@Body RequestBody param);

    /**
     * 获取套餐
     */
    @GET("api/front/v1/plans")
    Call<PlanDto> getPlans();

    /**
     * 获取最新版本信息
     */
    @GET("api/front/v1/latest_version")
    Call<LatestVersionDto> getLatestVersion();

    /**
     * 获取活动列表
     */
    @GET("api/front/v1/on_going_events")
    Object getOnGoingEvents(Continuation<? super EventDto> continuation);

    /**
     * 解绑设备
     */
    @POST("api/front/v1/deactivate")
    Call<MessageDto> deactivate(@Body RequestBody param);

    /**
     * 验证
     */
    @POST("api/front/v1/verify")
    Call<MessageDto> verify(@Body RequestBody param);

}
