package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import java.io.File

/** An image shown from a file of the app's storage (a chat message's image attachment, the image page's test image). */
object FileImage {
    /**
     * Decodes [model] (a File or a path) once per path and draws it with [contentScale]; a file that
     * is missing or can't be decoded leaves the (sized, backgrounded) modifier's box empty.
     */
    @JvmStatic
    @Composable
    fun render(
        model: Any,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit,
    ) {
        val file = model as? File ?: File(model.toString())
        val bitmap = remember(file.path) {
            if (file.isFile) BitmapFactory.decodeFile(file.path)?.asImageBitmap() else null
        }
        if (bitmap != null) {
            Image(bitmap, contentDescription, modifier, contentScale = contentScale)
        } else {
            Box(modifier)
        }
    }
}
