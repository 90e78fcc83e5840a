/*
 * Binds a view inflated from the fragment_poll_entry layout, whose root is a FrameLayout, and
 * holds seven typed references. Two of them, header and noGames, are nested bindings built from
 * included sections, and the other five are plain child views. The inflate methods inflate and
 * optionally attach the root, then delegate to bind, which walks the ids in a fixed order and
 * throws on the first one it cannot find. An object therefore only exists with every final field
 * non-null.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentPollEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding object, not a view: it wraps the child found under the header id and exposes that
   * section's own views.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llTitleLyout;

  /**
   * Nested binding for the child found under noGames, while noGamesLayout below is a separate
   * RelativeLayout reference with its own id.
   */
  @NonNull
  public final NoGamesAvailableBinding noGames;

  @NonNull
  public final RelativeLayout noGamesLayout;

  @NonNull
  public final RecyclerView rvPolls;

  @NonNull
  public final TextView tvGameTitle;

  private FragmentPollEntryBinding(@NonNull FrameLayout rootView,
      @NonNull UserInfoLayoutBinding header, @NonNull ImageView ivBackground,
      @NonNull LinearLayout llTitleLyout, @NonNull NoGamesAvailableBinding noGames,
      @NonNull RelativeLayout noGamesLayout, @NonNull RecyclerView rvPolls,
      @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivBackground = ivBackground;
    this.llTitleLyout = llTitleLyout;
    this.noGames = noGames;
    this.noGamesLayout = noGamesLayout;
    this.rvPolls = rvPolls;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so no container supplies layout params for the root.
   */
  @NonNull
  public static FragmentPollEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_poll_entry, parent, false);
    // With attachToParent true the caller must pass a non-null parent, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out leaves id on the failed lookup; for example, if header and ivBackground are
    // found but llTitleLyout is not, id is R.id.llTitleLyout when the exception is built.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built immediately after its container is found, so this nested bind runs even when a later
      // lookup fails and the method then throws.
      UserInfoLayoutBinding bindingHeader = UserInfoLayoutBinding.bind(header);

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llTitleLyout;
      LinearLayout llTitleLyout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLyout == null) {
        break missingId;
      }

      id = R.id.noGames;
      View noGames = ViewBindings.findChildViewById(rootView, id);
      if (noGames == null) {
        break missingId;
      }
      // Same pattern as the header: the raw view is wrapped in its own binding before the
      // remaining lookups run.
      NoGamesAvailableBinding bindingNoGames = NoGamesAvailableBinding.bind(noGames);

      id = R.id.noGamesLayout;
      RelativeLayout noGamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noGamesLayout == null) {
        break missingId;
      }

      id = R.id.rvPolls;
      RecyclerView rvPolls = ViewBindings.findChildViewById(rootView, id);
      if (rvPolls == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // Hands the nested bindings, not the raw header and noGames views, to the constructor; the
      // cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentPollEntryBinding((FrameLayout) rootView, bindingHeader, ivBackground,
          llTitleLyout, bindingNoGames, noGamesLayout, rvPolls, tvGameTitle);
    }
    // Resolves the failed id to its full package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
