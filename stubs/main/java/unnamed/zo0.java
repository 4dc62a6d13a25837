// Stand-in for Compose's PointerInteropFilter.DispatchToViewState.
package unnamed;

public enum zo0 {
    Dispatching,
    NotDispatching
}
