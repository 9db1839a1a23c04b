/*
 * Suspend GET to the relative path search/novels, sending the keywords as k and the page number as
 * page, with the reply parsed into CpSearchResultDto.
 */
package app.remote;

import com.lorrovik.common.model.dto.search.CpSearchResultDto;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CpSearchApi {

    @GET("search/novels")
    Object searchNovels(@Query("k") String keywords, @Query("page") int page, Continuation<? super CpSearchResultDto> continuation);
}
