package widget.nice.rv;

/**
 * The wrapping adapter that an ObserverRegistry is registered with.
 */
interface AdapterOwner {
}
