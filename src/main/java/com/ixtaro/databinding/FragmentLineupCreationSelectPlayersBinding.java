/*
 * Gives typed access to the fragment_lineup_creation_select_players layout: a FrameLayout root
 * holding club icons and names, a league title, a field image, a players RecyclerView, a
 * ProgressBar and several container layouts. inflate builds the tree and passes its root to bind.
 * bind resolves twenty-six views by id in a fixed order. It either returns a binding with every
 * field set or throws on the first id it cannot find, so callers never receive a partly filled
 * binding.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentLineupCreationSelectPlayersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView awayClubIcon;

  @NonNull
  public final TextView awayClubName;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final RelativeLayout buttonCreate;

  @NonNull
  public final TextView createText;

  @NonNull
  public final TextView dragDropPlayersTV;

  @NonNull
  public final AppCompatImageView fieldImage;

  @NonNull
  public final RelativeLayout fieldLayout;

  @NonNull
  public final AppCompatImageView homeClubIcon;

  @NonNull
  public final TextView homeClubName;

  @NonNull
  public final RelativeLayout introView;

  @NonNull
  public final AppCompatImageView leagueIcon;

  @NonNull
  public final LinearLayout leagueTitleLayout;

  @NonNull
  public final TextView leagueTitleTV;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final RecyclerView playersRecyclerView;

  @NonNull
  public final LinearLayout playersView;

  @NonNull
  public final TextView positionPlayersTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAway;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView saveTV;

  @NonNull
  public final RelativeLayout screenShotView;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * checks.
   */
  private FragmentLineupCreationSelectPlayersBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView awayClubIcon, @NonNull TextView awayClubName,
      @NonNull AppCompatImageView backIcon, @NonNull RelativeLayout bottomView,
      @NonNull RelativeLayout buttonCreate, @NonNull TextView createText,
      @NonNull TextView dragDropPlayersTV, @NonNull AppCompatImageView fieldImage,
      @NonNull RelativeLayout fieldLayout, @NonNull AppCompatImageView homeClubIcon,
      @NonNull TextView homeClubName, @NonNull RelativeLayout introView,
      @NonNull AppCompatImageView leagueIcon, @NonNull LinearLayout leagueTitleLayout,
      @NonNull TextView leagueTitleTV, @NonNull RelativeLayout navigationBar,
      @NonNull RecyclerView playersRecyclerView, @NonNull LinearLayout playersView,
      @NonNull TextView positionPlayersTV, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlAway, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlNotification, @NonNull TextView saveTV,
      @NonNull RelativeLayout screenShotView, @NonNull RelativeLayout topView) {
    // Each argument is stored unchanged in a public final field, so none of the fields change
    // after bind returns.
    this.rootView = rootView;
    this.awayClubIcon = awayClubIcon;
    this.awayClubName = awayClubName;
    this.backIcon = backIcon;
    this.bottomView = bottomView;
    this.buttonCreate = buttonCreate;
    this.createText = createText;
    this.dragDropPlayersTV = dragDropPlayersTV;
    this.fieldImage = fieldImage;
    this.fieldLayout = fieldLayout;
    this.homeClubIcon = homeClubIcon;
    this.homeClubName = homeClubName;
    this.introView = introView;
    this.leagueIcon = leagueIcon;
    this.leagueTitleLayout = leagueTitleLayout;
    this.leagueTitleTV = leagueTitleTV;
    this.navigationBar = navigationBar;
    this.playersRecyclerView = playersRecyclerView;
    this.playersView = playersView;
    this.positionPlayersTV = positionPlayersTV;
    this.progressBar = progressBar;
    this.rlAway = rlAway;
    this.rlHome = rlHome;
    this.rlNotification = rlNotification;
    this.saveTV = saveTV;
    this.screenShotView = screenShotView;
    this.topView = topView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type. Callers can use
   * FrameLayout methods on the result without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root's layout params are not generated from a container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentLineupCreationSelectPlayersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupCreationSelectPlayersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. The view is added separately, and only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lineup_creation_select_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This is the same bind that callers use with an existing view, so inflated roots and supplied
    // roots go through identical checks.
    return bind(root);
  }

  @NonNull
  public static FragmentLineupCreationSelectPlayersBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so on a break id identifies exactly which view was
    // absent. The order of these steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.awayClubIcon;
      // findChildViewById takes its return type from this variable. A view with this id but of
      // another class throws ClassCastException on assignment instead of breaking out.
      AppCompatImageView awayClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayClubIcon == null) {
        break missingId;
      }

      id = R.id.awayClubName;
      TextView awayClubName = ViewBindings.findChildViewById(rootView, id);
      if (awayClubName == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buttonCreate;
      RelativeLayout buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.createText;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.dragDropPlayersTV;
      TextView dragDropPlayersTV = ViewBindings.findChildViewById(rootView, id);
      if (dragDropPlayersTV == null) {
        break missingId;
      }

      id = R.id.fieldImage;
      AppCompatImageView fieldImage = ViewBindings.findChildViewById(rootView, id);
      if (fieldImage == null) {
        break missingId;
      }

      id = R.id.fieldLayout;
      RelativeLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.homeClubIcon;
      AppCompatImageView homeClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeClubIcon == null) {
        break missingId;
      }

      id = R.id.homeClubName;
      TextView homeClubName = ViewBindings.findChildViewById(rootView, id);
      if (homeClubName == null) {
        break missingId;
      }

      id = R.id.introView;
      RelativeLayout introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.leagueIcon;
      AppCompatImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }

      id = R.id.leagueTitleLayout;
      LinearLayout leagueTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitleLayout == null) {
        break missingId;
      }

      id = R.id.leagueTitleTV;
      TextView leagueTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitleTV == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.playersRecyclerView;
      // Lookups go through ViewBindings.findChildViewById on rootView's children, so views nested
      // anywhere below the root can be found, not only direct children.
      RecyclerView playersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playersRecyclerView == null) {
        break missingId;
      }

      id = R.id.playersView;
      LinearLayout playersView = ViewBindings.findChildViewById(rootView, id);
      if (playersView == null) {
        break missingId;
      }

      id = R.id.positionPlayersTV;
      TextView positionPlayersTV = ViewBindings.findChildViewById(rootView, id);
      if (positionPlayersTV == null) {
        break missingId;
      }

      // The id here is progress_bar while the field is progressBar. This line is the only place
      // that links the two names.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAway;
      RelativeLayout rlAway = ViewBindings.findChildViewById(rootView, id);
      if (rlAway == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.saveTV;
      TextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.screenShotView;
      RelativeLayout screenShotView = ViewBindings.findChildViewById(rootView, id);
      if (screenShotView == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The FrameLayout cast is the last check
      // and throws ClassCastException if the layout root is another kind of view.
      return new FragmentLineupCreationSelectPlayersBinding((FrameLayout) rootView, awayClubIcon,
          awayClubName, backIcon, bottomView, buttonCreate, createText, dragDropPlayersTV,
          fieldImage, fieldLayout, homeClubIcon, homeClubName, introView, leagueIcon,
          leagueTitleLayout, leagueTitleTV, navigationBar, playersRecyclerView, playersView,
          positionPlayersTV, progressBar, rlAway, rlHome, rlNotification, saveTV, screenShotView,
          topView);
    }
    // Example: if awayClubIcon through playersView exist but positionPlayersTV does not, id is
    // R.id.positionPlayersTV here. The message becomes the fixed prefix followed by a name of the
    // form package:id/positionPlayersTV. If both saveTV and topView were missing, only saveTV
    // would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
