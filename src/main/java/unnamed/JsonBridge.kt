/*
 * Gathers static helpers in the companion of an abstract class whose instances carry only a kind
 * code and print through describe when that code is 2. Most helpers convert between org.json
 * values and Kotlin collections. The opt readers tolerate missing or mistyped keys, the put
 * writers drop a key rather than store an empty object or array, and wrapJson and unwrapJson
 * recurse through nested maps, lists and JsonConvertible values. Others repack Compose
 * Constraints, test geometry, rebuild Kotlin reflection type attributes, look up serializers and
 * navigator names, suspend on a ListenableFuture, inspect a ReadableSource through Try results and
 * enqueue a WorkManager job. The one shared state these helpers use is the navigatorNames cache,
 * filled on the first lookup for each class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.ui.semantics.SemanticsPropertyKey
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.reflect.KProperty
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.findPolymorphicSerializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.DelegatableNode
import androidx.collection.MutableObjectList
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import kotlin.text.BYTE_TO_LOWER_CASE_HEX_DIGITS
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.throwIllegalStateException
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.foundation.layout.LayoutOrientation
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations


import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Intrinsics
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import com.brimetec.reader.ai.memory.MemoryConsolidationWorker
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ExecutionException
import androidx.compose.ui.Modifier

import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import androidx.work.ExistingWorkPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
/**
 * kind is fixed at construction and is read only by toString; subclasses supply the enabled,
 * visible and description hooks.
 */
abstract class JsonBridge(@JvmField val kind: Int) {

