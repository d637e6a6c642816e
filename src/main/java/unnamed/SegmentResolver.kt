/*
 * Builds a v83 from argument in one of two ways. If vd2.A finds an enclosing value and vd2.z
 * resolves a group for it, both values' lists are merged with an ob5 entry for argument.b.
 * Otherwise vd2.z on argument is used, and null is returned when it finds nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.jvm.internal.Intrinsics

/** resolveSegment, from JsonBridge's companion. */
object SegmentResolver {
    @JvmStatic
    fun resolveSegment(argument: co): v83? {
        val parent = i76.Z
        val label = argument.b
        val enclosing = vd2.A(argument)
        if (enclosing != null) {
            val resourceType = enclosing.a.b()
            // When the type's m() equals i76.Z, its b() is resolved instead.
            val group = vd2.z(if (Intrinsics.areEqual(resourceType.m(), parent)) resourceType.b() else resourceType)
            if (group != null) {
                return v83(
                    group.a,
                    (enclosing.b.plus(group.b)).plus(ob5(cf2(label, group.a.b + 1, 1), dw4.x)),
                    enclosing.c.plus(group.c as Iterable<*>),
                )
            }
        }
        val top = vd2.z(argument) ?: return null
        val first = top.a
        val child = first.b()
        val resource = if (Intrinsics.areEqual(child.m(), parent)) child.b() else child
        // Only a resource matching both i76.S and i76.T is replaced by its b(); otherwise top.a
        // stays.
        val resolved =
            if (Intrinsics.areEqual(resource.m(), i76.S) && Intrinsics.areEqual(resource.s(), i76.T)) {
                resource.b()
            } else {
                first
            }
        return v83(
            resolved,
            top.b.plus(ob5(cf2(label, resolved.b + 1, 1), dw4.y)),
            top.c,
        )
    }
}
