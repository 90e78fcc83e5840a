/*
 * Shows the next scheduled game from the cached home page data and, for a confirmed logged-in user
 * with location permission, makes the check-in button open a map dialog for that game.
 * onCreateView fills the static terms and the game row, then either enables check-in at once or
 * asks for both location permissions. The permission callbacks and the return from app settings
 * all lead back to enableCheckin. The nextGame field set in setNextGameData is the state that
 * setRoundTerm, bindIcons and enableCheckin read, so setNextGameData must run before any of them.
 */
package com.ixtaro.fragments.checkin;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.homepage.HomeXml;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpInterface;
import com.esportsfeatures.network.schedule.ScheduleEvents;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.DateConvertUtil;
import com.esportsfeatures.util.Util;
import com.ixtaro.R;
import com.ixtaro.databinding.DialogFragmentCheckInEntryBinding;
import com.ixtaro.databinding.WidgetGamePregameRowBinding;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CheckInEntryDialogFragment extends DialogFragment implements EasyPermissions.PermissionCallbacks {
    private DialogFragmentCheckInEntryBinding binding;
    private WidgetGamePregameRowBinding widgetBinding;
    private Context context;
    private ScheduleEvents nextGame;
    private HomeXml homeXml;
    /**
     * hasPermissions requires every entry here, so check-in is enabled only when both fine and
     * coarse location are granted.
     */
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * One request code shared by the runtime request, the settings dialog and both result
     * handlers, which is how they recognise this flow.
     */
    private final int LOCATION_ACCESS = 100;
    private LineUpInterface lineUpInterface;
    /**
     * Stays true only for the no-argument constructor, which the framework uses when it recreates
     * a fragment; such an instance has no listener and closes itself in onAttach.
     */
    private boolean close = true;

    public CheckInEntryDialogFragment(){
    }

    public CheckInEntryDialogFragment(LineUpInterface lineUpInterface){
        close = false;
        this.lineUpInterface = lineUpInterface;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(close){
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentCheckInEntryBinding.inflate(inflater, container, false);
        widgetBinding = binding.widgetLayout;
        RelativeLayout rl = binding.getRoot();
        context = getContext();
        // The pregame row layout is reused, so its probability block and background are hidden
        // rather than removed to keep the row's spacing.
        widgetBinding.llProbability.setVisibility(View.INVISIBLE);
        widgetBinding.viewBg.setVisibility(View.INVISIBLE);
        // setTerms runs first; setNextGameData then writes the same button text again.
        setTerms();
        setNextGameData(rl);
        // Users who fail this check get no click listener on the button, so tapping it does
        // nothing.
        if(AppUtil.checkIfUserIsConfAndLoggedIn()) {
            if (EasyPermissions.hasPermissions(context, permissions))
                enableCheckin();
            else
                EasyPermissions.requestPermissions(this, AppUtil.getTerm(AppConstants.checkin_loc_enable), LOCATION_ACCESS
                        , permissions);
        }
        binding.header.ivBack.setOnClickListener(v -> dismiss());
        return rl;
    }

    private void setNextGameData(View root){
        // Assumes the application cache already holds a HomeXml under "homePage"; a missing entry
        // fails on the next line.
        homeXml = (HomeXml) MyApplication.getInstance().get("homePage");
        // Only the first upcoming event is used; with an empty list nextGame stays null and the
        // else branch below shows the error notification.
        if (homeXml.getHomeEvents().getNext().getHomeEvents().size() > 0) {
            nextGame = homeXml.getHomeEvents().getNext().getHomeEvents().get(0);
        }
        TextView gameTimeView = root.findViewById(R.id.game_time);
        TextView tournamentNameView = root.findViewById(R.id.league_name);
        TextView homeShortNameView = root.findViewById(R.id.home_short_name);
        TextView awayShortNameView = root.findViewById(R.id.away_short_name);
        ImageView tournamentIconView = root.findViewById(R.id.league_icon);
        ImageView homeIconView = root.findViewById(R.id.home_icon);
        ImageView awayIconView = root.findViewById(R.id.away_icon);
        TextView gameDateView = root.findViewById(R.id.game_date);


        RelativeLayout relativeScore = root.findViewById(R.id.relative_score);
        relativeScore.setVisibility(View.GONE);

        TextView tvRound = root.findViewById(R.id.tvRound);

        setRoundTerm(tvRound);

        binding.btCheckIn.setText(AppUtil.getTerm("checkin_btn"));

        if (nextGame != null){
            Header header = (Header) MyApplication.getInstance().get("mainHeader");
            if(nextGame != null && header != null){
                if(nextGame.getHomeSrId().equals(header.getCompetitorSrId()))
                    header.getCompetitorSrId();
            }
            gameTimeView.setText(DateConvertUtil.conDateWithTimeZoneTotime(context, nextGame.getStartTime()));


            tournamentNameView.setText(nextGame.getTournamentName());
            homeShortNameView.setText(nextGame.getHomeAbbr());
            awayShortNameView.setText(nextGame.getAwayAbbr());

            // Parses the start time as a UTC "yyyy-MM-dd HH:mm:ss" string and reformats it in
            // local time with the full weekday and month name.
            gameDateView.setText(DateConvertUtil.utcToLocal("yyyy-MM-dd HH:mm:ss", "EEEE, dd MMMM yyyy", nextGame.getStartTime()));
            bindIcons(tournamentIconView, homeIconView, awayIconView);

            TextView tvCityTerm = root.findViewById(R.id.tvCityTerm);
            TextView tvStadiumTerm = root.findViewById(R.id.tvStadiumTerm);
            TextView tvCapacityTerm = root.findViewById(R.id.tvCapacityTerm);
            TextView tvCity = root.findViewById(R.id.tvCity);
            TextView tvStadium = root.findViewById(R.id.tvStadium);
            TextView tvCapacity = root.findViewById(R.id.tvCapacity);

            tvCityTerm.setText(AppUtil.getTerm("widget_city"));
            tvStadiumTerm.setText(AppUtil.getTerm("widget_stadium"));
            tvCapacityTerm.setText(AppUtil.getTerm("widget_capacity"));

            // Empty venue fields are shown as "-" so the labels never sit next to blank values.
            tvCity.setText(nextGame.getCityName().equals("") ? "-" : nextGame.getCityName());
            tvStadium.setText(nextGame.getVenueTerm().equals("") ? "-" : nextGame.getVenueTerm());
            tvCapacity.setText(nextGame.getCapacity().equals("") ? "-" : nextGame.getCapacity());

        } else {
            // Reached when no upcoming event exists; the error appears inside rlNotification and
            // the check-in button keeps no listener.
            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(AppConstants.checkin_no_event), binding.rlNotification, 2000, 500);
        }
    }

    /**
     * Picks the round label: an empty or "0" round number shows the event's own round term, any
     * other number shows the localized round word plus the number, e.g. "3" becomes "<round term>
     * 3".
     */
    private void setRoundTerm(TextView tvRound){
        if (nextGame == null)
            return;
        if(!nextGame.getRoundNumber().equals(""))
            if(nextGame.getRoundNumber().equals("0"))
                tvRound.setText(nextGame.getRoundTerm());
            else
                tvRound.setText(AppUtil.getTerm(AppConstants.rankRound)+" "+nextGame.getRoundNumber());
        else
            tvRound.setText(nextGame.getRoundTerm());
    }

    /**
     * Loads icons only when the cached "clubIcons" setting is "2" or "3"; otherwise the image
     * views keep their layout defaults.
     */
    private void bindIcons(ImageView tournamentIconView, ImageView homeIconView, ImageView awayIconView){
        String clubIcons = (String) MyApplication.getInstance().get("clubIcons");
        if (clubIcons.equals("2") || clubIcons.equals("3")) {
            // The icon timestamp is appended to the URL and used as the Glide signature, so a new
            // timestamp forces a fresh download while an unchanged one reuses the cached decoded
            // resource.
            Glide
                    .with(context)
                    .load(nextGame.getTournamentIcon() + "?=" + nextGame.getTournamentIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.league_placeholder))
                    .signature(new ObjectKey(nextGame.getTournamentIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(tournamentIconView);

            Glide
                    .with(context)
                    .load(nextGame.getHomeIcon() + "?=" + nextGame.getHomeIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.club_placeholder))
                    .signature(new ObjectKey(nextGame.getHomeIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(homeIconView);

            Glide
                    .with(context)
                    .load(nextGame.getAwayIcon() + "?=" + nextGame.getAwayIconTs())
                    .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)))
                    .apply(new RequestOptions().placeholder(R.drawable.club_placeholder))
                    .signature(new ObjectKey(nextGame.getAwayIconTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(awayIconView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Set in onStart because the dialog window exists only after the dialog has been
            // created.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built, for the frameless WideDialog theme
        // to apply.
        setStyle(STYLE_NO_FRAME, R.style.WideDialog);
    }

    /**
     * Attaches the click handler only when a game exists and has map coordinates; without
     * coordinates the map dialog would have nothing to show, so the button stays inert.
     */
    private void enableCheckin(){
        if(nextGame != null && !nextGame.getMapCoordinates().equals("")) {
            // Computed once when check-in is enabled, not on each tap, so a dialog left open keeps
            // the hours left from that moment.
            String checkinTime = DateConvertUtil.calculateTimeLeftForGames(nextGame.getStartTime());

            binding.btCheckIn.setOnClickListener(v -> {
                Header header = (Header) MyApplication.getInstance().get("mainHeader");

                // Review mode 1, or review mode 0 with zero allowed check-in hours, skips the time
                // window. Otherwise, with checkinHours 3, a checkinTime of "5" gives the error and
                // "2" opens the map.
                boolean noCheckRequired = header.getReviewMode() == 0 && header.getCheckinHours() == 0;
                if (header.getReviewMode() == 1 || noCheckRequired) {
                    // The map dialog goes into R.id.fragment_main through the parent manager and
                    // onto the back stack, and this dialog is dismissed after the commit; it
                    // receives the same listener.
                    CheckInMapDialogFragment checkInMapDialogFragment = CheckInMapDialogFragment.newInstance(lineUpInterface);
                    Bundle bundle = new Bundle();
                    bundle.putString("coordinates", nextGame.getMapCoordinates());
                    bundle.putString("stadium_name", nextGame.getVenueTerm());
                    bundle.putString("sportEventId", nextGame.getSportEventId());
                    checkInMapDialogFragment.setArguments(bundle);
                    getParentFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                            .add(R.id.fragment_main, checkInMapDialogFragment)
                            .addToBackStack(null)
                            .commit();
                    dismiss();
                } else if (Integer.parseInt(checkinTime) > header.getCheckinHours()) {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR, context, AppUtil.getTerm(AppConstants.checkin_hour), binding.rlNotification, 2000, 500);
                } else {
                    CheckInMapDialogFragment checkInMapDialogFragment = CheckInMapDialogFragment.newInstance(lineUpInterface);
                    Bundle bundle = new Bundle();
                    bundle.putString("coordinates", nextGame.getMapCoordinates());
                    bundle.putString("stadium_name", nextGame.getVenueTerm());
                    bundle.putString("sportEventId", nextGame.getSportEventId());
                    checkInMapDialogFragment.setArguments(bundle);
                    getParentFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fade_in_activity, R.anim.fade_out_activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                            .add(R.id.fragment_main, checkInMapDialogFragment)
                            .addToBackStack(null)
                            .commit();
                    dismiss();
                }
            });
        }
    }

    /**
     * Fills the static labels from the term dictionary, so wording comes from AppUtil.getTerm
     * rather than string resources.
     */
    private void setTerms(){
        binding.tvTitle.setText(AppUtil.getTerm("checkin_btn"));
        binding.tvCheckInWinDesc.setText(AppUtil.getTerm("checkin_win_desc"));
        binding.tvCheckInPointsDesc.setText(AppUtil.getTerm("checkin_points_desc"));
        binding.tvCheckInCoinsDesc.setText(AppUtil.getTerm("checkin_coins_desc"));
        binding.btCheckIn.setText(AppUtil.getTerm("checkin_btn"));
    }

    /**
     * The bundle is empty; the listener goes through the constructor only, so a recreated instance
     * loses it and closes itself via the close flag.
     */
    public static CheckInEntryDialogFragment newInstance(LineUpInterface lineUpInterface){

        Bundle bundle = new Bundle();
        CheckInEntryDialogFragment checkInEntryDialogFragment = new CheckInEntryDialogFragment(lineUpInterface);
        checkInEntryDialogFragment.setArguments(bundle);
        return checkInEntryDialogFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen opened by onPermissionsDenied lands here;
        // enableCheckin runs without checking the permissions again.
        if (requestCode == LOCATION_ACCESS) {
            enableCheckin();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions may also call onPermissionsGranted, so enableCheckin can run twice; each
        // run only replaces the click listener.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (requestCode == LOCATION_ACCESS) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableCheckin();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The callback can report a partial grant, so both permissions are checked again before
        // check-in is enabled.
        if(EasyPermissions.hasPermissions(context, permissions)) {
            enableCheckin();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial sends the user toward the app settings screen, whose result comes back
        // through onActivityResult with LOCATION_ACCESS.
        new AppSettingsDialog.Builder(this)
                .setTitle(AppUtil.getTerm(AppConstants.checkin_loc_denied))
                .setRequestCode(LOCATION_ACCESS)
                .build()
                .show();
    }
}
