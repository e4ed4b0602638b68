/*
 * Holds every button of the Wi-Fi remote screen in final fields set once by the constructor, so
 * the screen can reach them without view lookups. The constructor copies each of its 22 arguments
 * to the field of the same name in order; many are ImageView, so an argument out of place binds a
 * button to the wrong field with no compile error.
 */
package app.ads.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of fragment_simple_remote_new: the Wi-Fi remote's buttons. */
public final class RemoteButtonsLayout {
    public final ConstraintLayout root;
    public final ImageView buttonChannelMinus;
    public final ImageView buttonChannelPlus;
    public final ImageView buttonHome;
    public final ImageView buttonKeyboard;
    public final ImageView buttonMicroPhone;
    public final ImageView buttonMore;
    public final ImageView buttonMute;
    public final ImageView buttonNetflix;
    public final ImageView buttonNumPad;
    public final ImageView buttonPower;
    public final ImageView buttonRemoteBack;
    public final ImageView buttonVolumeMinus;
    public final ImageView buttonVolumePlus;
    public final ImageView buttonYoutube;
    /**
     * The four direction keys are AppCompatImageView while the OK key okBtn is a ConstraintLayout,
     * so code written to take an ImageView cannot take okBtn.
     */
    public final AppCompatImageView downNav;
    public final AppCompatImageView leftNav;
    public final ConstraintLayout okBtn;
    public final AppCompatImageView rightNav;
    public final AppCompatImageView upNav;
    /**
     * childView1 and childView2 are typed plain View; nothing in this class says which views of
     * the layout they are.
     */
    public final View childView1;
    public final View childView2;

    public RemoteButtonsLayout(ConstraintLayout root, ImageView buttonChannelMinus, ImageView buttonChannelPlus, ImageView buttonHome, ImageView buttonKeyboard, ImageView buttonMicroPhone, ImageView buttonMore, ImageView buttonMute, ImageView buttonNetflix, ImageView buttonNumPad, ImageView buttonPower, ImageView buttonRemoteBack, ImageView buttonVolumeMinus, ImageView buttonVolumePlus, ImageView buttonYoutube, AppCompatImageView downNav, AppCompatImageView leftNav, ConstraintLayout okBtn, AppCompatImageView rightNav, AppCompatImageView upNav, View childView1, View childView2) {
        this.root = root;
        this.buttonChannelMinus = buttonChannelMinus;
        this.buttonChannelPlus = buttonChannelPlus;
        this.buttonHome = buttonHome;
        this.buttonKeyboard = buttonKeyboard;
        this.buttonMicroPhone = buttonMicroPhone;
        this.buttonMore = buttonMore;
        this.buttonMute = buttonMute;
        this.buttonNetflix = buttonNetflix;
        this.buttonNumPad = buttonNumPad;
        this.buttonPower = buttonPower;
        this.buttonRemoteBack = buttonRemoteBack;
        this.buttonVolumeMinus = buttonVolumeMinus;
        this.buttonVolumePlus = buttonVolumePlus;
        this.buttonYoutube = buttonYoutube;
        this.downNav = downNav;
        this.leftNav = leftNav;
        this.okBtn = okBtn;
        this.rightNav = rightNav;
        this.upNav = upNav;
        this.childView1 = childView1;
        this.childView2 = childView2;
    }
}
