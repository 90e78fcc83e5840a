/*
 * Binds a view inflated from the fragment_podcast layout and holds typed references to its pieces:
 * twenty child views plus one nested binding for the bottom comment section. The inflate methods
 * inflate the layout and delegate to bind, and bind can also be called on a root that was inflated
 * elsewhere. bind walks the ids in a fixed order, builds the nested binding as soon as its
 * container is found, and throws on the first id it cannot find. A constructed object therefore
 * always holds non-null references, all final and set only in the private constructor.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixtaro.R;

public final class FragmentPodcastBinding implements ViewBinding {
  /**
   * Layout root as cast by bind; exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object rather than a view: it wraps the child found under bottom_comment_section and
   * gives typed access to that included section's own views.
   */
  @NonNull
  public final BottomAddCommentSectionBinding bottomCommentSection;

  /**
   * Declared as plain View, so only View methods such as visibility or layout params are available
   * without a cast.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final View centerView2;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout flComments;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPodcast;

  @NonNull
  public final ImageView ivPodcastBg;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final TextView podcastDate;

  @NonNull
  public final TextView podcastDescription;

  @NonNull
  public final TextView podcastTitle;

  /**
   * Material progress indicator rather than a framework ProgressBar, so its API comes from the
   * Material components library.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final View redView;

  @NonNull
  public final RelativeLayout rlMp3Radio;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ScrollView svRoot;

  /**
   * WebView held like any other child; its lifecycle is left to whoever uses the binding.
   */
  @NonNull
  public final WebView webView;

  private FragmentPodcastBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomAddCommentSectionBinding bottomCommentSection, @NonNull View centerView,
      @NonNull View centerView2, @NonNull TextView currentTime, @NonNull TextView duration,
      @NonNull FrameLayout flComments, @NonNull ImageView ivBack, @NonNull ImageView ivPodcast,
      @NonNull ImageView ivPodcastBg, @NonNull ImageView playPauseBtn,
      @NonNull TextView podcastDate, @NonNull TextView podcastDescription,
      @NonNull TextView podcastTitle, @NonNull LinearProgressIndicator progressBar,
      @NonNull View redView, @NonNull RelativeLayout rlMp3Radio,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlUserInfo,
      @NonNull SeekBar seekbar, @NonNull ScrollView svRoot, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomCommentSection = bottomCommentSection;
    this.centerView = centerView;
    this.centerView2 = centerView2;
    this.currentTime = currentTime;
    this.duration = duration;
    this.flComments = flComments;
    this.ivBack = ivBack;
    this.ivPodcast = ivPodcast;
    this.ivPodcastBg = ivPodcastBg;
    this.playPauseBtn = playPauseBtn;
    this.podcastDate = podcastDate;
    this.podcastDescription = podcastDescription;
    this.podcastTitle = podcastTitle;
    this.progressBar = progressBar;
    this.redView = redView;
    this.rlMp3Radio = rlMp3Radio;
    this.rlNotification = rlNotification;
    this.rlUserInfo = rlUserInfo;
    this.seekbar = seekbar;
    this.svRoot = svRoot;
    this.webView = webView;
  }

  /**
   * Returns the exact root passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout params from XML are not
   * applied to any container.
   */
  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root even when a parent
    // is given; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
    // Attaching happens only after inflation; attachToParent true requires a non-null parent,
    // because addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a root inflated from fragment_podcast: the ids are searched beneath it, and
   * it is cast to RelativeLayout once every lookup has passed.
   */
  @NonNull
  public static FragmentPodcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out leaves id on the lookup that failed; for example, if all views up to ivBack are
    // found but ivPodcast is not, id is R.id.ivPodcast and the remaining lookups are skipped.
    missingId: {
      id = R.id.bottom_comment_section;
      View bottomCommentSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentSection == null) {
        break missingId;
      }
      // The nested binding is built here, before the later lookups run, so its bind runs even when
      // a later id turns out to be missing and this method then throws.
      BottomAddCommentSectionBinding bindingBottomCommentSection = BottomAddCommentSectionBinding.bind(bottomCommentSection);

      // centerView, centerView2 and redView are looked up as plain View, so any view type with
      // these ids is accepted.
      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.centerView2;
      View centerView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerView2 == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.flComments;
      FrameLayout flComments = ViewBindings.findChildViewById(rootView, id);
      if (flComments == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPodcast;
      ImageView ivPodcast = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcast == null) {
        break missingId;
      }

      id = R.id.ivPodcastBg;
      ImageView ivPodcastBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPodcastBg == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.podcast_date;
      TextView podcastDate = ViewBindings.findChildViewById(rootView, id);
      if (podcastDate == null) {
        break missingId;
      }

      id = R.id.podcast_description;
      TextView podcastDescription = ViewBindings.findChildViewById(rootView, id);
      if (podcastDescription == null) {
        break missingId;
      }

      id = R.id.podcast_title;
      TextView podcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redView;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.rlMp3Radio;
      RelativeLayout rlMp3Radio = ViewBindings.findChildViewById(rootView, id);
      if (rlMp3Radio == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.svRoot;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      // Last lookup in the order; if it succeeds, every field value for the constructor is in
      // hand.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw bottom_comment_section view, so the public field
      // exposes the section's typed children; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentPodcastBinding((RelativeLayout) rootView, bindingBottomCommentSection,
          centerView, centerView2, currentTime, duration, flComments, ivBack, ivPodcast,
          ivPodcastBg, playPauseBtn, podcastDate, podcastDescription, podcastTitle, progressBar,
          redView, rlMp3Radio, rlNotification, rlUserInfo, seekbar, svRoot, webView);
    }
    // Maps the failed id back to its package:type/entry resource name, so the message reads like
    // "Missing required view with ID: ...:id/ivPodcast" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
