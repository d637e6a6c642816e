package unnamed

/**
 * What IllustrationSaver knows of a generated image besides its bytes: its MIME type, null when the
 * reply did not say (the saver then tells PNG by its signature, else takes jpg).
 */
class IllustrationInfo(@JvmField val mimeType: String?)
