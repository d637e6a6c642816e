package unnamed

/**
 * What the reader's AI panel's status card shows (ComposeBlockLambda case 16, DetailComponents
 * StatusCard). No file of the tree builds one or reads a field of it.
 */
class StatusInfo
