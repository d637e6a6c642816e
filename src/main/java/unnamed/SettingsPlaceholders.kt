package unnamed

// Types ComposableLambda's restart lambdas pass to composables whose bodies exist nowhere; the
// only trace of each is a cast, so they carry nothing.

/** The entry SettingsSectionBodies.renderEntry shows (ComposableLambda case 2). */
class SettingsEntry

/** The operation passed with a settings entry (ComposableLambda case 2). */
class SnapOperationType

/** The selector SettingsPanels.render gets (ComposableLambda case 4). */
class ThemeSelector

/** The group SettingsPanels.render gets (ComposableLambda case 4). */
class SettingsGroup
