/*
 * Three suspend GETs to caller-given URLs, each parsing its reply into its own LifeWeek DTO. No
 * parameters are declared, so any parameters must already be in the URL.
 */
package app.remote;

import com.lorrovik.common.model.dto.lifeweek.LifeWeekLoginResultDto;
import com.lorrovik.common.model.dto.lifeweek.LifeWeekMagazineNoteResultDto;
import com.lorrovik.common.model.dto.lifeweek.LifeWeekMagazineResultDto;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LifeWeekApi {

    @GET
    Object fetchMagazineNote(@Url String url, Continuation<? super LifeWeekMagazineNoteResultDto> continuation);

    @GET
    Object fetchMagazine(@Url String url, Continuation<? super LifeWeekMagazineResultDto> continuation);
    /**
     * login is also a GET, so anything it needs travels in the query string of url.
     */
    @GET
    Object login(@Url String url, Continuation<? super LifeWeekLoginResultDto> continuation);
}
