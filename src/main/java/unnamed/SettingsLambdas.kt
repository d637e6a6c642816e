@file:JvmName("SettingsLambdas")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Chip and field labels ComposableLambda passes (cases 3 and 6); where their own texts are nowhere,
// these use the words the tree has for the same things.

/** The reasoning-effort chip for "no level" (the provider's default): 默认, StringLabelComposable 1. */
@JvmField val noEffortLabel = androidx.compose.runtime.internal.composableLambdaInstance(-1405376745, false, StringLabelComposable(1)) as @Composable () -> Unit

/** The prompt-cache chips (StringLabelComposable 8-10): no cache policy (关闭, caching off), CachePolicy.FIVE_MINUTES, ONE_HOUR. */
@JvmField val noCacheLabel = composableLambdaInstance(-1521030008, false, StringLabelComposable(8)) as (Composer, Int) -> Unit
@JvmField val fiveMinutesLabel = composableLambdaInstance(-1521030009, false, StringLabelComposable(9)) as (Composer, Int) -> Unit
@JvmField val oneHourLabel = composableLambdaInstance(-1521030010, false, StringLabelComposable(10)) as (Composer, Int) -> Unit

/** The extra JSON field's label (厂商附加参数 JSON) and supporting text (StringLabelComposable 11, 12). */
@JvmField val fieldLabel = composableLambdaInstance(-1521030011, false, StringLabelComposable(11)) as (Composer, Int) -> Unit
@JvmField val fieldPlaceholder = composableLambdaInstance(-1521030012, false, StringLabelComposable(12)) as (Composer, Int) -> Unit

/** The book card's cover area (case 3): an empty surface. */
@JvmField val SURFACE_CONTENT: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }

/** The book card's first field: BookScreenLambda case 8 (书名). */
@Suppress("UNCHECKED_CAST")
@JvmField val FIRST_FIELD_LABEL = BookScreenLambda(8) as @Composable () -> Unit

/** The book card's second field: SectionContentLambda case 0 (作者（可选）). */
@Suppress("UNCHECKED_CAST")
@JvmField val SECOND_FIELD_LABEL = SectionContentLambda(0) as @Composable () -> Unit
