/*
 * Holds direct references to the views of the woman_layout card so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which finds each required child by
 * resource ID under the root and hands the results to the private constructor. The root CardView
 * serves as both getRoot() and the llRoot field. If any child lookup comes back null, bind throws
 * instead of returning a partly filled binding.
 */
package com.ixtaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtaro.R;

/**
 * Every public view field is assigned once, by the constructor that only bind calls, and never
 * changes afterwards.
 */
public final class WomanLayoutBinding implements ViewBinding {
    private final CardView rootView;
    public final LinearLayout llPicLayout;
    public final CardView llRoot;
    public final LinearLayout llUserInfo;
    public final RelativeLayout rlPosition;
    public final ImageView image;
    public final TextView lastName,number,playerName,tvPosition;

    /**
     * Parameter order differs from field order, so bind must pass arguments in exactly this
     * sequence; swapping two TextView arguments would still compile but wire the wrong views.
     */
    private WomanLayoutBinding(CardView rootView,
                               ImageView image, TextView lastName,
                               LinearLayout llPicLayout, CardView llRoot, LinearLayout llUserInfo, TextView number, TextView playerName,
                               RelativeLayout rlPosition, TextView tvPosition) {
        this.rootView = rootView;
        this.llPicLayout = llPicLayout;
        this.llRoot = llRoot;
        this.llUserInfo = llUserInfo;
        this.rlPosition = rlPosition;
        this.image = image;
        this.lastName = lastName;

        this.number = number;
        this.playerName = playerName;
        this.tvPosition = tvPosition;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WomanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so no parent layout params are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WomanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards, so that bind
        // receives the layout's own root rather than the parent, which LayoutInflater returns when
        // it attaches itself.
        View root = inflater.inflate(R.layout.woman_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WomanLayoutBinding bind(@NonNull View rootView) {
        // id records the resource ID being looked up, so after a break out of the labelled block
        // the error message names the exact view that was missing.
        int id;
        // Each failed lookup breaks out of this block; the return inside it runs only when all
        // eight children are found.
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.lastName;
            TextView lastName = ViewBindings.findChildViewById(rootView, id);
            if (lastName == null) {
                break missingId;
            }



            id = R.id.llPicLayout;
            LinearLayout llPicLayout = ViewBindings.findChildViewById(rootView, id);
            if (llPicLayout == null) {
                break missingId;
            }
            // llRoot is not looked up; the root itself is cast, so a root that is not a CardView
            // fails with ClassCastException rather than the missing-ID error.
            CardView llRoot = (CardView) rootView;
            id = R.id.llUserInfo;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            // The playerName field maps to the player_name resource ID.
            id = R.id.player_name;
            TextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }
            id = R.id.rlPosition;
            RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
            if (rlPosition == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }
            return new WomanLayoutBinding((CardView) rootView,  image, lastName, llPicLayout, llRoot, llUserInfo, number, playerName, rlPosition, tvPosition);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
