// Stands in for the androidx data binding runtime, which is not served here.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Inflates and binds data-bound layouts through the app's mapper and the mappers it lists. */
public final class DataBindingUtil {
    private static final List<DataBinderMapper> MAPPERS = new ArrayList<>();

    static {
        // The app's mapper is generated code of the app, looked up by name as the real runtime's
        // per-app mapper would name it, so this runtime builds before the app's bindings do.
        try {
            MAPPERS.add((DataBinderMapper) Class.forName("com.sydedor.airremote.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The list grows while it is walked, so dependencies of dependencies are taken too.
        for (int i = 0; i < MAPPERS.size(); i++) {
            MAPPERS.addAll(MAPPERS.get(i).collectDependencies());
        }
    }

    private DataBindingUtil() {
    }

    /** The app sets no component; its binding adapters are static. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            // inflate returned the parent; the new layout is its last child.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    /**
     * The binding of a root inflated from layoutId: the one already set on it, else a new one from
     * the first mapper that knows the layout, else null.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        for (int i = 0; binding == null && i < MAPPERS.size(); i++) {
            binding = MAPPERS.get(i).getDataBinder(component, root, layoutId);
        }
        return (T) binding;
    }
}
