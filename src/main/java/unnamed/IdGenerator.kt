package unnamed

/** Given to LibraryIndex; no file calls a member of it. */
class IdGenerator
