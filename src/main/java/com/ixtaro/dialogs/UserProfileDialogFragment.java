/*
 * Shows another user's profile in a dialog. The view is inflated and the profile request is queued
 * at once. Only a reply with status "OK" fills the nick and avatar, and only then is the block
 * button made visible and given its listener. The views are held in locals that the asynchronous
 * callback closes over, so the fragment keeps no fields.
 */
package com.ixtaro.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.onrequest.UserActionsService;
import com.esportsfeatures.network.onrequest.UserProfileXml;
import com.ixtaro.R;
import com.ixtaro.settings.AppConstants;
import com.ixtaro.settings.AppUtil;
import com.loginmodule.settings.Settings;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Another user's profile (argument "userId"): nick and avatar from the server, and the Block
 * action, which asks through BlockUserDialog.
 */
public class UserProfileDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_profile, container, false);
        // requireArguments throws when the fragment was made without a bundle. A bundle that lacks
        // "userId" gives null, and that null is then sent as profile_user_id.
        String userId = requireArguments().getString("userId");
        ImageView ivProfileAvatar = view.findViewById(R.id.ivProfileAvatar);
        TextView tvProfileNick = view.findViewById(R.id.tvProfileNick);
        Button btnBlockUser = view.findViewById(R.id.btnBlockUser);
        btnBlockUser.setText(AppUtil.getTerm(AppConstants.block_btn_confirm));

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "9");
        // user_id is the viewer, read from Settings.getUserR. profile_user_id is the user being
        // shown.
        params.put("user_id", Settings.getUserR(requireContext()));
        params.put("profile_user_id", userId);
        RetrofitClient.getXmlClient().create(UserActionsService.class).getUserProfile(params)
                .enqueue(new Callback<UserProfileXml>() {
                    @Override
                    public void onResponse(Call<UserProfileXml> call, Response<UserProfileXml> response) {
                        // The reply can arrive after the dialog has gone, and isAdded keeps the
                        // detached views untouched then. An HTTP error, an empty body or a status
                        // other than "OK" leaves the dialog as it was inflated, and so does
                        // onFailure.
                        if (!isAdded() || !response.isSuccessful() || response.body() == null || !response.body().getStatus().equals("OK"))
                            return;
                        UserProfileXml profile = response.body();
                        tvProfileNick.setText(profile.getUserNick());
                        // The avatar timestamp is added as a query so that a changed avatar gets a
                        // new URL and misses Glide's cache. For example, url "a.png" with ts "17"
                        // loads "a.png?ts=17". The placeholder shows both while loading and when
                        // the load fails.
                        Glide.with(ivProfileAvatar).load(profile.getAvatarUrl() + "?ts=" + profile.getAvatarTs())
                                .placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder)
                                .circleCrop().into(ivProfileAvatar);
                        btnBlockUser.setVisibility(View.VISIBLE);
                        // The listener exists only after a successful reply, so the nick handed to
                        // BlockUserDialog always comes from the server.
                        btnBlockUser.setOnClickListener(v -> new BlockUserDialog(requireActivity(), userId, profile.getUserNick(), requireActivity()).showDialog());
                    }

                    @Override
                    public void onFailure(Call<UserProfileXml> call, Throwable t) {
                    }
                });
        return view;
    }
}
