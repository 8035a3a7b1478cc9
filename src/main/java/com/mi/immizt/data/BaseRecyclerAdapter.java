/*
 * Adapter base that also makes each subclass an item click listener.
 */
package com.mi.immizt.data;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements OnItemClickListener {
}
