/*
 * Retrofit suspend call for a book search where only the keyword varies; filter, page index 0,
 * query type and a page size of 50 are fixed in the URL.
 */
package api.onenote;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.lorrovik.common.model.dto.FanQieSearchResultDto;

public interface FanQieApi {
    /**
     * 搜索图书
     * 除query_word外，其余查询参数均已固定拼接在url上。
     *
     * @param queryWord 搜索关键词
     */
    @GET("api/author/search/search_book/v1?filter=127,127,127&page_index=0&query_type=0&page_count=50")
    Object searchBook(@Query("query_word") String queryWord, Continuation<? super FanQieSearchResultDto> continuation);
}
