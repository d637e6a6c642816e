package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.work.WorkInfo
import com.brimetec.reader.ReaderApplication
import com.brimetec.reader.feature.importer.TxtImportWorker
import kotlinx.coroutines.flow.update

/*
 * The TXT import's preview (route import/{sessionId}, RouteBlock kind 4). Its first-commit body is
 * not in the tree; its pieces are: the title and author card (ComposableLambda case 3), the
 * chapter-rule panel (SaveThemeButton kind 0: rule picker, custom regex, apply = DispatchTask 13),
 * the edits of SwitchDispatcher cases 9 to 12 and the start (DispatchTask 14: the checks, then
 * TxtImportWorker as unique work "txt-import-<sessionId>"). Otherwise the session's own data is shown: charset, chapters.
 */

/** The import/{sessionId} route: the entry's ImportPreviewViewModel (its SavedStateHandle carries sessionId). */
@Composable
fun ImportPreviewRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val component = (LocalContext.current.applicationContext as ReaderApplication).component
    val viewModel: ImportPreviewViewModel = viewModel(viewModelStoreOwner = entry, factory = ViewModelFactory(component))
    val state by viewModel.uiState.collectAsState()
    // SwitchDispatcher cases 9 to 11: the typed title, author and custom regex; 12 the picked rule.
    val edit = { signature: String, case: Int ->
        SwitchDispatcher(1, viewModel, ImportPreviewViewModel::class.java, signature.substringBefore('('), signature, 0, case)
    }
    // The worker's progress (its message, current, total) while it runs; done: the shelf shows the book.
    LaunchedEffect(viewModel) {
        viewModel.workManager.getWorkInfosForUniqueWorkFlow("txt-import-${viewModel.sessionId}").collect { infos ->
            val info = infos.lastOrNull() ?: return@collect
            when (info.state) {
                WorkInfo.State.SUCCEEDED -> navController.popBackStack()
                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> viewModel.uiState.update {
                    ImportPreviewUiState.copy(it, null, null, null, null, false, null, null,
                        info.outputData.getString(TxtImportWorker.KEY_MESSAGE) ?: "导入失败，请检查文件", 15)
                }
                else -> info.progress.getString("message")?.let { message ->
                    val total = info.progress.getInt("total", 0)
                    val fraction = if (total > 0) info.progress.getInt("current", 0).toFloat() / total else null
                    viewModel.uiState.update { ImportPreviewUiState.copy(it, null, null, null, null, true, message, fraction, null, 143) }
                }
            }
        }
    }
    val expanded = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        @Suppress("UNCHECKED_CAST")
        (ComposableLambda(state.title, edit("updateTitle(Ljava/lang/String;)V", 9), state.author, edit("updateAuthor(Ljava/lang/String;)V", 10), 3) as @Composable () -> Unit)()
        val preview = state.preview
        if (preview != null) {
            Text(preview.charsetName, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelMedium)
            // SwitchDispatcher case 12: a picked rule re-splits the session (ImportSessionStep kind 1).
            val pick: (ParseConfig) -> Unit = { rule -> edit("selectRule(J)V", 12).invoke(rule.id) }
            val apply = DispatchTask(0, viewModel, ImportPreviewViewModel::class.java, "applyCustomRegex", "applyCustomRegex()V", 0, 13)
            @Suppress("UNCHECKED_CAST")
            (SaveThemeButton(state.customRegex, edit("updateCustomRegex(Ljava/lang/String;)V", 11), apply, expanded, preview, pick) as @Composable () -> Unit)()
            for (section in preview.document.sections) {
                Text(section.title, Modifier.padding(horizontal = 16.dp, vertical = 2.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
        if (state.isWorking) {
            val fraction = state.progressFraction
            if (fraction != null) LinearProgressIndicator({ fraction }, Modifier.fillMaxWidth().padding(top = 12.dp))
            else LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 12.dp))
        }
        (state.errorMessage ?: state.progressMessage)?.let { Text(it, Modifier.padding(top = 12.dp)) }
        if (preview != null) {
            Button(
                onClick = { DispatchTask(0, viewModel, ImportPreviewViewModel::class.java, "startTxtImport", "startTxtImport()V", 0, 14).invoke() },
                enabled = !state.isWorking,
                modifier = Modifier.padding(top = 12.dp),
            ) {
                @Suppress("UNCHECKED_CAST")
                (BookScreenLambda(26) as @Composable () -> Unit)()
            }
        }
    }
}
