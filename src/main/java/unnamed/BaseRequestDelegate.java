/*
 * Wraps a coroutine Job as a coil request delegate with value semantics: two delegates are equal,
 * and hash alike, exactly when their jobs are equal, and toString shows the job.
 */
package unnamed;

public final class BaseRequestDelegate implements coil3.request.RequestDelegate {

    public final kotlinx.coroutines.Job job;

    public BaseRequestDelegate(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BaseRequestDelegate) {
            return this.job.equals(((BaseRequestDelegate) obj).job);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
