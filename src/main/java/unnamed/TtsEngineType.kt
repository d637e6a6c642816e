package unnamed

/** Which engine reads aloud: the system's installed TTS engine, or a cloud speech API. */
enum class TtsEngineType { SYSTEM, AI }
