/*
 * Marker interface extending CopyableList without adding any methods.
 */
package unnamed;

public interface ExtendedMessageOptions extends CopyableList {
}
