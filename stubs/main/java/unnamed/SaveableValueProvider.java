// Stand-in for an element of a listener list kept in MutableScatterMap.
package unnamed;

public class SaveableValueProvider {
}
