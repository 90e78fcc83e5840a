/*
 * Shows a dialog with a map on which a logged-in user checks in at a venue if their last known
 * location lies within 300 metres of the venue's coordinates. onCreateView reads the venue
 * coordinates and event id from the arguments, then either fetches the location or asks for
 * location permission. A location result builds the map through prepareMap, and onMapReady places
 * the user marker and the venue circle. The check-in button is live only once that circle exists.
 * A successful check-in updates app-wide wallet and reward values, notifies the LineUpInterface
 * listener and dismisses the dialog a second later.
 */
package com.ixtaro.fragments.checkin;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.menu.Header;
import com.esportsfeatures.network.onrequest.checkin.CheckInXml;
import com.esportsfeatures.network.onrequest.checkin.CheckInXmlService;
import com.esportsfeatures.network.onrequest.eventlineup.LineUpInterface;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.loginmodule.settings.Settings;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.databinding.DialogFragmentCheckInMapBinding;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInMapDialogFragment extends DialogFragment implements OnMapReadyCallback, CheckInInterface, EasyPermissions.PermissionCallbacks {

    private DialogFragmentCheckInMapBinding binding;
    private Context context;
    private String stadiumName = "";
    private String sportEventId = "";
    /**
     * Set only by the no-argument constructor, so that onAttach can dismiss an instance that has
     * no listener.
     */
    private boolean close = false;

    /**
     * Latitude and longitude strings split from the "coordinates" argument; onMapReady uses them
     * only when there are exactly two.
     */
    private List<String> coordinatesList;
    /**
     * Stays null until onMapReady has parsed the coordinates, and the button ignores taps while it
     * is null.
     */
    private LatLng stadiumCoordinates;
    private LatLng userCoordinates;

    /**
     * Hold 0 until getUserLocation gets a last known location, and that callback is what first
     * builds the map.
     */
    private Double myLatitude = 0d, myLongitude = 0d;

    /**
     * Always this fragment, set in onCreateView; it routes the review-mode success message through
     * the CheckInInterface method.
     */
    private CheckInInterface checkinInterface;

    /**
     * The 300 m venue area drawn in onMapReady; its centre and radius are the reference for the
     * distance check on tap.
     */
    private Circle circle;

    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Request code that onRequestPermissionsResult matches to know the answer belongs to this
     * dialog's location request.
     */
    private final int LOCATION_ACCESS = 100;
    private LineUpInterface lineUpInterface;

    // Instances created without a listener dismiss themselves on attach.
    public CheckInMapDialogFragment() {
        close = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (close) {
            dismiss();
        }
    }

    /**
     * The listener is kept only in this field and not in the arguments, so it exists only on
     * instances built through this constructor or newInstance.
     */
    public CheckInMapDialogFragment(LineUpInterface lineUpInterface) {
        this.lineUpInterface = lineUpInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogFragmentCheckInMapBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        context = getContext();
        checkinInterface = this;

        setTerms();
        clickListeners();

        // With the empty bundle from newInstance, coordinates and sportEventId stay null unless
        // the caller adds them before the dialog is shown; without coordinates onMapReady draws no
        // circle.
        if (getArguments() != null) {
            String coordinates = getArguments().getString("coordinates");
            stadiumName = getArguments().getString("stadium_name");
            if (coordinates != null) {
                coordinatesList = Arrays.asList(coordinates.split(","));
            }
            sportEventId = getArguments().getString("sportEventId");
        }
        // Logged-out or unconfirmed users get neither a permission prompt nor a map.
        if(AppUtil.checkIfUserIsConfAndLoggedIn()){
            if (EasyPermissions.hasPermissions(context, permissions)) {
                getUserLocation();
            } else {
                EasyPermissions.requestPermissions(this, AppUtil.getTerm(AppConstants.checkin_loc_enable),
                        LOCATION_ACCESS, permissions);
            }
        }
        return root;
    }

    private void prepareMap() {
        // getMapAsync is registered before the commit; the map is delivered after the child
        // fragment has been created and attached.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(this);
        // The location callback can arrive after the dialog has been dismissed, and the commit is
        // skipped then.
        if (isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.map, mapFragment)
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog() is null when the fragment is not shown as a dialog, so the window
            // animation applies only in dialog mode.
            dialog.getWindow().setWindowAnimations(R.style.EntryDialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the no-title wide style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
    }

    private void clickListeners() {
        binding.btCheckIn.setOnClickListener(view -> {
            Util.handleMultipleClicks(view);
            // In review mode a tap reports success at once and closes after 1 s, with no distance
            // check and no network request.
            if (((Header) MyApplication.getInstance().get("mainHeader")).getReviewMode() == 1) {
                if (checkinInterface != null) {
                    checkinInterface.onCheckInSuccess();
                }
                new Handler().postDelayed(this::dismiss, 1000);
            } else {
                // Taps before onMapReady has drawn the circle do nothing and show no message.
                if (stadiumCoordinates != null && circle != null) {
                    float[] distance = new float[2];

                    // distanceBetween writes the distance in metres to distance[0]; for example a
                    // user 250 m from the centre passes the 300 m radius check, while one 320 m
                    // away gets "checkin_too_far".
                    Location.distanceBetween(myLatitude, myLongitude,
                            circle.getCenter().latitude, circle.getCenter().longitude, distance);

                    if (distance[0] <= circle.getRadius())
                        prepareCheckInData();
                    else
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                                context,
                                AppUtil.getTerm("checkin_too_far"),
                                binding.rlNotification,
                                2000,
                                500);
                }
            }
        });
    }

    private void getUserLocation() {
        // Either fine or coarse permission is enough; only when both are missing does the method
        // return without reporting anything.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // Tying the listener to the activity means the Tasks API drops it when the activity stops,
        // so no result is delivered to a stopped screen.
        fusedLocationProviderClient.getLastLocation().addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                // No last known location is reported like a failed request.
                if (task.isSuccessful() && task.getResult() != null) {
                    Location location = task.getResult();
                    if (location != null) {
                        myLatitude = location.getLatitude();
                        myLongitude = location.getLongitude();
                        // The map is built only after a location is known, so the user marker is
                        // never placed at the 0/0 defaults.
                        prepareMap();
                    }
                } else {
                    Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                            context,
                            AppUtil.getTerm("checkin_location_error"),
                            binding.rlNotification,
                            2000,
                            500);
                }
            }
        });
    }

    private void prepareCheckInData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("app_id", "YOUR_APP_ID");
        map.put("user_id", Settings.getUserR(context));
        map.put("p", "check_in");
        map.put("sport_event_id", sportEventId);

        // The second argument is the current time in milliseconds as a string, so each request
        // carries a different value.
        RetrofitClient.getXmlClient()
                .create(CheckInXmlService.class)
                .checkIn(map, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<CheckInXml>() {
                    @Override
                    public void onResponse(Call<CheckInXml> call, Response<CheckInXml> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                String status = response.body().getStatus();
                                // Any status other than "OK" or "NOK" falls through without a
                                // message.
                                if (status.equals("OK")) {

                                    // The check-in event id is stored only when the server echoes
                                    // the id this dialog sent.
                                    if (sportEventId.equals(response.body().getSportEventId())) {
                                        Settings.setCheckinSportEventId(context, response.body().getSportEventId());
                                    }

                                    // Balances and rewards go into the app-wide store, where
                                    // MainActivity reads them when refreshing its header.
                                    MyApplication.getInstance().set("walletCoins", response.body().getUserInfo().getWalletCoins().getWalletCoins());

                                    MyApplication.getInstance().set("virtualPoints", response.body().getUserInfo().getVirtualPoints().getVirtualPoints());

                                    MyApplication.getInstance().set(AppConstants.rewardCoins, response.body().getUserInfo().getRewardCoins().getReward());
                                    MyApplication.getInstance().set(AppConstants.rewardPoints, response.body().getUserInfo().getRewardPoints().getReward());

                                    // The cast assumes the host activity is MainActivity; the coin
                                    // animation flies from the stored avatar position to the
                                    // check-in button.
                                    if (getActivity() != null) {
                                        ((MainActivity) getActivity()).showDailyReward(response.body().getUserInfo());
                                        ((MainActivity) getActivity()).updateHeaderCoinsAndIcon("checkin_map");

                                        Util.startCoinPointAnimation(binding.flyingCoin,
                                                (int[]) MyApplication.getInstance().get(Constants.avatarLocation),
                                                binding.btCheckIn);
                                    }

                                    // The listener is told of success with a null argument before
                                    // the delayed dismiss.
                                    lineUpInterface.onLineUpSendSuccess(null);

                                    // The 1 s delay leaves time for the animation and header
                                    // update before the dialog closes.
                                    new Handler().postDelayed(() -> dismiss(), 1000);

                                } else if (status.equals("NOK")) {
                                    // The response's term is used as a key into AppUtil.getTerm,
                                    // so the server picks which localized message is shown.
                                    Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                                            context,
                                            AppUtil.getTerm(response.body().getTerm()),
                                            binding.rlNotification,
                                            2000,
                                            500);
                                }
                            }
                        } else {
                            // A non-2xx HTTP response and a transport failure (onFailure) both
                            // show the same generic error text.
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                                    context,
                                    AppUtil.getTerm(Constants.basicErrorTxt),
                                    binding.rlNotification,
                                    2000,
                                    500);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckInXml> call, Throwable t) {
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR,
                                context,
                                AppUtil.getTerm(Constants.basicErrorTxt),
                                binding.rlNotification,
                                2000,
                                500);
                    }
                });
    }

    private void setTerms() {
        binding.btCheckIn.setText(AppUtil.getTerm("checkin_btn"));
    }

    /**
     * The argument bundle starts empty, so callers that need coordinates, stadium_name or
     * sportEventId must fill it themselves.
     */
    public static CheckInMapDialogFragment newInstance(LineUpInterface lineUpInterface) {
        Bundle args = new Bundle();
        CheckInMapDialogFragment fragment = new CheckInMapDialogFragment(lineUpInterface);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        // Review mode shows only the user's marker; no circle is drawn, which is why the
        // review-mode button path skips the distance check.
        if (((Header) MyApplication.getInstance().get("mainHeader")).getReviewMode() == 1) {
            userCoordinates = new LatLng(myLatitude, myLongitude);
            googleMap.addMarker(new MarkerOptions()
                    .position(userCoordinates))
                    .showInfoWindow();

            googleMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder()
                            .target(userCoordinates)
                            .zoom(15f)
                            .build()));

            // The my-location layer needs fine location specifically, so with only coarse
            // permission the map shows just the placed marker.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            }
        } else {
            // A value such as "45.1,19.8" splits into two parts and is drawn; one with a third
            // part or a single number leaves the map without a marker or circle.
            if (coordinatesList != null && coordinatesList.size() == 2) {

                stadiumCoordinates = new LatLng(Double.parseDouble(coordinatesList.get(0)), Double.parseDouble(coordinatesList.get(1)));
                userCoordinates = new LatLng(myLatitude, myLongitude);

                googleMap.addMarker(new MarkerOptions()
                        .position(userCoordinates))
                        .showInfoWindow();

                // The radius is in metres and is the same value the button's distance check
                // compares against.
                circle = googleMap.addCircle(new CircleOptions()
                        .center(stadiumCoordinates)
                        .radius(300)
                        .fillColor(getResources().getColor(R.color.light_gray_color_separator)));

                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition.Builder()
                                .target(userCoordinates)
                                .zoom(15f)
                                .build()));

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    googleMap.setMyLocationEnabled(true);
                    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                }

            }
        }
    }

    @Override
    public void onCheckInSuccess() {
        // Runs for review-mode check-ins only; a real check-in shows the coin animation instead of
        // this message.
        Util.makeNotification(GFMinimalNotificationStyle.SUCCESS,
                context,
                AppUtil.getTerm(Constants.checkin_successfully),
                binding.rlNotification,
                2000,
                500);
    }

    /**
     * Left empty because onRequestPermissionsResult calls getUserLocation itself when access is
     * granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Offers a shortcut to the app's system settings so the user can grant location there
        // after refusing.
        new AppSettingsDialog.Builder(this)
                .setTitle(AppUtil.getTerm(AppConstants.checkin_loc_denied))
                .build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here and passed only to the superclass.
        if (requestCode == LOCATION_ACCESS) {
            // Approximate location alone (the second result) is enough, as in getUserLocation.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                getUserLocation();

            } else {
                // Lets EasyPermissions call onPermissionsDenied, which offers the app settings.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
                // The dialog closes after a refusal, since no location means no map and no
                // possible check-in.
                dismiss();
            }
        }
    }
}
