package unnamed;

import java.io.IOException;

/**
 * Writes the a and b fields under "networkType" and "mobileSubtype" keys.
 */
public final class NetworkInfoEncoder implements ObjectEncoder {

   public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
   public static final FieldDescriptor NETWORK_TYPE_KEY;
   public static final FieldDescriptor MOBILE_SUBTYPE_KEY;


   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must be an he that is also an M0, or a ClassCastException is thrown.
      he info = (he) value;
      EncoderContext encoderContext = (EncoderContext) context;
      M0 infoValue = (M0) info;
      encoderContext.add(NETWORK_TYPE_KEY, infoValue.a);
      encoderContext.add(MOBILE_SUBTYPE_KEY, infoValue.b);
   }
   static {
      NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
      MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");
   }
}
