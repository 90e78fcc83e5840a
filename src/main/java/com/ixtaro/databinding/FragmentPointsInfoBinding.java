/*
 * Binds a view inflated from the fragment_points_info layout, whose root is a LinearLayout, and
 * exposes seven typed child views as final fields. inflate inflates the layout, attaches it only
 * if asked, then calls bind; bind can also be used alone on a root inflated elsewhere. bind checks
 * each id in a fixed order and throws on the first one it cannot find, so no binding object is
 * built with a null field.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentPointsInfoBinding implements ViewBinding {
  /**
   * Layout root as cast by bind; reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView pointsInfoDesc;

  @NonNull
  public final TextView pointsTxt;

  /**
   * The list container only; its adapter and layout manager are not set here and must be provided
   * by the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private FragmentPointsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView actionTxt,
      @NonNull ImageView ivBack, @NonNull TextView number, @NonNull TextView pointsInfoDesc,
      @NonNull TextView pointsTxt, @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionTxt = actionTxt;
    this.ivBack = ivBack;
    this.number = number;
    this.pointsInfoDesc = pointsInfoDesc;
    this.pointsTxt = pointsTxt;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the root's layout params from XML are
   * not applied to a container.
   */
  @NonNull
  public static FragmentPointsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; a non-null parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_points_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out with id holding that id; for example, if action_txt and iv_back
    // are found but number is not, id is R.id.number and later lookups never run.
    missingId: {
      id = R.id.action_txt;
      TextView actionTxt = ViewBindings.findChildViewById(rootView, id);
      if (actionTxt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.points_info_desc;
      TextView pointsInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoDesc == null) {
        break missingId;
      }

      id = R.id.points_txt;
      TextView pointsTxt = ViewBindings.findChildViewById(rootView, id);
      if (pointsTxt == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentPointsInfoBinding((LinearLayout) rootView, actionTxt, ivBack, number,
          pointsInfoDesc, pointsTxt, recycler, tvTitle);
    }
    // Converts the failed id to its package:type/entry name so the exception message identifies
    // the view, such as one ending in id/number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
