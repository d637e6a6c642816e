package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composable content that re-runs itself from its restart lambda (SettingsScreenLambda case 1):
 * dispatch(changedFlags, composer) composes it again. Nothing in the tree implements it yet.
 */
public interface SettingsAction {
    void dispatch(int changed, Composer composer);
}
