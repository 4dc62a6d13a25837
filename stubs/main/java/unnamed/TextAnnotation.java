// Stand-in for Compose's TtsAnnotation: marker type of text annotations.
package unnamed;

public interface TextAnnotation {
}
