package unnamed;

import java.util.List;

/**
 * A list of message fields that can hand out a mutable copy of itself.
 */
public interface CopyableList extends List {
    CopyableList mutableCopyWithCapacity(int capacity);
}
