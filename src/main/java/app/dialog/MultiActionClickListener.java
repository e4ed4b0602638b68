/*
 * Shared click handler whose meaning depends on the action code, which also fixes what subject and
 * host hold. 0 opens the brand panel and colours the option matching the current label, and 1
 * plays a shrink animation on a device row and then runs an ActionHandler for that device. 2 shuts
 * the app down from the exit dialog, and any other code plays the shrink animation and then runs a
 * supplied Function0. The casts fail with ClassCastException if the code and objects do not match.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ads.ClickAnimateRunnable;
import app.ads.binding.DialogBinding;
import app.brandsearch.MultiTypeAdapter;
import app.datastore.ActionHandler;

import kotlin.jvm.functions.Function0;

import com.connectsdk.device.ConnectableDevice;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.castmirror.service.ScreenAlike;

import androidx.core.content.ContextCompat;

import checks.NullChecks;

public final class MultiActionClickListener implements View.OnClickListener {
   public final int action;
   /**
    * Typed as Object because its real type depends on action: Activity, ConnectableDevice,
    * Activity or Function0 for codes 0, 1, 2 and others.
    */
   public final Object host;
   public final Object subject;

   /**
    * Shortcut for the exit dialog; it always sets action 2.
    */
   public MultiActionClickListener(Activity host, Dialog subject) {
      this.action = 2;
      this.host = host;
      this.subject = subject;
   }

   public MultiActionClickListener(Object subject, int action, Object host) {
      this.action = action;
      this.subject = subject;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Object host = this.host;
      Object subject = this.subject;
      switch (action) {
         case 0: {
            // Show the brand panel and highlight the currently selected brand
            DialogBinding binding = (DialogBinding)subject;
            Context context = (Activity)host;
            NullChecks.checkNotNullParameter(binding, "$dialogBinding");
            NullChecks.checkNotNullParameter(context, "$activity");
            View brandPanel = binding.brandPanel;
            // Only opens; tapping again while the panel is VISIBLE leaves it open and keeps the
            // current colours.
            if (brandPanel.getVisibility() == View.GONE) {
               brandPanel.setVisibility(View.VISIBLE);
               CharSequence brand = binding.brandText.getText();

               // The current label is compared with each brand string in turn: the match gets
               // appButtonColor and the other three black. If the label matches none of them, all
               // four keep their previous colours.
               boolean isFirstBrand = NullChecks.areEqual(brand, context.getString(R.string.os_1));
               View option3 = binding.brandOption3;
               View option2 = binding.brandOption2;
               TextView option1 = binding.brandOption1;
               View option4 = binding.brandOption4;
               if (isFirstBrand) {
                  option1.setTextColor(ContextCompat.getColor((Context)context, R.color.appButtonColor));
                  ((TextView)option2).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
                  ((TextView)option3).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
                  ((TextView)option4).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
               } else if (NullChecks.areEqual(brand, context.getString(R.string.os_2))) {
                  ((TextView)option2).setTextColor(ContextCompat.getColor((Context)context, R.color.appButtonColor));
                  option1.setTextColor(ContextCompat.getColor((Context)context, R.color.black));
                  ((TextView)option3).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
                  ((TextView)option4).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
               } else if (NullChecks.areEqual(brand, context.getString(R.string.os_3))) {
                  ((TextView)option3).setTextColor(ContextCompat.getColor((Context)context, R.color.appButtonColor));
                  option1.setTextColor(ContextCompat.getColor((Context)context, R.color.black));
                  ((TextView)option2).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
                  ((TextView)option4).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
               } else if (NullChecks.areEqual(brand, context.getString(R.string.os_4))) {
                  ((TextView)option4).setTextColor(ContextCompat.getColor((Context)context, R.color.appButtonColor));
                  option1.setTextColor(ContextCompat.getColor((Context)context, R.color.black));
                  ((TextView)option2).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
                  ((TextView)option3).setTextColor(ContextCompat.getColor((Context)context, R.color.black));
               }
            }
            break;
         }
         case 1: {
            MultiTypeAdapter adapter = (MultiTypeAdapter)subject;
            ConnectableDevice device = (ConnectableDevice)host;
            NullChecks.checkNotNullParameter(adapter, "this$0");
            NullChecks.checkNotNullParameter(device, "$model");
            // view must be non-null here because it is animated directly.
            NullChecks.checkNotNull(view);
            // Kind 2 together with the device; it runs only when the animation below ends.
            ActionHandler handler = new ActionHandler(adapter, 2, device);
            // Scales the row to 97% over 100 ms, then ClickAnimateRunnable kind 0 receives the
            // view and the handler.
            view.animate().scaleX(0.97F).scaleY(0.97F).setDuration(100L).withEndAction(new ClickAnimateRunnable(view, handler, 0)).start();
            break;
         }
         case 2: {
            // Exit the app completely
            Activity activity = (Activity)host;
            Dialog dialog = (Dialog)subject;
            NullChecks.checkNotNullParameter(activity, "$activity");
            NullChecks.checkNotNullParameter(dialog, "$exitDialog");
            // Screen sharing is stopped and the broadcast sent first, while the activity is still
            // alive to send it.
            ScreenAlike.instance.setRunning(false);
            activity.sendBroadcast(new Intent("NOTIFICATION_BROADCAST"));
            dialog.dismiss();
            activity.finishAffinity();
            activity.finishAndRemoveTask();
            // The throw below only runs if System.exit returns.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
         }
         default: {
            View animatedView = (View)subject;
            Function0 afterPerformAction = (Function0)host;
            NullChecks.checkNotNullParameter(animatedView, "$this_clickAndAnimateView");
            NullChecks.checkNotNullParameter(afterPerformAction, "$afterPerformAction");
            // Same 97%, 100 ms shrink as action 1, but ClickAnimateRunnable kind 1 receives the
            // caller's Function0 instead of an ActionHandler.
            animatedView.animate().scaleX(0.97F).scaleY(0.97F).setDuration(100L).withEndAction(new ClickAnimateRunnable(animatedView, afterPerformAction, 1)).start();
         }
      }

   }
}
