/*
 * Handles row taps for the brand adapters and for the language list, chosen by kind. Kinds 0 to 3
 * scale the tapped view to 97 percent over 100 ms. As the animation's end action, they pass a
 * DeferredAction of the same kind to ClickAnimateRunnable, so the listener call comes after the
 * animation. Kind 4 updates the selection state held by LocalizationFragment and asks its language
 * adapter to redraw.
 */
package app.brandsearch;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ClickAnimateRunnable;
import checks.NullChecks;
import app.base.fragment.LanguageAdapter;
import app.base.fragment.LanguageItem;

import com.zalvevel.universalcontrol.fragment.localization.LocalizationFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * target is the adapter for kinds 0 to 3 and the LanguageItem for kind 4. payload is the model
     * for kinds 0 to 3 and the LanguageAdapter for kind 4.
     */
    public final Object target;
    public final int position;
    public final Object payload;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, Object payload, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Compared with the adapter constructor, this one swaps the roles of target and payload. It
     * also fixes kind to 4, which onClick handles in its default branch.
     */
    public ItemClickListener(LanguageItem languageItem, LanguageAdapter languageAdapter, int position) {
        this.kind = 4;
        this.target = languageItem;
        this.payload = languageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        final int position = this.position;
        final Object payload = this.payload;
        final Object target = this.target;
        // Even kinds 0 and 2 expect a MultiTypeAdapter and a BrandModel; odd kinds 1 and 3 expect
        // a BrandCatAdapter and a BrandModelList. A mismatch fails with ClassCastException on the
        // first tap.
        switch (kind) {
            case 0: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                BrandModel brandModel = (BrandModel) payload;
                NullChecks.checkNotNullParameter(multiTypeAdapter, "this$0");
                NullChecks.checkNotNullParameter(brandModel, "$model");
                NullChecks.checkNotNull(view);
                view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100L).withEndAction(new ClickAnimateRunnable(view, new DeferredAction(multiTypeAdapter, position, brandModel, 0), 0)).start();
                return;
            }
            case 1: {
                BrandCatAdapter brandCatAdapter = (BrandCatAdapter) target;
                BrandModelList brandModelList = (BrandModelList) payload;
                NullChecks.checkNotNullParameter(brandCatAdapter, "this$0");
                NullChecks.checkNotNullParameter(brandModelList, "$brandModelList");
                NullChecks.checkNotNull(view);
                view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100L).withEndAction(new ClickAnimateRunnable(view, new DeferredAction(brandCatAdapter, position, brandModelList, 1), 0)).start();
                return;
            }
            case 2: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                BrandModel brandModel = (BrandModel) payload;
                NullChecks.checkNotNullParameter(multiTypeAdapter, "this$0");
                NullChecks.checkNotNullParameter(brandModel, "$model");
                NullChecks.checkNotNull(view);
                view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100L).withEndAction(new ClickAnimateRunnable(view, new DeferredAction(multiTypeAdapter, position, brandModel, 2), 0)).start();
                return;
            }
            case 3: {
                BrandCatAdapter brandCatAdapter = (BrandCatAdapter) target;
                BrandModelList brandModelList = (BrandModelList) payload;
                NullChecks.checkNotNullParameter(brandCatAdapter, "this$0");
                NullChecks.checkNotNullParameter(brandModelList, "$brandModelList");
                NullChecks.checkNotNull(view);
                view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100L).withEndAction(new ClickAnimateRunnable(view, new DeferredAction(brandCatAdapter, position, brandModelList, 3), 0)).start();
                return;
            }
            default: {
                // Kind 4, and any other value, must come from the language constructor.
                LanguageItem languageItem = (LanguageItem) target;
                LanguageAdapter languageAdapter = (LanguageAdapter) payload;
                NullChecks.checkNotNullParameter(languageItem, "$modelLocalization");
                NullChecks.checkNotNullParameter(languageAdapter, "this$0");
                // The tapped item is marked before the list work begins. It stays marked even if
                // the steps below throw and the error is swallowed.
                languageItem.selected = true;
                // languageAdapter.listener must be a LocalizationFragment. Otherwise the cast
                // throws before the try blocks are entered.
                LocalizationFragment localizationFragment = (LocalizationFragment) languageAdapter.listener;
                try {
                    ArrayList languages = localizationFragment.languageList;
                    if (languages == null) {
                        NullChecks.throwUninitializedProperty("langListDataArrayList");
                        throw null;
                    }
                    // Reading the item at position checks the index against the list. An
                    // out-of-range index throws, the outer catch returns, and nothing else
                    // changes.
                    Object clicked = languages.get(position);
                    NullChecks.checkNotNullExpressionValue(clicked, "get(...)");
                    LanguageItem clickedItem = (LanguageItem) clicked;
                    try {
                        String code = languageItem.code;
                        // A null code leaves the previous selectedLangCode in place, but the
                        // search below still runs with that null code.
                        if (code != null) {
                            localizationFragment.selectedLangCode = code;
                        }
                        Log.d("callFrom", "languageName: " + localizationFragment.selectedLangCode);
                        ArrayList languageList = localizationFragment.languageList;
                        if (languageList == null) {
                            NullChecks.throwUninitializedProperty("langListDataArrayList");
                            throw null;
                        }
                        // Linear search for the first item whose code equals the tapped code,
                        // giving its index or -1. Example: codes a, b, c with b tapped give 1.
                        Iterator it = languageList.iterator();
                        int foundIndex = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (NullChecks.areEqual(((LanguageItem) it.next()).code, code)) {
                                    break;
                                } else {
                                    foundIndex++;
                                }
                            } else {
                                foundIndex = -1;
                                break;
                            }
                        }
                        localizationFragment.lastIndex = foundIndex;
                        if (foundIndex != -1) {
                            ArrayList items = localizationFragment.languageList;
                            if (items == null) {
                                NullChecks.throwUninitializedProperty("langListDataArrayList");
                                throw null;
                            }
                            Iterator itemIterator = items.iterator();
                            int itemIndex = 0;
                            // Only the item at lastIndex keeps selected true; every other flag is
                            // cleared. Continuing the example, the flags become false, true,
                            // false. selectedPosition is set to the tapped position on every pass.
                            while (itemIterator.hasNext()) {
                                Object item = itemIterator.next();
                                int nextIndex = itemIndex + 1;
                                // The negative check guards the int counter against wrapping past
                                // Integer.MAX_VALUE items.
                                if (itemIndex < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                ((LanguageItem) item).selected = itemIndex == localizationFragment.lastIndex;
                                localizationFragment.selectedPosition = position;
                                itemIndex = nextIndex;
                            }
                        }
                        // If the fragment's adapter does not exist yet, the flags change without a
                        // redraw.
                        RecyclerView.Adapter adapter = localizationFragment.languageAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
