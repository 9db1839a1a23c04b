/*
 * Extends the server binding with an Android Context and a name, both taken from its config along
 * with the inherited base settings.
 */
package app.server.binding;

import android.content.Context;

import app.server.core.Server;

public class ServiceBinding extends ServerBinding<ServiceBinding.ListLiveDataProvider> {
    public String name;
    public Context context;

    public ServiceBinding(ListLiveDataProvider config) {
        super(config);
        this.context=config.context;
        this.name=config.name;
    }
    public static class ListLiveDataProvider extends BaseConfig<ListLiveDataProvider, ServiceBinding> implements Server.Builder<ListLiveDataProvider, ServiceBinding> {
        public Context context;
        public String name;

        /**
         * Only context and name are set here. Inherited settings such as port and bindAddress keep
         * their defaults (zero or null) unless they are assigned before the binding is
         * constructed.
         */
        public ListLiveDataProvider(Context context, String name)
        {
            this.context=context;
            this.name=name;
        }

    }
}
