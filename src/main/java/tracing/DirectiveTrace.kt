package tracing

import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective

/** The key that names one home load directive's trace section: its page and request. */
fun directiveTraceKey(directive: HomeLoadDirective): String = "home:${directive.pageKey}:${directive.requestId}"
