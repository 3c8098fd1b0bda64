package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Dialog buttons picked by kind. 2 opens this app's details in the system settings (the target is
 * the activity); any other kind is a password dialog's Cancel, which ends the waiting session.
 */
public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 2: {
                Activity activity = (Activity) this.target;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            }
            default: {
                dialog.dismiss();
                AirConnectionManager manager = AirConnectionManager.pool.get();
                manager.resetSession();
                // The link closes without a drop report, so the screens are told here.
                ConnectionViewModel viewModel = manager.callback;
                if (viewModel != null) {
                    viewModel.state.setValue(DisconnectedState.INSTANCE);
                }
                return;
            }
        }
    }
}
