/*
 * A composable lambda body whose content depends on mode. Modes 0 and 1 both show the
 * NoSearchResults label with the stored text. Any other mode draws an outlined AutoStories icon,
 * an 8dp spacer and a one-line continue-reading label that names the chapter. Each branch emits
 * its content only when the composer says it must run, and otherwise skips the whole group.
 */
package unnamed;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function3;

import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.outlined.AutoStoriesKt;
import androidx.compose.material.icons.Icons;

public final class ContinueReadingComposable implements Function3 {

   public final int mode;
   public final String text;

   public ContinueReadingComposable(String text, int mode) {
      this.mode = mode;
      this.text = text;
   }

   @Override
   public Object invoke(Object scope, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The masked bits decide whether this group may skip. For example, changed 16 gives
            // (16 & 17) == 16, so the first argument is false and skipping is allowed. Changed 17
            // gives 17, so the first argument is true and the content runs.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               LabelComposables.NoSearchResults(this.text, composer, 0);
            } else {
               // Skipping keeps the content this group emitted on its last run.
               composer.skipToGroupEnd();
            }
            return unit;
         }

         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               LabelComposables.NoSearchResults(this.text, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }

         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // This is the same skip test as in modes 0 and 1, guarding the icon, spacer and label
            // together.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               TextComposables.icon(AutoStoriesKt.getAutoStories(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
               Modifier base = Modifier.Companion;
               SpacerKt.Spacer(PaddingModifiers.padding(base, 8.0F), composer, 0);
               // Falls back to a generic label when no chapter title is known.
               String label = "继续阅读 · "
                       + String.valueOf(StringsKt.isBlank(this.text) ? "当前章节" : this.text);
               // A blank text such as "  " yields 继续阅读 · 当前章节, while "Chapter 3" yields 继续阅读 ·
               // Chapter 3. The text comes from a single String, so a stored null would throw in
               // isBlank.
               TextComposables.text(label, PaddingModifiers.padding(base, 0.0F, 8.0F, 1),
                       0L, 0L, null, null, 0L, 0, 0L, 2, false, 2, 0, null, composer, 805306416, 48, 13820);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
