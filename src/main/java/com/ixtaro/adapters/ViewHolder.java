/*
 * Wraps an inflated row view so adapters can find its child views through itemView; it adds no
 * state of its own.
 */
package com.ixtaro.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose views the adapter looks up in itemView.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
