/*
 * Holds numeric result codes and one user-facing message for the agent gateway; SUCCESS is 0 and
 * the other codes fall into groups by leading digits: 400xx, 403xx, 426xx, 429xx and 500xx.
 */
package com.lorrovik.web.model.agent;

import com.lorrovik.common.serialization.GsonContract;

@GsonContract
public final class AgentGatewayErrors {

    public static final int SUCCESS = 0;
    public static final int INVALID_ARGUMENT = 40001;
    public static final int NOT_FOUND = 40002;
    public static final int ACCESS_DISABLED = 40301;
    public static final int BROWSER_ORIGIN_FORBIDDEN = 40302;
    public static final int VERSION_INCOMPATIBLE = 42601;
    public static final int QUOTA_EXHAUSTED = 42901;
    public static final String QUOTA_EXHAUSTED_MESSAGE = "今日免费调用次数已用完，请在纸间书摘的 Skill 页面开通高级版后继续使用";
    public static final int INTERNAL = 50001;

    public static final AgentGatewayErrors INSTANCE = new AgentGatewayErrors();

    private AgentGatewayErrors() {
    }
}
