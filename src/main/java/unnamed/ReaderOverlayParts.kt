package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The lambdas the reader overlay (AbstractEncoder's ReaderOverlay, OverflowMenuBar, SettingsPanel,
 * ChapterNavigation, ChapterButton, ActionButton, DraggableSlider) hands to its composables. In the
 * first commit they are merged lambda classes whose bodies are in no file; these do what their call
 * sites give them to do. The icon size inside them (20 dp) is not in the tree.
 */
object ReaderOverlayParts {
    /**
     * The top bar's slot (the overlay's AnimatedVisibility): the bar with back, title and menu. The
     * slots of AnimatedVisibility are called with the scope first, so these two are plain functions
     * of the composer (a composable lambda would be taken as one of two arguments).
     */
    fun topBar(
        title: String, subtitle: String?, colors: ArcSpec, onBack: Function0<Any?>, onTitleClick: Function0<Any?>,
        onFirstMenuItem: Function0<Any?>, onSecondMenuItem: Function0<Any?>,
    ): (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, composer, _ ->
        AbstractEncoder.OverflowMenuBar(title, subtitle, colors, onBack, onTitleClick, onFirstMenuItem, onSecondMenuItem, composer, 0)
    }

    /** The bottom slot: the chapter row and the five actions. */
    fun bottomPanel(
        progress: Float, colors: ArcSpec, onPrevious: Function0<Any?>, onNext: Function0<Any?>, onSeek: Function1<Any?, Any?>,
        onFirstAction: Function0<Any?>, onSecondAction: Function0<Any?>, onThirdAction: Function0<Any?>,
        onFourthAction: Function0<Any?>, onFifthAction: Function0<Any?>,
    ): (AnimatedVisibilityScope, Composer, Int) -> Unit = { _, composer, _ ->
        AbstractEncoder.SettingsPanel(
            progress, colors, onPrevious, onNext, onSeek, onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction,
            composer, 0,
        )
    }

    /**
     * The progress surface's slider: while a drag runs, ChapterNavigation shows its position
     * ([dragging], [dragPosition]); the position where it ends (or a tap) goes to [onSeek].
     */
    fun sliderContent(
        progress: Float, colors: ArcSpec, onSeek: Function1<Any?, Any?>, dragging: MutableState<Any?>, dragPosition: MutableFloatState,
    ): @Composable () -> Unit = {
        AbstractEncoder.DraggableSlider(
            progress, colors, Modifier.fillMaxWidth().height(36.dp).padding(horizontal = 14.dp),
            { position: Any? ->
                dragging.value = true
                dragPosition.floatValue = position as Float
            },
            { position: Any? ->
                dragging.value = false
                onSeek.invoke(position)
            },
            currentComposer, 0,
        )
    }

    /** A tap on the slider: the share of its width tapped, to [onFinished]. */
    fun sliderTaps(onFinished: Function1<Any?, Any?>) = PointerInputEventHandler {
        detectTapGestures { offset -> onFinished.invoke((offset.x / size.width).coerceIn(0f, 1f)) }
    }

    /** A drag on the slider: [position] follows it from where it starts, each step to [onDrag], the end to [onFinished]. */
    fun sliderDrags(onDrag: Function1<Any?, Any?>, position: MutableFloatState, onFinished: Function1<Any?, Any?>) = PointerInputEventHandler {
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                position.floatValue = (offset.x / size.width).coerceIn(0f, 1f)
                onDrag.invoke(position.floatValue)
            },
            onDragEnd = { onFinished.invoke(position.floatValue) },
            onDragCancel = { onFinished.invoke(position.floatValue) },
        ) { _, dragAmount ->
            position.floatValue = (position.floatValue + dragAmount / size.width).coerceIn(0f, 1f)
            onDrag.invoke(position.floatValue)
        }
    }

    /** ActionButton's surface content: the icon, described by [text], clickable. */
    fun clickableIcon(onClick: Function0<Any?>, icon: ImageVector, text: String, colors: ArcSpec): @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().clickable { onClick.invoke() }, contentAlignment = Alignment.Center) {
            Icon(icon, text, Modifier.size(20.dp), Color(colors.content.toULong()))
        }
    }

    /** ChapterButton's surface content (the surface takes the click): the icon, described by [text]. */
    fun centeredIcon(colors: ArcSpec, icon: ImageVector, text: String): @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(icon, text, Modifier.size(20.dp), Color(colors.content.toULong()))
        }
    }

    /** ChapterButton's press tracking: [pressed] while the button is held. */
    fun pressTracker(interactionSource: MutableInteractionSource, pressed: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressed.value = true
                is PressInteraction.Release, is PressInteraction.Cancel -> pressed.value = false
            }
        }
    }

    /** ChapterButton's press scale. */
    fun scaleLayer(scale: State<*>): Function1<GraphicsLayerScope, Unit> = { layer ->
        layer.scaleX = scale.value as Float
        layer.scaleY = scale.value as Float
    }
}