    companion object {
        // The names found by navigatorNameOf, by navigator class (the navigation library keeps
        // its own such cache private).
        private val navigatorNames = HashMap<Class<*>, String>()

        @JvmField
        var sharedInstance: ImageVector? = null

        /**
         * Passing 0 as the flags to optPositiveInt or optPositiveDouble leaves bit 4 clear, so
         * those readers remove the key after reading it.
         */
        const val NO_FLAGS = 0
        const val NO_OPTIONS = 0

        @JvmField
        var workerThread: Thread? = null

        /**
         * Moves value into the upper 32 bits and leaves the lower half zero. A negative Int is
         * sign-extended first, but the shift pushes those extension bits out, so 1 gives
         * 0x1_0000_0000 and -1 gives 0xFFFFFFFF_00000000.
         */
        @JvmStatic
        fun shiftToHigh(value: Int): Long = value.toLong() shl 32

        /**
         * has() is checked first because optLong alone returns 0 for a missing key, which could
         * not be told apart from a stored 0. A present key holding JSON null or a non-numeric
         * string still yields optLong's fallback of 0.
         */
        @JvmStatic
        fun optLongOrNull(json: JSONObject, key: String): Long? =
            if (json.has(key)) json.optLong(key) else null

        /**
         * Only a real String counts: a number, JSON null or missing key gives null, and an empty
         * string is also turned into null, unlike optNullableString.
         */
        @JvmStatic
        fun optNonEmptyString(json: JSONObject, key: String): String? {
            val raw = json.opt(key) as? String
            return raw?.takeIf { it.isNotEmpty() }
        }

        /** The value when it is a String (empty included); a missing key, JSON null or any other type gives null. */
        @JvmStatic
        fun optNullableString(json: JSONObject, key: String): String? = json.opt(key) as? String

        /**
         * A JSONArray is filtered to its String elements, a single String becomes a one-element
         * list, and anything else, a missing key included, gives an empty list. With removeAfter
         * set, the key is taken out of json as it is read.
         */
        @JvmStatic
        fun optStringList(
            json: JSONObject,
            key: String,
            removeAfter: Boolean,
        ): List<String> {
            // remove returns the value it deleted, or null when the key is absent, so both
            // branches yield the same raw value.
            val raw = if (removeAfter) json.remove(key) else json.opt(key)
            return when (raw) {
                is JSONArray -> stringsOnly(raw)
                is String -> listOf(raw)
                else -> emptyList()
            }
        }

        // The key is removed unless bit 4 of the flags is set.
        @JvmStatic
        fun optPositiveDouble(json: JSONObject, key: String, flags: Int): Double? {
            val removeKey = flags and 4 == 0
            // The -1.0 fallback marks a missing or non-numeric value, and the v >= 0 test then
            // also turns any stored negative number into null: -3.5 gives null, while 0.0 gives
            // 0.0.
            val v = json.optDouble(key, -1.0)
            val out = if (v >= 0) v else null
            // Removal happens after the read, so the value is still returned when the key is
            // dropped.
            if (removeKey) json.remove(key)
            return out
        }

        // The key is removed unless bit 4 of the flags is set.
        @JvmStatic
        fun optPositiveInt(json: JSONObject, key: String, flags: Int): Int? {
            val removeKey = flags and 4 == 0
            // optInt truncates doubles toward zero, so a stored 2.9 gives 2 and -0.5 gives 0,
            // which passes the test. A missing key or a negative whole number gives null.
            val v = json.optInt(key, -1)
            val out = if (v >= 0) v else null
            if (removeKey) json.remove(key)
            return out
        }

        /**
         * Elements that are not Strings, such as numbers, nested containers or JSONObject.NULL,
         * are skipped rather than converted, so ["a", 1, null] yields ["a"].
         */
        @JvmStatic
        fun stringsOnly(array: JSONArray): ArrayList<String> {
            val out = arrayListOf<String>()
            for (i in 0 until array.length()) {
                val item = array.get(i)
                if (String::class.java.isInstance(item)) out.add(item as String)
            }
            return out
        }

        /**
         * A null emo, or one whose toJson has no keys, clears the key instead of writing {}. An
         * object whose only members are themselves empty still has keys and is written.
         */
        @JvmStatic
        fun putJsonObject(target: JSONObject, key: String, emo: JsonConvertible?) {
            val mo = emo?.toJson()
            if (mo == null || mo.length() == 0) {
                target.remove(key)
            } else {
                target.put(key, mo)
            }
        }

        /**
         * Each item goes through wrapJson, which turns null items, empty containers and empty
         * JsonConvertible results into null. Those are dropped, and if nothing remains, the key is
         * removed.
         */
        @JvmStatic
        fun putJsonList(target: JSONObject, key: String, items: Collection<*>) {
            val array = items.mapNotNull { wrapJson(it) }
            if (array.isEmpty()) {
                target.remove(key)
            } else {
                target.put(key, JSONArray(array))
            }
        }

        /**
         * Follows the same empty rule as putJsonList, but the array is stored as given, so its
         * elements are neither wrapped nor filtered.
         */
        @JvmStatic
        fun putJsonArray(target: JSONObject, key: String, array: JSONArray) {
            if (array.length() == 0) {
                target.remove(key)
            } else {
                target.put(key, array)
            }
        }

        /**
         * Bundle needs an ArrayList. Any other List is copied into one, while an ArrayList is
         * passed as the same object.
         */
        @JvmStatic
        fun putStringList(bundle: Bundle, key: String, values: List<String>) {
            bundle.putStringArrayList(key, if (values is ArrayList) values else ArrayList(values))
        }

        /**
         * Through its mutual recursion with toMap and toList, nested JSONObject and JSONArray
         * values become LinkedHashMap and ArrayList. Scalars, including JSONObject.NULL reached
         * through toList, pass through unchanged.
         */
        @JvmStatic
        fun unwrapJson(raw: Any?): Any? =
            when (raw) {
                is JSONObject -> toMap(raw)
                is JSONArray -> toList(raw)
                else -> raw
            }

        /**
         * Keys holding JSON null are left out, so {"a":1,"b":null} becomes {a=1}. Entry order
         * follows the JSONObject's key iterator.
         */
        @JvmStatic
        fun toMap(json: JSONObject): LinkedHashMap<String, Any?> {
            val out = linkedMapOf<String, Any?>()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (!json.isNull(key)) {
                    out[key] = unwrapJson(json.get(key))
                }
            }
            return out
        }

