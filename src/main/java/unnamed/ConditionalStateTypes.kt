package unnamed

/*
 * The types of ActionFunction case 15, a value-change callback: the new value always goes into one
 * state; a mapped form of it goes into a second state only while a condition holds. Nothing in the
 * tree constructs case 15, so only this shape is known; no implementation exists in the tree.
 */

/** Case 15's condition, asked on each new value. */
fun interface UpdateCondition {
    fun holds(): Boolean
}

/** Case 15's value. It supplies the mapped form stored in the second state. */
interface MappedValue {
    fun mapped(): Any?
}

/** The mapping case 15 applies before storing into its second state. */
object ValueMapping {
    @JvmStatic
    fun map(value: MappedValue): Any? = value.mapped()
}
