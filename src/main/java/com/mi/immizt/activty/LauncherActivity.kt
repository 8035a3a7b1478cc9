/*
 * Goes straight on to MainActivity from initView() and finishes, so this screen is not left behind
 * in the back stack.
 */
package com.mi.immizt.activty

import com.mi.immizt.MainActivity
import com.mi.immizt.R
import com.mi.immizt.base.BaseActivity
import org.jetbrains.anko.startActivity

/**
 * 启动页：显示启动画面后进入主页
 */
class LauncherActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_start

    override fun initView() {
        startActivity<MainActivity>()
        finish()
    }
}