        /**
         * Works in the reverse direction from unwrapJson, with one extra rule: empty maps, empty
         * lists and JsonConvertible values whose toJson has no keys become null, so that callers
         * can drop them.
         */
        @JvmStatic
        fun wrapJson(raw: Any?): Any? =
            when (raw) {
                is JsonConvertible -> {
                    val json = raw.toJson()
                    if (json.length() > 0) json else null
                }

                is Map<*, *> -> {
                    // Keys are kept as given, and each value is wrapped recursively, so a nested
                    // empty map or list becomes a null value under its key.
                    if (raw.isEmpty()) null else JSONObject(raw.mapValues { wrapJson(it.value) })
                }

                is List<*> -> {
                    // Elements that wrap to null are dropped. listOf(emptyMap<String, Any>()) is
                    // therefore not empty itself but wraps to an empty JSONArray rather than null.
                    if (raw.isEmpty()) null else JSONArray(raw.mapNotNull { wrapJson(it) })
                }

                else -> raw
            }

        /**
         * Integer division truncates before mainAxisItemSpacing is added: sizes 10 and 11 with mainAxisItemSpacing 4 give 21 / 2 + 4 =
         * 14. An empty list gives 0, without mainAxisItemSpacing.
         */
        @JvmStatic
        fun averageItemSize(metrics: androidx.compose.foundation.lazy.LazyListLayoutInfo): Int =
            if (metrics.visibleItemsInfo.isEmpty()) 0 else metrics.visibleItemsInfo.sumOf { it.size } / metrics.visibleItemsInfo.size + metrics.mainAxisItemSpacing

        /**
         * Returns repo untouched when it already holds this exact Annotations instance; the test
         * is identity, not equality. Otherwise any existing annotations attribute is filtered out,
         * and an AnnotationsTypeAttribute for items is added when items has any entry. The result
         * holds at most one annotations attribute next to the others.
         */
        @JvmStatic
        fun replaceTypedElement(repo: TypeAttributes, items: Annotations): TypeAttributes {
            if (AnnotationsTypeAttributeKt.getAnnotations(repo) === items) return repo
            val registry: TypeAttributes.Companion = TypeAttributes.Companion
            val kind = registry.getId(AnnotationsTypeAttribute::class)
            val old = AnnotationsTypeAttributeKt.getAnnotationsAttribute(repo)
            var cleared = repo
            if (old != null) {
                val filtered =
                    if (!repo.isEmpty()) {
                        val kept = arrayListOf<TypeAttribute<*>>()
                        for (entry in repo) {
                            if (!Intrinsics.areEqual(entry, old)) kept.add(entry as TypeAttribute<*>)
                        }
                        // registry.create is called only when an entry was actually removed;
                        // otherwise the original repo is reused.
                        if (kept.size != repo.count()) registry.create(kept) else repo
                    } else {
                        repo
                    }
                if (filtered != null) cleared = filtered
            }
            if (items.iterator().hasNext() || !items.isEmpty()) {
                val added = AnnotationsTypeAttribute(items)
                val slot = registry.getId(AnnotationsTypeAttribute::class)
                // items are added only when non-empty and when the annotations slot is free after clearing.
                if (AnnotationsTypeAttributeKt.getAnnotationsAttribute(cleared) == null) {
                    // An empty cleared set gets a fresh one-element set; otherwise the new
                    // attribute is appended after the remaining ones.
                    return if (cleared.isEmpty()) registry.create(listOf(added)) else registry.create((cleared.toList()).plus(added))
                }
            }
            return cleared
        }

