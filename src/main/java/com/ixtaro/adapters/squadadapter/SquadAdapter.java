/*
 * Feeds a two-column grid with section headers, player cards and manager cards held in one list.
 * Each item's getTypeItem value is its view type (320 header, 321 and 322 player layouts, 323 the
 * technical layout for managers), and it selects both the inflated layout and the bind method. The
 * span lookup installed in the constructor makes manager items fill a whole row while every other
 * item takes one column. Tapping a player card opens PlayerInfoDialogFragment through the fragment
 * manager the caller supplies. Items are only appended, through addItem.
 */
package com.ixtaro.adapters.squadadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.ixtaro.R;
import com.ixtaro.adapters.general.Holder;
import com.ixtaro.adapters.general.Item;

import java.util.ArrayList;

public class SquadAdapter extends RecyclerView.Adapter<Holder> {
    /**
     * Backing list in display order, read by adapter position; the casts in the bind methods rely
     * on each type code belonging to one class: 320 HeaderItem, 321 and 322 PlayerItem, 323
     * ManagerItem.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Used to show the player dialog; SquadFragment passes its child fragment manager.
     */
    private FragmentManager fragmentManager;

    /**
     * The span lookup assumes the given layout manager has two spans, as SquadFragment creates it:
     * a manager item returns 2 and fills a row, and anything else returns 1, so players sit two
     * per row.
     */
    public SquadAdapter(FragmentManager childFragmentManager, GridLayoutManager layoutManager) {

        this.fragmentManager = childFragmentManager;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isManagerType(position))
                    return 2;
                else
                    return 1;
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 320 to 323 each get their own layout, inflated without attaching because
        // RecyclerView attaches the holder's view itself.
        View view = null;
        if (viewType == 320) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_header, parent, false);
        } else if (viewType == 321) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.men_layout, parent, false);
        } else if (viewType == 322) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.woman_layout, parent, false);
        }else if (viewType == 323) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.technical_layout, parent, false);
        }

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Routes by the same type code that chose the layout in onCreateViewHolder, so each binder
        // finds the views it looks up.
        switch (getItemViewType(position)) {
            case 320:
                bindHeader(holder, position);
                break;
            case 321:
                bindMen(holder, position);
                break;
            case 322:
                bindWoman(holder, position);
                break;
            case 323:
                bindManager(holder, position);
                break;

        }
    }

    /**
     * Manager data is read by fixed index (0 position, 1 full name, 2 birth date, 3 birth place);
     * a list with fewer than four entries leaves all four texts unset, and an empty value shows
     * "-".
     */
    private void bindManager(Holder holder, int position) {
        View view = holder.itemView;
        ManagerItem managerItem = (ManagerItem) mItems.get(position);

        ImageView imageView = view.findViewById(R.id.image);
        TextView tvPosition = view.findViewById(R.id.tvPosition);
        TextView fullName = view.findViewById(R.id.player_name);
        TextView birthDate = view.findViewById(R.id.birthDate);
        TextView birthPlace = view.findViewById(R.id.birthPlace);

        // The ts value is appended to the URL and used as the cache signature, so a changed ts
        // loads a fresh thumbnail; fitCenter keeps the whole image visible, unlike the centerCrop
        // used on player cards.
        Glide
                .with(view.getContext())
                .load(managerItem.getManager().getThumbnail() + "?=" + managerItem.getManager().getTs())
                .signature(new ObjectKey(managerItem.getManager().getTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.men_placeholder)
                .error(R.drawable.men_placeholder)
                .fitCenter()
                .into(imageView);

        if (managerItem.getManager().getManagerData().size() >= 4) {
            tvPosition.setText(!managerItem.getManager().getManagerData().get(0).getValue().equals("") ? managerItem.getManager().getManagerData().get(0).getValue() : "-");
            fullName.setText(!managerItem.getManager().getManagerData().get(1).getValue().equals("") ? managerItem.getManager().getManagerData().get(1).getValue() : "-");
            birthDate.setText(!managerItem.getManager().getManagerData().get(2).getValue().equals("") ? managerItem.getManager().getManagerData().get(2).getValue() : "-");
            birthPlace.setText(!managerItem.getManager().getManagerData().get(3).getValue().equals("") ? managerItem.getManager().getManagerData().get(3).getValue() : "-");
        }
    }



    /**
     * Men's cards read entries 0 to 3 as number, position, first name and last name, only when all
     * four exist; unlike bindWoman, they ignore lineup order.
     */
    private void bindMen(Holder holder, int position) {
        View view = holder.itemView;
        PlayerItem playerItem = (PlayerItem) mItems.get(position);

        ImageView imageView = view.findViewById(R.id.image);
        TextView fullName = view.findViewById(R.id.player_name);
        TextView number = view.findViewById(R.id.number);
        TextView lastName = view.findViewById(R.id.lastName);
        TextView tvPosition = view.findViewById(R.id.tvPosition);

        Glide
                .with(view.getContext())
                .load(playerItem.getPlayer().getThumbnail() + "?=" + playerItem.getPlayer().getTs())
                .signature(new ObjectKey(playerItem.getPlayer().getTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .placeholder(R.drawable.men_placeholder)
                .error(R.drawable.men_placeholder)
                .into(imageView);

        if (playerItem.getPlayer().getPlayerData().size() >= 4) {

            number.setText(!playerItem.getPlayer().getPlayerData().get(0).getValue().equals("") ? playerItem.getPlayer().getPlayerData().get(0).getValue() : "-");
            tvPosition.setText(!playerItem.getPlayer().getPlayerData().get(1).getValue().equals("") ? playerItem.getPlayer().getPlayerData().get(1).getValue() : "-");
            fullName.setText(!playerItem.getPlayer().getPlayerData().get(2).getValue().equals("") ? playerItem.getPlayer().getPlayerData().get(2).getValue() : "-");
            lastName.setText(!playerItem.getPlayer().getPlayerData().get(3).getValue().equals("") ? playerItem.getPlayer().getPlayerData().get(3).getValue() : "-");


        }

        // The click opens the detail dialog with key "men" under the tag "player_details"; setting
        // the listener on every bind replaces the one left by the item this recycled view showed
        // before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerInfoDialogFragment.newInstance(playerItem.getPlayer(), "men").show(fragmentManager, "player_details");
            }
        });

    }

    /**
     * Women's cards check each of entries 0 to 3 on its own, needing the index to exist and its
     * lineup order to differ from "2"; for example, a two-entry list sets number and position
     * only.
     */
    private void bindWoman(Holder holder, int position) {

        View view = holder.itemView;
        PlayerItem playerItem = (PlayerItem) mItems.get(position);

        ImageView imageView = view.findViewById(R.id.image);
        TextView fullName = view.findViewById(R.id.player_name);
        TextView number = view.findViewById(R.id.number);
        TextView lastName = view.findViewById(R.id.lastName);
        TextView tvPosition = view.findViewById(R.id.tvPosition);

        Glide
                .with(view.getContext())
                .load(playerItem.getPlayer().getThumbnail() + "?=" + playerItem.getPlayer().getTs())
                .signature(new ObjectKey(playerItem.getPlayer().getTs()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .placeholder(R.drawable.men_placeholder)
                .error(R.drawable.men_placeholder)
                .into(imageView);

        if (playerItem.getPlayer().getPlayerData().size() > 0 && !playerItem.getPlayer().getPlayerData().get(0).getLineupOrder().equals("2"))
            number.setText(!playerItem.getPlayer().getPlayerData().get(0).getValue().equals("") ? playerItem.getPlayer().getPlayerData().get(0).getValue() : "-");
        if (playerItem.getPlayer().getPlayerData().size() > 1 && !playerItem.getPlayer().getPlayerData().get(1).getLineupOrder().equals("2"))
            tvPosition.setText(!playerItem.getPlayer().getPlayerData().get(1).getValue().equals("") ? playerItem.getPlayer().getPlayerData().get(1).getValue() : "-");
        if (playerItem.getPlayer().getPlayerData().size() > 2 && !playerItem.getPlayer().getPlayerData().get(2).getLineupOrder().equals("2"))
            fullName.setText(!playerItem.getPlayer().getPlayerData().get(2).getValue().equals("") ? playerItem.getPlayer().getPlayerData().get(2).getValue() : "-");
        if (playerItem.getPlayer().getPlayerData().size() > 3 && !playerItem.getPlayer().getPlayerData().get(3).getLineupOrder().equals("2"))
            lastName.setText(!playerItem.getPlayer().getPlayerData().get(3).getValue().equals("") ? playerItem.getPlayer().getPlayerData().get(3).getValue() : "-");


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Key "women" makes the dialog use the large placeholder, the same one "men" gets.
                PlayerInfoDialogFragment.newInstance(playerItem.getPlayer(), "women").show(fragmentManager, "player_details");
            }
        });

    }

    private void bindHeader(Holder holder, int position) {
        View view = holder.itemView;

        HeaderItem headerItem = (HeaderItem) mItems.get(position);
        TextView headerTxt = view.findViewById(R.id.header_txt);

        // A null header text leaves the view empty.
        headerTxt.setText(headerItem.getHeaderTxt());
    }

    /**
     * Each item decides its own type, so a new kind of row needs matching branches in
     * onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getTypeItem();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Appends one item and redraws the whole list; SquadFragment calls this once per player or
     * manager while it builds the page.
     */
    public void addItem(Item item) {
        mItems.add(item);
        notifyDataSetChanged();
    }


    /**
     * Called by the span lookup, so position must be valid in mItems.
     */
    private boolean isManagerType(int position) {
        return mItems.get(position).getTypeItem() == 323;
    }

}
