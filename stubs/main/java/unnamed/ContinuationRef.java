// Stand-in for kotlin.coroutines.Continuation under a second name; the same type as el.
package unnamed;

public interface ContinuationRef extends el {
}
