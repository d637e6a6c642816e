package unnamed

internal object IdentityElement : dl3() {
    override fun f(): yk3 {
        return xh3()
    }

    override fun h(nod: yk3) {}

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }

    /**
     * Only this single instance equals itself, matching its identity hash.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
