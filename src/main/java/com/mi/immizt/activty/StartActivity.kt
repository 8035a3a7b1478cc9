/*
 * Entry screen that asks PrivacyDialog whether to show the privacy prompt. Agreeing opens
 * LauncherActivity and disagreeing closes the app screen. When show returns false, the launcher
 * opens straight away.
 */
package com.mi.immizt.activty

import com.mi.immizt.R
import com.mi.immizt.base.BaseActivity
import com.mi.immizt.view.PrivacyDialog
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_start

    override fun initView() {
        val isFirstRun = PrivacyDialog.show(this, object : PrivacyDialog.OnPrivacyListener {
            override fun onAgree() {
                // The qualified receiver is needed because `this` inside the listener refers to
                // the listener object.
                this@StartActivity.startActivity<LauncherActivity>()
                finish()
            }

            override fun onDisagree() {
                finish()
            }
        })
        if (!isFirstRun) {
            //未弹出对话框时直接跳转到启动页
            startActivity<LauncherActivity>()
            // Finishing removes this screen from the back stack, so pressing back from the
            // launcher does not return to it.
            finish()
        }
    }
}
