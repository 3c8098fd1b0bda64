package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.sydedor.airremote.fragments.DeviceList;
import com.sydedor.airremote.fragments.Input;
import com.sydedor.airremote.fragments.Main;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object target;

    public DialogClickListener(int mode, Object source, Object target) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    /**
     * Mode 0 and every mode other than 1 submit the typed password; mode 1 switches the input
     * layout.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                DeviceList this$0 = (DeviceList) this.source;
                ConnectionViewModel viewModel = (ConnectionViewModel) this$0.sharedViewModel.getValue();
                EditText editText = (EditText) this.target;
                String password = editText.getText().toString();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(password, "password");
                viewModel.connectionManager.submitPassword(password);
                return;
            }
            case 1: {
                // The array is indexed by the clicked position, so it must list items in the same
                // order as the dialog.
                String selectedLayout = ((String[]) this.source)[which];
                Input this$02 = (Input) this.target;
                LayoutState viewModel2 = (LayoutState) this$02.inputViewModel.getValue();
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(selectedLayout, "layout");
                // An unknown name leaves the current layout as it was and resets the label to
                // plain "Layout".
                Class layoutClass = (Class) ((Map) viewModel2.layouts).get(selectedLayout);
                if (layoutClass != null) {
                    try {
                        // Needs a no-argument constructor; any failure is handled like an unknown
                        // name and keeps the old layout.
                        viewModel2.currentLayout = (Layout) layoutClass.getDeclaredConstructor().newInstance();
                        viewModel2.selectedLayout = selectedLayout;
                    } catch (Exception exception) {
                        this$02.getBinding().navDrawer.tvLayout.setText("Layout");
                        dialog.dismiss();
                        // 8388611 is the start gravity, so the drawer on the start edge closes.
                        this$02.getBinding().drawerLayout.closeDrawer(8388611);
                        return;
                    }
                    this$02.getBinding().navDrawer.tvLayout.setText("Layout: " + selectedLayout);
                    dialog.dismiss();
                    this$02.getBinding().drawerLayout.closeDrawer(8388611);
                } else {
                    this$02.getBinding().navDrawer.tvLayout.setText("Layout");
                    dialog.dismiss();
                    this$02.getBinding().drawerLayout.closeDrawer(8388611);
                }
                return;
            }
            // Same as mode 0, but the view model comes from the main fragment.
            default: {
                Main this$03 = (Main) this.source;
                ConnectionViewModel viewModel3 = this$03.getViewModel();
                EditText editText = (EditText) this.target;
                String password = editText.getText().toString();
                viewModel3.getClass();
                Intrinsics.checkNotNullParameter(password, "password");
                viewModel3.connectionManager.submitPassword(password);
                return;
            }
        }
    }
}
