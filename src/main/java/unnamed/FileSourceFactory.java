/*
 * Wraps the request's file in a SourceResult holding a FileSource, or, when the request has no
 * file, returns an ErrorResult built from the request data.
 */
package unnamed;

import java.io.File;

public final class FileSourceFactory implements SourceFactory {
   @Override
   public Object createSource(final Request request, final LoadOptions options) {
      File file = request.getFile();
      return file != null ? new SourceResult(new FileSource(file)) : new ErrorResult(new FileNotFoundSource(request.getData()));
   }
}
