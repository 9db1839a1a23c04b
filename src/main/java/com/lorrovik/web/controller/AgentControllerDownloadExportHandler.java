/*
 * Answers GET requests for an export. It takes the ticketId path variable, rejects it when absent
 * or empty, and passes it to AgentController.downloadExport together with the Android context and
 * the response. Whatever the controller returns is wrapped as ObjectView(true, rst). Exceptions
 * from the controller are not caught and propagate to the framework.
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
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import android.content.Context;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class AgentControllerDownloadExportHandler extends MappingHandler {

    /**
     * Stored as Object and cast to AgentController at call time; the adapter constructs this
     * handler only with an AgentController.
     */
    private Object mHost;

    public AgentControllerDownloadExportHandler(Object host, Mapping mapping, Addition context, CrossOrigin antPath) {
        super(host, mapping, context, antPath);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable{

        // Taken from a request attribute: an unset attribute gives null, and an attribute of
        // another type fails the cast with ClassCastException.
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        if(messageConverter != null && messageConverter instanceof MessageConverter){
            MessageConverter gmcv =(MessageConverter)messageConverter;
        }
        if(request instanceof MultipartRequest){
            MultipartRequest fmr =(MultipartRequest)request;
        }
        // The body is read only for methods whose allowBody is true; GET, the one method this
        // route maps, does not allow one.
        if(method.allowBody()){
            request.getBody();
        }

        // Variables are extracted against this handler's Mapping, so for /api/agent/exports/42 the
        // map holds ticketId=42.
        Map<String, String> pathVariables = getPathVariable(path);
        String ticketId = pathVariables.get("ticketId");
        // An absent or empty ticketId ends the request with PathMissingException before the
        // controller runs.
        if(TextUtils.isEmpty(ticketId)){
            throw new PathMissingException("ticketId");
        }
        try {
            ticketId = String.valueOf(ticketId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        // onHandle declares throws Throwable, so any exception from downloadExport leaves here
        // unchanged.
        Object rst = ((AgentController)mHost).downloadExport(context, ticketId, response);

        // The controller's result is wrapped as it is, including null.
        return new ObjectView(true, rst);
    }
}
