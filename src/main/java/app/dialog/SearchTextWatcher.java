/*
 * Watches the connect dialog's search field: after every edit it has
 * ConnectDialogFragment.updateConnectState recompute the connect button from the text and brand
 * label, then shows or hides the clear button. Only afterTextChanged does work.
 */
package app.dialog;

import android.view.View;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.binding.DialogBinding;

import checks.NullChecks;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
   public final ConnectDialogFragment owner;
   public final Activity activity;
   public final DialogBinding dialogBinding;

   public SearchTextWatcher(ConnectDialogFragment owner, Activity activity, DialogBinding dialogBinding) {
      this.owner = owner;
      this.activity = activity;
      this.dialogBinding = dialogBinding;
   }

   @Override
   public void afterTextChanged(Editable s) {
      NullChecks.checkNotNullParameter(s, "s");
      DialogBinding binding = this.dialogBinding;
      EditText searchInput = (EditText) binding.searchInput;
      NullChecks.checkNotNullExpressionValue(searchInput, "searchIP");
      TextView brandText = binding.brandText;
      NullChecks.checkNotNullExpressionValue(brandText, "brandText");
      RelativeLayout connectButton = binding.connectButton;
      NullChecks.checkNotNullExpressionValue(connectButton, "connect");
      // Runs on every edit, including the empty text left when DialogViewClickListener action 1
      // clears the field.
      ConnectDialogFragment.updateConnectState(this.activity, searchInput, brandText, connectButton);
      ImageView clearButton = binding.clearButton;
      // The first test alone decides the result, so any non-empty text shows the button, even
      // whitespace such as "  " with length 2; only "" hides it.
      if (s.toString().length() > 0 || !StringsKt.isBlank(s.toString()) || !NullChecks.areEqual(s.toString(), "")) {
         clearButton.setVisibility(View.VISIBLE);
      } else {
         clearButton.setVisibility(View.INVISIBLE);
      }

   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      NullChecks.checkNotNullParameter(s, "s");
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      NullChecks.checkNotNullParameter(s, "s");
   }
}
