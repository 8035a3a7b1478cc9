package com.mi.immizt

/**
 * Ids of the views that the pages look up by role rather than by layout name.
 */
object ViewIds {
    val topBar = R.id.topbar
    val list = R.id.list
    val feedback = R.id.load_page
    val about = R.id.qmuiAlphaImageButton2
    val privacy = R.id.qmuiAlphaImageButton
    val agreement = R.id.qmuiAlphaImageButton4
}
