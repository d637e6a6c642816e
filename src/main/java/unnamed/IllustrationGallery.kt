package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * The book page's illustration gallery (the texts of ReaderComposeLambda case 1, whose grid does not
 * compile): "书籍插图廊" and its explanation, the hint when there is none, else each illustration's
 * image (at its own aspect ratio, as GridItemsLambda draws it), its prompt and the delete button
 * ("删除插图", BookScreenLambda case 21) that calls [onDelete].
 */
fun LazyListScope.illustrationGallery(illustrations: List<IllustrationEntity>, onDelete: (IllustrationEntity) -> Unit) {
    item {
        Column(Modifier.padding(top = 12.dp)) {
            Text("书籍插图廊", style = MaterialTheme.typography.titleMedium)
            Text(
                "选段和伴读 Agent 生成的插图都会保存在这里。",
                Modifier.padding(top = 4.dp, bottom = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (illustrations.isEmpty()) Text("还没有插图，可在阅读页划线后选择“生图”。")
        }
    }
    items(illustrations, key = { it.id }) { illustration ->
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            val bitmap = remember(illustration.imagePath) { BitmapFactory.decodeFile(illustration.imagePath)?.asImageBitmap() }
            val ratio = if (illustration.pixelWidth > 0 && illustration.pixelHeight > 0) illustration.pixelWidth.toFloat() / illustration.pixelHeight else 1f
            if (bitmap != null) {
                Image(bitmap, illustration.prompt, Modifier.fillMaxWidth().aspectRatio(ratio), contentScale = ContentScale.Crop)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(illustration.prompt, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall, maxLines = 3)
                IconButton({ onDelete(illustration) }) { (BookScreenLambda(21) as @androidx.compose.runtime.Composable () -> Unit)() }
            }
        }
    }
}
