/*
 * Listener interface with six notifications: start, tick with a value, seek with a position and a
 * SelectionAdjustment, pause, end and cancel.
 */
package unnamed;
import androidx.compose.foundation.text.selection.SelectionAdjustment;

public interface ProgressCallback {
    void onCancel();

    void onEnd();

    void onPause();

    void onSeek(long position, SelectionAdjustment errors);

    void onStart();

    void onTick(long value);
}
