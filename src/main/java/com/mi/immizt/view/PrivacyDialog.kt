/*
 * Shows a privacy dialog that cannot be dismissed without a choice, unless an earlier agreement is
 * stored in the "privacy" preferences, and reports the choice to the listener.
 */
package com.mi.immizt.view

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.mi.immizt.R

/**
 * 首次启动时的隐私政策对话框，同意后不再弹出
 */
object PrivacyDialog {
    interface OnPrivacyListener {
        fun onAgree()
        fun onDisagree()
    }

    /**
     * @return true when the dialog is shown, false when the user agreed before
     */
    fun show(activity: Activity, listener: OnPrivacyListener): Boolean {
        val preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE)
        // On false no listener call follows, so the caller must go on by itself; disagreeing
        // stores nothing, so the next call shows the dialog again.
        if (preferences.getBoolean("agreed", false)) return false
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_dialog)
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                preferences.edit().putBoolean("agreed", true).apply()
                listener.onAgree()
            }
            .setNegativeButton("不同意") { _, _ -> listener.onDisagree() }
            .show()
        return true
    }
}
