/*
 * Shows a prompt from the splash screen offering an immediate Play in-app update or continuing
 * without one. The caller supplies the AppUpdateManager and the AppUpdateInfo it already fetched;
 * showDialog builds the dialog, fills its texts through AppUtil.getTerm and wires three controls.
 * Skipping through the text button or the close icon, or a failure to launch the update flow, each
 * call SplashActivity.startNoUpdateNavigation and then dismiss the dialog. removeDialog lets the
 * activity dismiss it from outside.
 */
package com.ixtaro.dialogs;

import android.app.Dialog;
import android.content.IntentSender;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.esportsfeatures.util.Constants;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.ixtaro.R;
import com.ixtaro.activities.SplashActivity;
import com.ixtaro.settings.AppUtil;

public class AppUpdateDialog {
    private SplashActivity activity;
    private Dialog dialog;

    private AppUpdateManager appUpdateManager;
    private AppUpdateInfo appUpdateInfo;

    private Button btnDownloadFromStore;
    private TextView tvAppUpdateTitle, tvAppUpdateInfo,tvStartWithoutUpdate,tvOr,tvX;
    private ImageView ivClose;

    public AppUpdateDialog(SplashActivity activity, AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfo = appUpdateInfo;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps cannot close it, so the user has to pick one of the three
        // controls.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_update_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvAppUpdateTitle = dialog.findViewById(R.id.tvAppUpdateTitle);
        tvAppUpdateInfo = dialog.findViewById(R.id.tvAppUpdateInfo);
        btnDownloadFromStore = dialog.findViewById(R.id.btnDownloadFromStore);
        // The tvStartWithoutUpdate field is bound to the view with ID btnStartWithoutUpdate.
        tvStartWithoutUpdate = dialog.findViewById(R.id.btnStartWithoutUpdate);
        ivClose = dialog.findViewById(R.id.ivClose);


        tvAppUpdateTitle.setText(AppUtil.getTerm(Constants.app_update_title));
        tvAppUpdateInfo.setText(AppUtil.getTerm(Constants.app_update_description));
        btnDownloadFromStore.setText(AppUtil.getTerm(Constants.app_update_download));
        tvStartWithoutUpdate.setText(AppUtil.getTerm(Constants.app_update_not_now));

        btnDownloadFromStore.setOnClickListener(view -> {
            try {
                // Starts the IMMEDIATE update flow, which reports its outcome back to the activity
                // under request code 100; on a successful launch the dialog is left open.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                        activity, 100);
            } catch (IntentSender.SendIntentException e) {
                // If the update intent cannot be sent, the user is moved on as if they had chosen
                // to skip the update.
                e.printStackTrace();
                activity.startNoUpdateNavigation();
               dialog.dismiss();
            }
        });

        tvStartWithoutUpdate.setOnClickListener(view -> {
            activity.startNoUpdateNavigation();
            dialog.dismiss();
        });

        ivClose.setOnClickListener(view -> {
            activity.startNoUpdateNavigation();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Does nothing if showDialog has not run yet, since dialog is still null.
     */
    public void removeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
