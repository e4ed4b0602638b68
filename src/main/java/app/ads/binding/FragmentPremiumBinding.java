/*
 * Inflates the fragment_premium layout and returns a binding that holds the root plus seven of its
 * children. The static inflate method inflates the layout, then looks up each expected child id in
 * a fixed order inside a labeled block. The first lookup that returns null breaks out, and the id
 * left in the shared local variable becomes the resource name in a NullPointerException. Only when
 * every lookup succeeds is the constructor called, so a binding obtained from inflate refers to
 * views that were all found. getRoot then hands the root back to the caller.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvevel.universalcontrol.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so the references stay tied to the one
 * hierarchy they were built from.
 */
public final class FragmentPremiumBinding implements ViewBinding {

  /**
   * Layout root, cast to FrameLayout in inflate and returned by getRoot.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final TextView bottomText;

  @NonNull public final RelativeLayout confirmButton;

  @NonNull public final TextView continueBtn;

  @NonNull public final ImageView premiumCloseLeft;

  @NonNull public final ImageView premiumCloseRight;

  @NonNull public final TextView textCenter;

  @NonNull public final TextView textSubs;

  /**
   * Stores the given views as they are, with no checks. The NonNull annotations are not enforced
   * here, so a caller other than inflate must pass views it has already found.
   */
  public FragmentPremiumBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomText,
      @NonNull RelativeLayout confirmButton, @NonNull TextView continueBtn,
      @NonNull ImageView premiumCloseLeft, @NonNull ImageView premiumCloseRight,
      @NonNull TextView textCenter, @NonNull TextView textSubs) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.confirmButton = confirmButton;
    this.continueBtn = continueBtn;
    this.premiumCloseLeft = premiumCloseLeft;
    this.premiumCloseRight = premiumCloseRight;
    this.textCenter = textCenter;
    this.textSubs = textSubs;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium, parent, attachToParent);
    // Set to each id just before its lookup. After a break it still holds the id of the view that
    // was not found, which the code after the block reports.
    int id;
    // Every required child must be present; the first missing one is reported below.
    missingId: {
      // The lookup order fixes which id is reported: if both basic and textSubs are absent, the
      // message names basic because the block exits at the first null. Views such as basic, the
      // numbered images and texts, and design_rl are checked only so that the layout must contain
      // them; they are not passed to the constructor.
      id = R.id.basic;
      // findChildViewById returns null when no child has this id. A child that has the id but is
      // another type fails the cast with ClassCastException and never reaches the null check.
      TextView basic = (TextView) ViewBindings.findChildViewById(root, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.basic_1;
      ImageView basic1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (basic1 == null) {
        break missingId;
      }

      id = R.id.basic_2;
      ImageView basic2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (basic2 == null) {
        break missingId;
      }

      id = R.id.basic_3;
      ImageView basic3 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (basic3 == null) {
        break missingId;
      }

      id = R.id.basic_4;
      ImageView basic4 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (basic4 == null) {
        break missingId;
      }

      id = R.id.benefit_rel;
      ConstraintLayout benefitRel = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (benefitRel == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(root, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      RelativeLayout confirmButton = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = (TextView) ViewBindings.findChildViewById(root, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.design_rl;
      RelativeLayout designRl = (RelativeLayout) ViewBindings.findChildViewById(root, id);
      if (designRl == null) {
        break missingId;
      }

      id = R.id.item_img_1;
      ImageView itemImg1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.item_img_2;
      ImageView itemImg2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (itemImg2 == null) {
        break missingId;
      }

      id = R.id.item_img_3;
      ImageView itemImg3 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (itemImg3 == null) {
        break missingId;
      }

      id = R.id.item_img_4;
      ImageView itemImg4 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (itemImg4 == null) {
        break missingId;
      }

      id = R.id.item_txt_1;
      TextView itemTxt1 = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemTxt1 == null) {
        break missingId;
      }

      id = R.id.item_txt_2;
      TextView itemTxt2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemTxt2 == null) {
        break missingId;
      }

      id = R.id.item_txt_3;
      TextView itemTxt3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemTxt3 == null) {
        break missingId;
      }

      id = R.id.item_txt_4;
      TextView itemTxt4 = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemTxt4 == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = (TextView) ViewBindings.findChildViewById(root, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_1;
      ImageView premium1 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (premium1 == null) {
        break missingId;
      }

      id = R.id.premium_2;
      ImageView premium2 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (premium2 == null) {
        break missingId;
      }

      id = R.id.premium_3;
      ImageView premium3 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (premium3 == null) {
        break missingId;
      }

      id = R.id.premium_4;
      ImageView premium4 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (premium4 == null) {
        break missingId;
      }

      id = R.id.premiumCloseLeft;
      ImageView premiumCloseLeft = (ImageView) ViewBindings.findChildViewById(root, id);
      if (premiumCloseLeft == null) {
        break missingId;
      }

      id = R.id.premiumCloseRight;
      ImageView premiumCloseRight = (ImageView) ViewBindings.findChildViewById(root, id);
      if (premiumCloseRight == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(root, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.premium_text2;
      TextView premiumText2 = (TextView) ViewBindings.findChildViewById(root, id);
      if (premiumText2 == null) {
        break missingId;
      }

      id = R.id.textCenter;
      TextView textCenter = (TextView) ViewBindings.findChildViewById(root, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.textSubs;
      TextView textSubs = (TextView) ViewBindings.findChildViewById(root, id);
      if (textSubs == null) {
        break missingId;
      }

      id = R.id.unlimitedText;
      TextView unlimitedText = (TextView) ViewBindings.findChildViewById(root, id);
      if (unlimitedText == null) {
        break missingId;
      }

      // Only seven of the found views are kept. root is cast to FrameLayout, so this cast throws
      // if the layout's root element is changed to another type.
      return new FragmentPremiumBinding((FrameLayout) root, bottomText, confirmButton, continueBtn,
          premiumCloseLeft, premiumCloseRight, textCenter, textSubs);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // package:id/textSubs when textSubs was missing, and the message appends it to the fixed
    // prefix.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
