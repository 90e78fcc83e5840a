/*
 * Inflates or wraps the fragment_more layout and returns one object holding its NestedScrollView
 * root and eight child views found by id. Both inflate overloads end in bind, which looks the
 * children up in a fixed order. It then either builds the binding through the private constructor
 * or throws, naming the first id it could not find. Callers get a fully filled instance or an
 * exception, never a partly filled one.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of fragment_more.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root of the layout. Its type is fixed by the cast in bind, so a root of another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final RelativeLayout rlLastGame;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLatestAdded;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in, and bind checks every field for null first.
   */
  private FragmentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView image,
      @NonNull TextView newTxt,
      @NonNull RelativeLayout rlLastGame,
      @NonNull RecyclerView rvItems,
      @NonNull TextView tvDate,
      @NonNull TextView tvHeader,
      @NonNull TextView tvLatestAdded,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.newTxt = newTxt;
    this.rlLastGame = rlLastGame;
    this.rvItems = rvItems;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvLatestAdded = tvLatestAdded;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind sees the same root in both
    // cases. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still names that view. If image and newTxt exist but rlLastGame does not, the error names
    // rlLastGame.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.newTxt;
      TextView newTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTxt == null) {
        break missingId;
      }

      id = R.id.rlLastGame;
      RelativeLayout rlLastGame = ViewBindings.findChildViewById(rootView, id);
      if (rlLastGame == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvLatestAdded;
      TextView tvLatestAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestAdded == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMoreBinding((NestedScrollView) rootView,
          image,
          newTxt,
          rlLastGame,
          rvItems,
          tvDate,
          tvHeader,
          tvLatestAdded,
          tvTitle);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
