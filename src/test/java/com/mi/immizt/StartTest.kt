/*
 * Launches StartActivity by the package's launch intent: agreeing in the privacy dialog leads
 * through LauncherActivity to a main screen with four tabs, a second launch shows no dialog and
 * goes straight to LauncherActivity, and disagreeing starts nothing.
 */
package com.mi.immizt

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.mi.immizt.activty.LauncherActivity
import com.mi.immizt.activty.StartActivity
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Launches the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun launch(): StartActivity {
        val app = RuntimeEnvironment.getApplication()
        return start(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
    }

    @Test
    fun agreeingOpensTheMainScreenAndLaterStartsSkipTheDialog() {
        val first = launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(first.isFinishing)

        // Each screen is built from the intent that the one before it started, so the chain
        // StartActivity, LauncherActivity, MainActivity is checked step by step.
        val launcher = start(LauncherActivity::class.java, nextStarted(first))
        val main = start(MainActivity::class.java, nextStarted(launcher))
        val tabs = main.findViewById<QMUITabSegment>(R.id.tabSegment)
        assertEquals(listOf("闯关", "热门案件", "历史案件", "我的"), (0 until tabs.tabCount).map { tabs.getTab(it).text.toString() })

        val second = launch()
        // The same dialog object as before means the second launch made none, so the agreement
        // from the first launch was kept.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(LauncherActivity::class.java.name, nextStarted(second).component!!.className)
        assertTrue(second.isFinishing)
    }

    @Test
    fun disagreeingClosesTheApp() {
        val activity = launch()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(activity.isFinishing)
        // Nothing is started after disagreeing, so the screen finishes without moving on.
        assertNull(org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
    }
}
