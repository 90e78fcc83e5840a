/*
 * Same as the ViewHolder in com.ixtaro.adapters: a bare row wrapper whose children adapters look
 * up through itemView.
 */
package com.ixtaro.adapters.general;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose views the adapter looks up in itemView.
 */
public class Holder extends RecyclerView.ViewHolder {

    public Holder(@NonNull View itemView) {
        super(itemView);
    }
}
