/*
 * Handles three small clicks in the connect dialog, chosen by the action code: 0 closes the brand
 * panel, 1 empties the search field, and any other value opens or closes the dropdown list.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ads.binding.DialogBinding;

import checks.NullChecks;

public final class DialogViewClickListener implements View.OnClickListener {
   public final int action;
   public final DialogBinding dialogBinding;

   public DialogViewClickListener(DialogBinding dialogBinding, int action) {
      this.action = action;
      this.dialogBinding = dialogBinding;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      DialogBinding binding = this.dialogBinding;
      switch (action) {
         case 0:
            // Hide the brand panel
            NullChecks.checkNotNullParameter(binding, "$dialogBinding");
            binding.brandPanel.setVisibility(View.GONE);
            break;
         case 1:
            // Clear the search field and hide the clear button
            NullChecks.checkNotNullParameter(binding, "$dialogBinding");
            EditText searchInput = (EditText) binding.searchInput;
            searchInput.getText().clear();
            // INVISIBLE keeps the button's layout space, so nearby views do not shift when it
            // hides.
            binding.clearButton.setVisibility(View.INVISIBLE);
            break;
         default:
            // Toggle the dropdown while the brand panel is hidden
            NullChecks.checkNotNullParameter(binding, "$dialogBinding");
            // The dropdown only toggles while the panel is GONE; if the panel is VISIBLE or
            // INVISIBLE the tap does nothing, so the two never show together.
            if (binding.brandPanel.getVisibility() == View.GONE) {
               LinearLayout dropdownList = (LinearLayout) binding.dropdownList;
               if (dropdownList.getVisibility() == View.VISIBLE) {
                  dropdownList.setVisibility(View.GONE);
               } else {
                  dropdownList.setVisibility(View.VISIBLE);
               }
            }
      }

   }
}
