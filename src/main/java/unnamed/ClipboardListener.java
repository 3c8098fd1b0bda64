package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Sends the phone's clipboard text to the PC when it changes. The input screen registers owner
 * with clipboardManager while connected; paused is true while it is registered.
 */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final Context context;
    public ClipboardManager clipboardManager;
    public boolean paused;
    public final ClipboardManager.OnPrimaryClipChangedListener owner = this;
    // The last text sent, so an unchanged clip is not sent again.
    private String lastText;

    public ClipboardListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onPrimaryClipChanged() {
        checkClipboard();
    }

    public final void checkClipboard() {
        ClipboardManager manager = this.clipboardManager;
        ClipData clip = manager != null ? manager.getPrimaryClip() : null;
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        if (text == null || text.length() == 0 || text.toString().equals(lastText)) {
            return;
        }
        lastText = text.toString();
        AirConnectionManager.pool.get().sendEvent(new ClipboardEvent(lastText), true);
    }
}
