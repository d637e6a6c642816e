/*
 * Builds the reader's on-page overlay in Jetpack Compose and supplies the colour, effect, channel
 * and stream helpers it relies on. ReaderOverlay shows a top bar and a bottom panel together on
 * one visibility flag. Its top-side arguments go to ReaderOverlayParts.topBar, and OverflowMenuBar
 * takes that same list. Its bottom-side arguments go to ReaderOverlayParts.bottomPanel, and
 * SettingsPanel takes the same list to lay out ChapterNavigation above an actions surface. The
 * composables work on the Composer directly: each opens a restart group, folds per-parameter
 * change bits into a dirty mask, skips its body when nothing relevant changed, and reads
 * remembered slots in a fixed order. Colours come from resolveColors, which prefers a selected
 * custom theme and otherwise takes a fixed palette from themeColors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.draw.shadow

import androidx.room.util.getLastInsertedRowId
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.compose.material.icons.outlined.ChevronLeft
import androidx.compose.material.icons.outlined.ChevronRight
import com.brimetec.reader.core.datastore.ReaderTheme
import com.brimetec.reader.core.datastore.CustomReaderTheme
/**
 * Holds no mutable state of its own; anything that must survive recomposition lives in the
 * composer's slot table, read with rememberedValue and written with updateRememberedValue.
 */
object AbstractEncoder {
        const val DEFAULT_ZERO = 0

        /**
         * A single DisposableEffectScope, built once when the object is first initialized and
         * shared by every reader of this field.
         */
        val defaultEntry = androidx.compose.runtime.DisposableEffectScope()
        /**
         * A bare Any whose only property is identity: compared with === it equals nothing but
         * itself.
         */
        val marker = Any()
        val primaryColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.Primary
        val extraSmallCornerShape = androidx.compose.material3.tokens.ShapeKeyTokens.CornerExtraSmall
        val onSurfaceColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurface
        /**
         * This and every numbered alias below copy an earlier value. So all onSurfaceColorN are
         * ColorSchemeKeyTokens.OnSurface, all errorColorN are Error, all onSurfaceVariantColorN
         * are OnSurfaceVariant and all primaryColorN are Primary.
         */
        val onSurfaceColor2 = onSurfaceColor
        val onSurfaceColor3 = onSurfaceColor2
        val onSurfaceColor4 = onSurfaceColor3
        val onSurfaceColor5 = onSurfaceColor4
        val onSurfaceColor6 = onSurfaceColor5
        val errorColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.Error
        val onSurfaceColor7 = onSurfaceColor6
        val errorColor2 = errorColor
        val onSurfaceVariantColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.OnSurfaceVariant
        val errorColor3 = errorColor2
        val errorColor4 = errorColor3
        val errorColor5 = errorColor4
        val onSurfaceColor8 = onSurfaceColor7
        val primaryColor2 = primaryColor
        val onSurfaceVariantColor2 = onSurfaceVariantColor
        val primaryColor3 = primaryColor2
        val onSurfaceVariantColor3 = onSurfaceVariantColor2
        val onSurfaceVariantColor4 = onSurfaceVariantColor3
        val onSurfaceColor9 = onSurfaceColor8
        val onSurfaceVariantColor5 = onSurfaceVariantColor4
        val onSurfaceVariantColor6 = onSurfaceVariantColor5
        val onSurfaceVariantColor7 = onSurfaceVariantColor6
        val onSurfaceVariantColor8 = onSurfaceVariantColor7
        val onSurfaceVariantColor9 = onSurfaceVariantColor8
        val outlineColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.Outline
        val onSurfaceVariantColor10 = onSurfaceVariantColor9
        val onSurfaceVariantColor11 = onSurfaceVariantColor10
        val primaryColor4 = primaryColor3
        val onSurfaceColor10 = onSurfaceColor9
        const val OPACITY = 0.38f
        val onSurfaceColor11 = onSurfaceColor10
        /**
         * Holds the same number as OPACITY but is a separate constant, so editing one leaves the
         * other unchanged.
         */
        const val OPACITY_ALT = 0.38f
        val onSurfaceColor12 = onSurfaceColor11
        const val LOW_OPACITY = 0.12f
        val primaryColor5 = primaryColor4
        const val SIZE = 44.0f
        val fullCornerShape = androidx.compose.material3.tokens.ShapeKeyTokens.CornerFull
        const val SMALL_SIZE = 4.0f
        val secondaryContainerColor = androidx.compose.material3.tokens.ColorSchemeKeyTokens.SecondaryContainer
        const val MEDIUM_SIZE = 16.0f
        const val SMALL_SIZE_ALT = 4.0f

