/*
 * IOException for a CodedOutputStream that ran out of room in a flat byte array, keeping the
 * IndexOutOfBoundsException as its cause. An optional detail is appended to the fixed message.
 */
package unnamed;

import java.io.IOException;

public final class OutputSpaceException extends IOException {
  public OutputSpaceException(String detailMessage, IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: "
            .concat(detailMessage),
        cause);
  }

  public OutputSpaceException(IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }
}
