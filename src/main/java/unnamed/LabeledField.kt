/*
 * Renders a labeled field inside one restart group that can be skipped when its inputs are
 * unchanged. Each parameter's changed state is folded into a dirty mask, the modifier is resolved
 * from its default when bit 8 of defaults is set, and a semantics block is remembered once across
 * recompositions. The work goes to oc6.f, and the restart scope is re-registered so the same call
 * can repeat on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

/** renderLabeledField, from JsonBridge's companion (ComposeContentLambda2Restarts tag 4 calls it). */
object LabeledField {
    @JvmStatic
    fun renderLabeledField(
        label: String,
        value: RichText,
        untrustedMedia: TextStyle,
        modifier: ContentSource?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startRestartGroup(346510580)
        // Each parameter gets two bits: label 2/4, value 16/32, untrustedMedia 128/256,
        // modifier 1024/2048. The modifier's bits come from composer.f only when it is not
        // defaulted.
        var dirty = (if (composer.changed(label)) 4 else 2) or changed or
            (if (composer.changed(value)) 32 else 16) or
            (if (composer.changed(untrustedMedia)) 256 else 128) or
            (if ((defaults and 8) == 0 && composer.changed(modifier)) 2048 else 1024)
        val resolvedModifier: ContentSource?
        if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            composer.startDefaults()
            // Bit 1 of changed means defaults were resolved in an earlier composition, so they are
            // reused unless the composer has marked defaults invalid.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    // A defaulted modifier has its bits 0x1c00 cleared.
                    dirty = dirty and 0x1c00.inv()
                }
                resolvedModifier = modifier
            } else if ((defaults and 8) != 0) {
                resolvedModifier = i76.c0
                dirty = dirty and 0x1c00.inv()
            } else {
                resolvedModifier = modifier
            }
            composer.endDefaults()
            // Composer.Empty marks the first composition, so the block is built once and the same
            // object is passed on later recompositions.
            var toggleField = composer.rememberedValue()
            if (toggleField === Composer.Empty) {
                toggleField = ek2(26)
                composer.updateRememberedValue(toggleField)
            }
            // The first three parameters keep their bits (mask 0x3fe), and the modifier's bits
            // move up three places to the callee's fifth slot, so 2048 becomes 16384, inside
            // 0xe000.
            oc6.f(
                label,
                value,
                untrustedMedia,
                Modifier.semantics(false, toggleField as SemanticsPropertyReceiver.() -> Unit),
                resolvedModifier,
                null,
                composer,
                (dirty and 0x3fe) or ((dirty shl 3) and 0xe000),
            )
        } else {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        }
        // A null scope means nothing in the group needs restarting, so no lambda is stored.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The scope stores resolvedModifier together with the original changed and
            // defaults values.
            scope.updateScope(ComposeContentLambda2Restarts(label, value, untrustedMedia, resolvedModifier, changed, defaults))
        }
    }
}
