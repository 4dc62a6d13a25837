// Stand-in for Compose's PointerInteropFilter.DispatchToViewState.
package unnamed;

public enum DispatchToViewState {
    Dispatching,
    NotDispatching
}
