/*
 * Holds mutable output settings: a charset, a jsoup entity escape mode, a flag and a count.
 * Cloning copies them and looks up the copy's charset and escape mode again by name.
 */
package unnamed;
import org.jsoup.helper.DataUtil;
import org.jsoup.nodes.Entities;

import java.nio.charset.Charset;

public final class ClientOptions implements Cloneable {
   public Charset charset;
   public Entities.EscapeMode baseUrl;
   public boolean enabled;
   public int threadCount;

   public ClientOptions() {
      this.charset = DataUtil.UTF_8;
      this.baseUrl = Entities.EscapeMode.base;
      this.enabled = true;
      this.threadCount = 1;
   }

   @Override
   public ClientOptions clone() {
      ClientOptions copy;
      try {
         copy = (ClientOptions)super.clone();
      } catch (CloneNotSupportedException e) {
         // Cannot occur because the class implements Cloneable; the exception is wrapped unchecked
         // so clone declares no checked exception.
         throw new RuntimeException(e);
      }

      String charsetName = this.charset.name();
      copy.getClass();
      copy.charset = Charset.forName(charsetName);
      copy.baseUrl = Entities.EscapeMode.valueOf(this.baseUrl.name());
      return copy;
   }
}
