// Stand-in for a Compose runtime marker interface the applier also implements (no members used).
package unnamed;

public interface iu0 {
}
