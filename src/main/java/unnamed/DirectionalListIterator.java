/*
 * A ListIterator that reads and writes a caller-supplied list directly, with the cursor kept in
 * one of two conventions chosen by direction. With direction 1 the cursor is the index next()
 * returns; with direction 0 it sits one lower, so the constructor stores index - 1. Every method
 * branches on direction so that both conventions report the same nextIndex and previousIndex, e.g.
 * a start index of 2 gives 2 and 1.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;
import java.util.ListIterator;

public final class DirectionalListIterator implements ListIterator, KMappedMarker {

   public final int direction;
   public final List items;
   public int cursor;

   public DirectionalListIterator(int index, int direction, List items) {
      this.direction = direction;
      switch(direction) {
      case 1:
         this.items = items;
         this.cursor = index;
         return;
      default:
         this.items = items;
         this.cursor = index - 1;
      }

   }

   /**
    * Both modes insert at the current position and step past the new element, e.g. position 3
    * inserts at index 3 and moves to 4.
    */
   @Override
   public final void add(Object o) {
      switch(this.direction) {
      case 0:
         this.items.add(++this.cursor, o);
         return;
      default:
         this.items.add(this.cursor, o);
         this.cursor++;
      }
   }

   @Override
   public final boolean hasNext() {
      switch(this.direction) {
      case 0:
         return this.cursor < this.items.size() - 1;
      default:
         return this.cursor < this.items.size();
      }
   }

   @Override
   public final boolean hasPrevious() {
      switch(this.direction) {
      case 0:
         return this.cursor >= 0;
      default:
         return this.cursor > 0;
      }
   }

   @Override
   public final Object next() {
      switch(this.direction) {
      case 0:
         return this.items.get(++this.cursor);
      default:
         return this.items.get(this.cursor++);
      }
   }

   @Override
   public final int nextIndex() {
      switch(this.direction) {
      case 0:
         return this.cursor + 1;
      default:
         return this.cursor;
      }
   }

   @Override
   public final Object previous() {
      switch(this.direction) {
      case 0:
         return this.items.get(this.cursor--);
      default:
         return this.items.get(--this.cursor);
      }
   }

   @Override
   public final int previousIndex() {
      switch(this.direction) {
      case 0:
         return this.cursor;
      default:
         return this.cursor - 1;
      }
   }

   /**
    * Both modes delete the element just before the position and step back, e.g. position 3 removes
    * index 2 and leaves position 2.
    */
   @Override
   public final void remove() {
      switch(this.direction) {
      case 0:
         this.items.remove(this.cursor);
         this.cursor--;
         return;
      default:
         this.items.remove(--this.cursor);
      }
   }

   @Override
   public final void set(Object o) {
      List items = this.items;
      items.set(this.cursor, o);
   }
}
