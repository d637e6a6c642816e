package unnamed

/**
 * ProviderFactory case 40: built on the model gateway. No file in the tree calls a member of it.
 */
class TitleGenerator(private val modelGateway: EmbeddingModel) {

    /**
     * ProviderFactory reads DEFAULT only so that the class is initialized before it builds one; what
     * else the class keeps statically is not in the code.
     */
    companion object DEFAULT
}
