/*
 * Checks that the four buttons on tab 3 and on SettingActivity open feedback, about, privacy and
 * agreement, that feedback refuses empty text and sends typed text, that about shows the version,
 * and that the privacy screen shows either text.
 */
package com.mi.immizt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mi.immizt.activty.AboutActivity
import com.mi.immizt.activty.FeedbackActivity
import com.mi.immizt.activty.PrivacyActivity
import com.mi.immizt.activty.SettingActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeTest {
    /** Taps the four buttons and returns the screen and privacy type that each one started. */
    private fun tapAll(activity: Activity, root: View) =
        listOf(ViewIds.feedback, ViewIds.about, ViewIds.privacy, ViewIds.agreement).map {
            // Results line up with expected by order, and each tap's intent is taken off the queue
            // before the next tap.
            root.findViewById<View>(it).performClick()
            val intent = nextStarted(activity)
            // -1 marks a missing "type" extra, so feedback and about must carry none, privacy must
            // carry 0 and agreement 1.
            intent.component!!.shortClassName to intent.getIntExtra("type", -1)
        }

    /**
     * Short class names are relative to the package com.mi.immizt.
     */
    private val expected = listOf(".activty.FeedbackActivity" to -1, ".activty.AboutActivity" to -1,
        ".activty.PrivacyActivity" to 0, ".activty.PrivacyActivity" to 1)

    @Test
    fun meTabAndSettingScreenButtonsOpenTheirScreens() {
        resetDatabase()
        val main = start(MainActivity::class.java)
        assertEquals(expected, tapAll(main, showTab(main, 3)))
        val setting = start(SettingActivity::class.java)
        // The setting screen's buttons are searched from its decor view, so the four ids must
        // exist there too.
        assertEquals(expected, tapAll(setting, setting.window.decorView))
    }

    @Test
    fun feedbackAsksForTextThenSendsIt() {
        val feedback = start(FeedbackActivity::class.java)
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // An empty submit only toasts, and the screen must not finish.
        assertFalse(feedback.isFinishing)

        feedback.findViewById<EditText>(R.id.etFeedback).setText("题目太少")
        feedback.findViewById<View>(R.id.btnSubmit).performClick()
        // The started intent is the chooser, and the send intent sits inside it as EXTRA_INTENT.
        val send = nextStarted(feedback).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("题目太少", send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun aboutShowsTheVersionName() {
        val about = start(AboutActivity::class.java)
        // Expects the app name 侦探推理 and the version name 1.0 of the build under test.
        assertEquals("侦探推理\n版本 1.0", about.findViewById<TextView>(R.id.tvText).text.toString())
    }

    @Test
    fun privacyScreenShowsThePolicyOrTheAgreement() {
        val context = start(SettingActivity::class.java)
        for ((type, title, text) in listOf(Triple(0, R.string.privacy_title, R.string.privacy_text),
                Triple(1, R.string.agreement_title, R.string.agreement_text))) {
            PrivacyActivity.start(context, type)
            // The intent that start() sent is used to build the privacy screen, once for each
            // type.
            val privacy = start(PrivacyActivity::class.java, nextStarted(context))
            assertEquals(context.getString(title), privacy.findViewById<QMUITopBarLayout>(R.id.topbar).topBar.title.toString())
            assertEquals(context.getString(text), privacy.findViewById<TextView>(R.id.tvText).text.toString())
        }
    }
}
