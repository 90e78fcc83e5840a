/*
 * Shows one player's full details in a dialog: onCreate sets the no-title wide style and restores
 * the player and key from the arguments, onCreateView loads the photo and fills the fixed fields
 * and extra rows from the player's data list, and onStart sets the entry animation once the dialog
 * exists. List entries at indices 4 to 7 feed the fixed fields, while SquadAdapter shows indices 0
 * to 3 on the grid card. Entries whose lineup order is "2" are skipped throughout the dialog, and
 * an empty value or term is shown as "-".
 */
package com.ixtaro.adapters.squadadapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.esportsfeatures.network.maindata.clubteams.Player;
import com.esportsfeatures.util.Util;
import com.ixtaro.R;
import com.ixtaro.databinding.FragmentPlayerInfoDialogBinding;

public class PlayerInfoDialogFragment extends DialogFragment {

    private  FragmentPlayerInfoDialogBinding binding;
    private Player player;
    private String key;
    private View view;
    private Context context;

    /**
     * The system recreates fragments through a public no-argument constructor, after which
     * onCreate restores player and key from the arguments.
     */
    public PlayerInfoDialogFragment() {
    }

    /**
     * Player and key are also kept in the arguments, from which onCreate restores them when the
     * system recreates the dialog. getImage calls key.equals, so key must be non-null whenever a
     * player is shown.
     */
    public PlayerInfoDialogFragment(Player player, String key) {
        this.player = player;
        this.key = key;
        Bundle args = new Bundle();
        args.putSerializable("player", player);
        args.putString("key", key);
        setArguments(args);
    }

    public static PlayerInfoDialogFragment newInstance(Player player, String key) {
        PlayerInfoDialogFragment fragment = new PlayerInfoDialogFragment(player, key);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog returns null when no dialog has been created, so the animation is set only
        // when one exists.
        if (dialog != null) {
            dialog.getWindow()
                    .setWindowAnimations(R.style.EntryDialogAnimation);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which happens after onCreate, so
        // it is set here rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.WideDialog);
        if (getArguments() != null) {
            player = (Player) getArguments().getSerializable("player");
            key = getArguments().getString("key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPlayerInfoDialogBinding.inflate(inflater ,container, false);
        view = binding.getRoot();
        context = view.getContext();
        // Clears the window's default background so that only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.handleMultipleClicks(v);
                dismiss();
            }
        });

        // With no player, only the back button is wired and every field keeps the text from the
        // layout.
        if (player != null){
            // The timestamp is appended to the URL and also used as the cache signature, so a new
            // ts makes Glide fetch and cache a fresh image instead of reusing the stored one;
            // placeholder and error both use the drawable that getImage picks from the key.
            Glide
                    .with(view.getContext())
                    .load(player.getPicture() + "?=" + player.getTs())
                    .signature(new ObjectKey(player.getTs()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(getImage())
                    .error(getImage())
                    .into(binding.image);

            // Each fixed field needs its index to exist and its lineup order to differ from "2";
            // for example, a list of six entries fills only number (index 4) and position (index
            // 5), and both name fields keep the layout's text.
            if (player.getPlayerData().size() > 4 && !player.getPlayerData().get(4).getLineupOrder().equals("2"))
                binding.number.setText(!player.getPlayerData().get(4).getValue().equals("") ? player.getPlayerData().get(4).getValue() : "-");
            if (player.getPlayerData().size() > 5 && !player.getPlayerData().get(5).getLineupOrder().equals("2"))
                binding.tvPosition.setText(!player.getPlayerData().get(5).getValue().equals("") ? player.getPlayerData().get(5).getValue() : "-");
            if (player.getPlayerData().size() > 6 && !player.getPlayerData().get(6).getLineupOrder().equals("2"))
                binding.playerName.setText(!player.getPlayerData().get(6).getValue().equals("") ? player.getPlayerData().get(6).getValue() : "-");
            if (player.getPlayerData().size() > 7 && !player.getPlayerData().get(7).getLineupOrder().equals("2"))
                binding.lastName.setText(!player.getPlayerData().get(7).getValue().equals("") ? player.getPlayerData().get(7).getValue() : "-");

            // Entries from index 8 onward become rows in detailsHolder, each with a term, a value
            // and an icon; with exactly eight entries the loop runs zero times.
            if ( player.getPlayerData().size() >= 8){

                for (int i = 8; i < player.getPlayerData().size(); ++i){
                    if (!player.getPlayerData().get(i).getLineupOrder().equals("2")){
                        // Inflated without attaching, because the row is added to detailsHolder
                        // below rather than to container.
                        View v = LayoutInflater.from(context).inflate(R.layout.player_details_row ,container , false);
                        TextView tvDescription = v.findViewById(R.id.description);
                        TextView tvValue = v.findViewById(R.id.desc_value);
                        View line = v.findViewById(R.id.line);
                        ImageView imageView = v.findViewById(R.id.imageIcon);

                        tvDescription.setText(!player.getPlayerData().get(i).getTerm().equals("") ?  player.getPlayerData().get(i).getTerm() : "-");
                        tvValue.setText(!player.getPlayerData().get(i).getValue().equals("") ?  player.getPlayerData().get(i).getValue() : "-");

                        Glide
                                .with(view.getContext())
                                .load(player.getPlayerData().get(i).getFieldIco() + "?=" + player.getPlayerData().get(i).getTs())
                                .signature(new ObjectKey(player.getPlayerData().get(i).getTs()))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(imageView);

                        // Only the row built from the list's last index hides its divider line, so
                        // the final row ends without a separator.
                        if (i == player.getPlayerData().size() - 1)
                            line.setVisibility(View.INVISIBLE);
                        else
                            line.setVisibility(View.VISIBLE);

                        binding.detailsHolder.addView(v);
                    }
                }
            }
        }

        return view;
    }

    /**
     * Picks the placeholder and error drawable: "men" and "women" both give the large placeholder,
     * and any other key gives the regular one.
     */
    private int getImage() {
        if (key.equals("men"))
            return R.drawable.men_placeholder_large;
        if (key.equals("women"))
            return R.drawable.men_placeholder_large;
        return R.drawable.men_placeholder;
    }
}
