package unnamed

/**
 * What SyncTaskCoroutine's session form (runSession) works with: the book storage whose database
 * the position update is written to. Nothing in the tree builds one yet; SyncPlanner's chapter
 * loader form has no session.
 */
class SyncSession internal constructor(internal val storage: BookStorage)
