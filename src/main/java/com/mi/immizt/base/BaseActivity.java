/*
 * Base activity for the app's screens. onCreate plays the opening animation, sets the layout from
 * getLayoutId, and on API 23+ lets content draw under a light status bar. It then binds
 * ButterKnife views and calls initData before initView. finish plays the back animation, and
 * onDestroy cancels either tip dialog if it is non-null.
 */
package com.mi.immizt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.mi.immizt.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends QMUIActivity {
    protected Context context;
    protected Activity activity;
    private QMUITipDialog progressDialog;
    private QMUITipDialog alertDialog;


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit); //返回动画
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out); //打开动画
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding needs the views from setContentView. initData runs before initView, so any field
        // it sets is ready when views are filled.
        ButterKnife.bind(this);
        initData();
        initView();


    }

    protected void initData() {
    }


    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (alertDialog != null) {
            alertDialog.cancel();
        }

    }
}
