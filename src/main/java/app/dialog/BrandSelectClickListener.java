/*
 * Handles a tap on one of four brand choices in the connect dialog. It writes the chosen label
 * into the brand text, closes the brand panel, and calls ConnectDialogFragment.updateConnectState
 * with the search input, brand text and connect button so the button reflects the new label. The
 * action code given at construction picks the label: 0, 1 and 2 give os_1, os_2 and os_3, and any
 * other value gives os_4. MultiActionClickListener action 0 opens the same panel and highlights
 * the option whose label matches.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.binding.DialogBinding;

import com.zalvevel.universalcontrol.R;

import checks.NullChecks;

public final class BrandSelectClickListener implements View.OnClickListener {
   /**
    * Fixed per instance, so each brand option view gets its own listener with its own code.
    */
   public final int action;
   public final DialogBinding dialogBinding;
   public final Activity activity;
   /**
    * Only null-checked in onClick; updateConnectState is static and needs no instance.
    */
   public final ConnectDialogFragment owner;

   public BrandSelectClickListener(DialogBinding dialogBinding, Activity activity, ConnectDialogFragment owner, int action) {
      this.action = action;
      this.dialogBinding = dialogBinding;
      this.activity = activity;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // Fields copied to locals once; every branch below repeats the same steps with only the
      // string resource changed.
      int action = this.action;
      ConnectDialogFragment owner = this.owner;
      Activity activity = this.activity;
      DialogBinding binding = this.dialogBinding;
      switch (action) {
         case 0: {
            // Each check throws at once if a captured value is null, before any view is touched.
            NullChecks.checkNotNullParameter(binding, "$dialogBinding");
            NullChecks.checkNotNullParameter(activity, "$activity");
            NullChecks.checkNotNullParameter(owner, "this$0");
            TextView brandText = binding.brandText;
            // The label is set before updateConnectState runs, so the state is computed from the
            // newly chosen brand rather than the previous one.
            brandText.setText(activity.getString(R.string.os_1));
            // GONE, not INVISIBLE, matters: DialogViewClickListener only toggles the dropdown when
            // the panel is GONE.
            binding.brandPanel.setVisibility(View.GONE);
            EditText searchInput = (EditText) binding.searchInput;
            // The quoted names are only messages for a failed check and have no effect otherwise.
            NullChecks.checkNotNullExpressionValue(searchInput, "searchIP");
            RelativeLayout connectButton = binding.connectButton;
            NullChecks.checkNotNullExpressionValue(connectButton, "connect");
            ConnectDialogFragment.updateConnectState(activity, searchInput, brandText, connectButton);
            break;
         }
         case 1: {
            NullChecks.checkNotNullParameter(binding, "$dialogBinding");
            NullChecks.checkNotNullParameter(activity, "$activity");
            NullChecks.checkNotNullParameter(owner, "this$0");
            TextView brandText = binding.brandText;
            brandText.setText(activity.getString(R.string.os_2));
            binding.brandPanel.setVisibility(View.GONE);
            EditText searchInput = (EditText) binding.searchInput;
            NullChecks.checkNotNullExpressionValue(searchInput, "searchIP");
            RelativeLayout connectButton = binding.connectButton;
            NullChecks.checkNotNullExpressionValue(connectButton, "connect");
            ConnectDialogFragment.updateConnectState(activity, searchInput, brandText, connectButton);
            break;
         }
         case 2: {
            NullChecks.checkNotNullParameter(binding, "$dialogBinding");
            NullChecks.checkNotNullParameter(activity, "$activity");
            NullChecks.checkNotNullParameter(owner, "this$0");
            TextView brandText = binding.brandText;
            brandText.setText(activity.getString(R.string.os_3));
            binding.brandPanel.setVisibility(View.GONE);
            EditText searchInput = (EditText) binding.searchInput;
            NullChecks.checkNotNullExpressionValue(searchInput, "searchIP");
            RelativeLayout connectButton = binding.connectButton;
            NullChecks.checkNotNullExpressionValue(connectButton, "connect");
            ConnectDialogFragment.updateConnectState(activity, searchInput, brandText, connectButton);
            break;
         }
         // Catches 3 and every unexpected code, for example -1, and all of them show os_4.
         default: {
            NullChecks.checkNotNullParameter(binding, "$dialogBinding");
            NullChecks.checkNotNullParameter(activity, "$activity");
            NullChecks.checkNotNullParameter(owner, "this$0");
            TextView brandText = binding.brandText;
            brandText.setText(activity.getString(R.string.os_4));
            binding.brandPanel.setVisibility(View.GONE);
            EditText searchInput = (EditText) binding.searchInput;
            NullChecks.checkNotNullExpressionValue(searchInput, "searchIP");
            RelativeLayout connectButton = binding.connectButton;
            NullChecks.checkNotNullExpressionValue(connectButton, "connect");
            ConnectDialogFragment.updateConnectState(activity, searchInput, brandText, connectButton);
         }
      }

   }
}
