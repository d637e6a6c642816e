package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Composable content that re-runs itself from its restart lambda (SettingsScreenLambda case 14):
 * content(changedFlags, composer) composes it again. (StreamEventHandler's ContentBlock is an
 * unrelated chat-stream type.) Nothing in the tree implements it yet.
 */
public interface RestartableContent {
    void content(int changed, Composer composer);
}
