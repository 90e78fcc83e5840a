/*
 * Builds typed references to the block-user dialog's two buttons and info text from
 * dialog_block_user. inflate creates the tree and optionally attaches it. bind looks up btnBlock,
 * btnCancel and tvBlockInfo in that order and throws a NullPointerException naming the first
 * missing one.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of dialog_block_user.
 */
public final class DialogBlockUserBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvBlockInfo;

  private DialogBlockUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBlock,
      @NonNull Button btnCancel,
      @NonNull TextView tvBlockInfo) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.tvBlockInfo = tvBlockInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with false and added afterwards, a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockUserBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and leaves id set to the missing view's id.
    missingId: {
      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvBlockInfo;
      TextView tvBlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockInfo == null) {
        break missingId;
      }

      return new DialogBlockUserBinding((LinearLayout) rootView,
          btnBlock,
          btnCancel,
          tvBlockInfo);
    }
    // The exception message carries the resource name, so a missing btnCancel is reported by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
