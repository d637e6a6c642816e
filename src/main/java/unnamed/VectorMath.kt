package unnamed

/** Vector helpers for the embeddings kept in the vector store. */
object VectorMath {

    /** [vector] scaled to unit length (L2); a zero vector is returned as a copy unchanged. */
    @JvmStatic
    fun normalize(vector: FloatArray): FloatArray {
        var sum = 0.0
        for (v in vector) sum += v.toDouble() * v
        val norm = Math.sqrt(sum)
        if (norm == 0.0) return vector.copyOf()
        return FloatArray(vector.size) { (vector[it] / norm).toFloat() }
    }
}
