/*
 * Serves deletion of a single chapter: onHandle reads the id path variable, rejects it with
 * PathMissingException when it is absent or empty, parses it to a Long, and passes it to the host
 * ChapterController's deleteChapter. The id comes only from the path, and no body text is passed
 * to the controller. The controller's string result is returned as an ObjectView.
 */
package com.lorrovik.web.controller;

import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.error.PathMissingException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

public final class ChapterControllerDeleteChapterHandler extends MappingHandler {

    /**
     * Host from the constructor, cast to ChapterController when a request is handled.
     */
    private Object mHost;

    public ChapterControllerDeleteChapterHandler(Object host, Mapping mapping, Addition handlerResponse, CrossOrigin config) {
        super(host, mapping, handlerResponse, config);
        mHost = host;
    }


    @Override
    public View onHandle(HttpRequest request,  HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converter = request.getAttribute("http.message.converter");
        MessageConverter gsonMessageConverter = null;
        if ( converter != null && converter instanceof MessageConverter ) {
            gsonMessageConverter = (MessageConverter) converter;
        }
        MultipartRequest formRequestBody = null;
        if ( request instanceof MultipartRequest ) {
            formRequestBody = (MultipartRequest) request;
        }
        RequestBody body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }

        // The path variable is looked up by the name id, so the route's mapping must declare a
        // segment with that name; otherwise get returns null and the check below throws.
        java.util.Map<String, String> pathVariable = getPathVariable(path);     
        Long id
        = null;
        String idString = pathVariable.get("id");
        if ( TextUtils.isEmpty( idString )) {
             throw new PathMissingException( "id");
        }
        // Long.valueOf accepts a leading sign, so "-3" parses to -3. Text such as "3.0", or values
        // beyond the long range, end up as a ParamValidateException.
        try {
        id
         = Long.valueOf(idString);
        } catch (Throwable exception) {
            throw new ParamValidateException( exception );
        }
        // Every branch above either assigns id or throws, so id is non-null when deleteChapter
        // runs; its range is not checked here.
        String deleteChapter = ((ChapterController) mHost).deleteChapter(id
        );
        return new ObjectView(true, deleteChapter);
    }

}
