package unnamed;

import android.content.Context;

/** The application context that the component hands to the providers that need one. */
public final class ApplicationHolder {
    public final Context context;

    public ApplicationHolder(Context context) {
        this.context = context;
    }
}
