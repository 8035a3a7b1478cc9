/*
 * Callback taking the clicked item's position and its view.
 */
package com.mi.immizt.data;

import android.view.View;

/**
 * 按钮点击事件
 *
 */

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
