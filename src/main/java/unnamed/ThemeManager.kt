/*
 * Keeps an Android Context privately and declares no other members.
 */
package unnamed

import android.content.Context

class ThemeManager(private val context: Context)
