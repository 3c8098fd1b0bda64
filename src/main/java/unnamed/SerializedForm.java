package unnamed;

import java.io.Serializable;

public final class SerializedForm extends SerialBase implements Serializable {
   // serialization resolves to the shared instance
   private final Object writeReplace() {
      return SerialInstances.DEFAULT;
   }

   public SerializedForm() {
      super(0);
   }

   // The enum constants of an EnumEntriesList that is written out.
   public Enum[] entries;

   public SerializedForm(Enum[] entries) {
      super(0);
      this.entries = entries;
   }
}
