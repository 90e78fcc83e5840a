/*
 * Binds small_video_news_layout, a LinearLayout root whose only exposed child is an included
 * layout. bind finds the include's root by id userInteraction and passes it to
 * UserInteractionSmallNewsLayoutBinding.bind. It then builds this binding around the nested
 * result, so callers reach the include through userInteraction.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of small_video_news_layout.
 */
public final class SmallVideoNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding produced from the include view, not the view itself.
   */
  @NonNull
  public final UserInteractionSmallNewsLayoutBinding userInteraction;

  private SmallVideoNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull UserInteractionSmallNewsLayoutBinding userInteraction) {
    this.rootView = rootView;
    this.userInteraction = userInteraction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallVideoNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallVideoNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.small_video_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallVideoNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userInteraction;
      View userInteraction = ViewBindings.findChildViewById(rootView, id);
      if (userInteraction == null) {
        break missingId;
      }
      // If the nested bind throws, this binding is never constructed.
      UserInteractionSmallNewsLayoutBinding binding_userInteraction = UserInteractionSmallNewsLayoutBinding.bind(userInteraction);

      return new SmallVideoNewsLayoutBinding((LinearLayout) rootView,
          binding_userInteraction);
    }
    // Reached only when the include itself is not found, so the message always names
    // userInteraction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
