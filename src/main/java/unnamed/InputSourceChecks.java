package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceChecks {
    public static final SerializationErrors defaultConfig = SharedDefaults.defaultConfig;

    /**
     * Returns true if every pointer has type 2, or if the event comes from a mouse or a touchpad.
     */
    public static final boolean isPointerOnly(InputEventSource source) {
        List events = source.events;
        int size = events.size();
        // An empty pointer list returns true.
        for (int i = 0; i < size; i++) {
            if (((PointerState) events.get(i)).type == 2)
                continue;
            InputEvent event = source.getEvent();
            if (event == null || !event.isFromSource(8194)) { // SOURCE_MOUSE
                InputEvent event1 = source.getEvent();
                if (event1 == null || !event1.isFromSource(1048584)) // SOURCE_TOUCHPAD
                    return false;
            }
            // Once the source check passes, later pointers are not examined.
            break;
        }
        return true;
    }
}