        @JvmStatic
        fun typedElementsOf(items: Annotations): TypeAttributes {
            // Empty input shares TypeAttributes.Empty instead of allocating.
            val registry: TypeAttributes.Companion = TypeAttributes.Companion
            if (items.isEmpty()) {
                return registry.empty
            }
            // Non-empty annotations become the only attribute of a new set.
            return registry.create(listOf(AnnotationsTypeAttribute(items)))
        }

        /**
         * Unpacks the packed Constraints into its four bounds and packs them again, so the result
         * encodes the same bounds through the Constraints factory.
         */
        @JvmStatic
        fun toConstraints(packed: Long): Long =
            androidx.compose.ui.unit.Constraints(androidx.compose.ui.unit.Constraints(packed).minWidth, androidx.compose.ui.unit.Constraints(packed).maxWidth, androidx.compose.ui.unit.Constraints(packed).minHeight, androidx.compose.ui.unit.Constraints(packed).maxHeight).value

        /**
         * Elements go through unwrapJson, so nested containers are converted. JSONObject.NULL
         * elements are kept as JSONObject.NULL, unlike toMap, which drops null members.
         */
        @JvmStatic
        fun toList(array: JSONArray): ArrayList<Any?> {
            val out = ArrayList<Any?>()
            for (i in 0 until array.length()) {
                out.add(unwrapJson(array.get(i)))
            }
            return out
        }

        // Converts the value, read as unsigned, to a double.
        @JvmStatic
        fun unsignedToDouble(value: Long): Double =
            (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()

        /**
         * longRadii packs the horizontal radius as Float bits in its high 32 bits and the vertical
         * radius in its low 32. The point is inside or on the edge when (dx/a)² + (dy/b)² <= 1.
         * For radii 2 and 1 around the origin, (2, 0) gives 1 and is inside, while (2, 0.1) gives
         * 1.01 and is outside. A zero radius yields infinity or NaN, and both compare false.
         */
        @JvmStatic
        fun isInsideEllipse(x: Float, y: Float, cx: Float, cy: Float, longRadii: Long): Boolean {
            val dx = x - cx
            val dy = y - cy
            val a = java.lang.Float.intBitsToFloat((longRadii shr 32).toInt())
            val b = java.lang.Float.intBitsToFloat((longRadii and 0xFFFF_FFFFL).toInt())
            return dy * dy / (b * b) + dx * dx / (a * a) <= 1f
        }

        /**
         * True for NaN and for magnitudes below half a unit: 0.49f is negligible, while 0.5f and
         * -0.5f are not.
         */
        @JvmStatic
        fun isNegligible(value: Float): Boolean =
            value.isNaN() || Math.abs(value) < 0.5f

        /**
         * Tests a point rather than a rectangle: it builds a square 0.01 wide around (left, top),
         * intersects it with path, and reports whether anything remains. A NaN coordinate throws
         * IllegalStateException before any path operation.
         */
        @JvmStatic
        fun rectIntersectsPath(left: Float, top: Float, path: androidx.compose.ui.graphics.Path): Boolean {
            val expand = 0.005f
            val l = left - expand
            val t = top - expand
            val r = left + expand
            val b = top + expand
            val channel = AndroidPath()
            if (l.isNaN() || t.isNaN() || r.isNaN() || b.isNaN()) {
                throwIllegalStateException("Invalid rectangle, make sure no value is NaN")
            }
            var bounds: RectF? = null
            if (bounds == null) {
                bounds = RectF()
            }
            bounds.set(l, t, r, b)
            channel.internalPath.addRect(bounds, Path.Direction.CCW)
            val intersection = AndroidPath()
            intersection.op(path, channel, PathOperation.Intersect)
            val empty = intersection.internalPath.isEmpty
            // The emptiness result is read before reset, since reset clears the intersection.
            intersection.reset()
            channel.reset()
            return !empty
        }

        /**
         * Applies the shoelace formula to the first three (x, y) pairs and takes the absolute
         * value, so vertex order does not matter. Extra values are ignored, and fewer than six
         * give 0. For example, (0,0), (4,0), (0,3) gives 12 * 0.5 = 6.
         */
        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            if (points.size < 6) {
                return 0.0f
            }
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            if (area < 0.0f) {
                return -area
            }
            return area
        }

