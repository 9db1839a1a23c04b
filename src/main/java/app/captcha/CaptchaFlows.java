/*
 * Publishes search events app-wide through one static shared flow, which searchFlowWrapper exposes
 * read-only.
 */
package app.captcha;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class CaptchaFlows {

    /**
     * Keeps the last 8 values for new collectors and buffers 5 more; emitters suspend when the
     * buffer is full.
     */
    public static final MutableSharedFlow searchFlow = SharedFlowKt.MutableSharedFlow(8, 5, BufferOverflow.SUSPEND);
    public static final SharedFlow searchFlowWrapper = FlowKt.asSharedFlow(searchFlow);
}
