package unnamed

class PackedPairContinuation(
    private val owner: StateOwner,
    private val x: Float,
    private val y: Float
) {

    /**
     * Both floats are sent as one Long. Split it into its high and low 32 bits to recover them.
     */
    suspend fun run() {
        val state = owner.metaState
        // x in the high 32 bits, y in the low 32 bits.
        val packed = (x.toRawBits().toLong() shl 32) or
            (y.toRawBits().toLong() and 0xffffffffL)
        MetaStateUtils.observe(state, packed)
    }
}
