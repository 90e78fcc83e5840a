/*
 * Shows a non-cancelable dialog with a caller-supplied header, image and button that opens a store
 * link. The constructor only stores these values; showDialog builds the dialog, decodes the link
 * once and installs the click handler that opens it. If opening the decoded link throws, the
 * handler falls back to the Play Store details page for this app's own package name. The button
 * does not dismiss the dialog, so only removeDialog closes it.
 */
package com.ixtaro.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtaro.R;

import java.net.URLDecoder;

import java.io.UnsupportedEncodingException;

public class AppVersionProtectDialog {

    private Activity activity;
    private Dialog dialog;

    /**
     * result holds the URL-decoded form of marketLink, filled in by showDialog before the click
     * handler can read it.
     */
    private String header, buttonText, result = "", marketLink;
    private int appVersionDrawableImg;

    public AppVersionProtectDialog(Activity activity, String header, String buttonText, String marketLink,int appVersionDrawableImg) {
        this.activity = activity;
        this.header = header;
        this.buttonText = buttonText;
        this.marketLink = marketLink;
        this.appVersionDrawableImg = appVersionDrawableImg;
    }

    public void showDialog() {
        dialog = new Dialog(activity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_version_protect_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView ivAppVersion = dialog.findViewById(R.id.ivAppVersion);
        ivAppVersion.setImageResource(appVersionDrawableImg);
        TextView firstText = dialog.findViewById(R.id.version_protect_first);
        firstText.setText(header);

        Button downloadBtn = dialog.findViewById(R.id.download_btn);
        downloadBtn.setText(buttonText);
        try {
            // Decodes percent-escapes and turns '+' into a space, so "a%2Fb+c" becomes "a/b c".
            result = URLDecoder.decode(marketLink, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs an alpha animation from 1 to 0.4 on the pressed button as press feedback.
                view.startAnimation(new AlphaAnimation(1F, 0.4F));
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(result));
                try {
                    activity.startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(browserIntent);
                }
            }
        });
        dialog.show();
    }


    public void removeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
