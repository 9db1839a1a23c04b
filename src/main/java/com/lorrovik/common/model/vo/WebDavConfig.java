/*
 * Serializable holder of the WebDAV server address, user name and password that WebDavHelper reads
 * to build its client and backup paths. Its fields can change after construction through setters,
 * validate reports whether all three are filled in, and toString hides the password.
 */
package com.lorrovik.common.model.vo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * WebDav相关的配置信息
 */
public class WebDavConfig implements Serializable {
  /**
   * WebDav服务地址
   */
  private String webDavUrl;
  /**
   * 登录用户名
   */
  private String userName;
  /**
   * 登录的密码
   */
  private String password;

  public WebDavConfig(String webDavUrl, String userName, String password) {
    this.webDavUrl = webDavUrl;
    this.userName = userName;
    this.password = password;
  }

  public String getWebDavUrl() {
    return webDavUrl;
  }

  public void setWebDavUrl(String webDavUrl) {
    this.webDavUrl = webDavUrl;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public boolean validate() {
    // TextUtils.isEmpty treats null and "" alike, so any null or empty field makes this false.
    if (!TextUtils.isEmpty(webDavUrl) && !TextUtils.isEmpty(userName) && !TextUtils
        .isEmpty(password)) {
      return true;
    }
    return false;
  }

  @Override
  public String toString() {
    return "WebDavConfig{" +
        "webDavUrl='" + webDavUrl + '\'' +
        ", userName='" + userName + '\'' +
        ", password='" + (TextUtils.isEmpty(password) ? "" : "******") + '\'' +
        '}';
  }
}
