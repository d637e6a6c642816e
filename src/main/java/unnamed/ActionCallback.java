/*
 * Single-method callback that hands a cl0 result to onResult.
 */
package unnamed;

public interface ActionCallback {
	void onResult(cl0 result);
}
