/*
 * Retrofit suspend call that searches novels by keyword and page number, sent as query parameters
 * k and page.
 */
package api.onenote;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.lorrovik.common.model.dto.CpSearchResultDto;

public interface CpSearchApi {

    /**
     * 搜索图书
     */
    @GET("search/novels")
    Object searchNovels(@Query("k") String keyword, @Query("page") int pageNum, Continuation<? super CpSearchResultDto> continuation);
}
