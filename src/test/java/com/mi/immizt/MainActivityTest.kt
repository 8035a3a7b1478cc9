/*
 * Selects each of the four tabs and checks the pager index and the class of the fragment that owns
 * the shown view, then waits for the folder from App.getCachePath().
 */
package com.mi.immizt

import com.mi.immizt.f.HistoryCaseFragment
import com.mi.immizt.f.HomeFragment
import com.mi.immizt.f.HotCaseFragment
import com.mi.immizt.f.MeFragment
import com.qmuiteam.qmui.widget.QMUIViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun eachTabShowsItsPageAndTheCacheFolderIsMade() {
        resetDatabase()
        val main = start(MainActivity::class.java)
        val pages = listOf(HomeFragment::class, HotCaseFragment::class, HistoryCaseFragment::class, MeFragment::class)
        val pager = main.findViewById<QMUIViewPager>(R.id.viewPager)
        for ((tab, page) in pages.withIndex()) {
            val view = showTab(main, tab)
            assertEquals(tab, pager.currentItem)
            // Matching on the view itself picks out the tab's fragment from all the fragments the
            // pager holds.
            assertEquals(page, main.supportFragmentManager.fragments.first { it.view === view }::class)
        }
        val cache = File(App.getContext().getCachePath())
        // Polls up to 50 times, 100 ms apart, so about five seconds, since the folder need not
        // exist at once.
        for (i in 0 until 50) if (!cache.isDirectory) Thread.sleep(100)
        assertTrue(cache.isDirectory)
    }
}
