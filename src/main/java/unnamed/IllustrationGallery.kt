package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

/**
 * The book page's illustration gallery, ReaderComposeLambda case 1 (its grid needs a bounded height,
 * so it takes the list's height): "书籍插图廊" and its explanation, the hint when there is none, else
 * the images two by two (GridItemsLambda); a tapped one opens in IllustrationDialog.
 */
fun LazyListScope.illustrationGallery(state: State<BookDetailUiState>, viewModel: BookViewModel) {
    item {
        val opened = remember { mutableStateOf<Any?>(null) }
        Column(Modifier.fillParentMaxHeight()) {
            (ReaderComposeLambda(state, viewModel, opened, 1) as @Composable ColumnScope.() -> Unit)()
        }
        (opened.value as? IllustrationEntity)?.let { IllustrationDialog(it, opened, viewModel::deleteIllustration) }
    }
}

/**
 * An illustration of the gallery: the image at its own aspect ratio, its prompt, and the delete button
 * ("删除插图", BookScreenLambda case 21) that calls [onDelete]; [opened] holds it while shown.
 */
@Composable
private fun IllustrationDialog(illustration: IllustrationEntity, opened: MutableState<Any?>, onDelete: (IllustrationEntity) -> Unit) {
    AlertDialog(
        { opened.value = null },
        { TextButton({ opened.value = null }) { Text("关闭") } },
        dismissButton = {
            IconButton({
                onDelete(illustration)
                opened.value = null
            }) { (BookScreenLambda(21) as @Composable () -> Unit)() }
        },
        text = {
            Column {
                val bitmap = remember(illustration.imagePath) { BitmapFactory.decodeFile(illustration.imagePath)?.asImageBitmap() }
                val ratio = if (illustration.pixelWidth > 0 && illustration.pixelHeight > 0) illustration.pixelWidth.toFloat() / illustration.pixelHeight else 1f
                if (bitmap != null) {
                    Image(bitmap, null, Modifier.fillMaxWidth().aspectRatio(ratio), contentScale = ContentScale.Crop)
                }
                Text(illustration.prompt)
            }
        },
    )
}
