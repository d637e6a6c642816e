// Bridge to the real Compose type: Constraints is a value class (mangled members), so the Java
// callers that hold a boxed Constraints or its packed long read it here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.unit.Constraints

object ConstraintsValues {
    /** The packed value of a boxed Constraints */
    @JvmStatic @JvmName("unbox") fun unbox(constraints: Constraints?): Long = constraints!!.value

    /** Constraints.maxWidth of a packed value */
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /** Constraints.maxHeight of a packed value */
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
