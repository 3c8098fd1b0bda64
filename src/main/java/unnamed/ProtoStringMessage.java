/*
 * Message type with a string field, a nested message field and presence bits. dynamicMethod
 * answers numbered GeneratedMessage operations, and the static block creates and registers the
 * default instance.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessage implements MessageFactory {
   private static final ProtoStringMessage DEFAULT_INSTANCE;
   private int presenceBits;
   private String text;
   private GeneratedMessage detail;

   public ProtoStringMessage() {
      // text starts as the empty string rather than null.
      this.text = "";
   }

   @Override
   public final Object dynamicMethod(int operation, GeneratedMessage message) {
      switch (operation - 1) {
         case 0:
            // Operation 1 always reports 1 and stores no state. Operation 2, and any number with
            // no case, returns null.
            return (byte)1;
         case 2:
            Object[] fields = new Object[]{"", "", ""};
            return new RawMessage(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new ProtoStringMessage();
         case 4:
            return new CopyOnWriteMessage(29, DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   static {
      ProtoStringMessage instance = new ProtoStringMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ProtoStringMessage.class, instance);
   }
}
