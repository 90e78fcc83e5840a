/*
 * Binds widget_game_pregame_row, a FrameLayout-rooted row with eighteen id-carrying views. These
 * include the away, home and league icons and names, date, time, round, relativeScore,
 * llProbability, tvStadium, tvCity and tvCapacity alongside their Term TextViews, and viewBg.
 * inflate produces the tree detached, optionally attaches it, then calls bind. bind finds each
 * view once beneath the root in a fixed order and stores it in a final field. Any absent id stops
 * the search and throws, so every field of a built binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Typed handles to the views of widget_game_pregame_row.
 */
public final class WidgetGamePregameRowBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; getRoot returns this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final TextView awayShortName;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeShortName;

  @NonNull
  public final ImageView leagueIcon;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final LinearLayout llProbability;

  @NonNull
  public final RelativeLayout relativeScore;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCapacityTerm;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTerm;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvStadiumTerm;

  /**
   * Held as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View viewBg;

  private WidgetGamePregameRowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView awayIcon,
      @NonNull TextView awayShortName,
      @NonNull TextView gameDate,
      @NonNull TextView gameTime,
      @NonNull ImageView homeIcon,
      @NonNull TextView homeShortName,
      @NonNull ImageView leagueIcon,
      @NonNull TextView leagueName,
      @NonNull LinearLayout llProbability,
      @NonNull RelativeLayout relativeScore,
      @NonNull TextView tvCapacity,
      @NonNull TextView tvCapacityTerm,
      @NonNull TextView tvCity,
      @NonNull TextView tvCityTerm,
      @NonNull TextView tvRound,
      @NonNull TextView tvStadium,
      @NonNull TextView tvStadiumTerm,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayShortName = awayShortName;
    this.gameDate = gameDate;
    this.gameTime = gameTime;
    this.homeIcon = homeIcon;
    this.homeShortName = homeShortName;
    this.leagueIcon = leagueIcon;
    this.leagueName = leagueName;
    this.llProbability = llProbability;
    this.relativeScore = relativeScore;
    this.tvCapacity = tvCapacity;
    this.tvCapacityTerm = tvCapacityTerm;
    this.tvCity = tvCity;
    this.tvCityTerm = tvCityTerm;
    this.tvRound = tvRound;
    this.tvStadium = tvStadium;
    this.tvStadiumTerm = tvStadiumTerm;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGamePregameRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree stays detached and the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGamePregameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root rather than the parent;
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_game_pregame_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGamePregameRowBinding bind(@NonNull View rootView) {
    // Keeps the id being tried; it is read only after a break, to name the missing view.
    int id;
    missingId: {
      // Each step sets id, looks the view up beneath the root and breaks on null. Ids mix
      // snake_case and camelCase, and each field takes the camelCase of its id, so away_short_name
      // lands in awayShortName.
      id = R.id.away_icon;
      ImageView awayIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.away_short_name;
      TextView awayShortName = ViewBindings.findChildViewById(rootView, id);
      if (awayShortName == null) {
        break missingId;
      }

      id = R.id.game_date;
      TextView gameDate = ViewBindings.findChildViewById(rootView, id);
      if (gameDate == null) {
        break missingId;
      }

      id = R.id.game_time;
      TextView gameTime = ViewBindings.findChildViewById(rootView, id);
      if (gameTime == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_short_name;
      TextView homeShortName = ViewBindings.findChildViewById(rootView, id);
      if (homeShortName == null) {
        break missingId;
      }

      id = R.id.league_icon;
      ImageView leagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (leagueIcon == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view of another class under an id throws
      // ClassCastException at the assignment rather than reaching the missing-id message.
      id = R.id.llProbability;
      LinearLayout llProbability = ViewBindings.findChildViewById(rootView, id);
      if (llProbability == null) {
        break missingId;
      }

      id = R.id.relative_score;
      RelativeLayout relativeScore = ViewBindings.findChildViewById(rootView, id);
      if (relativeScore == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvCapacityTerm;
      TextView tvCapacityTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityTerm == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTerm;
      TextView tvCityTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTerm == null) {
        break missingId;
      }

      id = R.id.tvRound;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvStadium;
      TextView tvStadium = ViewBindings.findChildViewById(rootView, id);
      if (tvStadium == null) {
        break missingId;
      }

      id = R.id.tvStadiumTerm;
      TextView tvStadiumTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumTerm == null) {
        break missingId;
      }

      // Last of the eighteen lookups; reaching the return below means none came back null.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root's own id is never looked up. Only its class matters, and anything but a
      // FrameLayout fails this cast.
      return new WidgetGamePregameRowBinding((FrameLayout) rootView,
          awayIcon,
          awayShortName,
          gameDate,
          gameTime,
          homeIcon,
          homeShortName,
          leagueIcon,
          leagueName,
          llProbability,
          relativeScore,
          tvCapacity,
          tvCapacityTerm,
          tvCity,
          tvCityTerm,
          tvRound,
          tvStadium,
          tvStadiumTerm,
          viewBg);
    }
    // A break from any step lands here. For example, if game_time is absent, id still holds
    // R.id.game_time and the message ends with its package:id/game_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
