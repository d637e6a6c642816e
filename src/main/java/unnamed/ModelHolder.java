/*
 * Wraps a single ViewModel reference, fixed at construction.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ModelHolder
{
    public final ViewModel model;

    public ModelHolder(final ViewModel model) {
        super();
        this.model = model;
    }
}
