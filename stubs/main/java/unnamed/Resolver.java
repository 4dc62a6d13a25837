// Stand-in for kotlinx Flow under a second name; the same type as DataFlow.
package unnamed;

public interface Resolver extends DataFlow {
}
