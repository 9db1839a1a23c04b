/*
 * Retrofit description of the OpenAI HTTP endpoints. Embeddings, chat completions, edits and model
 * listing are suspend-style calls that take a Kotlin Continuation and return Object. The streaming
 * chat variant instead returns a plain Call whose response body is read as it arrives.
 */
package app.openai;

import com.lorrovik.openai_sdk.model.request.CompletionRequest;
import com.lorrovik.openai_sdk.model.request.EditRequest;
import com.lorrovik.openai_sdk.model.request.EmbeddingsRequest;
import com.lorrovik.openai_sdk.model.response.Edits;
import com.lorrovik.openai_sdk.model.response.Embedding;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface OpenAiService {
    /**
     * Each path begins with a slash, so Retrofit resolves it from the base URL's host root and
     * drops any path in the base URL.
     */
    @POST("/v1/embeddings")
    Object createEmbedding(@Body EmbeddingsRequest embeddingsRequest, Continuation<? super Embedding> continuation);

    /**
     * The Continuation<Object> leaves the result type open, so callers must cast what comes back.
     */
    @POST("/v1/chat/completions")
    Object createChatCompletion(@Body CompletionRequest completionRequest, Continuation<Object> continuation);

    @POST("/v1/edits")
    Object createEdit(@Body EditRequest editRequest, Continuation<? super Edits> continuation);

    /** Read line by line as server-sent events (OpenAiClient.createChatCompletion). */
    @Streaming
    @POST
    Call<ResponseBody> createChatCompletionStream(@Url String url, @Body CompletionRequest completionRequest);

    /**
     * Like chat completions, this gives an untyped result.
     */
    @GET("/v1/models")
    Object listModels(Continuation<Object> continuation);
}
