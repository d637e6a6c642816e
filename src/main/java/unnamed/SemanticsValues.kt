package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

/**
 * Java access to the semantics properties whose values are Compose value classes (their setters
 * and boxing functions have mangled JVM names): Role by its number (0 Button, 1 Checkbox,
 * 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel) and
 * LiveRegionMode by its number (0 Polite, 1 Assertive).
 */
object SemanticsValues {
    private val roles = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel,
    )

    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }

    @JvmStatic fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
