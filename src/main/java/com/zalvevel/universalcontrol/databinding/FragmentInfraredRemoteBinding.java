/*
 * View holder for the fragment_infrared_remote layout: inflate creates the view tree, and the
 * private constructor looks up the header and every remote key by id once, storing each in a
 * public final field for the fragment to attach listeners to. Lookups happen only at construction,
 * so the fields point into the tree inflated by that call; an id absent from the layout leaves its
 * field null.
 */
package com.zalvevel.universalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvevel.universalcontrol.R;

/** Binding of fragment_infrared_remote: the IR remote's header and its keys (the Wi-Fi remote's key layout). */
public final class FragmentInfraredRemoteBinding {
    /**
     * The view returned by LayoutInflater.inflate, which is the parent rather than the layout's
     * own top view when inflate attached it.
     */
    public final View root;
    public final ImageView bacKButton;
    public final TextView txtToolbarTitle;
    public final ImageView premiumButton;
    /**
     * The keys are typed only as View, so callers cast one when they need a subclass method.
     */
    public final View buttonPower, buttonKeyboard, buttonMore, buttonMute, buttonNumPad, buttonMicroPhone;
    public final View buttonChannelPlus, buttonChannelMinus, buttonNetflix, buttonYoutube, buttonVolumePlus, buttonVolumeMinus;
    public final View upNav, downNav, leftNav, rightNav, okBtn, buttonHome, buttonRemoteBack;

    /**
     * Private, so the only way to get an instance is through inflate.
     */
    private FragmentInfraredRemoteBinding(View root) {
        this.root = root;
        bacKButton = root.findViewById(R.id.bacKButton);
        txtToolbarTitle = root.findViewById(R.id.txtToolbarTitle);
        premiumButton = root.findViewById(R.id.premiumButton);
        buttonPower = root.findViewById(R.id.buttonPower);
        buttonKeyboard = root.findViewById(R.id.buttonKeyboard);
        buttonMore = root.findViewById(R.id.buttonMore);
        buttonMute = root.findViewById(R.id.buttonMute);
        buttonNumPad = root.findViewById(R.id.buttonNumPad);
        buttonMicroPhone = root.findViewById(R.id.buttonMicroPhone);
        buttonChannelPlus = root.findViewById(R.id.buttonChannelPlus);
        buttonChannelMinus = root.findViewById(R.id.buttonChannelMinus);
        buttonNetflix = root.findViewById(R.id.buttonNetflix);
        buttonYoutube = root.findViewById(R.id.buttonYoutube);
        buttonVolumePlus = root.findViewById(R.id.buttonVolumePlus);
        buttonVolumeMinus = root.findViewById(R.id.buttonVolumeMinus);
        upNav = root.findViewById(R.id.upNav);
        downNav = root.findViewById(R.id.downNav);
        leftNav = root.findViewById(R.id.leftNav);
        rightNav = root.findViewById(R.id.rightNav);
        // The layout id is ok_btn while the field is okBtn.
        okBtn = root.findViewById(R.id.ok_btn);
        buttonHome = root.findViewById(R.id.buttonHome);
        buttonRemoteBack = root.findViewById(R.id.buttonRemoteBack);
    }

    /**
     * attachToParent follows LayoutInflater.inflate: fragments normally pass false and let the
     * fragment manager attach the view, while true with a non-null parent adds the view
     * immediately and makes root the parent; the children are still found through it.
     */
    public static FragmentInfraredRemoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentInfraredRemoteBinding(inflater.inflate(R.layout.fragment_infrared_remote, parent, attachToParent));
    }
}
