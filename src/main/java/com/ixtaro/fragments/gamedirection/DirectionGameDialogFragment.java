package com.ixtaro.fragments.gamedirection;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.esportsfeatures.network.RetrofitClient;
import com.esportsfeatures.network.maindata.gamedirection.GameDetails;
import com.esportsfeatures.network.maindata.polls.GameRefreshInterface;
import com.esportsfeatures.network.onrequest.StatusXml;
import com.esportsfeatures.network.onrequest.UserActionsService;
import com.esportsfeatures.util.Constants;
import com.ixtaro.R;
import com.ixtaro.settings.AppUtil;
import com.ixtaro.settings.MyApplication;
import com.loginmodule.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A direction game (store key "lrGame"): its items one at a time, each sent to the left or the
 * right side. After the last item the chosen sides go to the server; once taken, the game is
 * reported solved and the dialog closes.
 */
public class DirectionGameDialogFragment extends DialogFragment {

    private GameRefreshInterface gameRefreshInterface;
    private int position;
    private GameDetails lrGame;
    private Context context;
    private TextView tvItem, tvProgress;
    private final ArrayList<String> sides = new ArrayList<>();

    public static DirectionGameDialogFragment newInstance(GameRefreshInterface gameRefreshInterface, int position) {
        DirectionGameDialogFragment directionGameDialogFragment = new DirectionGameDialogFragment();
        directionGameDialogFragment.gameRefreshInterface = gameRefreshInterface;
        directionGameDialogFragment.position = position;
        return directionGameDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WideDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_direction_game_dialog, container, false);
        context = getContext();
        lrGame = (GameDetails) MyApplication.getInstance().get("lrGame");
        tvItem = view.findViewById(R.id.tvItem);
        tvProgress = view.findViewById(R.id.tvProgress);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(lrGame.getGameSortingName());
        Button btLeft = view.findViewById(R.id.btLeft);
        btLeft.setText(lrGame.getLeftName());
        btLeft.setOnClickListener(v -> onSideClick("left"));
        Button btRight = view.findViewById(R.id.btRight);
        btRight.setText(lrGame.getRightName());
        btRight.setOnClickListener(v -> onSideClick("right"));
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        showItem();
        return view;
    }

    private void showItem() {
        tvItem.setText(lrGame.getGameSortingItems().get(sides.size()).getName());
        tvProgress.setText((sides.size() + 1) + " / " + lrGame.getGameSortingItems().size());
    }

    private void onSideClick(String side) {
        // Every item has its side: the answer is on its way.
        if (sides.size() == lrGame.getGameSortingItems().size()) {
            return;
        }
        sides.add(side);
        if (sides.size() < lrGame.getGameSortingItems().size()) {
            showItem();
        } else {
            sendAnswer(TextUtils.join(",", sides));
        }
    }

    private void sendAnswer(String answer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "YOUR_API_KEY");
        map.put("app_id", "9");
        map.put("user_id", Settings.getUserR(context));
        map.put("game_type", "direction");
        map.put("game_id", lrGame.getGameSortingId());
        map.put("answer", answer);
        RetrofitClient.getXmlClient().create(UserActionsService.class).sendGameAnswer(map)
                .enqueue(new Callback<StatusXml>() {
                    @Override
                    public void onResponse(Call<StatusXml> call, Response<StatusXml> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getStatus().equals("OK")) {
                            gameRefreshInterface.onGameSolved(lrGame.getGameSortingId(), position);
                            dismiss();
                        } else {
                            Toast.makeText(context, AppUtil.getTerm(response.body() != null ? response.body().getTerm() : Constants.basicErrorTxt), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusXml> call, Throwable t) {
                        Toast.makeText(context, AppUtil.getTerm(Constants.basicErrorTxt), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
