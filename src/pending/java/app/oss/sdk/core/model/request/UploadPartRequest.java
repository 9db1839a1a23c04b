/*
 * Request for uploading one part of an object; its only override passes the config to the parent
 * unchanged, keeping the parent's ClientException behaviour.
 */
package app.oss.sdk.core.model.request;

import app.oss.sdk.core.exception.ClientException;
import app.oss.sdk.core.model.OssRequest;
import app.oss.transport.core.common.ClientConfig;

/**
 * 上传 oss 对象的片段
 */
public final class UploadPartRequest
  extends OssRequest
{
  
  @Override
  public void setConfig(ClientConfig config)
    throws ClientException
  {
    super.setConfig(config);
  }
}
