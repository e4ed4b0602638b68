/*
 * Pairs the same fourteen language names, in the same order as LanguageCode, with a flag drawable
 * id, the kind of value LanguageItem.flagResId holds; English uses the uk drawable.
 */
package app.base.fragment;

import com.zalvevel.universalcontrol.R;

public enum LanguageFlag {
    English(R.drawable.uk),
    Chinese(R.drawable.chinese),
    Dutch(R.drawable.dutch),
    French(R.drawable.french),
    German(R.drawable.german),
    Hindi(R.drawable.hindi),
    Indonesian(R.drawable.indonesian),
    Italian(R.drawable.italian),
    Japanese(R.drawable.japanese),
    Korean(R.drawable.korean),
    Polish(R.drawable.polish),
    Portuguese(R.drawable.portuguese),
    Spanish(R.drawable.spanish),
    Turkish(R.drawable.turkish);

    public final int flagResId;

    LanguageFlag(int flagResId) {
        this.flagResId = flagResId;
    }
}
