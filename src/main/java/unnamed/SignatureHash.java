/*
 * Keeps a signature's full bytes but gives the superclass only the first 25, zero-padded when
 * shorter.
 */
package unnamed;

import java.util.Arrays;

public final class SignatureHash extends SignatureBytes {
    public final byte[] bytes;

    public SignatureHash(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
