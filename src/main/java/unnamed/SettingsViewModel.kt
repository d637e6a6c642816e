package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model that ComposeBlockLambda case 8 hands to its success button's content
 * (ButtonContent kind 4). No member of it is read anywhere in the tree.
 */
class SettingsViewModel : ViewModel()
