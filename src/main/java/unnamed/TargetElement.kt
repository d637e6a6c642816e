package unnamed

internal class TargetElement(
    @JvmField val target: fn3?,
) : dl3() {
    override fun f(): yk3 {
        return xs1(target, 1, null)
    }

    override fun h(nod: yk3) {
        (nod as xs1).V0(target)
    }

    override fun hashCode(): Int {
        // A null target hashes to 0, which stays consistent with equals, where two null targets
        // are equal.
        return target?.hashCode()?:0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetElement) return false
        return target == other.target
    }
}
