package unnamed;

import java.util.Iterator;

// Kind 0 is a key view of an i64 map, any other kind a key view of a y64 map.
public final class CollectionView extends f1 {
   public final e1 source;
   public final int kind;

   @Override
   public boolean add(Object element) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public void clear() {
      switch (this.kind) {
         case 0:
            ((i64)this.source).clear();
            break;
         default:
            ((y64)this.source).clear();
      }
   }

   @Override
   public boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            return ((i64)this.source).containsKey(element);
         default:
            return ((y64)this.source).m.containsKey(element);
      }
   }

   @Override
   public int d() {
      switch (this.kind) {
         case 0:
            return ((i64)this.source).o;
         default:
            return ((y64)this.source).m.b();
      }
   }

   @Override
   public Iterator iterator() {
      switch (this.kind) {
         case 0:
            i64 map = (i64)this.source;
            k46[] nodes = new k46[8];

            for (int index = 0; index < 8; index++) {
               nodes[index] = new l46(1);
            }

            return new q64(map, nodes);
         default:
            return new z64((y64)this.source, 1);
      }
   }

   @Override
   public boolean remove(Object element) {
      boolean removed = false;
      switch (this.kind) {
         case 0:
            i64 map = (i64)this.source;
            if (map.containsKey(element)) {
               map.remove(element);
               removed = true;
            }

            return removed;
         default:
            y64 builder = (y64)this.source;
            if (builder.m.containsKey(element)) {
               builder.remove(element);
               removed = true;
            }

            return removed;
      }
   }

   public CollectionView(e1 source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }
}
