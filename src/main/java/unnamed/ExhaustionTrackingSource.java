package unnamed;

public final class ExhaustionTrackingSource extends k52 {
   public boolean exhausted;

   @Override
   public void close() {
      if (!this.l) {
         if (!this.exhausted) {
            this.b(q52.f);
         }

         this.l = true;
      }
   }

   @Override
   public long h(long byteCount, v20 sink) {
      sink.getClass();
      if (byteCount < 0L) {
         Logger3.b(StringFormat.k(byteCount, "byteCount < 0: "));
         return 0L;
      } else if (this.l) {
         Logger3.e("closed");
         return 0L;
      } else if (this.exhausted) {
         return -1L;
      } else {
         long read = super.h(byteCount, sink);
         if (read == -1L) {
            this.exhausted = true;
            this.b(e22.k);
            return -1L;
         } else {
            return read;
         }
      }
   }

   public ExhaustionTrackingSource(q52 codec, a72 url) {
      super(codec, url);
   }
}
