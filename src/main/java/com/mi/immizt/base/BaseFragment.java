/*
 * Base fragment. onCreateView inflates getLayoutResId with no parent, binds ButterKnife to that
 * root and calls initViews before returning it. onViewCreated calls lazyLoad once per instance,
 * and onDestroy cancels any tip dialog that is non-null.
 */
package com.mi.immizt.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {
    private boolean needLazyLoad = true;
    private QMUITipDialog progressDialog;
    private QMUITipDialog alertDialog;

    @Override
    protected View onCreateView() {
        View container = LayoutInflater.from(getActivity()).inflate(getLayoutResId(), null);
        ButterKnife.bind(this, container);
        initViews();
        return container;
    }


    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        if (needLazyLoad) {
            lazyLoad();
            // Clearing the flag after the first load means a view rebuilt for the same instance
            // does not load again.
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
