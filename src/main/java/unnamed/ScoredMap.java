/*
 * Immutable pairing of a double score with a map, with no behaviour.
 */
package unnamed;

import java.util.Map;

public final class ScoredMap {
   public final double score;
   public final Map map;

   public ScoredMap(double score, Map map) {
      this.score = score;
      this.map = map;
   }
}
