/*
 * An arity-one function that builds a WebServer from an Application, handed to SingletonHolder by
 * WebServer.Companion.
 */
package app.upload.cache;

import android.app.Application;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WebServerFactory extends FunctionReferenceImpl
        implements Function1<Application, WebServer> {
    public static final WebServerFactory INSTANCE = new WebServerFactory();

    public WebServerFactory() {
        // Describes this object as a one-argument reference to WebServer's constructor, named by
        // its JVM signature.
        super(1, WebServer.class, "<init>", "<init>(Landroid/app/Application;)V", 0);
    }

    @Override
    public final WebServer invoke(Application application) {
        return new WebServer(application, null);
    }
}
