/*
 * Loads drawables by resource id. It first looks in a per-Context cache of weakly held
 * ConstantState entries and otherwise asks the Context itself. getDrawable and getDrawableCompat
 * both hold the instance lock. On its first successful call, getDrawableCompat checks that a test
 * vector resource inflates to a VectorDrawable, then tries loadCachedDrawable before falling back
 * to context.getDrawable.
 */
package unnamed;
import androidx.collection.LongSparseArray;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.brimetec.reader.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class DrawableCache {
   public static DrawableCache instance;
   /**
    * The WeakHashMap holds each Context weakly. Each value is a LongSparseArray that maps a packed
    * resource key to a WeakReference of a ConstantState.
    */
   public final WeakHashMap drawableCache;
   public boolean vectorCheckDone;
   /**
    * A single TypedValue, created on first use, that loadCachedDrawable fills for every lookup.
    */
   public TypedValue typedValueCache;

   static {
      PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
      new LinkedHashMap(0, 0.75F, true);
   }

   public DrawableCache() {
      this.drawableCache = new WeakHashMap(0);
   }

   public final Drawable loadCachedDrawable(Context context, int resId) {
      TypedValue value = this.typedValueCache;
      if (value == null) {
         value = new TypedValue();
         this.typedValueCache = value;
      }

      context.getResources().getValue(resId, value, true);
      // assetCookie fills the high 32 bits and data fills the low 32 bits. For example, cookie 2
      // and data 0x10 give the key 0x0000000200000010.
      long key = (long)value.assetCookie << 32 | (long)value.data;
      Drawable drawable;
      synchronized (this) {
         LongSparseArray entries = (LongSparseArray)this.drawableCache.get(context);
         if (entries != null) {
            WeakReference reference = (WeakReference)entries.get(key);
            if (reference != null) {
               // A null here means the ConstantState has already been collected. The stale entry
               // is removed and the lookup counts as a miss.
               Drawable.ConstantState state = (Drawable.ConstantState)reference.get();
               if (state != null) {
                  // Every hit builds a fresh Drawable from the shared ConstantState using this
                  // context's Resources.
                  drawable = state.newDrawable(context.getResources());
               } else {
                  entries.delete(key);
                  drawable = null;
               }
            } else {
               drawable = null;
            }
         } else {
            drawable = null;
         }
      }

      return drawable != null ? drawable : null;
   }

   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.getDrawableCompat(context, resId);
   }

   public final Drawable getDrawableCompat(Context context, int resId) {
      Drawable drawable;
      synchronized (this) {
         if (!this.vectorCheckDone) {
            // The flag is set before the test load because getDrawable calls back into this
            // method. With the flag already true, that nested call skips the check instead of
            // recursing, and Java's reentrant lock lets it proceed.
            this.vectorCheckDone = true;
            Drawable testDrawable = this.getDrawable(context, R.drawable.abc_vector_test);
            if (testDrawable == null || !"android.graphics.drawable.VectorDrawable".equals(testDrawable.getClass().getName())) {
               // The flag is cleared before throwing, so the next call runs the vector check again
               // instead of treating it as passed.
               this.vectorCheckDone = false;
               throw new IllegalStateException(
                  "This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat."
               );
            }
         }

         drawable = this.loadCachedDrawable(context, resId);
         if (drawable == null) {
            // On a cache miss, including a cleared entry, the drawable is inflated through the
            // Context.
            drawable = context.getDrawable(resId);
         }

         if (drawable != null) {
            synchronized (this) {
            }
         }

         if (drawable != null) {
            int[] emptyState = StateSets.EMPTY;
            String className = drawable.getClass().getName();
            int sdk = Build.VERSION.SDK_INT;
            // Re-applies the state so the color state list is resolved on API 29 and 30
            if (sdk >= 29 && sdk < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(className)) {
               int[] state = drawable.getState();
               // A non-empty state is first swapped for the empty set, and an empty one for the
               // enabled set. That way the final setState(state) is a real change for the
               // drawable.
               if (state != null && state.length != 0) {
                  drawable.setState(StateSets.EMPTY);
               } else {
                  drawable.setState(StateSets.ENABLED);
               }

               drawable.setState(state);
            }
         }
      }

      return drawable;
   }
}
