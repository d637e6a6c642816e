/*
 * Mirrors the enabled-handler flag onto an OnBackInvokedDispatcher: one callback, built in the
 * constructor, is registered at the stored priority when handlers become enabled and unregistered
 * when they become disabled.
 */
package unnamed;
import androidx.navigationevent.NavigationEventInput;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackController extends NavigationEventInput {
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final OnBackInvokedCallback callback;
   public boolean registered;

   public BackCallbackController( OnBackInvokedDispatcher dispatcher, int priority ) {
      this.dispatcher = dispatcher;
      this.priority = priority;
      // API 33 gets its own callback implementation
      this.callback = Build.VERSION.SDK_INT == 33
         ? new im( 1, this )
         : new ew3( this );
   }

   @Override
   public final void onHasEnabledHandlersChanged( boolean enabled ) {
      var cb = this.callback;
      // registered makes repeated calls with the same flag do nothing, so the callback is never
      // registered twice or unregistered while absent.
      if ( enabled && !this.registered ) {
         this.dispatcher.registerOnBackInvokedCallback( this.priority, cb );
         this.registered = true;
      }
      else if ( !enabled && this.registered ) {
         this.dispatcher.unregisterOnBackInvokedCallback( cb );
         this.registered = false;
      }
   }
}
