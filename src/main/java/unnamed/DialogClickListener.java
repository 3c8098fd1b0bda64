/*
 * Routes dialog button clicks by mode. Mode 0 (device list) and any mode other than 0 or 1 (main
 * screen) both send the EditText's text as a password to the shared connection manager. Mode 1
 * swaps the input screen's layout for the name picked from a string array.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.view.GravityCompat;

import com.sydedor.airremote.fragments.DeviceList;
import com.sydedor.airremote.fragments.Input;
import com.sydedor.airremote.fragments.Main;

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

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                DeviceList deviceList = (DeviceList) this.source;
                ConnectionViewModel viewModel = deviceList.sharedViewModel.getValue();
                EditText editText = (EditText) this.target;
                String password = editText.getText().toString();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(password, "password");
                viewModel.connectionManager.submitPassword(password);
                return;
            }
            case 1: {
                // The clicked index selects the layout name, so the array must be in the same
                // order as the dialog's items.
                String selectedLayout = ((String[]) this.source)[which];
                Input input = (Input) this.target;
                LayoutState layoutState = input.inputViewModel.getValue();
                layoutState.getClass();
                Intrinsics.checkNotNullParameter(selectedLayout, "layout");
                Class layoutClass = layoutState.layouts.get(selectedLayout);
                if (layoutClass != null) {
                    try {
                        // The layout is built through its no-argument constructor. currentLayout
                        // and selectedLayout change only when that succeeds.
                        layoutState.currentLayout = (Layout) layoutClass.getDeclaredConstructor().newInstance();
                        layoutState.selectedLayout = selectedLayout;
                    } catch (Exception exception) {
                        input.getBinding().navDrawer.tvLayout.setText("Layout");
                        dialog.dismiss();
                        input.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    input.getBinding().navDrawer.tvLayout.setText("Layout: " + selectedLayout);
                    dialog.dismiss();
                    input.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    input.getBinding().navDrawer.tvLayout.setText("Layout");
                    dialog.dismiss();
                    input.getBinding().drawerLayout.closeDrawer(GravityCompat.START);
                }
                return;
            }
            default: {
                Main main = (Main) this.source;
                ConnectionViewModel viewModel = main.getViewModel();
                EditText editText = (EditText) this.target;
                String password = editText.getText().toString();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(password, "password");
                viewModel.connectionManager.submitPassword(password);
                return;
            }
        }
    }
}
