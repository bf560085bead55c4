/*
 * Shows a promotion profile from the starting intent: the extras name, phone and imgUrl fill two
 * texts and a round avatar loaded by Glide. Back closes the screen, and the detail row opens
 * PromotionDetailActivity.
 */
package com.dornevan.cxzjs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的推广
 */
public class MyPromotionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ig_head)
    CircleImageView igHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_promotion);
        ButterKnife.bind(this);
        tvTitle.setText("我的推广");
        // A missing extra gives null, which TextView shows as empty text.
        tvName.setText(getIntent().getStringExtra("name"));
        tvPhone.setText(getIntent().getStringExtra("phone"));
        // Glide ties the load to this activity's lifecycle; load_over is drawn if the image fails
        // to load.
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).error(R.mipmap.load_over).into(igHead);
    }

    @OnClick({R.id.back, R.id.rl_promotion_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_promotion_detail:
                startActivity(new Intent(getApplicationContext(), PromotionDetailActivity.class));
                break;
        }
    }
}
