package unnamed;

/**
 * A message field list of float values.
 */
public interface FloatValueList extends CopyableList {
}
