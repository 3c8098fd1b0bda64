/*
 * Turns a ByteSequence into a printable string one byte at a time. Quote, apostrophe, backslash
 * and the control bytes 7 to 13 get two-character escapes. Bytes outside 32..126 get a backslash
 * and three octal digits, and other bytes are copied as characters.
 */
package unnamed;

abstract public class ByteEscapes {

    // C-style escaping: quotes, backslash and control characters get a short escape,
    // other non-printable bytes a three-digit octal escape.
    static public String escape(ByteSequence bytes) {
        // Capacity equals the input size, which is exact only when nothing needs escaping.
        StringBuilder stringBuilder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            // Bytes are signed, so 0x80..0xFF arrive negative and fall into the b < 32 octal
            // branch.
            byte b = bytes.byteAt(i);
            if (b != '\"') {
                if (b == '\'') {
                    stringBuilder.append("\\'");
                } else if (b != '\\') {
                    if (b != 13) {
                        switch (b) {
                            case 7:
                                stringBuilder.append("\\a");
                                continue;
                            case 8:
                                stringBuilder.append("\\b");
                                continue;
                            case 9:
                                stringBuilder.append("\\t");
                                continue;
                            case 10:
                                stringBuilder.append("\\n");
                                continue;
                            case 11:
                                stringBuilder.append("\\v");
                                continue;
                            case 12:
                                stringBuilder.append("\\f");
                                continue;
                        }
                        if (b < 32 || b > 126) {
                            stringBuilder.append('\\');
                            // The & 3 and & 7 masks drop the sign bits from int promotion.
                            // Example: 0xE9 (-23) gives 3, 5, 1, so the output is \351; 0x7F gives
                            // \177.
                            stringBuilder.append((char) (((b >>> 6) & 3) + 48));
                            stringBuilder.append((char) (((b >>> 3) & 7) + 48));
                            stringBuilder.append((char) ((b & 7) + 48));
                        } else {
                            stringBuilder.append((char) b);
                        }
                    } else {
                        stringBuilder.append("\\r");
                    }
                } else {
                    stringBuilder.append("\\\\");
                }
            } else {
                stringBuilder.append("\\\"");
            }
        }
        return stringBuilder.toString();
    }
}
