/*
 * Provides an abstract encoder that joins kotlinx-serialization's Encoder and CompositeEncoder to
 * a single-row SQL write over an SQLiteConnection, plus a companion of shared Compose and window
 * helpers. Every element call opens the field through beginField and then hands the value to the
 * matching encodeX. Each encodeX throws through unsupportedValue unless a subclass overrides it,
 * so a subclass chooses which kinds its format accepts. encodeTo prepares the SQL from
 * getStringValue(), lets encodeValue bind the content, steps the statement and closes it. The
 * companion keeps lazily built icons and composable lambdas shared by every caller, and measures
 * window size with a configuration fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambda
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.BufferedChannel
import androidx.compose.ui.graphics.vector.PathBuilder

import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffectImpl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Size
import android.view.DragEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding

import androidx.room.util.getLastInsertedRowId
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.compose.material.icons.outlined.ChevronLeft
import androidx.compose.material.icons.outlined.ChevronRight
import com.brimetec.reader.core.datastore.ReaderTheme
import com.brimetec.reader.core.datastore.CustomReaderTheme
/**
 * The library half of the R8 merge AbstractEncoder.kt: kotlinx-serialization's AbstractEncoder (every
 * primitive rejected unless overridden) with a Room insert adapter (encodeTo = EntityInsertAdapter's
 * insert), and the merged file's library members that name classes found in no file. Left out of the
 * build (see the README); the app's members (the reader overlay, its palette, HtmlText, the chat's
 * prompt rules) are AbstractEncoder.kt's.
 */
abstract class AbstractEncoderLibrary : wb5, Encoder, CompositeEncoder {

    /**
     * Binds content into a statement that encodeTo has already prepared. encodeTo calls it once
     * per non-null content, always before step(), so the bindings must be complete when this
     * returns.
     */
    abstract fun encodeValue(statement: SQLiteStatement, content: Any)

    /**
     * Each *Element method has the same shape: beginField first, so a subclass can note which
     * property of descriptor comes next, then the plain encodeX. If a subclass overrides neither,
     * the value ends in unsupportedValue and throws.
     */
    override fun encodeFloatElement(descriptor: SerialDescriptor, i: Int, f: Float) {
        this.beginField(descriptor, i)
        this.encodeFloat(f)
    }

    override fun encodeString(s: String) {
        this.unsupportedValue(s)
    }

    /**
     * The ordinal index is boxed before it reaches unsupportedValue, so an enum value is reported
     * as an Int. Encoding ordinal 2 gives "Non-serializable class kotlin.Int is not supported by
     * ...".
     */
    override fun encodeEnum(descriptor: SerialDescriptor, i: Int) {
        this.unsupportedValue(Integer.valueOf(i))
    }

    /**
     * Nothing to close by default; encodeInline() and beginStructure() hand back this same encoder.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * No new state is pushed for a nested level, so a subclass that tracks the current field sees
     * inner properties through the same beginField calls as outer ones.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, i: Int, d: Double) {
        this.beginField(descriptor, i)
        this.encodeDouble(d)
    }

    /**
     * encodeNullableSerializableElement reaches this for a null value whose serializer is not
     * nullable. A subclass that stores SQL NULL must override it.
     */
    override fun encodeNull() {
        throw SerializationException("'null' is not supported by default")
    }

    override fun encodeShortElement(descriptor: SerialDescriptor, i: Int, s: Short) {
        this.beginField(descriptor, i)
        encodeShort(s)
    }

    override fun encodeDouble(d: Double) {
        unsupportedValue(d)
    }

    /**
     * A hook that runs before every element's value. The default ignores both arguments, so the
     * base class keeps no per-field state.
     */
    open fun beginField(descriptor: SerialDescriptor, i: Int) {}

    override fun encodeShort(s: Short) {
        unsupportedValue(s)
    }

    /**
     * Builds the message from the KClass of the value and of the running subclass. For example,
     * encodeDouble(1.5) gives "Non-serializable class kotlin.Double is not supported by class
     * <subclass> encoder".
     */
    open fun unsupportedValue(o: Any) {
        throw SerializationException(
            "Non-serializable " + o.javaClass.kotlin + " is not supported by " + (
                this.javaClass
            ).kotlin + " encoder"
        )
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, i: Int, i1: Int) {
        this.beginField(descriptor, i)
        this.encodeInt(i1)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, i: Int, l: Long) {
        this.beginField(descriptor, i)
        this.encodeLong(l)
    }

