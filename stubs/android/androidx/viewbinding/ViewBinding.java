// Stands in for androidx.viewbinding, which is not served here.
package androidx.viewbinding;

import android.view.View;

/** A binding that holds the views of one layout. */
public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
