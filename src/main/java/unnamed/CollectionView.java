/*
 * Presents the keys of a mutable persistent map builder as a mutable set, passing each operation
 * to the builder selected by the kind field. Reads, size, clear and removals go straight to the
 * builder, so changes made through this view show in the map and changes to the map show here.
 * Adding is refused for both kinds. For the ordered builder, membership and size are answered by
 * its inner hash builder.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilderKeysIterator;
import kotlin.collections.AbstractMutableMap;
import kotlin.collections.AbstractMutableSet;

// Kind 0 is a key view of a PersistentHashMapBuilder, any other kind a key view of a PersistentOrderedMapBuilder.
public final class CollectionView extends AbstractMutableSet {
   /**
    * Backing map, cast to the builder type that matches kind on every call, so a source that does
    * not match kind fails with ClassCastException on first use.
    */
   public final AbstractMutableMap source;
   /**
    * Selects the builder type. Only 0 is told apart, so 1 and every other value behave alike.
    */
   public final int kind;

   @Override
   public boolean add(Object element) {
      // Both branches throw, so neither kind supports adding a key through the view.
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
            ((PersistentHashMapBuilder)this.source).clear();
            break;
         default:
            ((PersistentOrderedMapBuilder)this.source).clear();
      }
   }

   @Override
   public boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            return ((PersistentHashMapBuilder)this.source).containsKey(element);
         default:
            // The ordered builder keeps its keys in an inner hash builder, which answers
            // membership here and size below.
            return ((PersistentOrderedMapBuilder)this.source).getHashMapBuilder$runtime().containsKey(element);
      }
   }

   @Override
   public int getSize() {
      switch (this.kind) {
         case 0:
            return ((PersistentHashMapBuilder)this.source).getSize();
         default:
            return ((PersistentOrderedMapBuilder)this.source).getHashMapBuilder$runtime().getSize();
      }
   }

   @Override
   public Iterator iterator() {
      switch (this.kind) {
         case 0:
            PersistentHashMapBuilder map = (PersistentHashMapBuilder)this.source;
            // The base iterator walks the builder's trie with this fixed array of eight key
            // iterators, each one created fresh for this call.
            TrieNodeBaseIterator[] nodes = new TrieNodeBaseIterator[8];

            for (int index = 0; index < 8; index++) {
               nodes[index] = new TrieNodeKeysIterator();
            }

            return new PersistentHashMapBuilderBaseIterator(map, nodes);
         default:
            return new PersistentOrderedMapBuilderKeysIterator((PersistentOrderedMapBuilder)this.source);
      }
   }

   @Override
   public boolean remove(Object element) {
      // Checks membership first so the result reports whether the key was present. A key that maps
      // to null would make the return value of remove alone ambiguous.
      boolean removed = false;
      switch (this.kind) {
         case 0:
            PersistentHashMapBuilder map = (PersistentHashMapBuilder)this.source;
            if (map.containsKey(element)) {
               map.remove(element);
               removed = true;
            }

            return removed;
         default:
            PersistentOrderedMapBuilder builder = (PersistentOrderedMapBuilder)this.source;
            if (builder.getHashMapBuilder$runtime().containsKey(element)) {
               builder.remove(element);
               removed = true;
            }

            return removed;
      }
   }

   public CollectionView(AbstractMutableMap source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }
}