    override fun encodeByte(b: Byte) {
        unsupportedValue(b)
    }

    override fun encodeBoolean(z: Boolean) {
        unsupportedValue(z)
    }

    /**
     * A null content returns before anything is prepared, so no statement is opened and no row is
     * written.
     */
    open fun encodeTo(connection: SQLiteConnection, content: Any?) {
        content ?: return

        // The SQL text comes from the subclass, and a new statement is prepared on every call.
        val statement = connection.prepare(getStringValue())
        // Order matters: encodeValue fills the statement, then step() runs it. closeFinally releases the
        // statement on both paths and gets the throwable on failure. getLastInsertedRowId(connection) runs only
        // when the whole encode succeeded.
        try {
            encodeValue(statement, content)
            statement.step()
        } catch (th: Throwable) {
            (statement as AutoCloseable?).closeFinally(th)
            throw th
        }
        (statement as AutoCloseable?).closeFinally(null)
        // Runs only after the statement has been closed without error, on the same connection that
        // ran the insert.
        getLastInsertedRowId(connection)
    }

    /**
     * The SQL that encodeTo prepares. It is read once per encodeTo call, and its placeholders must
     * match what encodeValue binds.
     */
    abstract fun getStringValue(): String

    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, i: Int, s: String) {
        this.beginField(descriptor, i)
        this.encodeString(s)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, i: Int, z: Boolean) {
        this.beginField(descriptor, i)
        this.encodeBoolean(z)
    }

    override fun encodeCharElement(descriptor: SerialDescriptor, i: Int, c: Char) {
        this.beginField(descriptor, i)
        this.encodeChar(c)
    }

    override fun encodeInt(i: Int) {
        this.unsupportedValue(Integer.valueOf(i))
    }

    /**
     * The serializer drives the nested value, and through encodeSerializableValue it calls back
     * into this encoder for each of its parts.
     */
    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, i: Int, serializer: SerializationStrategy<T>, obj: T) {
        this.beginField(descriptor, i)
        this.encodeSerializableValue(serializer, obj)
    }

    override fun encodeFloat(f: Float) {
        this.unsupportedValue(f)
    }

    /**
     * When serializer.descriptor.isNullable is true, content goes to encodeSerializableValue even if it
     * is null. Otherwise a null is sent to encodeNull(), which throws unless a subclass overrides it.
     */
    override fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, i: Int, serializer: SerializationStrategy<T>, content: T?) {
        this.beginField(descriptor, i)
        // A nullable serializer, such as one for String?, takes the null itself, so content is
        // passed on unchanged even when it is null.
        if (serializer.descriptor.isNullable) {
            @Suppress("UNCHECKED_CAST")
            this.encodeSerializableValue(serializer as SerializationStrategy<T?>, content)
        } else if (content == null) {
            this.encodeNull()
        } else {
            // The interface's default encodeNotNullMark does nothing. A subclass may override it
            // to write a presence marker before the value.
            this.encodeNotNullMark()
            this.encodeSerializableValue(serializer, content)
        }
    }

    override fun encodeLong(l: Long) {
        this.unsupportedValue(l)
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, i: Int, b: Byte) {
        this.beginField(descriptor, i)
        this.encodeByte(b)
    }

    override fun encodeChar(c: Char) {
        this.unsupportedValue(Character.valueOf(c))
    }

    /**
     * The field is opened before the nested encoder is requested. encodeInline() returns this encoder, so
     * nested values are written through the same instance.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, i: Int): Encoder {
        this.beginField(descriptor, i)
        // The element's own descriptor is passed here, not the parent's, so the inline value's
        // type is what a subclass sees.
        return encodeInline(descriptor.getElementDescriptor(i))
    }

    companion object {
        /**
         * Each icon field stays null until its getter first runs, and after that the same
         * ImageVector is returned.
         */
        var cachedIcon: ImageVector? = null
        var contentCopyIcon: ImageVector? = null
        var deleteIcon: ImageVector? = null
        var contentDescriptorIcon: ImageVector? = null

        val firstInstance = hn(0)
        val secondInstance = hn(1)
        /**
         * Each composable lambda is created once with a fixed group key and with tracking off.
         * Every composition that uses these fields shares the same instance.
         */
        val composableLambda1 = composableLambdaInstance(1540793135, false, z3(28))
        val composableLambda2 = composableLambdaInstance(961164120, false, pl0(16))
        val composableLambda3 = composableLambdaInstance(-1948736082, false, pl0(17))
        val composableLambda4 = composableLambdaInstance(-273354580, false, em0(22))
        val composableLambda5 = composableLambdaInstance(-649015531, false, jm0(4))
        val composableLambda6 = composableLambdaInstance(-921070125, false, em0(23))
        val composableLambda7 = composableLambdaInstance(-1465179313, false, em0(24))
        val composableLambda8 = composableLambdaInstance(1202591891, false, em0(25))
        val composableLambda9 = composableLambdaInstance(930537297, false, em0(26))
        val composableLambda10 = composableLambdaInstance(658482703, false, em0(27))
        val composableLambda11 = composableLambdaInstance(522455406, false, em0(28))
        val composableLambda12 = composableLambdaInstance(121119754, false, fm0(29))
        val composableLambda13 = composableLambdaInstance(1633470949, false, im0(0))
        val composableLambda14 = composableLambdaInstance(-797472769, false, em0(29))
        val composableLambda15 = composableLambdaInstance(-972429898, false, jm0(0))
        val composableLambda16 = composableLambdaInstance(1356866805, false, jm0(1))
        val composableLambda17 = composableLambdaInstance(-779016397, false, jm0(2))
        val composableLambda18 = composableLambdaInstance(1787711566, false, im0(1))
        val composableLambda19 = composableLambdaInstance(1017276040, false, jm0(3))
        val composableLambda20 = composableLambdaInstance(-1267789482, false, im0(2))
        val composableLambda21 = composableLambdaInstance(1912817968, false, im0(3))
        val enabledFlag = vl1(java.lang.Boolean.TRUE)

        /**
         * Returns z21 holding the window size in pixels and in dp, both as packed longs. It uses
         * the maximum window metrics when an Activity, InputMethodService or Application can be
         * found, and the configuration's screen size otherwise.
         */
        fun windowSize(view: View): z21 {
            val context = view.getContext()
            var ctx: Context? = context
            while (true) {
                if (ctx is ContextWrapper) {
                    // The walk stops at the first such context. A wrapper whose base context is
                    // null, or a context that is not a wrapper, sets ctx to null, which sends the
                    // method to the configuration fallback.
                    if (ctx is Activity || ctx is InputMethodService || ctx is Application) {
                        break
                    }
                    val wrapper = ctx
                    if (wrapper.getBaseContext() != null) {
                        ctx = wrapper.getBaseContext()
                        continue
                    }
                }
                ctx = null
                break
            }

            if (ctx != null) {
                val provider = androidx.window.layout.WindowMetricsCalculator.getOrCreate()
                val wrapper = ctx as ContextWrapper
                val sdk = Build.VERSION.SDK_INT
                // The metrics helper is chosen by SDK level: API 34 and up, API 30 to 33, and
                // otherwise the base implementation.
                val windowMetricsCalculator = if (sdk >= 34)
                    androidx.window.layout.util.WindowMetricsCompatHelperApi34Impl
                else if (sdk >= 30)
                    androidx.window.layout.util.WindowMetricsCompatHelperApi30Impl
                else
                    androidx.window.layout.util.WindowMetricsCompatHelperBaseImpl
                val computeMaximumWindowMetrics = windowMetricsCalculator.maximumWindowMetrics(wrapper, androidx.window.layout.util.DensityCompatHelper.getInstance())
                val width = computeMaximumWindowMetrics.bounds.width()
                // Packs width into the high 32 bits and height into the low 32 bits. A 1080 by
                // 2400 window gives (1080 shl 32) or 2400, and the mask keeps the height from
                // sign-extending into the width.
                val size = (0xffffffffL and computeMaximumWindowMetrics.bounds.height().toLong()) or (width.toLong() shl 32)
                // Converts the pixel size to dp with the density of the context that was found.
                val dpSize = with(androidx.compose.ui.unit.Density(ctx)) { androidx.compose.ui.unit.IntSize((size ushr 32).toInt(), size.toInt()).toSize().toDpSize() }.packedValue
                return z21(size, dpSize)
            }
            // This fallback uses the dp size from the configuration and converts it to pixels with
            // the context's density, truncating each side. For example, 411 dp at density 2.625
            // gives 1078.875, which is stored as 1078 px.
            val configuration = context.getResources().getConfiguration()
            val density = androidx.compose.ui.unit.Density(context)
            val dpSize = androidx.compose.ui.unit.DpSize(androidx.compose.ui.unit.Dp((configuration.screenWidthDp).toFloat()), androidx.compose.ui.unit.Dp((configuration.screenHeightDp).toFloat())).packedValue
            val pxSize = with(density) { androidx.compose.ui.unit.DpSize(dpSize).toSize() }.packedValue
            // pxSize holds two float bit patterns, width in the high half and height in the low
            // half. Each half is unpacked and cut to an Int before being repacked as integers.
            val width = java.lang.Float.intBitsToFloat((pxSize shr 32).toInt()).toInt()
            val size = (java.lang.Float.intBitsToFloat((pxSize and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                    (width.toLong() shl 32)
            return z21(size, dpSize)
        }

        /**
         * A su thumbnail becomes a tu painter over its bitmap, sized by the bitmap's width and
         * height packed high and low. An fb1 goes through u05.m with the context's resources.
         * Anything else goes to z82.
         */
        fun toPainter(thumbnail: a82, context: Context): androidx.compose.ui.graphics.painter.Painter {
            if (thumbnail is su) {
                val bitmap = thumbnail.a
                val imageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap(bitmap)
                val size = (bitmap.getWidth().toLong() shl 32) or (bitmap.getHeight().toLong() and 0xffffffffL)
                val painter = tu(imageBitmap, size)
                painter.q = 1
                return painter
            }
            if (thumbnail is fb1) {
                return hb1(u05.m(thumbnail, context.getResources()).mutate())
            }
            return z82(thumbnail)
        }

        /**
         * Follows Compose's changed-bit convention. When the caller gives no state for content
         * (bits 1 to 2 are 0), the instance is compared: 4 means changed and 2 means the same. The
         * group is skipped only when shouldExecute reports nothing to redo.
         */
        fun AndroidViewContainer(
            content: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1646555525)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(content)) 4 else 2) or changed
            } else {
                changed
            }
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // Moves content's bits into the third parameter slot. dirty 2 gives (2 shl 6) and
                // 0x380 = 128 ("same"), and dirty 4 gives 256 ("changed").
                ViewCallbackEffect(
                    composer.consume(androidx.compose.ui.platform.LocalView) as View, composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density, content, composer,
                    (dirty shl 6) and 0x380
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope means this group can recompose on its own. dl1 then calls back with
            // the original changed value and content.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(dl1(changed, 0, content))
            }
        }

        /**
         * view, density and callback each get three bits, at masks 0x6, 0x30 and 0x180. Work is
         * skipped only when the masked value is 146, which is 2 + 16 + 128: all three unchanged
         * and bit 0 clear.
         */
        fun ViewCallbackEffect(view: View, density: androidx.compose.ui.unit.Density, callback: Function0<Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1319522472)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(view)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(density)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(callback)) 256 else 128)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The remembered callback is rebuilt when the view instance changes or when
                // callback's bits are 256. A change of density alone keeps the cached value and
                // only changes the effect's keys below.
                val invalid = composer.changedInstance(view) or ((dirty and 0x380) == 256)
                var cached = composer.rememberedValue()
                if (invalid || cached === Composer.Empty) {
                    cached = unnamed.r(26, view, callback)
                    composer.updateRememberedValue(cached)
                }
                // DisposableEffect is keyed on view, density and the remembered value, so a change
                // to any of the three disposes the effect and restarts it.
                DisposableEffect(view, density, cached as Function1<Any?, Any?>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(mh(view, density, callback, changed, 9))
            }
        }

        /**
         * Returns null when none of loader.l's components in j is a ry4. Otherwise it asks the
         * first ry4 found for a bitmap of the given size, and a null from it also gives null.
         */
        suspend fun loadBitmap(loader: jk4, size: Size): Bitmap? {
            val decoderType = ry4::class.java.kotlin
            val components = loader.l
            val decoder = (components.j.filterIsInstance(decoderType.java)).firstOrNull() as ry4?
            if (decoder == null) {
                return null
            }
            val bitmap = ry4.a(decoder, size) as Bitmap?
            if (bitmap != null) {
                return bitmap
            }
            return null
        }

        /**
         * Walks the tree depth-first and appends each ws's a value in document order. An nb
         * contributes its a subtree first, then each child of b in list order.
         */
        fun collectTextParts(target: kotlin.collections.builders.ListBuilder<Any?>, node: eu1) {
            if (node is ws) {
                target.add(node.a)
                return
            }
            // cp0 nodes recurse into each child. kq0 nodes add nothing. Any type not handled here
            // goes to throw NoWhenBranchMatchedException().
            if (node !is cp0) {
                if (node !is kq0) {
                    if (node is af5) {
                        collectTextParts(target, node.a)
                        return
                    }
                    if (node is nb) {
                        collectTextParts(target, node.a)
                        for (child in node.b as ArrayList<eu1>) {
                            collectTextParts(target, child)
                        }
                        return
                    }
                    if (node is v04) {
                        collectTextParts(target, node.b)
                        return
                    }
                    throw NoWhenBranchMatchedException()
                }
                return
            }
            // For a cp0, each child is visited in list order, so the parts are appended in the
            // same order as the children.
            for (child in node.a as ArrayList<ct3>) {
                collectTextParts(target, child)
            }
        }

        /**
         * Returns modifier extended through e with a pt5 built from the four arguments. The
         * arguments are not checked.
         */
        fun withScrollElement(modifier: Modifier, state: w03, handle: h8, layout: qu5, context: mt0): Modifier {
            return modifier.e(pt5(state, handle, layout, context))
        }

        /**
         * Draws the outlined content-copy icon on a 24 by 24 viewport with a solid black fill. It
         * has three closed subpaths: the rear sheet's L shape, the front sheet's outline and its
         * inner rectangle. The icon is built once and cached in contentCopyIcon.
         */
        fun getContentCopyIcon(): ImageVector {
            contentCopyIcon?.let {
                return it
            }
            val builder = ImageVector.Builder("Outlined.ContentCopy", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
            val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
            val path = PathBuilder()
            path.moveTo(16.0f, 1.0f)
            path.lineTo(4.0f, 1.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.horizontalLineToRelative(2.0f)
            path.lineTo(4.0f, 3.0f)
            path.horizontalLineToRelative(12.0f)
            path.lineTo(16.0f, 1.0f)
            path.close()
            path.moveTo(19.0f, 5.0f)
            path.lineTo(8.0f, 5.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(11.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(21.0f, 7.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(19.0f, 21.0f)
            path.lineTo(8.0f, 21.0f)
            path.lineTo(8.0f, 7.0f)
            path.horizontalLineToRelative(11.0f)
            path.verticalLineToRelative(14.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            return builder.build().also {
                contentCopyIcon = it
            }
        }

        /**
         * Draws the outlined delete icon on the same 24 by 24 viewport. It has three closed
         * subpaths: the can's inner body, the lid with its handle, and the can's outer outline.
         * The icon is built once and cached in deleteIcon.
         */
        fun getDeleteIcon(): ImageVector {
            deleteIcon?.let {
                return it
            }
            val builder = ImageVector.Builder("Outlined.Delete", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
            val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
            val path = PathBuilder()
            path.moveTo(16.0f, 9.0f)
            path.verticalLineToRelative(10.0f)
            path.horizontalLineTo(8.0f)
            path.verticalLineTo(9.0f)
            path.horizontalLineToRelative(8.0f)
            path.moveToRelative(-1.5f, -6.0f)
            path.horizontalLineToRelative(-5.0f)
            path.lineToRelative(-1.0f, 1.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(14.0f)
            path.verticalLineTo(4.0f)
            path.horizontalLineToRelative(-3.5f)
            path.lineToRelative(-1.0f, -1.0f)
            path.close()
            path.moveTo(18.0f, 7.0f)
            path.horizontalLineTo(6.0f)
            path.verticalLineToRelative(12.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(8.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(7.0f)
            path.close()
            ImageVectorBuilder.addPath(builder, path.nodes, fill)
            return builder.build().also {
                deleteIcon = it
            }
        }
    }
}
