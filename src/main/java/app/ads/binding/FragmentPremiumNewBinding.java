/*
 * Inflates the fragment_premium_new layout and returns a binding that holds its root
 * ConstraintLayout plus thirteen children, among them a VideoView and two plain View references.
 * inflate looks up each required id in turn inside a labeled block. A null result breaks out, and
 * the id stored last becomes the resource name in a NullPointerException. The constructor runs
 * only after every lookup succeeds, and getRoot returns the root.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvevel.universalcontrol.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and assigned only in the constructor. A binding stays tied to one inflated
 * hierarchy and is not refilled if that hierarchy changes later.
 */
public final class FragmentPremiumNewBinding implements ViewBinding {

  /**
   * Root of the inflated layout, cast to ConstraintLayout in inflate and returned by getRoot.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView bottomText;

  @NonNull public final RelativeLayout confirmButton;

  @NonNull public final ConstraintLayout lifeTimeLayout;

  @NonNull public final AppCompatTextView lifeTimeSubs;

  @NonNull public final ConstraintLayout monthlyLayout;

  @NonNull public final AppCompatTextView monthlySubs;

  @NonNull public final ImageView premiumCloseLeft;

  @NonNull public final ImageView premiumCloseRight;

  @NonNull public final TextView terms;

  @NonNull public final VideoView videoView;

  /**
   * viewE and viewS are typed as plain View, so any view class carrying these ids satisfies the
   * binding.
   */
  @NonNull public final View viewE;

  @NonNull public final View viewS;

  @NonNull public final AppCompatTextView weeklyOffer;

  /**
   * Assigns the given references without checking them. inflate is the path that guarantees
   * non-null values, so direct callers must supply views they have already found.
   */
  public FragmentPremiumNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomText, @NonNull RelativeLayout confirmButton,
      @NonNull ConstraintLayout lifeTimeLayout, @NonNull AppCompatTextView lifeTimeSubs,
      @NonNull ConstraintLayout monthlyLayout, @NonNull AppCompatTextView monthlySubs,
      @NonNull ImageView premiumCloseLeft, @NonNull ImageView premiumCloseRight,
      @NonNull TextView terms, @NonNull VideoView videoView, @NonNull View viewE,
      @NonNull View viewS, @NonNull AppCompatTextView weeklyOffer) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.confirmButton = confirmButton;
    this.lifeTimeLayout = lifeTimeLayout;
    this.lifeTimeSubs = lifeTimeSubs;
    this.monthlyLayout = monthlyLayout;
    this.monthlySubs = monthlySubs;
    this.premiumCloseLeft = premiumCloseLeft;
    this.premiumCloseRight = premiumCloseRight;
    this.terms = terms;
    this.videoView = videoView;
    this.viewE = viewE;
    this.viewS = viewS;
    this.weeklyOffer = weeklyOffer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_new, parent, attachToParent);
    // Holds the id of the lookup in progress. A break leaves it pointing at the missing view, so
    // the code after the block can name that view.
    int id;
    // Every required child must be present; the first missing one is reported below.
    missingId: {
      // Lookup order decides which missing id is reported: the block stops at the first null, so
      // benefit_rel is named before any later absent view. benefitRel, continueBtn, the three
      // images, lifeTime02, lifeTime03, lifeTimeText, the monthlyText views and unlimitedText must
      // all exist, but none of them is kept in the binding.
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

      // continueBtn must exist in this layout, but unlike in FragmentPremiumBinding it is not
      // stored.
      id = R.id.continueBtn;
      TextView continueBtn = (TextView) ViewBindings.findChildViewById(root, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.image01;
      ImageView image01 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image01 == null) {
        break missingId;
      }

      id = R.id.image02;
      ImageView image02 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image02 == null) {
        break missingId;
      }

      id = R.id.image03;
      ImageView image03 = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image03 == null) {
        break missingId;
      }

      id = R.id.lifeTime02;
      // The view with this id must be an AppCompatTextView or a subclass of it. Otherwise the cast
      // throws ClassCastException before the null check runs.
      AppCompatTextView lifeTime02 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (lifeTime02 == null) {
        break missingId;
      }

      id = R.id.lifeTime03;
      AppCompatTextView lifeTime03 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (lifeTime03 == null) {
        break missingId;
      }

      id = R.id.lifeTimeLayout;
      ConstraintLayout lifeTimeLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (lifeTimeLayout == null) {
        break missingId;
      }

      id = R.id.lifeTimeSubs;
      AppCompatTextView lifeTimeSubs = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (lifeTimeSubs == null) {
        break missingId;
      }

      id = R.id.lifeTimeText;
      AppCompatTextView lifeTimeText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (lifeTimeText == null) {
        break missingId;
      }

      id = R.id.monthlyLayout;
      ConstraintLayout monthlyLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.monthlySubs;
      AppCompatTextView monthlySubs = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (monthlySubs == null) {
        break missingId;
      }

      id = R.id.monthlyText;
      AppCompatTextView monthlyText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (monthlyText == null) {
        break missingId;
      }

      id = R.id.monthlyText02;
      AppCompatTextView monthlyText02 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (monthlyText02 == null) {
        break missingId;
      }

      id = R.id.monthlyText03;
      AppCompatTextView monthlyText03 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (monthlyText03 == null) {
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

      id = R.id.terms;
      TextView terms = (TextView) ViewBindings.findChildViewById(root, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.unlimitedText;
      TextView unlimitedText = (TextView) ViewBindings.findChildViewById(root, id);
      if (unlimitedText == null) {
        break missingId;
      }

      id = R.id.videoView;
      // A child with this id that is not a VideoView throws ClassCastException here rather than
      // producing the missing-view message.
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(root, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewE;
      // No cast here: viewE and viewS only need some child with the id to exist.
      View viewE = ViewBindings.findChildViewById(root, id);
      if (viewE == null) {
        break missingId;
      }

      id = R.id.viewS;
      View viewS = ViewBindings.findChildViewById(root, id);
      if (viewS == null) {
        break missingId;
      }

      id = R.id.weeklyOffer;
      AppCompatTextView weeklyOffer = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (weeklyOffer == null) {
        break missingId;
      }

      // root is cast to ConstraintLayout, so the layout's root element must be one. The thirteen
      // kept children follow in constructor parameter order.
      return new FragmentPremiumNewBinding((ConstraintLayout) root, bottomText, confirmButton,
          lifeTimeLayout, lifeTimeSubs, monthlyLayout, monthlySubs, premiumCloseLeft,
          premiumCloseRight, terms, videoView, viewE, viewS, weeklyOffer);
    }
    // Reached only by a break. getResourceName yields a name such as package:id/weeklyOffer, which
    // becomes the tail of the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
