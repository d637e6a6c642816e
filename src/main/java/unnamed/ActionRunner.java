/*
 * Runs one fixed UI action chosen by kind: kind 0 hides a pair's view and disables its list, and
 * any other kind makes a sheet non-dismissable.
 */
package unnamed;

public final class ActionRunner {
    public final int kind;
    public final BufferFactory target;

    public ActionRunner(ActionHost actionHost, BufferFactory instance, int i) {
        this.kind = i;
        this.target = instance;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                // target must match kind, or this cast throws ClassCastException.
                ResultPair pair = (ResultPair) this.target;
                ((ChildView) pair.view).setVisible(false);
                ((ListController) pair.list).setEnabled(false);
                return;
            }
            default: {
                ((SheetController) this.target).setDismissable(false);
                return;
            }
        }
    }
}
