@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brimetec.reader.ReaderApplication

/**
 * The stats tab (ReaderRoute kind 4, the tab route that gets only the host's padding): a list whose
 * items ValueSetterFunction kind 2 adds from DashboardViewModel.monthlyState (the "统计" header with
 * the month, the month card, the four figures, the days of the month and, when there are any, the
 * month's top books).
 */
@Composable
fun StatsScreen(padding: PaddingValues) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val viewModel: DashboardViewModel = viewModel(factory = ViewModelFactory(component))
    val state = viewModel.monthlyState.collectAsState()
    val content = remember(state) { ValueSetterFunction(state, 2) as LazyListScope.() -> Unit }
    LazyColumn(
        Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

/** ValueSetterFunction kind 2's spacer item before the top books card (its height is known nowhere). */
object ReaderContentSingletons {
    @JvmField
    val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(4.dp)) }
}
