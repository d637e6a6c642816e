/*
 * Six worker states, from shut down through idle to pending work.
 */
package unnamed;

public enum WorkerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
