/*
 * Shows the privacy policy or the user agreement in the shared text layout, chosen by the Int
 * extra "type" that start() puts into the intent.
 */
package com.mi.immizt.activty

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.mi.immizt.R
import com.mi.immizt.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * type 0 显示隐私政策，type 1 显示用户协议
 */
class PrivacyActivity : BaseActivity() {
    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type))
        }
    }

    override fun getLayoutId() = R.layout.activity_text

    override fun initView() {
        // Only 1 selects the agreement; 0, a missing extra (read as 0) or any other number such as
        // 2 gives the privacy title and text.
        val agreement = intent.getIntExtra("type", 0) == 1
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(if (agreement) R.string.agreement_title else R.string.privacy_title)
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvText).setText(if (agreement) R.string.agreement_text else R.string.privacy_text)
    }
}
