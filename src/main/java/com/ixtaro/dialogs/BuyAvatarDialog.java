/*
 * Shows a bottom-anchored dialog to buy one avatar face item, with its image, price and the
 * current wallet balance. Pressing buy posts a purchase request through Retrofit; on an "OK"
 * status the item is added to the fragment's collection, marked purchased, the adapter is
 * refreshed and the wallet value in MyApplication and on the fragment is updated. Any other
 * status, an HTTP error or a network failure dismisses the dialog and shows an error notification
 * in rlNotification. The item, adapter and fragment are shared references, so the success path
 * changes state that outlives this dialog.
 */
package com.ixtaro.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.RetrofitUtil;
import com.esportsfeatures.network.avatars.BuyedItems;
import com.esportsfeatures.network.maindata.avatars.FaceItem;
import com.esportsfeatures.notifications.GFMinimalNotificationStyle;
import com.esportsfeatures.util.Constants;
import com.esportsfeatures.util.Util;
import com.loginmodule.settings.Settings;
import com.ixtaro.R;
import com.ixtaro.adapters.avatars.FaceCollectionAdapter;
import com.ixtaro.databinding.AvatarBuyDialogBinding;
import com.ixtaro.fragments.avatars.MaleFemaleFragment;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyAvatarDialog {

    private Context context;

    private Dialog dialog;
    private AvatarBuyDialogBinding binding;
    private FaceItem faceItem;
    private FaceCollectionAdapter faceCollectionAdapter;
    private MaleFemaleFragment maleFemaleFragment;
    private String groupId;
    private RelativeLayout rlNotification;

    public BuyAvatarDialog(Context context, FaceCollectionAdapter faceCollectionAdapter,
                           MaleFemaleFragment maleFemaleFragment, FaceItem faceItem,
                           String groupId, String subGroup,RelativeLayout rlNotification) {
        this.context = context;
        this.faceItem = faceItem;
        this.groupId = groupId;
        this.faceCollectionAdapter = faceCollectionAdapter;
        this.maleFemaleFragment = maleFemaleFragment;
        this.rlNotification = rlNotification;
    }

    public void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = AvatarBuyDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setTerms();
        clickListeners();

        // The timestamp is appended to the URL and also used as the Glide signature, so a new
        // timestamp gives a new cache key and forces a fresh load.
        Glide.with(context).load(faceItem.getItemUrl() + "?=" + faceItem.getItemUrlTimeStamp())
                .signature(new ObjectKey(faceItem.getItemUrlTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.image);

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.windowAnimations = R.style.EntryDialogAnimation;
        // Anchored to the bottom at full width and content height.
        wlp.gravity = Gravity.BOTTOM;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(wlp);
    }

    private void setTerms() {
        binding.cancel.setText(AppUtil.getTerm("avatar_back_btn"));
        binding.save.setText(AppUtil.getTerm("avatar_buy_btn"));
        binding.walletText.setText(AppUtil.getTerm("avatar_wallet_text"));
        binding.costText.setText(AppUtil.getTerm("avatar_cost_text"));
        // Reads the wallet from MyApplication under "walletCoins", the same key the success path
        // writes.
        binding.walletAmount.setText(MyApplication.getInstance().get("walletCoins") + " ");
        binding.costAmount.setText(faceItem.getPrice() + " ");
    }

    private void clickListeners() {
        binding.cancel.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // The dialog stays open until the request's callback runs, which then dismisses it on
        // every outcome.
        binding.save.setOnClickListener(view -> {
            buyItemServer();
        });
    }

    private void buyItemServer() {
        // LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key", "YOUR_API_KEY");
        params.put("app_id", "YOUR_APP_ID");
        params.put("user_id", Settings.getUserR(context));
        params.put("action", Constants.avatarBuy);
        params.put("avatar_item_id", faceItem.getIdemId());
        params.put("price", faceItem.getPrice());
        // The current time in milliseconds is passed as the second argument of buyItem on each
        // call.
        RetrofitUtil.getBuyAvatarImage()
                .buyItem(params, String.valueOf(System.currentTimeMillis()))
                .enqueue(new Callback<BuyedItems>() {
                    @Override
                    public void onResponse(Call<BuyedItems> call, Response<BuyedItems> response) {
                        if (response.isSuccessful()) {
                            String status = response.body().getStatus();
                            // "OK" is the only success status; any other value takes its error
                            // text from the response's term ID.
                            if (status.equals("OK")) {
                                // add item in user avatar collections
                                maleFemaleFragment.addImage(faceItem, groupId);

                                // update bought collection in faceItem Object
                                faceItem.setItemPurchased(true);
                                faceCollectionAdapter.notifyDataSetChanged();
                                // Stores the server's wallet value first, then asks the fragment
                                // to update its wallet display.
                                MyApplication.getInstance().set("walletCoins",response.body().getWallet());
                                maleFemaleFragment.setWalletAmount();
                                removeDialog();
                            } else {
                                // Dismisses before showing the error, which appears in
                                // rlNotification instead of inside the dialog.
                                removeDialog();
                                Util.makeNotification(GFMinimalNotificationStyle.ERROR, context,
                                        AppUtil.getTerm(response.body().getTermId()),
                                        rlNotification, 2000, 500);
                            }
                        } else {
                            // A non-success HTTP response gets the generic errMandatory term,
                            // since no term ID from the body is used here.
                            removeDialog();
                            Util.makeNotification(GFMinimalNotificationStyle.ERROR, context,
                                    AppUtil.getTerm(Constants.errMandatory),
                                    rlNotification, 2000, 500);
                        }
                    }

                    @Override
                    public void onFailure(Call<BuyedItems> call, Throwable t) {
                        // Network failures take the same generic error path as an unsuccessful
                        // HTTP response.
                        t.printStackTrace();
                        removeDialog();
                        Util.makeNotification(GFMinimalNotificationStyle.ERROR, context,
                                AppUtil.getTerm(Constants.errMandatory),
                                rlNotification, 2000, 500);
                    }
                });
    }

    /**
     * Does nothing if showDialog has not created the dialog yet.
     */
    public void removeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
