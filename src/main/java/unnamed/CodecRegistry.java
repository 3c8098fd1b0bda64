/*
 * Holds one shared PrimaryCodec and one SecondaryCodec, created at class load.
 */
package unnamed;

public abstract class CodecRegistry {
    public static final PrimaryCodec PRIMARY = new PrimaryCodec();
    public static final SecondaryCodec SECONDARY = new SecondaryCodec();
}