        @JvmStatic
        fun swapAxes(packed: Long, orientation: LayoutOrientation): Long {
            // Horizontal keeps the order used by toConstraints; otherwise the (minWidth, maxWidth) pair and the
            // (minHeight, maxHeight) pair trade places.
            val horizontal = LayoutOrientation.Horizontal
            // For example, width 10..20 and height 30..40 under a vertical orientation become
            // width 30..40 and height 10..20.
            return androidx.compose.ui.unit.Constraints(if (orientation == horizontal) androidx.compose.ui.unit.Constraints(packed).minWidth else androidx.compose.ui.unit.Constraints(packed).minHeight, if (orientation == horizontal) androidx.compose.ui.unit.Constraints(packed).maxWidth else androidx.compose.ui.unit.Constraints(packed).maxHeight, if (orientation == horizontal) androidx.compose.ui.unit.Constraints(packed).minHeight else androidx.compose.ui.unit.Constraints(packed).minWidth, if (orientation == horizontal) androidx.compose.ui.unit.Constraints(packed).maxHeight else androidx.compose.ui.unit.Constraints(packed).maxWidth).value
        }

        // Bit 4 of the flags keeps the minimum height; the minimum width is always cleared.
        @JvmStatic
        fun zeroMinConstraints(flags: Int, constraints: Long): Long =
            androidx.compose.ui.unit.Constraints(0, androidx.compose.ui.unit.Constraints(constraints).maxWidth, if (flags and 4 != 0) androidx.compose.ui.unit.Constraints(constraints).minHeight else 0, androidx.compose.ui.unit.Constraints(constraints).maxHeight).value

        @JvmStatic
        fun constrainWidth(constraints: Long, unboundedHorizontally: Boolean, overflow: Int, width: Float): Long {
            val l = constraints
            val bounded = (unboundedHorizontally || overflow == 2 || overflow == 4 || overflow == 5) && androidx.compose.ui.unit.Constraints(l).hasBoundedWidth
            // The maximum width is taken from the constraints only when Constraints.hasBoundedWidth holds and either
            // unboundedHorizontally is set or overflow is 2, 4 or 5; otherwise it is
            // Int.MAX_VALUE.
            var newMaxWidth = if (bounded) androidx.compose.ui.unit.Constraints(l).maxWidth else Int.MAX_VALUE
            // When the minimum and maximum widths are equal there is nothing to choose, so that
            // value is kept. Otherwise width is rounded up to whole pixels and clamped: 12.3 with
            // bounds 0..10 gives 10, and with an unbounded maximum it gives 13.
            if (androidx.compose.ui.unit.Constraints(l).minWidth != newMaxWidth) {
                newMaxWidth = (width.ceilToIntPx()).coerceIn(androidx.compose.ui.unit.Constraints(l).minWidth, newMaxWidth)
            }
            // Both minimums are zeroed and the maximum height is kept, so only the maximum width
            // is fixed by width.
            return androidx.compose.ui.unit.Constraints(0, newMaxWidth, 0, androidx.compose.ui.unit.Constraints(l).maxHeight).value
        }

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun <T : Any> requireSerializer(serializer: AbstractPolymorphicSerializer<T>, decoder: CompositeDecoder, className: String): DeserializationStrategy<T> {
            // findPolymorphicSerializerOrNull(decoder, className), or SerializationException naming
            // className and the base class when no subtype is registered under that name.
            return serializer.findPolymorphicSerializer(decoder, className)
        }

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun <T : Any> requireSerializerFor(serializer: AbstractPolymorphicSerializer<T>, encoder: Encoder, value: T): SerializationStrategy<T> {
            // findPolymorphicSerializerOrNull(encoder, value), or SerializationException naming the
            // value's class (its simple name, else its toString()) and the base class.
            return serializer.findPolymorphicSerializer(encoder, value)
        }

