/*
 * Settings screen: shows a title and an avatar from the extra img, opens the change-password
 * screen, and logs out.
 */
package com.dornevan.cxzjs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.util.SharedPrefsUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ig_head)
    CircleImageView igHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitle.setText("设置");
        // If the avatar fails to load, load_over is drawn instead.
        Glide.with(this).load(getIntent().getStringExtra("img")).error(R.mipmap.load_over).into(igHead);
    }

    @OnClick({R.id.back, R.id.rl_change_pwd, R.id.bt_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_change_pwd:
                // The password screen opens on top, and this screen stays beneath it.
                startActivity(new Intent(getApplicationContext(), ChangeLoginPwdActivity.class));
                break;
            case R.id.bt_logout:
                // 退出登录：清除登录状态和账号，回到登录页
                SharedPrefsUtil.remove(getApplicationContext(), "login");
                SharedPrefsUtil.remove(getApplicationContext(), "name");
                // These three removals undo what LoginActivity writes on success: login and name
                // in SharedPrefsUtil, and name in the default preferences.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().remove("name").commit();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task,
                // MainActivity included, so back cannot return to signed-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
