/*
 * Ties one saved value to a StateRegistry under a key. register asks valueProvider for the current
 * value and hands that same supplier to the registry, so later reads come back through this entry.
 * It throws if an entry is already held, or if the value cannot be saved; with no registry it does
 * nothing. One of the three overridden callbacks registers and the other two unregister the held
 * entry, if any.
 */
package saveable;

import app.dispatch2.DispatchingSupplier;

import androidx.compose.runtime.O00000_2;
import androidx.compose.runtime.snapshots.Wwwwwwwwwwwwwwwww_2;

public final class SaveableEntry implements SaverContext, O00000_2 {
    public Object[] args;

    public String key;

    public RegistryEntry registryEntry;
    public StateSaver registry;
    public StateRegistry state;
    public Object value;

    public final DispatchingSupplier valueProvider;

    public SaveableEntry(StateSaver saver, StateRegistry stateRegistry, String key, Object value, Object[] args) {
        this.registry = saver;
        this.state = stateRegistry;
        this.key = key;
        this.value = value;
        this.args = args;
        // The supplier is built around this entry and is the object passed to registerProvider.
        this.valueProvider = new DispatchingSupplier(1, this);
    }

    public final void register() {
        StateRegistry stateRegistry = this.state;
        if (this.registryEntry != null) {
            throw new IllegalArgumentException(("entry(" + this.registryEntry + ") is not null").toString());
        }
        if (stateRegistry != null) {
            DispatchingSupplier dispatchingSupplier = this.valueProvider;
            Object invoke = dispatchingSupplier.invoke();
            // A null value is always accepted; any other value must pass the registry's canBeSaved
            // check.
            if (invoke == null || stateRegistry.canBeSaved(invoke)) {
                this.registryEntry = stateRegistry.registerProvider(this.key, dispatchingSupplier);
                return;
            }
            // For a snapshot state, the three listed policies get a message naming the state's
            // value; any other policy gets the custom-saver message, and non-state values are
            // described by SaveMessages.
            throw new IllegalArgumentException(invoke instanceof Wwwwwwwwwwwwwwwww_2 ? ((Wwwwwwwwwwwwwwwww_2) invoke).getPolicy() == Kkkkkkk_2.Illlllllll || ((Wwwwwwwwwwwwwwwww_2) invoke).getPolicy() == Kkkkkkk_2.Illllll || ((Wwwwwwwwwwwwwwwww_2) invoke).getPolicy() == Kkkkkkk_2.Illllllll ? "MutableState containing " + ((Wwwwwwwwwwwwwwwww_2) invoke).getValue() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable()." : "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver" : SaveMessages.describe(invoke));
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        RegistryEntry entry = this.registryEntry;
        if (entry != null) {
            ((ProviderEntry) entry).unregister();
        }
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        register();
    }

    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        RegistryEntry entry = this.registryEntry;
        if (entry != null) {
            ((ProviderEntry) entry).unregister();
        }
    }
}
