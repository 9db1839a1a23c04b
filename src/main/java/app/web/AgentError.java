/*
 * An immutable value holding an error code, a message and an HTTP status, with equality, hashing
 * and text form based on all three.
 */
package app.web;

public final class AgentError {
    public final int code;
    public final String message;
    public final int httpStatus;

    public AgentError(int code, int httpStatus, String message) {
        this.code = code;
        this.message = message;
        this.httpStatus = httpStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AgentError) {
                AgentError agentError = (AgentError) obj;
                // message must be non-null, because both equals and hashCode call methods on it.
                return this.code == agentError.code && this.message.equals(agentError.message) && this.httpStatus == agentError.httpStatus;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines code, message and status with multiplier 31. Code 1, a message hash of 0 and
        // status 0 give (1*31+0)*31+0 = 961.
        int m = (Integer.hashCode(this.code) * 31 + this.message.hashCode()) * 31;
        return Integer.hashCode(this.httpStatus) + m;
    }

    @Override
    public final String toString() {
        int i = this.code;
        String str = this.message;
        int i2 = this.httpStatus;
        // Produces text such as "AgentError(code=1, message=x, httpStatus=404)".
        StringBuilder sb = new StringBuilder("AgentError(code=");
        sb.append(i);
        sb.append(", message=");
        sb.append(str);
        sb.append(", httpStatus=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
