package unnamed;

import androidx.collection.ScatterSet;
import java.util.Set;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Watches a set of state keys for snapshot changes (SettingsScreenLambda case 7 is its apply
 * observer): when an applied change set holds one of the keys (table, or expected while there is no
 * table), one Unit is offered to notifier. lock guards the choice.
 */
public final class ChangedKeyWatcher {
    public final Object lock = new Object();
    public ScatterSet table;
    public final Set expected;
    public final SendChannel notifier;

    public ChangedKeyWatcher(ScatterSet table, Set expected, SendChannel notifier) {
        this.table = table;
        this.expected = expected;
        this.notifier = notifier;
    }
}
