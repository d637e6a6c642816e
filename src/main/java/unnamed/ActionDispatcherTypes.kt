package unnamed

/*
 * The classes that ActionDispatcher's short lambdas read, under their R8 names: no call site
 * constructs those lambdas, so only the member each one reads is known (cases 0, 1, 4, 11, 25 and
 * the default case). The same R8 name marks the same class in every file (tt3 is also
 * ComposeLambda case 0's controller).
 */

/** ActionDispatcher case 0 returns its [j]. */
class tt3(@JvmField val j: Any?)

/** ActionDispatcher case 1 returns its [b]. */
class pb0(@JvmField val b: Any?)

/** ActionDispatcher case 4 returns its [c]. */
class xs5(@JvmField val c: Any?)

/**
 * ActionDispatcher case 11's argument: [a]'s [hk4.Part.m] must be non-null, then a new [zq] is
 * returned.
 */
class hk4(@JvmField val a: Part) {
    class Part(@JvmField val m: Any)
}

/** What ActionDispatcher case 11 creates for each [hk4]; nothing is read from it. */
class zq

/**
 * ActionDispatcher's default case: [c] is the text that TextChunker splits; each slice is paired
 * with this source by [x13] kind 11.
 */
class l90(@JvmField val c: String)

/**
 * A merged lambda class (kind tells the uses apart); only kind 11 is used: a slice of an [l90]'s
 * text becomes the pair (source, slice).
 */
class x13(@JvmField val kind: Int, @JvmField val source: Any?) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = Pair(source, item)
}
