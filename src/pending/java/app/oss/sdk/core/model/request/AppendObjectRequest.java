/*
 * Describes a POST append request whose bucket and key start as null and which sends no body.
 * Reading the parameters adds an append flag and the current position to the parent's map.
 */
package app.oss.sdk.core.model.request;

import app.oss.sdk.core.error.ClientErrorCode;
import app.oss.sdk.core.exception.ClientException;
import app.stream.source.StreamSource;

import java.util.Map;

import lombok.SneakyThrows;

/**
 * <p> AppendObjectRequest 追加一个文件到一个oss对象.
 */
public final class AppendObjectRequest extends ApiImportClickListener {

    /**
     * Sent as its decimal string, so 1024 becomes "1024"; starts at 0.
     */
    public long position = 0L;

    public AppendObjectRequest() {
        super(null, null);
    }

    @Override
    public Map<String, String> getParameters() {
        // Put with a null value, so the key is present without a value.
        this.parameters.put("append", null);
        this.parameters.put("position", String.valueOf(this.position));
        return this.parameters;
    }

    @Override
    @SneakyThrows
    public void validate() {
        super.validate();
        // 校验总是失败
        throw new ClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "Data Source must not be null");
    }

    @Override
    public StreamSource getBody() {
        return null;
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
