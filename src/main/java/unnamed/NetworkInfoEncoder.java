package unnamed;

import java.io.IOException;

/**
 * Writes the networkType and mobileSubtype fields under "networkType" and "mobileSubtype" keys.
 */
public final class NetworkInfoEncoder implements ObjectEncoder {

   public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
   public static final FieldDescriptor NETWORK_TYPE_KEY;
   public static final FieldDescriptor MOBILE_SUBTYPE_KEY;


   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The value must be a NetworkConnectionInfoImpl, or a ClassCastException is thrown.
      EncoderContext encoderContext = (EncoderContext) context;
      NetworkConnectionInfoImpl infoValue = (NetworkConnectionInfoImpl) value;
      encoderContext.add(NETWORK_TYPE_KEY, infoValue.networkType);
      encoderContext.add(MOBILE_SUBTYPE_KEY, infoValue.mobileSubtype);
   }
   static {
      NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
      MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");
   }
}
