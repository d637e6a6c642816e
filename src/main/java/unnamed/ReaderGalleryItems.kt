package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * The book's illustration gallery grid (ReaderComposeLambda case 1): one cell per illustration of
 * the book page's state, its image file at its own aspect ratio; a click puts the illustration in
 * [dialogState] (the gallery's detail dialog). The view model is captured with the state.
 */
class GridItemsLambda(
    @JvmField val state: State<BookDetailUiState>,
    @JvmField val viewModel: BookViewModel,
    @JvmField val dialogState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(state.value.illustrations, key = { it.id }) { illustration ->
            val bitmap = remember(illustration.imagePath) { BitmapFactory.decodeFile(illustration.imagePath) }
            val ratio = if (illustration.pixelWidth > 0 && illustration.pixelHeight > 0) {
                illustration.pixelWidth.toFloat() / illustration.pixelHeight
            } else {
                1f
            }
            if (bitmap != null) {
                Image(
                    bitmap.asImageBitmap(),
                    illustration.prompt,
                    Modifier.aspectRatio(ratio).clickable { dialogState.value = illustration },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * A voice list (ReaderComposeLambda case 10: its menu lists [voices]). Nothing in the tree builds
 * one; the fields are the ones the menu reads.
 */
class VoiceCatalog(@JvmField val voices: ArrayList<VoiceOption>)

/** A voice of [VoiceCatalog]: its id and the label its menu item shows. */
class VoiceOption(@JvmField val id: String, @JvmField val label: String)

/**
 * A text field's supporting-text source (ReaderComposeLambda case 13 passes it with a state): what
 * it says about the state's value. Nothing in the tree implements it.
 */
fun interface FieldHandler {
    fun describe(value: Any?): String
}
