package app.agent

import com.lorrovik.web.service.AgentSkillManager
import com.yanzhenjie.andserver.error.HttpException
import com.yanzhenjie.andserver.framework.HandlerInterceptor
import com.yanzhenjie.andserver.framework.handler.RequestHandler
import com.yanzhenjie.andserver.http.HttpRequest
import com.yanzhenjie.andserver.http.HttpResponse
import core.PathUtils
import provider.DatabaseProvider

/**
 * The agent side's interceptors, registered twice (InterceptorRegister):
 * - [tag] 1: the agent routes (/api/agent/…, the skill package) answer only while the agent skill
 *   (local access, Skills screen) is on and available; otherwise 403, which GlobalExceptionHandler
 *   turns into its "agent access not enabled" answer.
 * - any other tag: lets every request through (the code names no further check).
 */
class AgentInterceptor(private val tag: Int) : HandlerInterceptor {

    override fun onIntercept(request: HttpRequest, response: HttpResponse, handler: RequestHandler): Boolean {
        if (tag != 1) return false
        val path = PathUtils.normalize(request.path)
        val isAgentPath = path == "/api/agent" || path.startsWith("/api/agent/") || path == "/skills/solnoro-reading.zip"
        if (!isAgentPath) return false
        val context = DatabaseProvider.context ?: throw IllegalStateException("DatabaseProvider not initialized")
        if (!AgentSkillManager.isAvailable(context.applicationContext)) {
            throw HttpException(403, "Agent access is off")
        }
        return false
    }
}
