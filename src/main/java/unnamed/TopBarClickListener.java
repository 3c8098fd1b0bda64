package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.sydedor.airremote.components.TopBarView;
import com.sydedor.airremote.fragments.Input;

/**
 * The top bar's buttons: kind 0 (menu) opens the input screen's drawer, kind 1 (Wi-Fi) tells the
 * connection state.
 */
public final class TopBarClickListener implements View.OnClickListener {
    public final TopBarView topBar;
    public final int kind;

    public TopBarClickListener(TopBarView topBar, int kind) {
        this.topBar = topBar;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = FragmentManager.findFragment(topBar);
        switch (this.kind) {
            case 0:
                // The bar sits in a screen inside Input; outside it there is no drawer to open.
                for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
                    if (f instanceof Input) {
                        ((Input) f).getBinding().drawerLayout.openDrawer(GravityCompat.START);
                        return;
                    }
                }
                return;
            default:
                ConnectionViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(ConnectionViewModel.class);
                Toast.makeText(view.getContext(), TopBarCollectorKt.connectionStateText(viewModel.state.getValue()), Toast.LENGTH_SHORT).show();
        }
    }
}
