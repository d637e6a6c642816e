package unnamed

/** A speech request succeeded but its body held no audio bytes. */
class EmptyAudioException : Exception()
