package unnamed;

import java.nio.charset.Charset;

public final class ClientOptions implements Cloneable {
   public Charset charset;
   public gg1 baseUrl;
   public boolean enabled;
   public int threadCount;

   public ClientOptions() {
      this.charset = ix0.b;
      this.baseUrl = gg1.base;
      this.enabled = true;
      this.threadCount = 1;
   }

   @Override
   public ClientOptions clone() {
      ClientOptions copy;
      try {
         copy = (ClientOptions)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException(e);
      }

      String charsetName = this.charset.name();
      copy.getClass();
      copy.charset = Charset.forName(charsetName);
      copy.baseUrl = gg1.valueOf(this.baseUrl.name());
      return copy;
   }
}
