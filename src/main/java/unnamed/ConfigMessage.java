/*
 * Defines a protobuf-lite message on Tink's shaded runtime with three fields: an integer version
 * (1), a nested t6 params message (2) and a byte-string key value (3). The runtime drives it
 * through dynamicMethod. A shared default instance registered in the static block is the prototype
 * for builders and new instances, and for a parser that is created lazily.
 */
package unnamed;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite {
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   // Field names are looked up reflectively by the message schema below.
   private t6 params_;
   private ByteString keyValue_;
   private static final ConfigMessage DEFAULT_INSTANCE;
   private int version_;

   public ConfigMessage() {
      // Starting from the empty byte string means getKeyValue on a fresh message returns an empty
      // value, not null.
      this.keyValue_ = ByteString.EMPTY;
   }

   public final void setKeyValue(ByteString keyValue) {
      this.keyValue_ = keyValue;
   }

   public final void setParams(t6 params) {
      // A null params argument throws NullPointerException before the field changes.
      params.getClass();
      this.params_ = params;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Ordinals follow the runtime's MethodToInvoke order: get and set of the memoized
      // initialized flag, message info, new instance, new builder, default instance and parser.
      switch (method.ordinal()) {
         case 0:
            // Always reports the message as initialized.
            return (byte)1;
         case 1:
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
         case 3:
            return new ConfigMessage();
         case 4:
            return new o6(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile read lets later calls skip the lock, and the
            // second read inside the lock keeps two threads from each creating a parser.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (ConfigMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     parser = PARSER;
                  }
               }
            }

            return parser;
         default:
            Logger2.failUnreachable();
            return null;
      }
   }

   public final void clearVersion() {
      this.version_ = 0;
   }

   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final ByteString getKeyValue() {
      return this.keyValue_;
   }

   public static o6 newBuilder() {
      return (o6)DEFAULT_INSTANCE.createBuilder();
   }

   public final t6 getParams() {
      t6 params = this.params_;
      if (params == null) {
         // Falls back to what t6.x() returns when params was never set, so this getter does not
         // return null.
         params = t6.x();
      }

      return params;
   }

   public final int getVersion() {
      return this.version_;
   }

   static {
      // Registered once at class load so the runtime has the prototype before any builder, parse
      // or message-info request.
      DEFAULT_INSTANCE = new ConfigMessage();
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }
}
