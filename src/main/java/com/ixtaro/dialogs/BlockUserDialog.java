/*
 * Asks the user to confirm blocking another user, known by ID and nickname. showDialog inflates
 * the binding and sets up a non-cancelable, dimmed window, then setTerms fills the texts and also
 * shows the dialog, after which clickListeners attaches the handlers. Cancel only dismisses; Block
 * stores the user through SharedSettings.setBlockedUserIds, dismisses, starts MainActivity and
 * finishes the given activity.
 */
package com.ixtaro.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.esportsfeatures.util.SharedSettings;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.databinding.DialogBlockUserBinding;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;

public class BlockUserDialog {
    private Dialog dialog = null;
    private Context context;
    private DialogBlockUserBinding binding;
    private String userId, userNickname;
    private Activity activity;

    public BlockUserDialog(Context context, String userId, String userNickname, Activity activity) {
        this.context = context;
        this.userId = userId;
        this.activity = activity;
        this.userNickname = userNickname;
    }

    public void showDialog() {
        binding = DialogBlockUserBinding.inflate(LayoutInflater.from(context), null, false);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        // Dims the content behind the dialog to 80%.
        dialog.getWindow().setDimAmount(0.8f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTerms();
        clickListeners();
    }

    private void clickListeners() {
        binding.btnCancel.setOnClickListener((View view) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // Finishing the passed activity after starting MainActivity removes the screen the block
        // was made from.
        binding.btnBlock.setOnClickListener(view -> {
            SharedSettings.setBlockedUserIds(context, userId, userNickname);
            if (dialog != null) {
                dialog.dismiss();
            }
            Intent intent = new Intent(context, MainActivity.class);
            context.startActivity(intent);
            activity.finish();
        });
    }

    /**
     * Besides setting texts this is where the dialog gets shown, so it must run after showDialog
     * has created dialog.
     */
    private void setTerms() {
        binding.tvBlockInfo.setText(AppUtil.getTerm(AppConstants.block_user_info));
        binding.btnCancel.setText(AppUtil.getTerm(AppConstants.block_btn_cancel));
        binding.btnBlock.setText(AppUtil.getTerm(AppConstants.block_btn_confirm));
        dialog.show();
    }
}
