/*
 * Takes typed feedback and passes it as a plain-text ACTION_SEND intent through a system chooser,
 * so the user picks the app that sends it.
 */
package com.mi.immizt.activty

import android.content.Intent
import android.widget.EditText
import android.widget.Toast
import com.mi.immizt.R
import com.mi.immizt.base.BaseActivity
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * 意见反馈：把填写的内容交给手机上的分享或邮件应用
 */
class FeedbackActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("意见反馈")
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener { finish() }

        findViewById<QMUIButton>(R.id.btnSubmit).setOnClickListener {
            val text = findViewById<EditText>(R.id.etFeedback).text.toString().trim()
            // Input is trimmed first, so text of only spaces counts as empty: a toast shows and
            // the screen stays open.
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(send, "意见反馈"))
            // Finishing here means that returning from the chosen app skips this screen.
            finish()
        }
    }
}
