/*
 * Immutable state of a text-to-speech settings screen: the current settings, the system engines,
 * whether an API key exists, whether a preview is playing, and an optional message. Equality,
 * hashing and the text form cover all five fields in declaration order. Any change is therefore
 * made by building a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TtsSettingsUiState {
   public final TtsSettings settings;
   public final List systemEngines;
   public final boolean hasApiKey;
   public final boolean isPreviewing;
   public final String message;

   public TtsSettingsUiState(TtsSettings settings, List systemEngines, boolean hasApiKey, boolean isPreviewing, String message) {
      super();
      // settings and systemEngines must be non-null, or the constructor throws
      // NullPointerException. Only message may be null.
      settings.getClass();
      systemEngines.getClass();
      this.settings = settings;
      this.systemEngines = systemEngines;
      this.hasApiKey = hasApiKey;
      this.isPreviewing = isPreviewing;
      this.message = message;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TtsSettingsUiState)) {
         return false;
      } else {
         TtsSettingsUiState state = (TtsSettingsUiState)other;
         // Intrinsics.areEqual treats two nulls as equal; of these fields, only message can be
         // null.
         if (!Intrinsics.areEqual(this.settings, state.settings)) {
            return false;
         } else if (!Intrinsics.areEqual(this.systemEngines, state.systemEngines)) {
            return false;
         } else if (this.hasApiKey != state.hasApiKey) {
            return false;
         } else if (this.isPreviewing != state.isPreviewing) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, state.message);
         }
      }
   }

   public int hashCode() {
      // Built left to right: settings' hash times 31, then the list, then hasApiKey and
      // isPreviewing, each folded in with multiplier 31 by PlatformUtils helpers. Finally the
      // message's hash is added unscaled, with 0 for a null message.
      int hash = PlatformUtils.hashCombineBoolean(
         PlatformUtils.hashCombineBoolean(
            PlatformUtils.hashCombineList(this.settings.hashCode() * 31, 31, this.systemEngines), 31, this.hasApiKey
         ),
         31,
         this.isPreviewing
      );
      // A null message adds 0, so a state without a message hashes the same as one whose message
      // string has hash 0.
      return hash + (this.message == null ? 0 : this.message.hashCode());
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("TtsSettingsUiState(settings=");
      builder.append(this.settings);
      builder.append(", systemEngines=");
      builder.append(this.systemEngines);
      builder.append(", hasApiKey=");
      builder.append(this.hasApiKey);
      builder.append(", isPreviewing=");
      builder.append(this.isPreviewing);
      builder.append(", message=");
      // StringFormat.appendAndBuild adds the message and the closing parenthesis and returns the
      // finished string.
      return StringFormat.appendAndBuild(builder, this.message, ")");
   }
}
