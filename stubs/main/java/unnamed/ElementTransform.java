// Stand-in for the element transform of kotlin's joinToString.
package unnamed;

public interface ElementTransform {
    ElementTransform DEFAULT = String::valueOf;

    Object apply(Object element);
}
