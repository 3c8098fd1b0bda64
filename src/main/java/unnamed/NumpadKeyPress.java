/*
 * Event carrying a single key code byte. Two presses are equal exactly when their codes match, and
 * hashCode is the byte's own hash, so equals and hashCode agree.
 */
package unnamed;

public final class NumpadKeyPress extends Event {
   public final byte keyCode;

   public NumpadKeyPress(byte keyCode) {
      this.keyCode = keyCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NumpadKeyPress)) {
         return false;
      } else {
         NumpadKeyPress press = (NumpadKeyPress)other;
         return this.keyCode == press.keyCode;
      }
   }

   @Override
   public final int hashCode() {
      return Byte.hashCode(this.keyCode);
   }

   @Override
   public final String toString() {
      return EncoderUtils.appendAndClose(new StringBuilder("NumpadKeyPress(key="), ")", keyCode);
   }
}
