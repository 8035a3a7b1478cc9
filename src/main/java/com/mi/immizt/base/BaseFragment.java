package com.mi.immizt.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.c_2;

public abstract class BaseFragment extends c_2 {
    private boolean needLazyLoad = true;
    private com.qmuiteam.qmui.widget.dialog.b_2 progressDialog;
    private com.qmuiteam.qmui.widget.dialog.b_2 alertDialog;

    @Override
    protected View N() {
        View container = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        ButterKnife.bind(this, container);
        initViews();
        return container;
    }


    @Override
    protected void Y(View rootView) {
        super.Y(rootView);
        if (needLazyLoad) {
            lazyLoad();
            needLazyLoad = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (alertDialog != null) {
            alertDialog.cancel();
        }
    }

    /**
     * 加载布局
     */
    protected abstract int getLayoutResId();

    protected void initViews() {
    }

    protected void lazyLoad() {
    }
}
