/*
 * Insertion-ordered map that can be frozen: clear, put, putAll and remove each check the mutable
 * flag first and throw UnsupportedOperationException once it is false, as the static block makes
 * it for EMPTY. Equality and hashing treat byte[] values by content, so maps holding different
 * array objects with the same bytes compare and hash alike. put and putAll reject null keys and
 * values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
   public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
   public boolean mutable;

   /**
    * The flag has no initializer and would read false, so each constructor sets it to true.
    */
   public ImmutableLinkedMap() {
      this.mutable = true;
   }

   /**
    * A byte[] hashes by content, starting from its length and folding in each byte with multiplier
    * 31: {1, 2} gives (2*31+1)*31+2 = 1955. Any other non-ProtoEnum object uses its own hashCode.
    */
   public static int valueHash(Object value) {
      if (value instanceof byte[]) {
         byte[] bytes = (byte[])value;
         int length = bytes.length;
         int hash = length;

         for(int i = 0; i < length; ++i) {
            hash = hash * 31 + bytes[i];
         }

         // A zero result is turned into 1, so an empty array (length 0) hashes to 1.
         if (hash == 0) {
            return 1;
         }

         return hash;
      } else if (value instanceof ProtoEnum) {
         // ProtoEnum values cannot be hashed here, so hashCode on a map holding one throws.
         throw new UnsupportedOperationException();
      } else {
         return value.hashCode();
      }
   }

   /**
    * Guard that each overridden mutator calls before touching the map.
    */
   public final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   @Override
   public final Set entrySet() {
      // An empty map returns Collections.emptySet() instead of the backing entry view.
      return this.isEmpty() ? Collections.emptySet() : super.entrySet();
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Map) {
         Map map = (Map)other;
         if (this != map) {
            // With equal sizes, finding every one of this map's keys in the other map with an
            // equal value is enough for equality.
            if (this.size() != map.size()) {
               return false;
            } else {
               Iterator iterator = this.entrySet().iterator();

               while(true) {
                  if (iterator.hasNext()) {
                     Map.Entry entry = (Map.Entry)iterator.next();
                     if (map.containsKey(entry.getKey())) {
                        Object value = entry.getValue();
                        Object otherValue = map.get(entry.getKey());
                        // byte[] pairs compare with Arrays.equals, which matches the content hash
                        // in valueHash.
                        if (value instanceof byte[] && otherValue instanceof byte[]) {
                           if (Arrays.equals((byte[])value, (byte[])otherValue)) {
                              continue;
                           }

                           return false;
                        }

                        if (value.equals(otherValue)) {
                           continue;
                        }

                        return false;
                     }

                     return false;
                  }

                  return true;
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = 0;

      for (Map.Entry entry : (Set<Map.Entry>)this.entrySet()) {
         int keyHash = valueHash(entry.getKey());
         // Each entry adds valueHash(value) XOR valueHash(key). Because the entries are summed,
         // the result does not depend on iteration order.
         hash += valueHash(entry.getValue()) ^ keyHash;
      }

      return hash;
   }

   @Override
   public final Object put(Object key, Object value) {
      this.checkMutable();
      // getClass() throws NullPointerException on null, so a null key or value is rejected before
      // the map changes.
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   @Override
   public final void putAll(Map map) {
      this.checkMutable();
      // Every source key and value is null-checked before super.putAll runs, so a single null
      // rejects the whole batch and no entries get inserted.
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         key.getClass();
         map.get(key).getClass();
      }

      super.putAll(map);
   }

   @Override
   public final Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }

   static {
      // Freezes the shared EMPTY map when the class loads, so any later mutation of it throws.
      EMPTY.mutable = false;
   }

   /**
    * Copies the given map's entries in that map's iteration order; the copy starts mutable.
    */
   public ImmutableLinkedMap(Map map) {
      super(map);
      this.mutable = true;
   }
}
