/*
 * When the watched view gains focus and the brand panel is not VISIBLE (GONE or INVISIBLE), makes
 * the search input focusable and moves focus to it. Losing focus, or gaining it while the panel is
 * open, does nothing.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

import app.ads.binding.DialogBinding;

import checks.NullChecks;

public final class SearchFocusListener implements View.OnFocusChangeListener {
   public final DialogBinding dialogBinding;

   public SearchFocusListener(DialogBinding dialogBinding) {
      this.dialogBinding = dialogBinding;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      DialogBinding binding = this.dialogBinding;
      NullChecks.checkNotNullParameter(binding, "$dialogBinding");
      if (hasFocus) {
         View brandPanel = binding.brandPanel;
         if (brandPanel.getVisibility() != View.VISIBLE) {
            EditText searchInput = (EditText) binding.searchInput;
            searchInput.setFocusable(true);
            searchInput.requestFocus();
         }
      }

   }
}
