/*
 * The hash is computed once from the constructor's prefix, while equals compares the full bytes
 * from getBytes.
 */
package unnamed;

import java.util.Arrays;

/**
 * A signing certificate; two are equal when their bytes are.
 */
public abstract class SignatureBytes {
    private final int hashCode;

    /**
     * Equal certificates must pass equal prefixes, or equal objects would hash differently.
     */
    protected SignatureBytes(byte[] prefix) {
        this.hashCode = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(Object other) {
        return other instanceof SignatureBytes && Arrays.equals(getBytes(), ((SignatureBytes) other).getBytes());
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }
}
