/*
 * Message type with two int fields. Each static setter also sets that field's presence bit.
 * dynamicMethod answers numbered operations from the GeneratedMessage runtime by returning the
 * init state, field layout, a new instance, a builder or the default instance. The static block
 * creates the default instance and registers it for the class.
 */
package unnamed;

public final class IntPairMessage extends GeneratedMessage implements MessageFactory {
   private static final IntPairMessage DEFAULT_INSTANCE;
   private int presenceBits;
   private int firstValue;
   private int secondValue;
   /**
    * Initialization state, starting at 2. Operation 1 returns it, and the default branch
    * overwrites it with 0 or 1.
    */
   private byte initialized = 2;

   public static CopyOnWriteMessage newBuilder() {
      return (CopyOnWriteMessage)DEFAULT_INSTANCE.newBuilderInstance();
   }

   public static void setFirstValue(IntPairMessage message, int value) {
      // Bit 1 marks firstValue as set and bit 2 marks secondValue. Setting one leaves the other's
      // bit as it was.
      message.presenceBits |= 1;
      message.firstValue = value;
   }

   public static void setSecondValue(IntPairMessage message, int value) {
      message.presenceBits |= 2;
      message.secondValue = value;
   }

   @Override
   public final Object dynamicMethod(int operation, GeneratedMessage message) {
      // Cases are offset by one: operation 1 is case 0. Operation 2, and any number outside 1 to
      // 6, reaches the default branch.
      switch (operation - 1) {
         case 0:
            return this.initialized;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            return new RawMessage(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new IntPairMessage();
         case 4:
            return new CopyOnWriteMessage(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            // A null message stores 0 and any other message stores 1.
            this.initialized = message == null ? (byte)0 : (byte)1;
            return null;
      }
   }

   public final int getFirstValue() {
      return this.firstValue;
   }

   public final int getSecondValue() {
      return this.secondValue;
   }

   static {
      IntPairMessage instance = new IntPairMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(IntPairMessage.class, instance);
   }
}
