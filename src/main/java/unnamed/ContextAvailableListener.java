package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final int _method;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity activity, int _method) {
        this._method = _method;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch(_method) {

            case 0:{
                ComponentActivity.a(this.activity, context);
                return;
            }
            default: {
                FragmentActivity.d((FragmentActivity) this.activity, context);
                return;
            }
        }
    }
}
