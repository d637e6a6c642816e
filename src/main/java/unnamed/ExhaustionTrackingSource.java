/*
 * Reads an HTTP/1 response body until the underlying source reports end of stream, then completes
 * the body with empty trailers. Closing before that point completes it as truncated. The exhausted
 * flag makes later reads return -1 without touching the stream.
 */
package unnamed;

import okio.Buffer;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.internal.http1.Http1ExchangeCodec;

public final class ExhaustionTrackingSource extends Http1ExchangeCodec.AbstractSource {
   public boolean exhausted;

   @Override
   public void close() {
      // A second close does nothing. The truncated completion happens only if end of stream was
      // never seen.
      if (!this.getClosed()) {
         if (!this.exhausted) {
            this.responseBodyComplete(Http1ExchangeCodec.TRAILERS_RESPONSE_BODY_TRUNCATED);
         }

         this.setClosed(true);
      }
   }

   @Override
   public long read(Buffer sink, long byteCount) {
      sink.getClass();
      if (byteCount < 0L) {
         // A negative count or a read after close is passed to Logger3 instead of reading; if that
         // returns, the read returns 0.
         Logger3.fail(StringFormat.withPrefix(byteCount, "byteCount < 0: "));
         return 0L;
      } else if (this.getClosed()) {
         Logger3.error("closed");
         return 0L;
      } else if (this.exhausted) {
         return -1L;
      } else {
         long read = super.read(sink, byteCount);
         if (read == -1L) {
            // Set before completing, so any later read returns -1 at once and the body is
            // completed only once.
            this.exhausted = true;
            this.responseBodyComplete(Headers.EMPTY);
            return -1L;
         } else {
            return read;
         }
      }
   }

   public ExhaustionTrackingSource(Http1ExchangeCodec codec, HttpUrl url) {
      super(codec, url);
   }
}
