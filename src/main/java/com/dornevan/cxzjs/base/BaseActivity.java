/*
 * Gives every screen one loading dialog, a title-less Dialog holding a ProgressBar, built on the
 * first show and reused after that. Hiding it when it was never built or is already hidden does
 * nothing.
 */
package com.dornevan.cxzjs.base;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.ProgressBar;

public class BaseActivity extends FragmentActivity {

    private Dialog loadDialog;

    /**
     * 显示加载框（每个界面只有一个）
     */
    protected void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new Dialog(this);
            loadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadDialog.setContentView(new ProgressBar(this));
        }
        loadDialog.show();
    }

    /**
     * 隐藏加载框
     */
    protected void hideLoadDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }
}
