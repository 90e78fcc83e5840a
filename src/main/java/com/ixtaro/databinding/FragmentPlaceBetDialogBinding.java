/*
 * Binds the views of the place-bet dialog layout to typed final fields. One of these fields is a
 * nested binding built from the view under the header id. Both inflate overloads build the tree
 * and pass its root to bind, and a caller may also call bind on an existing tree. bind looks up
 * each child id in a fixed order and wraps the header view with UserInfoLayoutBinding.bind as soon
 * as it is found. It calls the private constructor only after every lookup succeeds. The first
 * missing id ends the method with a NullPointerException naming it, so no instance is ever built
 * with an absent view.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

public final class FragmentPlaceBetDialogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to RelativeLayout, so any other root
   * class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btPlaceBet;

  @NonNull
  public final ImageView coinRisk;

  @NonNull
  public final ImageView coinWin;

  @NonNull
  public final CardView cvProbabilityHome;

  @NonNull
  public final CardView cvSponsor;

  @NonNull
  public final EditText etRiskValue;

  /**
   * Unlike the other fields, this one holds a binding object rather than a view. The views inside
   * it are reached through that object, built from the view that bind found under the header id.
   */
  @NonNull
  public final UserInfoLayoutBinding header;

  @NonNull
  public final ImageView ivAwayClubLogo;

  @NonNull
  public final ImageView ivHomeClubLogo;

  @NonNull
  public final ImageView ivLeagueIcon;

  @NonNull
  public final ImageView ivSponsor;

  @NonNull
  public final RelativeLayout llBetData;

  @NonNull
  public final LinearLayout llRisk;

  @NonNull
  public final LinearLayout llWin;

  @NonNull
  public final LinearLayout rlAway;

  @NonNull
  public final LinearLayout rlHome;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final LinearLayout rlRound;

  @NonNull
  public final TextView tvAwayClubName;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvFantasyBettingTitle;

  @NonNull
  public final TextView tvHomeClubName;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLiveRoundName;

  @NonNull
  public final TextView tvNextEventDateAndTime;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvRiskTitle;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvToWinTitle;

  @NonNull
  public final TextView tvToWinValue;

  /**
   * Private, so instances come only from bind after all of its null checks have passed. The
   * constructor stores its arguments as given and does no checking of its own.
   */
  private FragmentPlaceBetDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btCancel,
      @NonNull Button btPlaceBet, @NonNull ImageView coinRisk, @NonNull ImageView coinWin,
      @NonNull CardView cvProbabilityHome, @NonNull CardView cvSponsor,
      @NonNull EditText etRiskValue, @NonNull UserInfoLayoutBinding header,
      @NonNull ImageView ivAwayClubLogo, @NonNull ImageView ivHomeClubLogo,
      @NonNull ImageView ivLeagueIcon, @NonNull ImageView ivSponsor,
      @NonNull RelativeLayout llBetData, @NonNull LinearLayout llRisk, @NonNull LinearLayout llWin,
      @NonNull LinearLayout rlAway, @NonNull LinearLayout rlHome,
      @NonNull RelativeLayout rlNotification, @NonNull LinearLayout rlRound,
      @NonNull TextView tvAwayClubName, @NonNull TextView tvBetType,
      @NonNull TextView tvFantasyBettingTitle, @NonNull TextView tvHomeClubName,
      @NonNull TextView tvLeagueName, @NonNull TextView tvLiveRoundName,
      @NonNull TextView tvNextEventDateAndTime, @NonNull TextView tvProbability,
      @NonNull TextView tvRiskTitle, @NonNull TextView tvSponsorName, @NonNull TextView tvToWinTitle,
      @NonNull TextView tvToWinValue) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btPlaceBet = btPlaceBet;
    this.coinRisk = coinRisk;
    this.coinWin = coinWin;
    this.cvProbabilityHome = cvProbabilityHome;
    this.cvSponsor = cvSponsor;
    this.etRiskValue = etRiskValue;
    this.header = header;
    this.ivAwayClubLogo = ivAwayClubLogo;
    this.ivHomeClubLogo = ivHomeClubLogo;
    this.ivLeagueIcon = ivLeagueIcon;
    this.ivSponsor = ivSponsor;
    this.llBetData = llBetData;
    this.llRisk = llRisk;
    this.llWin = llWin;
    this.rlAway = rlAway;
    this.rlHome = rlHome;
    this.rlNotification = rlNotification;
    this.rlRound = rlRound;
    this.tvAwayClubName = tvAwayClubName;
    this.tvBetType = tvBetType;
    this.tvFantasyBettingTitle = tvFantasyBettingTitle;
    this.tvHomeClubName = tvHomeClubName;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveRoundName = tvLiveRoundName;
    this.tvNextEventDateAndTime = tvNextEventDateAndTime;
    this.tvProbability = tvProbability;
    this.tvRiskTitle = tvRiskTitle;
    this.tvSponsorName = tvSponsorName;
    this.tvToWinTitle = tvToWinTitle;
    this.tvToWinValue = tvToWinValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the object passed to bind. After inflate, this is the inflated root, whether
    // or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentPlaceBetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceBetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself instead of parent. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_place_bet_dialog, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    // The root is attached before bind, so the lookups run on the attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceBetDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks to the throw after this block, with id still naming the lookup that
    // failed. Reaching the return inside the block means the throw is never reached.
    missingId: {
      // id is set before each lookup so that a break reports the right view. The checks run in
      // fixed order, so if both btCancel and tvToWinValue are absent, only btCancel is named.
      id = R.id.btCancel;
      // Assigning the result to a Button local casts it, so a view of another class under this id
      // throws ClassCastException rather than the missing-id exception. The same holds for every
      // typed local below.
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btPlaceBet;
      Button btPlaceBet = ViewBindings.findChildViewById(rootView, id);
      if (btPlaceBet == null) {
        break missingId;
      }

      id = R.id.coinRisk;
      ImageView coinRisk = ViewBindings.findChildViewById(rootView, id);
      if (coinRisk == null) {
        break missingId;
      }

      id = R.id.coinWin;
      ImageView coinWin = ViewBindings.findChildViewById(rootView, id);
      if (coinWin == null) {
        break missingId;
      }

      id = R.id.cvProbabilityHome;
      CardView cvProbabilityHome = ViewBindings.findChildViewById(rootView, id);
      if (cvProbabilityHome == null) {
        break missingId;
      }

      id = R.id.cv_sponsor;
      CardView cvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (cvSponsor == null) {
        break missingId;
      }

      id = R.id.etRiskValue;
      EditText etRiskValue = ViewBindings.findChildViewById(rootView, id);
      if (etRiskValue == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only the subtree beneath it is needed. This view is not
      // stored itself; only the binding made from it is kept.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs straight away, in the middle of the lookups. Any exception it throws propagates out
      // of this method directly, skipping the later lookups, such as ivAwayClubLogo, and skipping
      // the throw below.
      UserInfoLayoutBinding binding_header = UserInfoLayoutBinding.bind(header);

      id = R.id.ivAwayClubLogo;
      ImageView ivAwayClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayClubLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeClubLogo;
      ImageView ivHomeClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClubLogo == null) {
        break missingId;
      }

      id = R.id.ivLeagueIcon;
      ImageView ivLeagueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueIcon == null) {
        break missingId;
      }

      id = R.id.iv_sponsor;
      ImageView ivSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.llBetData;
      RelativeLayout llBetData = ViewBindings.findChildViewById(rootView, id);
      if (llBetData == null) {
        break missingId;
      }

      id = R.id.llRisk;
      LinearLayout llRisk = ViewBindings.findChildViewById(rootView, id);
      if (llRisk == null) {
        break missingId;
      }

      id = R.id.llWin;
      LinearLayout llWin = ViewBindings.findChildViewById(rootView, id);
      if (llWin == null) {
        break missingId;
      }

      id = R.id.rlAway;
      LinearLayout rlAway = ViewBindings.findChildViewById(rootView, id);
      if (rlAway == null) {
        break missingId;
      }

      id = R.id.rlHome;
      LinearLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlRound;
      LinearLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.tvAwayClubName;
      TextView tvAwayClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayClubName == null) {
        break missingId;
      }

      id = R.id.tv_bet_type;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvFantasyBettingTitle;
      TextView tvFantasyBettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyBettingTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeClubName;
      TextView tvHomeClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeClubName == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLiveRoundName;
      TextView tvLiveRoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoundName == null) {
        break missingId;
      }

      id = R.id.tvNextEventDateAndTime;
      TextView tvNextEventDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextEventDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvProbability;
      TextView tvProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }

      id = R.id.tvRiskTitle;
      TextView tvRiskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTitle == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.tvToWinTitle;
      TextView tvToWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToWinTitle == null) {
        break missingId;
      }

      id = R.id.tvToWinValue;
      TextView tvToWinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToWinValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. binding_header, not the header view,
      // goes into the constructor, and every other argument is already known to be non-null.
      return new FragmentPlaceBetDialogBinding((RelativeLayout) rootView, btCancel, btPlaceBet,
          coinRisk, coinWin, cvProbabilityHome, cvSponsor, etRiskValue, binding_header,
          ivAwayClubLogo, ivHomeClubLogo, ivLeagueIcon, ivSponsor, llBetData, llRisk, llWin,
          rlAway, rlHome, rlNotification, rlRound, tvAwayClubName, tvBetType, tvFantasyBettingTitle,
          tvHomeClubName, tvLeagueName, tvLiveRoundName, tvNextEventDateAndTime, tvProbability,
          tvRiskTitle, tvSponsorName, tvToWinTitle, tvToWinValue);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name for the
    // message. If the id has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears here. Later ids are never checked once a
    // break has happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
