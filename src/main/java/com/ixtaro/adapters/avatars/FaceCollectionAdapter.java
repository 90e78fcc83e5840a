/*
 * Binds each FaceItem in the caller's list to a row showing its picture, loaded by Glide, and its
 * price, which is hidden once the item is bought. A tap is routed by the purchase state at tap
 * time. Owned items go to the MaleFemaleFragment's addImage with their group id. Others open a
 * BuyAvatarDialog, which is given this adapter, the fragment, the item, its group id and the
 * notification layout.
 */
package com.ixtaro.adapters.avatars;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.avatars.FaceItem;
import com.ixtaro.R;
import com.ixtaro.adapters.general.Holder;
import com.ixtaro.dialogs.BuyAvatarDialog;
import com.ixtaro.fragments.avatars.MaleFemaleFragment;

import java.util.ArrayList;

/**
 * The avatar items: picture and, until bought, the price. Tapping an owned item puts it on the
 * avatar; tapping one not bought opens its purchase.
 */
public class FaceCollectionAdapter extends RecyclerView.Adapter<Holder> {
    private ArrayList<FaceItem> faceItems;
    private MaleFemaleFragment maleFemaleFragment;
    private RelativeLayout rlNotification;

    public FaceCollectionAdapter(ArrayList<FaceItem> faceItems, MaleFemaleFragment maleFemaleFragment,
                                 RelativeLayout rlNotification) {
        this.faceItems = faceItems;
        this.maleFemaleFragment = maleFemaleFragment;
        this.rlNotification = rlNotification;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.face_collection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        View view = holder.itemView;
        FaceItem faceItem = faceItems.get(position);
        ImageView ivFaceItem = view.findViewById(R.id.ivFaceItem);
        TextView tvPrice = view.findViewById(R.id.tvPrice);

        // The timestamp goes into both the URL query and the cache signature, so a new timestamp
        // makes Glide fetch and cache the picture afresh instead of showing the old disk-cached
        // one; RESOURCE keeps only the decoded result on disk.
        Glide.with(view.getContext())
                .load(faceItem.getItemUrl() + "?=" + faceItem.getItemUrlTimeStamp())
                .signature(new ObjectKey(faceItem.getItemUrlTimeStamp()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.avatar_placeholder)
                .into(ivFaceItem);
        tvPrice.setText(faceItem.getPrice());
        // INVISIBLE rather than GONE keeps the price's space in the layout, so owned and unowned
        // rows keep the same arrangement.
        tvPrice.setVisibility(faceItem.isItemPurchased() ? View.INVISIBLE : View.VISIBLE);

        view.setOnClickListener(v -> {
            if (faceItem.isItemPurchased()) {
                maleFemaleFragment.addImage(faceItem, faceItem.getGroupId());
            } else {
                new BuyAvatarDialog(v.getContext(), this, maleFemaleFragment, faceItem,
                        faceItem.getGroupId(), "", rlNotification).showDialog();
            }
        });
    }

    @Override
    public int getItemCount() {
        return faceItems.size();
    }
}
