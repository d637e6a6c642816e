/*
 * Lists six HTTP request methods as a serializable enum.
 */
package unnamed;

import java.io.Serializable;

public enum HttpMethod implements Serializable {
   DELETE,
   GET,
   HEAD,
   PATCH,
   POST,
   PUT;
}
