/*
 * One click listener serves four dialogs: kind picks the action, and the three Object fields are
 * cast to the types that action needs. Kind 0 asks AdManager to show an interstitial. Kind 1
 * builds a feedback email from the cannot-find-remote dialog. Kind 2 opens the app's system
 * settings page from a permission dialog. Any other kind stops screen mirroring. Callers must pass
 * objects whose runtime types match the casts for their kind, or onClick throws
 * ClassCastException.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.ads.binding.CannotFindDialogBinding;
import com.zalvevel.universalcontrol.R;
import com.zalvevel.universalcontrol.fragment.brandCategory.BrandCategoryFragment;
import com.zalvevel.universalcontrol.fragment.castmirror.casting.SelectCastFragment;
import com.zalvevel.universalcontrol.fragment.castmirror.mirroring.PhoneToPc;
import com.zalvevel.universalcontrol.fragment.castmirror.service.BackgroundService;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select explicit branches; every other value, including the 3 set by the PhoneToPc
     * constructor, runs the mirroring-stop default.
     */
    public final int kind;
    public final Object context;
    public final Object dialog;
    public final Object target;

    /**
     * Argument order: context, target, dialog.
     */
    public DialogClickListener(Object context, Object target, Object dialog, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 3 and maps phoneToPc to target and activity to context, matching the casts in
     * the default branch.
     */
    public DialogClickListener(PhoneToPc phoneToPc, Activity activity, Dialog dialog) {
        this.kind = 3;
        this.target = phoneToPc;
        this.context = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object dialog = this.dialog;
        Object context = this.context;
        Object target = this.target;

        switch (kind) {
            case 0:
                // In this branch the slots hold an Activity, a Function1 and a MutableLiveData;
                // the dialog field carries the LiveData, not a dialog.
                final Activity activity = (Activity) context;
                final Function1 lambdaConv = (Function1) target;
                final MutableLiveData data = (MutableLiveData) dialog;

                NullChecks.checkNotNullParameter(activity, "$activity");
                NullChecks.checkNotNullParameter(lambdaConv, "$lambda");
                NullChecks.checkNotNullParameter(data, "$data");

                AdManager.showInterstitialAd(activity, lambdaConv, data, false);
                return;

            case 1:
                final BrandCategoryFragment fragment = (BrandCategoryFragment) context;
                CannotFindDialogBinding dialogBinding = (CannotFindDialogBinding) target;
                Dialog deviceNotFoundDialog = (Dialog) dialog;
                int index = BrandCategoryFragment.DEFAULT_VALUE;

                NullChecks.checkNotNullParameter(fragment,        "this$0");
                NullChecks.checkNotNullParameter(dialogBinding,   "$dialogBinding");

                View edtTxtSearchBrand  = dialogBinding.searchBrand;
                View edtTxtSearchTv     = dialogBinding.searchTv;

                NullChecks.checkNotNullParameter(deviceNotFoundDialog, "$deviceNotFoundDialog");

                // Any exception while reading the inputs or launching the intent is caught and
                // printed, so a failure leaves the dialog open instead of crashing.
                try{
                    EditText searchTvInput = (EditText) edtTxtSearchTv;
                    NullChecks.checkNotNullExpressionValue(searchTvInput, "searchTv");

                    EditText searchBrandModelInput = (EditText) edtTxtSearchBrand;
                    NullChecks.checkNotNullExpressionValue(searchBrandModelInput, "searchBrand");

                    TextView submitBtn = dialogBinding.submit;
                    NullChecks.checkNotNullExpressionValue(submitBtn, "submit");

                    // Nothing is sent unless updateSearchButtonStyle returns true for the two
                    // inputs and the submit button; a false result leaves the dialog open.
                    if (fragment.updateSearchButtonStyle(searchTvInput, searchBrandModelInput, submitBtn)) {
                        // Example: TV "X" and model "Y" give the body "Can't find Remote for", a
                        // blank line, then "TV Name:\tX" and "Model Name:\tY" on separate lines.
                        final StringBuilder message = new StringBuilder().append(
                            "Can't find Remote for \n" + "\n" + "TV Name:\t")
                            .append(((EditText) edtTxtSearchTv).getText());
                        message.append(
                            "\n" + "Model Name:\t")
                            .append(((EditText) edtTxtSearchBrand).getText());

                        // Builds an ACTION_SEND intent with a text/html type, a fixed recipient
                        // array, a subject and a body. setPackage limits delivery to one mail app;
                        // if it is missing, launch throws ActivityNotFoundException, which the
                        // catch below absorbs.
                        Intent i = new Intent("android.intent.action.SEND");
                        i.setType("text/html");
                        i.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});

                        StringBuilder append = new StringBuilder().append(
                            "Feedback For ");
                        Context appContext = fragment.activity;
                        // fragment.activity must be set before submit is clicked. When it is null
                        // an exception is raised, and throw null guarantees one even if the check
                        // call returns; the catch then swallows it, so nothing is sent.
                        if (appContext != null) {
                            i.putExtra("android.intent.extra.SUBJECT", append.append(appContext.getString(R.string.app_name)).toString());
                            i.putExtra("android.intent.extra.TEXT", message.toString());
                            i.setPackage("com.google.android.gm");
                            fragment.resultLauncher.launch(i);
                            // dismiss comes after launch, so the dialog closes only once the
                            // intent has been handed off.
                            deviceNotFoundDialog.dismiss();
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return;

            case 2:
                Context settingsActivity = (Activity) context;
                final SelectCastFragment localFragment = (SelectCastFragment) target;
                Dialog permissionDialog = (Dialog) dialog;

                NullChecks.checkNotNullParameter(settingsActivity, "$activity");
                NullChecks.checkNotNullParameter(localFragment, "this$0");
                NullChecks.checkNotNullParameter(permissionDialog, "$dialog");

                // Opens this app's details page in system settings; the package Uri is built from
                // the activity's own package name.
                Intent myAppSettings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                myAppSettings.setData(Uri.fromParts("package", settingsActivity.getPackageName(), null));
                localFragment.storagePermissionLauncher.launch(myAppSettings);
                // Unlike dismiss, cancel also fires any cancel listener set on the dialog.
                permissionDialog.cancel();
                return;

            default:
                final PhoneToPc phoneToPc = (PhoneToPc) target;
                final Activity mActivity = (Activity) context;
                Dialog mirrorDialog = (Dialog) dialog;

                // The UI state is reset first: the stream flag goes false and the button label
                // returns to the start text before the service is stopped.
                phoneToPc.mirrorState.setSetStreamStatus(false);
                phoneToPc.streamButtonLabel.setText(mActivity.getString(R.string.start_mirroring));

                PhoneToPc.handler.obtainMessage(1).sendToTarget();
                // Stopping a BackgroundService that is not running simply returns false, so a
                // repeated click is harmless.
                mActivity.stopService(new Intent((Context) mActivity, BackgroundService.class));
                mirrorDialog.dismiss();
        }
    }
}
