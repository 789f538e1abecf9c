/*
 * Accepts AdapterOwner subscriptions from wrappers whose inner adapter provides this registry.
 */
package widget.nice.rv;

public final class ObserverRegistry {

    void register(AdapterOwner host) {
        throw null;
    }
}
