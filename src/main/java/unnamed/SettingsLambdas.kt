@file:JvmName("SettingsLambdas")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Chip and field labels ComposableLambda passes (cases 3 and 6); their own texts are nowhere, so
// these use the words the tree has for the same things.

/** The reasoning-effort chip for "no level" (the provider's default). */
@JvmField val noEffortLabel: @Composable () -> Unit = { Text("默认") }

/** The prompt-cache chip for no cache policy (caching off). */
@JvmField val noCacheLabel: @Composable () -> Unit = { Text("已关闭") }

/** The prompt-cache chip for CachePolicy.FIVE_MINUTES. */
@JvmField val fiveMinutesLabel: @Composable () -> Unit = { Text("5 分钟") }

/** The prompt-cache chip for CachePolicy.ONE_HOUR. */
@JvmField val oneHourLabel: @Composable () -> Unit = { Text("1 小时") }

/** The prompt field's label. */
@JvmField val fieldLabel: @Composable () -> Unit = { Text("提示词") }

/** The prompt field's placeholder: none is known, so it shows nothing. */
@JvmField val fieldPlaceholder: @Composable () -> Unit = {}

/** The book card's cover area (case 3): an empty surface. */
@JvmField val SURFACE_CONTENT: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }

/** The book card's first field: BookScreenLambda case 8 (书名). */
@Suppress("UNCHECKED_CAST")
@JvmField val FIRST_FIELD_LABEL = BookScreenLambda(8) as @Composable () -> Unit

/** The book card's second field: SectionContentLambda case 0 (作者（可选）). */
@Suppress("UNCHECKED_CAST")
@JvmField val SECOND_FIELD_LABEL = SectionContentLambda(0) as @Composable () -> Unit
