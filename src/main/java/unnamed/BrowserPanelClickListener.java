/*
 * Click handler for the browser panel, one instance per button, where the action code fixed at
 * construction selects what a click does. Most codes send a fixed pair of bytes through
 * EncoderUtils.sendControl to the panel's control target. Others load a fixed site into the
 * panel's WebView. Code 3 opens a saved custom link or, when none is stored, asks the panel to
 * show its add-link dialog, and any code without its own case loads a default site.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class BrowserPanelClickListener implements View.OnClickListener {
    /**
     * Selector fixed when the listener is built; each button gets its own value.
     */
    public final int action;
    public final BrowserPanelFragment panel;

    public BrowserPanelClickListener(BrowserPanelFragment panel, int action) {
        this.action = action;
        this.panel = panel;
    }

    public final void onClick(View view) {
        // The control target is fetched on every click rather than cached, so each send goes to
        // whatever target the panel holds at that moment.
        switch (this.action) {
            case 0:
                EncoderUtils.sendControl((byte) 4, (byte) 80, this.panel.getControlTarget());
                return;
            case 1:
                this.panel.browserWebView.loadUrl("https://www.bilibili.com");
                return;
            case 2:
                EncoderUtils.sendControl((byte) 4, (byte) 79, this.panel.getControlTarget());
                return;
            case 3:
                // Reads the link stored under custom_url in the private browser_panel preferences;
                // the result is null when no link has been saved.
                String url = panel.requireContext().getSharedPreferences("browser_panel", Context.MODE_PRIVATE).getString("custom_url", null);
                // An empty stored string is turned into null, so both a missing and an empty link
                // lead to the add-link dialog below instead of loading an empty URL.
                if (url == null || url.length() <= 0) {
                    url = null;
                }
                if (url == null || url.length() == 0) {
                    panel.showAddLinkDialog(null);
                    return;
                }
                panel.browserWebView.loadUrl(url);
                // The toast shows a fixed prefix followed by the URL that was just opened.
                Toast.makeText(panel.requireContext(), "\u6253\u5f00: " + url, Toast.LENGTH_SHORT).show();
                return;
            case 4:
                EncoderUtils.sendControl((byte) 1, (byte) 23, this.panel.getControlTarget());
                return;
            case 5:
                EncoderUtils.sendControl((byte) 1, (byte) 26, this.panel.getControlTarget());
                return;
            case 6:
                EncoderUtils.sendControl((byte) 3, (byte) 23, this.panel.getControlTarget());
                return;
            case 7:
                EncoderUtils.sendControl((byte) 3, (byte) 43, this.panel.getControlTarget());
                return;
            case 8:
                EncoderUtils.sendControl((byte) 1, (byte) 43, this.panel.getControlTarget());
                return;
            case 9:
                EncoderUtils.sendControl((byte) 0, (byte) 62, this.panel.getControlTarget());
                return;
            case 10:
                EncoderUtils.sendControl((byte) 1, (byte) 45, this.panel.getControlTarget());
                return;
            case 11:
                EncoderUtils.sendControl((byte) 8, (byte) 81, this.panel.getControlTarget());
                return;
            case 12:
                EncoderUtils.sendControl((byte) 8, (byte) 82, this.panel.getControlTarget());
                return;
            case 13:
                EncoderUtils.sendControl((byte) 1, (byte) 46, this.panel.getControlTarget());
                return;
            case 14:
                EncoderUtils.sendControl((byte) 4, (byte) 74, this.panel.getControlTarget());
                return;
            case 15:
                EncoderUtils.sendControl((byte) 1, (byte) 14, this.panel.getControlTarget());
                return;
            case 16:
                EncoderUtils.sendControl((byte) 1, (byte) 11, this.panel.getControlTarget());
                return;
            case 17:
                this.panel.browserWebView.loadUrl("https://www.youtube.com");
                return;
            case 18:
                this.panel.browserWebView.loadUrl("https://www.netflix.com");
                return;
            case 19:
                this.panel.browserWebView.loadUrl("https://www.facebook.com");
                return;
            // Any action code outside 0 to 19 lands here and loads the default page.
            default:
                this.panel.browserWebView.loadUrl("https://www.baidu.com");
                return;
        }
    }
}
