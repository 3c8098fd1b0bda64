package unnamed;

import java.util.List;

/**
 * A string list that may keep its elements as undecoded bytes.
 */
public interface StringListView extends List {
    List underlyingElements();

    Object getRaw(int index);

    StringListView unmodifiableView();
}