        // Renders the text; when it contains markup, unsafe elements are removed and the HTML is flattened to plain text.
        fun HtmlText(
            text: String,
            colorScheme: ArcSpec,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // source keeps the raw text so the no-markup branch can cache it exactly as given.
            val source = text
            // The key identifies this call's group in the slot table. It is paired with
            // endRestartGroup below, which both the executing and the skipping path reach.
            composer.startRestartGroup(2146073152)
            // Compose packs three change bits per parameter from bit 1 up: text at bits 1-3,
            // colorScheme at 4-6 and modifier at 7-9. There 4, 32 and 256 mark a different value
            // and 2, 16 and 128 an equal one. A new text with the same palette gives 4 or 16 =
            // 0x14 here, plus whatever the caller passed in changed.
            var dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(colorScheme)) 32 else 16)
            // The 4 bit of defaults is set when the caller left modifier, the parameter at index
            // 2, at its default.
            val modifierDefaulted = defaults and 4
            var resolvedModifier: Modifier?
            if (modifierDefaulted != 0) {
                // A defaulted modifier is marked static (0b011 in its slot), so it never counts as
                // changed.
                dirty = dirty or 0x180
                resolvedModifier = modifier
            } else if ((changed and 0x180) == 0) {
                resolvedModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            } else {
                resolvedModifier = modifier
            }
            // The body is skipped when the low bit of each tracked slot is set and bit 0, the
            // force flag, is clear. With all three unchanged, 2 or 16 or 128 = 0x92, and 0x92 and
            // 0x93 equals 146, so the group is skipped. A changed text swaps bit 1 for bit 2,
            // giving 0x94 and then 0x90, and the body runs.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // A defaulted modifier becomes the empty Modifier companion. resolvedModifier is
                // also what the restart lambda passes back in.
                resolvedModifier = if (modifierDefaulted != 0) Modifier else resolvedModifier
                // textChanged is true only when text's slot reads 4, a different string. It is the
                // only key for the cached result, so a new colorScheme reuses the flattened text.
                val textChanged = (dirty and 0xe) == 4
                var cached = composer.rememberedValue()
                // The cache is rebuilt for a changed text, or on first composition while the slot
                // still holds Composer.Empty.
                if (textChanged || cached === Composer.Empty) {
                    // Text that does not match HtmlTextRules.markup is shown unchanged and is
                    // never parsed.
                    if (!HtmlTextRules.markup.matcher(text).find()) {
                        cached = source
                    } else {
                        // parseBodyFragment wraps the fragment in a full document, so body() below
                        // always exists.
                        val document = org.jsoup.parser.Parser.parseBodyFragment(text, "")
                        // Validate.notEmpty throws on an empty string; the selector is a fixed
                        // non-empty literal, so the check passes.
                        org.jsoup.helper.Validate.notEmpty("script,style,iframe,object,embed,form,input,button,svg,canvas")
                        // Every element matching one of the listed tags, at any depth, is detached
                        // together with its children before any text is gathered.
                        org.jsoup.select.Selector.select(org.jsoup.select.QueryParser.parse("script,style,iframe,object,embed,form,input,button,svg,canvas"), document).remove()
                        val builder = StringBuilder()
                        val children = document.body().childNodes()
                        // Only the body's direct child nodes are passed in.
                        // HtmlTextRules.appendText receives each one with the shared builder, so
                        // it decides how nested content is reached and joined.
                        for (node in children as Iterable<org.jsoup.nodes.Node>) {
                            HtmlTextRules.appendText(node, builder)
                        }
                        // Non-breaking spaces become ordinary spaces. Then runs matched by
                        // HtmlTextRules.blankLines collapse to a single empty line, and the ends
                        // are trimmed.
                        val normalized = builder.toString().replace("\u00a0", " ", false)
                        cached = (HtmlTextRules.blankLines.replace(normalized, "\n\n")).trim().toString()
                    }
                    composer.updateRememberedValue(cached)
                }
                // The displayed text always comes from the slot. When the cache is not rebuilt, it
                // is the string computed for the last distinct text.
                val displayText = cached as String
                val textColor = colorScheme.content
                // In the text call below, (dirty shr 3) and 0x70 moves modifier's bits from 7-9
                // down to 4-6, the slot of the second argument, where resolvedModifier is passed.
                // The palette's content colour and the theme's bodyMedium style are applied.
                val bodyStyle = composer.consume(androidx.compose.material3.LocalTypography).bodyMedium
                // The markdown renderer the text went to (link colours and a type scale from the
                // palette) is not served here: the text is shown as it is, in the palette's text
                // colour and the body style.
                ComposerCalls.text(
                    displayText, resolvedModifier, textColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, bodyStyle,
                    composer, (dirty shr 3) and 0x70, 0, 8184
                )
            } else {
                // Skipping leaves the previously emitted text in place.
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read in this call can invalidate it;
            // otherwise the scope is told how to run the call again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The re-run ORs 1, the force bit, into changed, so the restarted call executes
                // its body even when every parameter compares equal.
                scope.updateScope { c, _ -> HtmlText(text, colorScheme, resolvedModifier, c, androidx.compose.runtime.updateChangedFlags(changed or 1), defaults) }
            }
        }

        /**
         * Builds the context block of a prompt from the text near the reading position. Null or
         * all-whitespace input gives null. Otherwise the trimmed text, cut to its first limit
         * characters, follows a fixed heading and a newline. For limit 5 and "  abcdefg " the body
         * is "abcde". A negative limit makes take throw IllegalArgumentException.
         */
        fun buildContextPrompt(limit: Int, excerpt: String?): String? {
            excerpt ?: return null
            val trimmed = excerpt.trim().toString()
            if (trimmed.length > 0) {
                return "【当前场景】用户所读位置附近的原文：\n" + trimmed.take(limit)
            } else {
                return null
            }
        }

        /**
         * Joins prompt parts with a blank line between each: every entry of answers in order, then
         * first.element, then second.element, then a fixed closing instruction. With answers
         * ["a"], first "b" and second "c", the result is a, b, c and that closing line, separated
         * by blank lines. answers is not modified, since plus returns new lists. Both elements are
         * cast to String, so a null element throws before anything is joined.
         */
        fun joinAnswers(first: kotlin.jvm.internal.Ref.ObjectRef<*>, second: kotlin.jvm.internal.Ref.ObjectRef<*>, answers: ArrayList<String>): String {
            return ((answers.plus(arrayOf(first.element as String, second.element as String).asList())).plus("回答使用简体中文。")).joinToString("\n\n")
        }

        /**
         * Clips drawing to the layer bounds using graphicsLayer's default shape, a rectangle.
         */
        fun withoutShape(modifier: Modifier): Modifier {
            return modifier.graphicsLayer(clip = true)
        }

        /**
         * Same layer as withoutShape but clipped to shape, so drawing outside a rounded outline is
         * cut off.
         */
        fun withShape(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier {
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        /**
         * Picks a channel implementation for a capacity and an overflow policy. The 1 bit of
         * defaults means capacity was omitted (it becomes 0), and the 2 bit means onBufferOverflow
         * was omitted (it becomes SUSPEND). SUSPEND gives a plain BufferedChannel; any other
         * policy gives ConflatedBufferedChannel, which drops elements instead of suspending. For
         * example, capacity 5 with DROP_OLDEST gives ConflatedBufferedChannel(5, DROP_OLDEST).
         */
        fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow): BufferedChannel<Any?>? {
            var resolvedCapacity = capacity
            if ((defaults and 1) != 0) {
                resolvedCapacity = 0
            }
            val suspend = BufferOverflow.SUSPEND
            var overflow = onBufferOverflow
            if ((defaults and 2) != 0) {
                overflow = suspend
            }
            // -2 uses the capacity Channel.CHANNEL_DEFAULT_CAPACITY, -1 is the conflated case named in the message below, 0
            // is a handoff, and Int.MAX_VALUE is unbounded. Any other value is a fixed buffer.
            if (resolvedCapacity != -2) {
                if (resolvedCapacity != -1) {
                    if (resolvedCapacity != 0) {
                        if (resolvedCapacity != Int.MAX_VALUE) {
                            if (overflow == suspend) {
                                return BufferedChannel<Any?>(resolvedCapacity)
                            }
                            // A fixed buffer with a dropping policy keeps its size; only what
                            // happens when it is full changes.
                            return ConflatedBufferedChannel<Any?>(resolvedCapacity, overflow)
                        }
                        return BufferedChannel<Any?>(Int.MAX_VALUE)
                    }
                    if (overflow == suspend) {
                        return BufferedChannel<Any?>(0)
                    }
                    // A handoff has no buffer to drop from, so with a dropping policy it is
                    // widened to a single slot: capacity 0 with DROP_LATEST gives
                    // ConflatedBufferedChannel(1, DROP_LATEST).
                    return ConflatedBufferedChannel<Any?>(1, overflow)
                }
                if (overflow == suspend) {
                    // Conflated means one slot where each new element replaces the waiting one,
                    // which is DROP_OLDEST.
                    return ConflatedBufferedChannel<Any?>(1, BufferOverflow.DROP_OLDEST)
                }
                // Conflation already fixes the overflow rule, so a request for a different one is
                // rejected.
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                // Never reached: the throw above always leaves, so callers never get null.
                return null
            }
            // The -2 case: the default capacity with SUSPEND, or, like a handoff, a single
            // dropping slot for any other policy.
            if (overflow == suspend) {
                return BufferedChannel<Any?>(Channel.CHANNEL_DEFAULT_CAPACITY)
            }
            return ConflatedBufferedChannel<Any?>(1, overflow)
        }

        /**
         * Lays out a full-width row: a previous-chapter button, a weighted surface holding the
         * progress slider, and a next-chapter button. While dragging is true, the shown value is
         * the remembered dragPosition rather than progress. Both states and onSeek are handed to
         * ReaderOverlayParts.sliderContent.
         */
        fun ChapterNavigation(
            progress: Float, colorScheme: ArcSpec, onPrevious: Function0<Any?>, onNext: Function0<Any?>,
            onSeek: Function1<Any?, Any?>, composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(1014025561)
            // Five slots: progress (bits 1-3), colorScheme (4-6), onPrevious (7-9), onNext (10-12)
            // and onSeek (13-15). Lambdas are compared with changedInstance, that is by identity,
            // so a caller that builds new lambdas on every pass makes this row run again each
            // time.
            val dirty = changed or (if (composer.changed(progress)) 4 else 2) or (if (composer.changed(colorScheme)) 32 else 16) or
                    (if (composer.changedInstance(onPrevious)) 256 else 128) or (if (composer.changedInstance(onNext)) 2048 else 1024) or
                    (if (composer.changedInstance(onSeek)) 16384 else 8192)
            // 0x2493 picks bit 0 and the low bit of each of the five slots. 9362 (0x2492) is that
            // mask with every slot unchanged and no force.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // Slot order matters: dragging is read first and dragPosition second on every run,
                // so any new remembered value must keep these reads in the same sequence.
                var cachedDragging = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedDragging === empty) {
                    cachedDragging = mutableStateOf(false)
                    composer.updateRememberedValue(cachedDragging)
                }
                val dragging = cachedDragging as MutableState<Any?>
                var cachedPosition = composer.rememberedValue()
                if (cachedPosition === empty) {
                    // The float state is seeded with progress only on first composition; later
                    // progress values do not reset it.
                    cachedPosition = androidx.compose.runtime.mutableFloatStateOf(progress)
                    composer.updateRememberedValue(cachedPosition)
                }
                val dragPosition = cachedPosition as androidx.compose.runtime.MutableFloatState
                // Outside a drag, progress is clamped, so 1.3 shows as 1.0 and -0.2 as 0.0. The
                // drag value is shown as stored.
                val shownProgress = if (dragging.value as Boolean) dragPosition.floatValue else progress.coerceIn(0.0f, 1.0f)
                val fillModifier = Modifier.fillMaxWidth(1.0f)
                val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                // Children are spaced 8 dp apart and centred vertically.
                val rowPolicy = ComposerCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(8.0f)), verticalAlignment, composer, 54)
                // The next steps open the row's layout node. It is created when inserting or
                // reused otherwise, and then its measure policy, composition locals, key hash and
                // modifier are set. endNode below closes it, and everything emitted in between
                // becomes its child.
                val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(fillModifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                NodeUpdater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKey)
                NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(ComposeUiNode.SetModifier, composer, materialized)
                var chevronLeft: ImageVector? = androidx.compose.material.icons.Icons.Outlined.ChevronLeft
                if (chevronLeft == null) {
                    val builder = ImageVector.Builder("Outlined.ChevronLeft", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
                    val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                    val path = ArrayList<PathNode>(32)
                    path.add(PathNode.MoveTo(15.41f, 7.41f))
                    path.add(PathNode.LineTo(14.0f, 6.0f))
                    path.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                    path.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                    path.add(PathNode.RelativeLineTo(1.41f, -1.41f))
                    path.add(PathNode.LineTo(10.83f, 12.0f))
                    path.add(PathNode.RelativeLineTo(4.58f, -4.59f))
                    path.add(PathNode.Close)
                    ImageVectorBuilder.addPath(builder, path, fill)
                    chevronLeft = builder.build()
                }
                // Shifting dirty left by three moves colorScheme from bits 4-6 to 7-9 and
                // onPrevious from 7-9 to 10-12. These are exactly ChapterButton's colorScheme and
                // onClick slots.
                val shifted = dirty shl 3
                // 0x30 marks ChapterButton's text slot static, since the label is a literal. The
                // icon slot stays 0, so ChapterButton compares the icon itself.
                val buttonFlags = (shifted and 0x380) or 0x30
                ChapterButton(chevronLeft, "\u4e0a\u4e00\u7ae0", colorScheme, onPrevious, composer, buttonFlags or (shifted and 0x1c00))
                ComposerCalls.surface(
                    androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true).shadow(androidx.compose.ui.unit.Dp(10.0f), RoundedShapes.rounded(15.0f)), RoundedShapes.rounded(15.0f), colorScheme.panel, 0L, 0.0f, 0.0f,
                    Borders.stroke(1.0f, colorScheme.outline),
                    composableLambda(composer, 233193560, true, ReaderOverlayParts.sliderContent(shownProgress, colorScheme, onSeek, dragging, dragPosition)),
                    composer, 12582912, 56
                )
                // onNext already sits at bits 10-12 of dirty, the onClick slot, so it is masked
                // without a shift.
                ChapterButton(androidx.compose.material.icons.Icons.Outlined.ChevronRight, "\u4e0b\u4e00\u7ae0", colorScheme, onNext, composer, buttonFlags or (dirty and 0x1c00))
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ChapterNavigation(progress, colorScheme, onPrevious, onNext, onSeek, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Draws the progress bar on a canvas and turns taps and drags into callbacks. A remembered
         * float position, seeded from value on first composition, is passed to
         * ReaderOverlayParts.sliderDrags with onDrag and onFinished. The tap handler comes from
         * ReaderOverlayParts.sliderTaps with onFinished, and the draw action uses only colorScheme
         * and value.
         */
        fun DraggableSlider(
            value: Float, colorScheme: ArcSpec, modifier: Modifier, onDrag: Function1<Any?, Any?>,
            onFinished: Function1<Any?, Any?>,
            composer: Composer, changed: Int
        ) {
            composer.startRestartGroup(7193481)
            // Slots compared: value (bits 1-3), colorScheme (4-6), modifier (7-9) and onFinished
            // (13-15). Bits 10-12 come only from changed.
            val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changed(colorScheme)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedInstance(onFinished)) 16384 else 8192)
            // Same five-slot skip test as ChapterNavigation: 0x2493 against 9362.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                var cachedPosition = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedPosition === empty) {
                    cachedPosition = androidx.compose.runtime.mutableFloatStateOf(value)
                    composer.updateRememberedValue(cachedPosition)
                }
                val position = cachedPosition as androidx.compose.runtime.MutableFloatState
                val finishedBits = 0xe000 and dirty
                // finishedBits equal to 16384 means onFinished's slot reads 0b010, a different
                // instance. In that case both pointer handlers are rebuilt; otherwise the
                // remembered ones are reused.
                val finishedChanged = finishedBits == 16384
                var cachedTapHandler = composer.rememberedValue()
                if (finishedChanged || cachedTapHandler === empty) {
                    cachedTapHandler = ReaderOverlayParts.sliderTaps(onFinished)
                    composer.updateRememberedValue(cachedTapHandler)
                }
                val tapHandler = cachedTapHandler as PointerInputEventHandler
                // Both pointerInput modifiers use Unit as their key, so the key alone never
                // restarts their input handling.
                val unitKey = Unit
                // The tap handler is applied first and the drag handler after it, on the same
                // modifier chain.
                val tapModifier = (modifier).pointerInput(unitKey, tapHandler)
                val finishedChangedAgain = finishedBits == 16384
                var cachedDragHandler = composer.rememberedValue()
                if (finishedChangedAgain || cachedDragHandler === empty) {
                    cachedDragHandler = ReaderOverlayParts.sliderDrags(onDrag, position, onFinished)
                    composer.updateRememberedValue(cachedDragHandler)
                }
                val dragModifier = (tapModifier).pointerInput(unitKey, cachedDragHandler as PointerInputEventHandler)
                // The draw action is rebuilt when value's slot reads 4 or colorScheme's reads 32.
                // A move from 0.4 to 0.5 rebuilds it; a new onFinished alone does not.
                val drawChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var cachedDraw = composer.rememberedValue()
                if (drawChanged || cachedDraw === empty) {
                    cachedDraw = ProgressDrawAction(colorScheme, value, 1)
                    composer.updateRememberedValue(cachedDraw)
                }
                ComposerCalls.canvas(dragModifier, cachedDraw as Function1<Any?, Any?>, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> DraggableSlider(value, colorScheme, modifier, onDrag, onFinished, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Remembers a DisposableEffectObserver for effect, keyed on key. A fresh observer replaces
         * the stored one when key compares unequal or on first composition. An equal key keeps the
         * stored observer and ignores the new effect lambda.
         */
        fun DisposableEffect(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            val changed = composer.changed(key)
            var cached = composer.rememberedValue()
            if (changed || cached === Composer.Empty) {
                cached = DisposableEffectObserver(effect)
                composer.updateRememberedValue(cached)
            }
            // The cast result is discarded; it only asserts the type held in the slot.
            cached as DisposableEffectObserver
        }

        /**
         * Two-key variant: a change in either key replaces the observer.
         */
        fun DisposableEffect(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: Composer) {
            // Plain `or` is used instead of `||` so both keys are always compared. Each composer.changed
            // call reads a slot, and skipping the second would shift later reads.
            val changed = composer.changed(key1) or composer.changed(key2)
            var cached = composer.rememberedValue()
            if (changed || cached === Composer.Empty) {
                cached = DisposableEffectObserver(effect)
                composer.updateRememberedValue(cached)
            }
            cached as DisposableEffectObserver
        }

        /**
         * Array variant: keys is copied, then each key is compared in order. With an empty array
         * nothing is compared, so the observer is created once and then kept.
         */
        fun DisposableEffect(keys: Array<Any?>, effect: Function1<Any?, Any?>, composer: Composer) {
            val copy = Arrays.copyOf(keys, keys.size)
            var changed = false
            for (key in copy) {
                // Boolean `or` does not short-circuit, so composer.changed runs for every key; each call
                // reads its own slot, and skipping one would misalign the slots read after it.
                changed = changed or composer.changed(key)
            }
            val cached = composer.rememberedValue()
            // Returns early and leaves the stored observer in place when no key changed and the
            // slot is already filled.
            if (!changed && cached !== Composer.Empty) {
                return
            }
            composer.updateRememberedValue(DisposableEffectObserver(effect))
        }

        /**
         * Draws a 42 dp square button: a surface with 15-radius rounded corners, a 10 dp shadow,
         * the panel colour and a 1-width outline. Its content comes from
         * ReaderOverlayParts.clickableIcon, given the click handler, icon, text and palette.
         */
        fun ActionButton(
            icon: ImageVector,
            text: String,
            colorScheme: ArcSpec,
            onClick: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-610191299)
            // Slots: icon (bits 1-3), text (4-6), colorScheme (7-9) and onClick (10-12). icon and
            // colorScheme are compared on every call. text is not compared here, so its bits come
            // only from changed. onClick is compared only when changed carries no bits for it.
            var dirty = (if (composer.changed(icon)) 4 else 2) or changed or (if (composer.changed(colorScheme)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            // 0x493 covers bit 0 and the low bits of the four slots. 1170 (0x492) means all four
            // are unchanged or static and nothing forces a run, so the surface is not emitted
            // again.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                ComposerCalls.surface(
                    SizeModifiers.size(Modifier, 42.0f).shadow(androidx.compose.ui.unit.Dp(10.0f), RoundedShapes.rounded(15.0f)), RoundedShapes.rounded(15.0f), colorScheme.panel, 0L, 0.0f, 0.0f,
                    Borders.stroke(1.0f, colorScheme.outline), composableLambda(composer, 924303682, true, ReaderOverlayParts.clickableIcon(onClick, icon, text, colorScheme)),
                    composer, 12582912, 56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ActionButton(icon, text, colorScheme, onClick, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Draws a 36 dp circular button that scales to 0.88 while pressed is true. One remembered
         * interaction source is shared by clickable and by the collector from
         * ReaderOverlayParts.pressTracker, which also receives the pressed state that drives the
         * scale animation.
         */
        fun ChapterButton(
            icon: ImageVector,
            text: String,
            colorScheme: ArcSpec,
            onClick: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(535662993)
            // Each of the four slots is compared only when the caller passed 0 for it. A caller
            // that already knows a slot, as ChapterNavigation does when it marks the label static
            // with 0x30, saves that comparison.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(icon)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(colorScheme)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
            }
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // Slots are read in a fixed order: interaction source, pressed state, collector
                // lambda, then the scale layer. LaunchedEffect and animateFloat read their own
                // slots in between.
                val cachedSource = composer.rememberedValue()
                val empty = Composer.Empty
                val interactionSource = (if (cachedSource === empty) androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) } else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                var cachedPressed = composer.rememberedValue()
                if (cachedPressed === empty) {
                    cachedPressed = mutableStateOf(false)
                    composer.updateRememberedValue(cachedPressed)
                }
                val pressed = cachedPressed as MutableState<Any?>
                var cachedCollector = composer.rememberedValue()
                if (cachedCollector === empty) {
                    cachedCollector = ReaderOverlayParts.pressTracker(interactionSource, pressed)
                    composer.updateRememberedValue(cachedCollector)
                }
                // The effect is keyed on interactionSource, which is remembered once, so the
                // collector starts on first composition and later recompositions do not restart
                // it.
                LaunchedEffect(cachedCollector as Function2<Any?, Any?, Any?>, composer, interactionSource)
                // The target is 0.88 when pressed is true and 1.0 otherwise; the string labels the
                // animation.
                val scale = ComposerCalls.animateFloat(if (pressed.value as Boolean) 0.88f else 1.0f, null, "helm-orb-scale", composer, 3072, 22)
                val sized = SizeModifiers.size(Modifier, 36.0f)
                // The layer block captures the current scale, so it is rebuilt whenever that value
                // changes, which happens on each animation frame.
                val scaleChanged = composer.changed(scale)
                var cachedLayer = composer.rememberedValue()
                if (scaleChanged || cachedLayer === empty) {
                    cachedLayer = ReaderOverlayParts.scaleLayer(scale)
                    composer.updateRememberedValue(cachedLayer)
                }
                val scaled = sized.graphicsLayer(cachedLayer as Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit>)
                // The same CircleShape serves the shadow and the surface, so the shadow follows
                // the circle.
                val shape = androidx.compose.foundation.shape.CircleShape
                ComposerCalls.surface(
                    ClickModifiers.clickable(scaled.shadow(androidx.compose.ui.unit.Dp(10.0f), shape), interactionSource, null, false, null, onClick, 28), shape,
                    colorScheme.surface, 0L, 0.0f, 0.0f, Borders.stroke(1.0f, colorScheme.outline),
                    composableLambda(composer, -955476010, true, ReaderOverlayParts.centeredIcon(colorScheme, icon, text)), composer, 12582912, 56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ChapterButton(icon, text, colorScheme, onClick, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Same slot pattern as the DisposableEffect variants, but it stores a LaunchedEffectImpl
         * built on the composer's applyCoroutineContext. The argument order is block, composer,
         * key. As a RememberObserver, LaunchedEffectImpl launches block when remembered and
         * cancels it when forgotten, so a changed key cancels the running coroutine and starts a
         * new one.
         */
        fun LaunchedEffect(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
            val context = composer.applyCoroutineContext
            val changed = composer.changed(key)
            var cached = composer.rememberedValue()
            if (changed || cached === Composer.Empty) {
                cached = LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit)
                composer.updateRememberedValue(cached)
            }
            cached as LaunchedEffectImpl
        }

        /**
         * Two-key variant: the coroutine restarts when either key changes.
         */
        fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = composer.applyCoroutineContext
            // Plain `or` keeps both composer.changed calls. Each one reads a slot, so both must run on
            // every composition.
            val changed = composer.changed(key1) or composer.changed(key2)
            var cached = composer.rememberedValue()
            if (changed || cached === Composer.Empty) {
                cached = LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit)
                composer.updateRememberedValue(cached)
            }
            cached as LaunchedEffectImpl
        }

        /**
         * Array variant. With an empty keys array the effect is created once, and this function
         * never restarts it.
         */
        fun LaunchedEffect(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>, composer: Composer) {
            val context = composer.applyCoroutineContext
            val copy = Arrays.copyOf(keys, keys.size)
            var changed = false
            for (key in copy) {
                changed = changed or composer.changed(key)
            }
            val cached = composer.rememberedValue()
            if (!changed && cached !== Composer.Empty) {
                return
            }
            composer.updateRememberedValue(LaunchedEffectImpl(context, block as suspend CoroutineScope.() -> Unit))
        }

        /**
         * Stacks ChapterNavigation and a rounded actions surface in a full-width column, 8 dp
         * apart, padded by 12 and 10 inside the navigation-bar inset. The five action callbacks go
         * to SaveThemeButton, whose result is the surface's content.
         */
        fun SettingsPanel(
            progress: Float,
            colorScheme: ArcSpec,
            onPrevious: Function0<Any?>,
            onNext: Function0<Any?>,
            onSeek: Function1<Any?, Any?>,
            onFirstAction: Function0<Any?>,
            onSecondAction: Function0<Any?>,
            onThirdAction: Function0<Any?>,
            onFourthAction: Function0<Any?>,
            onFifthAction: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(278410319)
            // Ten slots of three bits each, bits 1-30: progress, colorScheme, onPrevious, onNext,
            // onSeek, then the five actions.
            val dirty = changed or (if (composer.changed(progress)) 4 else 2) or (if (composer.changed(colorScheme)) 32 else 16) or
                    (if (composer.changedInstance(onPrevious)) 256 else 128) or (if (composer.changedInstance(onNext)) 2048 else 1024) or
                    (if (composer.changedInstance(onSeek)) 16384 else 8192) or (if (composer.changedInstance(onFirstAction)) 131072 else 65536) or
                    (if (composer.changedInstance(onSecondAction)) 1048576 else 524288) or
                    (if (composer.changedInstance(onThirdAction)) 8388608 else 4194304) or
                    (if (composer.changedInstance(onFourthAction)) 67108864 else 33554432) or
                    (if (composer.changedInstance(onFifthAction)) 536870912 else 268435456)
            // 0x12492493 is bit 0 plus the low bit of all ten slots. 306783378 (0x12492492) is the
            // value when every slot is unchanged.
            if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                val padded = PaddingModifiers.padding(Modifier.fillMaxWidth(1.0f).navigationBarsPadding(), 12.0f, 10.0f)
                val columnPolicy = ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(8.0f)), androidx.compose.ui.Alignment.Start, composer, 6)
                val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                NodeUpdater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKey)
                NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(ComposeUiNode.SetModifier, composer, materialized)
                // 0xfffe keeps bits 1-15, the five slots ChapterNavigation takes in the same
                // order, and clears the force bit, so forcing this panel does not force the row.
                ChapterNavigation(progress, colorScheme, onPrevious, onNext, onSeek, composer, 0xfffe and dirty)
                // The surface has no modifier of its own and uses 22-radius corners, the panel
                // colour and a 1-width outline.
                ComposerCalls.surface(
                    null, RoundedShapes.rounded(22.0f), colorScheme.panel, 0L, 0.0f, 14.0f, Borders.stroke(1.0f, colorScheme.outline),
                    composableLambda(composer, 684090336, true, SaveThemeButton(colorScheme, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction)),
                    composer, 12779520, 25
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> SettingsPanel(
                    progress, colorScheme, onPrevious, onNext, onSeek, onFirstAction, onSecondAction,
                    onThirdAction, onFourthAction, onFifthAction, c, androidx.compose.runtime.updateChangedFlags(changed or 1)
                ) }
            }
        }

        /**
         * Fills the screen with a box and shows two children together on visible, each fading and
         * sliding in and out through AnimatedVisibility. The top one is aligned to TopCenter; the
         * bottom one is aligned to BottomCenter at full width. Title, subtitle, back, title and
         * menu callbacks go to ReaderOverlayParts.topBar. Progress, navigation, seek and the five
         * actions go to ReaderOverlayParts.bottomPanel.
         */
        fun ReaderOverlay(
            visible: Boolean,
            title: String,
            subtitle: String?,
            progress: Float,
            colorScheme: ArcSpec,
            onBack: Function0<Any?>,
            onTitleClick: Function0<Any?>,
            onFirstMenuItem: Function0<Any?>,
            onPrevious: Function0<Any?>,
            onNext: Function0<Any?>,
            onSeek: Function1<Any?, Any?>,
            onFirstAction: Function0<Any?>,
            onSecondAction: Function0<Any?>,
            onThirdAction: Function0<Any?>,
            onFourthAction: Function0<Any?>,
            onFifthAction: Function0<Any?>,
            onSecondMenuItem: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2057367695)
            // Seventeen parameters do not fit in one 32-bit word. The first ten are tracked in
            // dirty (bits 1-30) and the last seven in dirty1 (slots 0-6).
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(visible)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(progress)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(colorScheme)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTitleClick)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFirstMenuItem)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPrevious)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNext)) 536870912 else 268435456)
            }
            // 0x180db0 presets slots 1, 2, 3 and 6 of dirty1 (onFirstAction, onSecondAction,
            // onThirdAction and onSecondMenuItem) to static without comparing them. Only onSeek
            // (slot 0), onFourthAction (slot 4) and onFifthAction (slot 5) are compared, so a new
            // lambda in one of the preset slots does not by itself make this body run.
            val dirty1 = 0x180db0 or (if (composer.changedInstance(onSeek)) 4 else 2) or
                    (if (composer.changedInstance(onFourthAction)) 16384 else 8192) or (if (composer.changedInstance(onFifthAction)) 131072 else 65536)
            // The body runs when either word shows a changed slot or the force bit is set. 0x92493
            // against 599186 tests dirty1's seven slots the same way 0x12492493 against 306783378
            // tests dirty's ten.
            if (composer.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x92493) != 599186, dirty and 1)) {
                val fillSize = Modifier.fillMaxSize()
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(fillSize)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                NodeUpdater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKey)
                NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(ComposeUiNode.SetModifier, composer, materialized)
                val topEnterFade = androidx.compose.animation.fadeIn()
                // Four offset lambdas, ActionDispatcher 17 to 20, are remembered in this order,
                // one for each enter or exit slide, so each keeps its identity across
                // recompositions.
                var cachedTopEnterOffset = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedTopEnterOffset === empty) {
                    cachedTopEnterOffset = ActionDispatcher(17)
                    composer.updateRememberedValue(cachedTopEnterOffset)
                }
                val topEnter = topEnterFade.plus(androidx.compose.animation.slideInVertically(initialOffsetY = cachedTopEnterOffset as (Int) -> Int))
                val topExitFade = androidx.compose.animation.fadeOut()
                var cachedTopExitOffset = composer.rememberedValue()
                if (cachedTopExitOffset === empty) {
                    cachedTopExitOffset = ActionDispatcher(18)
                    composer.updateRememberedValue(cachedTopExitOffset)
                }
                val topExit = topExitFade.plus(androidx.compose.animation.slideOutVertically(targetOffsetY = cachedTopExitOffset as (Int) -> Int))
                val topAlignment = androidx.compose.ui.Alignment.TopCenter
                val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
                val modifierCompanion = Modifier
                // align is a BoxScope member, so it is reached through BoxScopeInstance; the box
                // measure policy set above is what reads this alignment.
                val topModifier = with(boxScope) { modifierCompanion.align(topAlignment) }
                val topContent = composableLambda(composer, -428001551, true, ReaderOverlayParts.topBar(title, subtitle, colorScheme, onBack, onTitleClick, onFirstMenuItem, onSecondMenuItem))
                // Keeps visible's change bits from dirty and adds fixed bits for the other
                // arguments. The same flags serve both AnimatedVisibility calls, which use the
                // same argument positions.
                val visibilityFlags = (dirty and 0xe) or 0x30d80
                ComposerCalls.animatedVisibility(visible, topModifier, topEnter, topExit, null, topContent, composer, visibilityFlags, 16)
                val bottomEnterFade = androidx.compose.animation.fadeIn()
                var cachedBottomEnterOffset = composer.rememberedValue()
                if (cachedBottomEnterOffset === empty) {
                    cachedBottomEnterOffset = ActionDispatcher(19)
                    composer.updateRememberedValue(cachedBottomEnterOffset)
                }
                val bottomEnter = bottomEnterFade.plus(androidx.compose.animation.slideInVertically(initialOffsetY = cachedBottomEnterOffset as (Int) -> Int))
                val bottomExitFade = androidx.compose.animation.fadeOut()
                var cachedBottomExitOffset = composer.rememberedValue()
                if (cachedBottomExitOffset === empty) {
                    cachedBottomExitOffset = ActionDispatcher(20)
                    composer.updateRememberedValue(cachedBottomExitOffset)
                }
                val bottomExit = bottomExitFade.plus(androidx.compose.animation.slideOutVertically(targetOffsetY = cachedBottomExitOffset as (Int) -> Int))
                ComposerCalls.animatedVisibility(
                    visible, with(boxScope) { modifierCompanion.align(androidx.compose.ui.Alignment.BottomCenter) }.fillMaxWidth(1.0f), bottomEnter, bottomExit, null,
                    composableLambda(composer, 292699802, true, ReaderOverlayParts.bottomPanel(
                            progress, colorScheme, onPrevious, onNext, onSeek, onFirstAction, onSecondAction,
                            onThirdAction, onFourthAction, onFifthAction
                        )),
                    composer, visibilityFlags, 16
                )
                // Closes the box node that both animated children were emitted into.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ReaderOverlay(
                    visible, title, subtitle, progress, colorScheme, onBack, onTitleClick, onFirstMenuItem,
                    onPrevious, onNext, onSeek, onFirstAction, onSecondAction, onThirdAction, onFourthAction,
                    onFifthAction, onSecondMenuItem, c, androidx.compose.runtime.updateChangedFlags(changed or 1)
                ) }
            }
        }

        /**
         * A 62 dp wide clickable column: a 19 dp icon tinted with content above a labelSmall
         * caption in secondaryContent, 2 dp apart and centred horizontally. It sits on a
         * transparent background with 16-radius corners and is padded by 7.
         */
        fun IconTextColumn(
            icon: ImageVector,
            text: String,
            colorScheme: ArcSpec,
            onClick: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-343635108)
            // text (bits 4-6) is not compared. 0x6000 presets slot 4 to static, and since 0x2493
            // includes that slot's low bit, slot 4 never blocks the skip.
            val dirty = changed or (if (composer.changed(icon)) 4 else 2) or (if (composer.changed(colorScheme)) 256 else 128) or
                    (if (composer.changedInstance(onClick)) 2048 else 1024) or 0x6000
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val cachedSource = composer.rememberedValue()
                // The interaction source is remembered once and given to clickable; nothing else
                // here reads it.
                val interactionSource = (if (cachedSource === Composer.Empty) androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) } else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                val modifierCompanion = Modifier
                val padded = PaddingModifiers.padding(
                    ClickModifiers.clickable(
                        Backgrounds.background(SizeModifiers.width(modifierCompanion, 62.0f), ColorPacker.transparent, RoundedShapes.rounded(16.0f)), interactionSource, null, false,
                        null, onClick, 28
                    ),
                    0.0f, 7.0f, 1
                )
                val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                val columnPolicy = ComposerCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(2.0f)), horizontalAlignment, composer, 54)
                val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                NodeUpdater.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKey)
                NodeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(ComposeUiNode.SetModifier, composer, materialized)
                val tint = colorScheme.content
                // (dirty and 0xe) passes icon's slot straight through, since icon is the first
                // argument of both calls; 0x1b0 sets fixed bits for the next two arguments.
                ComposerCalls.icon(icon, null, SizeModifiers.size(modifierCompanion, 19.0f), tint, composer, (dirty and 0xe) or 0x1b0, 0)
                val labelStyle = composer.consume(androidx.compose.material3.LocalTypography).labelSmall
                ComposerCalls.text(
                    text, null, colorScheme.secondaryContent, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, labelStyle, composer,
                    6, 0, 131066
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> IconTextColumn(icon, text, colorScheme, onClick, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Top bar row: a back ActionButton, a weighted title card that calls onTitleClick, and a
         * box holding a more-actions ActionButton with its dropdown. The dropdown's open flag
         * lives only in this composable. The button sets it true and the remembered dismiss lambda
         * sets it false, and that lambda is passed to the dropdown content along with both menu
         * callbacks.
         */
        fun OverflowMenuBar(
            title: String,
            subtitle: String?,
            colorScheme: ArcSpec,
            onBack: Function0<Any?>,
            onTitleClick: Function0<Any?>,
            onFirstMenuItem: Function0<Any?>,
            onSecondMenuItem: Function0<Any?>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1609414970)
            // Seven slots in bits 1-21: title, subtitle, colorScheme, onBack, onTitleClick and the
            // two menu items, compared on every call.
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(subtitle)) 32 else 16) or
                    (if (composer.changed(colorScheme)) 256 else 128) or (if (composer.changedInstance(onBack)) 2048 else 1024) or
                    (if (composer.changedInstance(onTitleClick)) 16384 else 8192) or
                    (if (composer.changedInstance(onFirstMenuItem)) 131072 else 65536) or
                    (if (composer.changedInstance(onSecondMenuItem)) 1048576 else 524288)
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val modifierCompanion = Modifier
                // Full width, inside the status-bar inset, padded by 14 and 8; children are 8 dp
                // apart and centred vertically.
                val padded = PaddingModifiers.padding(modifierCompanion.fillMaxWidth(1.0f).statusBarsPadding(), 14.0f, 8.0f)
                val rowPolicy = ComposerCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(8.0f)), androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                val compositeKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                NodeUpdater.set(setCompositeKey, composer, compositeKey)
                val setKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                NodeUpdater.reconcile(composer, setKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                NodeUpdater.set(setModifier, composer, materialized)
                val backIcon = androidx.compose.material.icons.Icons.AutoMirrored.Outlined.ArrowBack
                // colorScheme is the parameter at index 2 both here and in ActionButton, so its
                // bits 7-9 pass straight through.
                val colorBits = dirty and 0x380
                // 0x30 marks the label static. dirty and 0x1c00 is onBack's slot, which is already
                // at ActionButton's onClick position.
                ActionButton(backIcon, "\u8fd4\u56de\u4e66\u67b6", colorScheme, onBack, composer, colorBits or 0x30 or (dirty and 0x1c00))
                ComposerCalls.surface(
                    ClickModifiers.clickable(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true).shadow(androidx.compose.ui.unit.Dp(12.0f), RoundedShapes.rounded(17.0f)), false, null, onTitleClick, 15),
                    RoundedShapes.rounded(17.0f), colorScheme.panel, 0L, 0.0f, 0.0f, Borders.stroke(1.0f, colorScheme.outline),
                    composableLambda(composer, -198697625, true, TitledCardContent(colorScheme, title, subtitle)), composer, 12582912, 56
                )
                // A nested box node opens inside the row, reusing the setters fetched above. The
                // two endNode calls at the end close this box first and then the row, so their
                // order must mirror the opens.
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val boxKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(modifierCompanion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocals, composer, boxLocals)
                NodeUpdater.set(setCompositeKey, composer, boxKey)
                NodeUpdater.reconcile(composer, setKeyHash)
                NodeUpdater.set(setModifier, composer, boxModifier)
                // expanded starts false and persists across recompositions. Inside the box, slots
                // are read as expanded, then the open lambda, then the dismiss lambda.
                var cachedExpanded = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedExpanded === empty) {
                    cachedExpanded = mutableStateOf(false)
                    composer.updateRememberedValue(cachedExpanded)
                }
                val expanded = cachedExpanded as MutableState<Any?>
                var moreIcon: ImageVector? = androidx.compose.material.icons.Icons.Outlined.MoreVert
                if (moreIcon == null) {
                    val builder = ImageVector.Builder("Outlined.MoreVert", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
                    val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                    val path = PathBuilder()
                    path.moveTo(12.0f, 8.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    path.moveTo(12.0f, 10.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    path.moveTo(12.0f, 16.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes, fill)
                    moreIcon = builder.build()
                }
                var cachedOpen = composer.rememberedValue()
                if (cachedOpen === empty) {
                    // Remembered once, so this lambda keeps a single identity; that is why the
                    // call below can mark onClick static.
                    cachedOpen = { expanded.value = true }
                    composer.updateRememberedValue(cachedOpen)
                }
                // 0xc30 is static text (0x30) plus static onClick (0xc00), on top of colorScheme's
                // passed-through bits.
                ActionButton(moreIcon, "\u66f4\u591a\u64cd\u4f5c", colorScheme, cachedOpen as Function0<Any?>, composer, colorBits or 0xc30)
                val isExpanded = expanded.value as Boolean
                var cachedDismiss = composer.rememberedValue()
                if (cachedDismiss === empty) {
                    // Remembered once and passed both as the dropdown's dismiss request and into
                    // its content.
                    cachedDismiss = { expanded.value = false }
                    composer.updateRememberedValue(cachedDismiss)
                }
                ComposerCalls.dropdown(
                    isExpanded, cachedDismiss as Function0<Any?>, null, 0L, null, null, null, 0L, 0.0f,
                    composableLambda(composer, 1818155287, true, ReaderComposeLambda(cachedDismiss as Function0<Any?>, onFirstMenuItem, onSecondMenuItem, 4)),
                    composer, 48, 2044
                )
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> OverflowMenuBar(title, subtitle, colorScheme, onBack, onTitleClick, onFirstMenuItem, onSecondMenuItem, c, androidx.compose.runtime.updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Queues effect with the composer to run after the current composition's changes are
         * applied, not during composition itself.
         */
        fun SideEffect(effect: Function0<Any?>, composer: Composer) {
            composer.recordSideEffect(effect as () -> Unit)
        }

        /**
         * Returns the reader palette. A custom theme wins when selectedCustomThemeId is set and
         * matches a theme's id, and its colours are derived from the stored background, text and
         * accent. Otherwise the built-in theme and system darkness select a fixed palette through
         * themeColors, with the accent taken from LocalAccentColors.
         */
        fun resolveColors(settings: ReaderPreferences, systemDark: Boolean, composer: Composer): ArcSpec {
            val selectedId = settings.selectedCustomThemeId
            var custom: CustomReaderTheme? = null
            if (selectedId != null) {
                val id = selectedId.toLong()
                // A linear scan: the first theme with a matching id is used, so duplicate ids
                // resolve to the earlier one. An id that matches nothing falls through to the
                // built-in theme.
                val iterator = settings.customThemes.iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if ((candidate as CustomReaderTheme).id == id) {
                        custom = candidate
                        break
                    }
                }
            }
            var darkAccent = true
            if (custom != null) {
                // Each branch opens its own replace-group key, so the slot table keeps the two
                // branches apart. This branch has nothing inside it and closes at once.
                composer.startReplaceGroup(382578416)
                composer.endReplaceGroup()
                val background = ColorPacker.fromArgb(custom.backgroundColor)
                val text = ColorPacker.fromArgb(custom.textColor)
                val accent = ColorPacker.fromArgb(custom.accentColor)
                // A background with ColorPacker.luminance below 0.5 counts as dark, and the panel, card and
                // highlight alphas follow from that.
                val isDark = ColorPacker.luminance(background) < 0.5f
                // Panel and card are the background pulled toward white. A dark background moves 7
                // and 10 hundredths of the way; a light one moves 42 and 55.
                val blendColor = ColorPacker.white
                val panel = ColorPacker.lerp(background, blendColor, if (isDark) 0.07f else 0.42f)
                val card = ColorPacker.lerp(background, blendColor, if (isDark) 0.1f else 0.55f)
                // Positional arguments, in order: background; text; text copied with 0.55 over the
                // background; panel; card; text copied with 0.13; accent; accent copied with 0.26
                // (dark) or 0.16 (light) over the background; AccentColors.onAccent of the accent;
                // black copied with 0.6 or 0.42; and isDark.
                return ArcSpec(
                    background, text, ColorPacker.compositeOver(ColorPacker.copy(text, 0.55f, 0.0f, 0.0f, 0.0f, 14), background),
                    ColorPacker.copy(panel, if (isDark) 0.88f else 0.9f, 0.0f, 0.0f, 0.0f, 14),
                    ColorPacker.copy(card, if (isDark) 0.95f else 0.97f, 0.0f, 0.0f, 0.0f, 14),
                    ColorPacker.copy(text, 0.13f, 0.0f, 0.0f, 0.0f, 14), accent,
                    ColorPacker.compositeOver(ColorPacker.copy(accent, if (isDark) 0.26f else 0.16f, 0.0f, 0.0f, 0.0f, 14), background),
                    AccentColors.onAccent(accent), ColorPacker.copy(ColorPacker.black, if (isDark) 0.6f else 0.42f, 0.0f, 0.0f, 0.0f, 14), isDark
                )
            }
            composer.startReplaceGroup(382579486)
            val theme = settings.theme
            val ordinal = theme.ordinal
            // Ordinal 0 follows systemDark, ordinals 2 and 5 always take the dark accent, and
            // every other ordinal takes the light one.
            if (ordinal != 0) {
                if (ordinal != 2 && ordinal != 5) {
                    darkAccent = false
                }
            } else {
                darkAccent = systemDark
            }
            // Reading a CompositionLocal subscribes this group, so a new LocalAccentColors value
            // recomposes it.
            val palette = composer.consume(LocalAccentColors) as AccentColors
            val colors = themeColors(theme, systemDark, if (darkAccent) palette.dark else palette.light)
            composer.endReplaceGroup()
            return colors
        }

        fun themeColors(theme: ReaderTheme, systemDark: Boolean, accent: Long): ArcSpec {
            // dark is true for DARK, and for SYSTEM only when systemDark is true.
            val dark = theme == ReaderTheme.DARK || (theme == ReaderTheme.SYSTEM && systemDark)
            // AMOLED is tested first and returns its own palette with the dark flag set, whatever
            // systemDark says.
            if (theme == ReaderTheme.AMOLED) {
                val colors = ArcSpec(
                    ColorPacker.fromArgb(4278190080L), ColorPacker.fromArgb(4290295992L), ColorPacker.fromArgb(4285427310L), ColorPacker.fromArgb(3860338712L),
                    ColorPacker.fromArgb(4061665304L), ColorPacker.fromArgb(536870911), accent,
                    ColorPacker.compositeOver(ColorPacker.copy(accent, 0.24f, 0.0f, 0.0f, 0.0f, 14), ColorPacker.fromArgb(4279900698L)), AccentColors.onAccent(accent),
                    ColorPacker.fromArgb(2566914048L), true
                )
                return colors
            }
            // Covers DARK and dark-mode SYSTEM; the accent overlay uses 0.26.
            if (dark) {
                return ArcSpec(
                    ColorPacker.fromArgb(4279505940L), ColorPacker.fromArgb(4291611852L), ColorPacker.fromArgb(4287335307L), ColorPacker.fromArgb(3676644645L),
                    ColorPacker.fromArgb(4062586406L), ColorPacker.fromArgb(620756991), accent,
                    ColorPacker.compositeOver(ColorPacker.copy(accent, 0.26f, 0.0f, 0.0f, 0.0f, 14), ColorPacker.fromArgb(4280690214L)), AccentColors.onAccent(accent),
                    ColorPacker.fromArgb(2567506185L), true
                )
            }
            // EYE_CARE, PAPER and MIST each return a light palette with a 0.16 accent overlay on
            // their own background.
            if (theme == ReaderTheme.EYE_CARE) {
                return ArcSpec(
                    ColorPacker.fromArgb(4294047465L), ColorPacker.fromArgb(4281086250L), ColorPacker.fromArgb(4285625965L), ColorPacker.fromArgb(3656710383L),
                    ColorPacker.fromArgb(4294047468L), ColorPacker.fromArgb(573847601), accent,
                    ColorPacker.compositeOver(ColorPacker.copy(accent, 0.16f, 0.0f, 0.0f, 0.0f, 14), ColorPacker.fromArgb(4294047465L)), AccentColors.onAccent(accent),
                    ColorPacker.fromArgb(1713842725), false
                )
            }
            if (theme == ReaderTheme.PAPER) {
                return ArcSpec(
                    ColorPacker.fromArgb(4294636518L), ColorPacker.fromArgb(4281479210L), ColorPacker.fromArgb(4286939247L), ColorPacker.fromArgb(3875140841L),
                    ColorPacker.fromArgb(4294504933L), ColorPacker.fromArgb(525025589), accent,
                    ColorPacker.compositeOver(ColorPacker.copy(accent, 0.16f, 0.0f, 0.0f, 0.0f, 14), ColorPacker.fromArgb(4294636518L)), AccentColors.onAccent(accent),
                    ColorPacker.fromArgb(1715484718), false
                )
            }
            if (theme == ReaderTheme.MIST) {
                return ArcSpec(
                    ColorPacker.fromArgb(4293587180L), ColorPacker.fromArgb(4280954926L), ColorPacker.fromArgb(4285231984L), ColorPacker.fromArgb(3874288366L),
                    ColorPacker.fromArgb(4293718766L), ColorPacker.fromArgb(523385143), accent,
                    ColorPacker.compositeOver(ColorPacker.copy(accent, 0.16f, 0.0f, 0.0f, 0.0f, 14), ColorPacker.fromArgb(4293587180L)), AccentColors.onAccent(accent),
                    ColorPacker.fromArgb(1714040878), false
                )
            }
            // Every other case, including SYSTEM with systemDark false, ends here with a 0.14
            // accent overlay and the dark flag false.
            return ArcSpec(
                ColorPacker.fromArgb(4294769914L), ColorPacker.fromArgb(4280953386L), ColorPacker.fromArgb(4286085240L), ColorPacker.fromArgb(3858496505L),
                ColorPacker.fromArgb(4294506742L), ColorPacker.fromArgb(523514932), accent,
                ColorPacker.compositeOver(ColorPacker.copy(accent, 0.14f, 0.0f, 0.0f, 0.0f, 14), ColorPacker.fromArgb(4294769914L)), AccentColors.onAccent(accent),
                ColorPacker.fromArgb(1545938213), false
            )
        }

        // Emits every element of the channel; when consuming, the channel is cancelled once collection ends or fails.
        suspend fun collectAll(collector: FlowCollector<Any?>, channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, consume: Boolean) {
            // A ThrowingCollector rethrows its stored failure before anything is read from the
            // channel.
            if (collector is kotlinx.coroutines.flow.ThrowingCollector) {
                throw collector.e
            }
            // Iteration suspends for each element. The loop ends when the channel closes normally;
            // a close with a cause surfaces as a throw from hasNext.
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (th: Throwable) {
                // With consume set, a failure cancels the channel. A CancellationException is
                // passed on as it is, and anything else is wrapped with the failure as its cause.
                // The original throwable is rethrown either way.
                if (consume) {
                    var cancellation = th as? CancellationException
                    if (cancellation == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        cancellation.initCause(th)
                    }
                    channel.cancel(cancellation)
                }
                throw th
            }
            // Normal completion also cancels a consumed channel. Without consume, the channel is
            // left as it is for other receivers.
            if (consume) {
                channel.cancel(null)
            }
        }

        /**
         * Wraps the composer's applyCoroutineContext in a new CoroutineScope on every call.
         * Nothing is remembered, so two calls give two scope objects over the same context.
         */
        fun compositionScope(composer: Composer): CoroutineScope {
            val context = composer.applyCoroutineContext
            return kotlinx.coroutines.CoroutineScope(context)
        }

        /**
         * Copies until read returns -1, in 8192-byte chunks, and returns the byte count; neither
         * stream is closed or flushed. For 20000 bytes the reads return 8192, 8192 and 3616, then
         * -1, for a total of 20000. A read of 0 bytes writes nothing and the loop continues.
         */
        @Throws(IOException::class)
        fun copyStream(`in`: InputStream, out: OutputStream): Long {
            val buffer = ByteArray(8192)
            var bytesCopied: Long = 0

            var bytes = `in`.read(buffer)
            while (bytes >= 0) {
                out.write(buffer, 0, bytes);
                bytesCopied += bytes;
                bytes = `in`.read(buffer);
            }
            return bytesCopied
        }

        /**
         * Reads the rest of stream into memory. The buffer starts at available() or 8192,
         * whichever is larger, and grows as needed; the stream stays open.
         */
        fun readAllBytes(stream: InputStream): ByteArray {
            val baos = ByteArrayOutputStream(Math.max(8192, stream.available()));
            copyStream(stream, baos);
            return baos.toByteArray();
        }

        /**
         * Packs the drag point into one Long the way Compose's Offset does: the raw bits of x in
         * the upper 32 bits and those of y in the lower 32. Masking y with 0xFFFFFFFF stops sign
         * extension: a negative y has its top bit set, and without the mask toLong would fill the
         * upper half with ones and overwrite x.
         */
        fun dragPosition(event: androidx.compose.ui.draganddrop.DragAndDropEvent): Long {
            val dragEvent = event.dragEvent as DragEvent;
            val x = dragEvent.getX();
            val y = dragEvent.getY();
            val xBits = java.lang.Float.floatToRawIntBits(x);
            val yBits = java.lang.Float.floatToRawIntBits(y);
            return (xBits.toLong() shl 32) or (yBits.toLong() and 0xFFFFFFFFL);
        }

        /**
         * With receiveAsFlow, each element reaches only one collector. Several collectors split
         * the elements between them, and the flow can be collected more than once.
         */
        fun asFlow(channel: BufferedChannel<Any?>): kotlinx.coroutines.flow.Flow<Any?> {
            return channel.receiveAsFlow()
        }

}
