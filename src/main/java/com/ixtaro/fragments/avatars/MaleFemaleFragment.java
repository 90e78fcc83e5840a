/*
 * Builds the avatar screen from shared state: the stored avatar URL for the base picture,
 * "walletCoins" for the balance and "avatarItems" for the grid. The grid's adapter is given this
 * fragment, which lets it call addImage to stack item layers on the avatar frame and
 * setWalletAmount to refresh the balance. Both methods use views bound in onCreateView, so they
 * need it to have run.
 */
package com.ixtaro.fragments.avatars;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.avatars.FaceItem;
import com.ixtaro.R;
import com.ixtaro.activities.MainActivity;
import com.ixtaro.adapters.avatars.FaceCollectionAdapter;
import com.ixtaro.settings.MyApplication;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The avatar screen: the user's avatar with the items put on it (one per group), the wallet and
 * the avatar items of the main data to put on or to buy.
 */
public class MaleFemaleFragment extends Fragment {

    private FrameLayout flAvatar;
    private TextView tvWalletAmount;
    /**
     * Holds one overlay view per group id, created on first use and reused after that. Items of
     * one group replace each other, while items of different groups stack in the order their
     * groups first appeared.
     */
    private HashMap<String, ImageView> groupLayers = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_male_female, container, false);
        flAvatar = view.findViewById(R.id.flAvatar);
        tvWalletAmount = view.findViewById(R.id.tvWalletAmount);
        RelativeLayout rlNotification = view.findViewById(R.id.rlNotification);

        Glide.with(this)
                .load(Settings.getUserAvatarImageUrl(view.getContext()))
                .placeholder(R.drawable.avatar_placeholder)
                .error(R.drawable.avatar_placeholder)
                .into((ImageView) view.findViewById(R.id.ivAvatar));
        setWalletAmount();

        // The item list is taken straight from the store and passed to the adapter without being
        // copied.
        ArrayList<FaceItem> faceItems = (ArrayList<FaceItem>) MyApplication.getInstance().get("avatarItems");
        RecyclerView rvFaceItems = view.findViewById(R.id.rvFaceItems);
        // Four items per row.
        rvFaceItems.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        rvFaceItems.setAdapter(new FaceCollectionAdapter(faceItems, this, rlNotification));
        return view;
    }

    /**
     * Puts the item on the avatar in the layer of its group, in place of the group's former item.
     */
    public void addImage(FaceItem faceItem, String groupId) {
        ImageView layer = groupLayers.get(groupId);
        if (layer == null) {
            layer = new ImageView(flAvatar.getContext());
            // Each new layer is added last to the frame, so it draws above the base avatar and
            // above every earlier layer.
            flAvatar.addView(layer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            groupLayers.put(groupId, layer);
        }
        // The tag records the item this layer now shows.
        layer.setTag(faceItem);
        // The timestamp is part of both the URL and the cache signature. A changed item picture is
        // therefore fetched again, while an unchanged one can come from the disk cache, where
        // RESOURCE keeps the decoded image.
        Glide.with(this)
                .load(faceItem.getItemUrl() + "?=" + faceItem.getItemUrlTimeStamp())
                .signature(new ObjectKey(faceItem.getItemUrlTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(layer);
    }

    /** Shows the stored wallet coins here and in MainActivity's header. */
    public void setWalletAmount() {
        tvWalletAmount.setText(String.valueOf(MyApplication.getInstance().get("walletCoins")));
        // The header is updated only while the fragment is attached, and the cast requires the
        // host to be MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).updateHeaderCoinsAndIcon("avatar");
        }
    }
}
