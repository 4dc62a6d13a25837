package unnamed;

// Order matters: contentUriFor and saveToMediaStore switch on the ordinal.
public enum MediaKind {
    IMAGE, VIDEO, AUDIO, DOCUMENT
}
