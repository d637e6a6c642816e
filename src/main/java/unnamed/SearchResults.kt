package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** One in-book search hit row (SearchResultItems): the hit's text; clicking hands the hit to onClick. */
@Composable
fun SearchResultRow(hit: CursorRange, onClick: (CursorRange) -> Unit, palette: ArcSpec) {
    Text(
        text = hit.text,
        color = Color(palette.content.toULong()),
        modifier = Modifier.fillMaxWidth().clickable { onClick(hit) },
    )
}
