package unnamed;

/**
 * Kind of a ContentCaptureEvent: a node appeared or disappeared. Compose's own enum of the same name is
 * private to its library, so the events here carry this one.
 */
public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
