// Stand-in for leefeng PromptDialog: non-cancelable loading dialog.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView message;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String msg) {
        if (dialog == null) {
            // A plain text dialog, without the library's loading animation.
            dialog = new Dialog(activity);
            message = new TextView(activity);
            int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
            message.setPadding(pad, pad, pad, pad);
            dialog.setContentView(message);
            dialog.setCancelable(false);
        }
        message.setText(msg);
        if (!dialog.isShowing() && !activity.isFinishing()) dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