        /**
         * Reads the Navigator.Name annotation once per class and caches its value in
         * navigatorNames. A missing or empty name throws IllegalArgumentException and is not
         * cached, so every later call for that class reflects again and throws again.
         */
        @JvmStatic
        fun navigatorNameOf(navigatorClass: Class<*>): String? {
            val names = navigatorNames
            var name = names.get(navigatorClass) as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(androidx.navigation.Navigator.Name::class.java)
                name = annotation?.value
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.simpleName)
                    return null
                }
                names.put(navigatorClass, name)
            }
            return name
        }

        /**
         * Reads the configuration's property map directly, so an absent key gives null rather than
         * failing.
         */
        @JvmStatic
        fun findValue(p: SemanticsConfiguration, name: SemanticsPropertyKey<*>): Any? = p.props.get(name)

        /**
         * bu itself is left as it is; a new PublicationType is built from the combined formats.
         */
        @JvmStatic
        fun plusAll(bu: PublicationType, vararg elements: FormatTrait): PublicationType {
            // Only the set changes; the media type and file extension are carried over.
            val set = (bu.formats).plus(elements.toSet())
            return PublicationType(set, bu.extensions, bu.name)
        }

        /**
         * This is true when bu.formats holds an element absent from subset; an empty bu.formats gives false.
         */
        @JvmStatic
        fun hasMissingItems(bu: PublicationType, vararg subset: FormatTrait): Boolean =
            !subset.toSet().containsAll(bu.formats)

        /**
         * Always throws. l must be a valid index into input, or the character lookup throws
         * StringIndexOutOfBoundsException first. For example, l 2, input "ab,c" and expected "':'"
         * give "Expected ':' at index 2, but was ','".
         */
        @JvmStatic
        fun throwUnexpected(l: Int, input: String, expected: String) {
            throw IllegalArgumentException("Expected " + expected + " at index " + l + ", but was '" + input[l] + "'")
        }

        /**
         * Lets a NotNullLazyValue act as a property delegate. property is ignored, and the value
         * comes from invoking holder.
         */
        @JvmStatic
        fun getValue(holder: NotNullLazyValue<*>, property: KProperty<*>): Any? {
            return holder.invoke()
        }

        // Formats the value as unsigned in the given radix.
        @JvmStatic
        fun toRadixString(radix: Int, value: Long): String {
            if (value >= 0L) {
                // checkRadix rejects radices outside 2..36 with IllegalArgumentException before
                // formatting.
                kotlin.text.checkRadix(radix)
                return java.lang.Long.toString(value, radix)
            }
            // A negative Long is read as unsigned: halving it with ushr, dividing by the radix and
            // doubling gives an estimate of value / radix, and the remainder then needs at most
            // one correction. For value -1 (2^64 - 1) in radix 10, high is 1844674407370955160 and
            // low is 15, which corrects to 5 and 1844674407370955161, printed as
            // 18446744073709551615. low is then a single digit, so plain concatenation is correct.
            val radixLong = radix.toLong()
            val quotient = value ushr 1
            var high = (quotient / radixLong) shl 1
            var low = value - high * radixLong
            if (low >= radixLong) {
                low -= radixLong
                high++
            }
            kotlin.text.checkRadix(radix)
            val highString = java.lang.Long.toString(high, radix)
            kotlin.text.checkRadix(radix)
            val lowString = java.lang.Long.toString(low, radix)
            return highString + lowString
        }

        // Future.get that keeps waiting through interrupts and restores the interrupt flag after
        // (the futures library's own helper is package-private).
        private fun getUninterruptibly(future: java.util.concurrent.Future<*>): Any? {
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) Thread.currentThread().interrupt()
            }
        }

        /**
         * Acts as the suspension body for awaiting a ListenableFuture. A future that is already
         * done is answered at once; otherwise a cancellable continuation is resumed by a listener
         * on the future. A done but cancelled future makes get throw CancellationException, which
         * is not caught here. The returned value is either the result or the suspension marker
         * from getResult.
         */
        @JvmStatic
        fun awaitFutureResult(future: com.google.common.util.concurrent.ListenableFuture<*>, continuation: ContinuationImpl): Any? {
            val pending = future
            try {
                if (pending.isDone()) {
                    return getUninterruptibly(future)
                }
            } catch (error: ExecutionException) {
                // The ExecutionException wrapper is stripped so the caller sees the original
                // cause; if there is no cause, a NullPointerException is thrown.
                val cause = error.cause
                if (cause != null) {
                    throw cause
                }
                val missingCause = NullPointerException()
                Intrinsics.throwNpe()
                throw missingCause
            }
            val waiter = CancellableContinuationImpl(continuation.intercepted(), 1)
            // DirectExecutor runs the listener on whichever thread completes the future, or
            // immediately if it has already completed.
            pending.addListener(
                Runnable {
                    // A cancelled future cancels the waiter; otherwise the waiter resumes with the
                    // value, or with the cause of the ExecutionException.
                    if (future.isCancelled) {
                        waiter.cancel(null)
                    } else {
                        try {
                            waiter.resumeWith(Result.success(getUninterruptibly(future)))
                        } catch (error: ExecutionException) {
                            // The !! throws NullPointerException inside the listener if the
                            // ExecutionException carries no cause.
                            waiter.resumeWith(Result.failure(error.cause!!))
                        }
                    }
                },
                androidx.concurrent.futures.DirectExecutor.INSTANCE,
            )
            // Cancelling the coroutine cancels the future with cancel(false), which does not
            // interrupt a task that is already running.
            waiter.invokeOnCancellation { future.cancel(false) }
            return waiter.getResult()
        }

        // Writes two table bytes per byte of the block, from the highest byte down.
        @JvmStatic
        fun writeEncodedChunk(block: Long, destination: ByteArray, at: Int, skipLeft: Int, skipRight: Int) {
            var old = block
            val hex = BYTE_TO_LOWER_CASE_HEX_DIGITS
            var shift = 7 - skipLeft
            val maxShift = 8 - skipRight
            if (maxShift <= shift) {
                var idx = at
                var i = shift
                var breakWhit: Int
                var skipBot: Int
                while (true) {
                    // i shl 3 turns a byte position into a bit shift, so position 7 reads the top
                    // 8 bits of old.
                    val byteIdx = ((old shr (i shl 3)) and 255L).toInt()
                    val v = hex[byteIdx]
                    // Each table entry packs two output bytes: its high 8 bits are written first,
                    // then its low 8 bits.
                    val v0 = v shr 8
                    val v1 = v.toByte()

                    breakWhit = idx + 1
                    destination[idx] = v0.toByte()

                    skipBot = idx + 2
                    destination[breakWhit] = v1
                    if (i == maxShift) break
                    idx = skipBot
                    i--
                }

                return
            }
        }

        /**
         * A successful length is compared against 5_000_000, and any failure counts as not short.
         * Unless the value matches neither Try branch and throws, the result is true or false,
         * never null.
         */
        @JvmStatic
        suspend fun isShortDuration(duration: ReadableSource): Boolean? {
            return when (val value = duration.length() as Try) {
                is Try.Success -> (value.value as Number).toLong() < 5_000_000L
                is Try.Failure -> false
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        /**
         * Reads the whole source, parses it as JSON, and wraps in a Try whether every name in keys
         * is a top-level key. A read failure passes through as a failure, out-of-memory during
         * parsing becomes a ReadError failure, and a parse error gives Success(false) rather than
         * a failure.
         */
        @JvmStatic
        suspend fun checkKeysPresent(request: ReadableSource, keys: Array<String>): Any? {
            val decoded: Try = when (val result = request.read(null) as Try) {
                is Try.Success -> {
                    val bytes = result.value as ByteArray
                    when (val parsed = decodeJson(bytes)) {
                        is Try.Success -> Try.Success(parsed.value)
                        is Try.Failure -> {
                            when (val error = parsed.value as ErrorInfo) {
                                is OutOfMemoryWrapper -> Try.Failure(ReadError(error.cause))
                                is DecodeException -> return Try.Success(false)
                                else -> {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }

                is Try.Failure -> Try.Failure(result.value)
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            return when (decoded) {
                is Try.Success -> {
                    val response = decoded.value as JSONObject
                    val keyIterator = response.keys().asSequence().iterator()
                    // The zero-key and one-key branches avoid building a LinkedHashSet; all three
                    // branches give the same membership. An empty keys array gives true, even for
                    // an empty object.
                    val presentKeys: Set<Any?> =
                        if (!keyIterator.hasNext()) {
                            emptySet<Any?>() as Set<Any?>
                        } else {
                            val first = keyIterator.next()
                            if (!keyIterator.hasNext()) {
                                setOf(first) as Set<Any?>
                            } else {
                                val set = LinkedHashSet<Any?>()
                                set.add(first)
                                while (keyIterator.hasNext()) {
                                    set.add(keyIterator.next())
                                }
                                set
                            }
                        }
                    Try.Success(presentKeys.containsAll(keys.toList()))
                }

                is Try.Failure -> Try.Failure(decoded.value as ReadError)
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        // Drops leading, repeated and trailing separators and entries rejected by a filter.
        @JvmStatic
        fun collectFilteredEntries(source: DelegatableNode): TextContextMenuData =
            // The library's traversal key and the builder's component and filter lists are private,
            // so its public function does the walk and the filtering.
            source.collectTextContextMenuData()

        /**
         * Queues one MemoryConsolidationWorker run per conversation under a unique name such as
         * memory-consolidation-42. APPEND_OR_REPLACE chains the new request after pending work of
         * the same name, and starts a fresh chain if that earlier work failed or was cancelled.
         */
        @JvmStatic
        fun enqueueMemoryConsolidation(context: Context, conversationId: Long, forceOnClose: Boolean) {
            val workManager = WorkManager.getInstance(context)
            val uniqueName = "memory-consolidation-" + conversationId
            val builder = OneTimeWorkRequest.Builder(MemoryConsolidationWorker::class.java)
            val itemList = arrayOf(
                Pair("conversation_id", conversationId),
                Pair("force_on_close", forceOnClose),
            )
            val inputData = Data.Builder()
            for (pair in itemList) {
                // Both pairs have a String first, so this cast holds for the shown items;
                // Data.Builder.put accepts the Long and Boolean values.
                val label = pair.first as String
                // Each pair's first becomes the key and its second the value.
                inputData.put(label, pair.second)
            }
            val items = inputData.build()
            builder.setInputData(items)
            val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
            val triggerSet = triggers.toSet()
            // Apart from NetworkType.CONNECTED, the boolean requirements are all false and the
            // content URI trigger set is empty.
            val constraints = Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggerSet)
            builder.setConstraints(constraints)
            builder
            val workRequest = builder.build()
            workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
        }
    }

    abstract fun applyEnabled(enabled: Boolean)

    abstract fun applyVisible(visible: Boolean)

    /**
     * Called only by toString, and only when kind is 2.
     */
    abstract fun describe(): String

    /**
     * Other kinds fall back to Object's class-and-hash form, so describe is never called for them.
     */
    override fun toString(): String =
        when (kind) {
            2 -> describe()
            else -> super.toString()
        }
}
