package app.ads.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_localization, the language screen. */
public final class IrFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView appbarTitle;
    public final View applyLanguage;
    public final View applyLanguageBottom;
    public final View doneBtn;
    public final AdLayoutBinding nativeLayoutBottom;
    public final RecyclerView recyclerView;
    public final View skip;
    public final View tickDone;

    public IrFragmentBinding(ConstraintLayout root, AppCompatTextView appbarTitle, AppCompatButton applyLanguage,
            AppCompatButton applyLanguageBottom, AppCompatButton doneBtn, AdLayoutBinding nativeLayoutBottom,
            RecyclerView recyclerView, AppCompatButton skip, AppCompatImageView tickDone) {
        this.root = root;
        this.appbarTitle = appbarTitle;
        this.applyLanguage = applyLanguage;
        this.applyLanguageBottom = applyLanguageBottom;
        this.doneBtn = doneBtn;
        this.nativeLayoutBottom = nativeLayoutBottom;
        this.recyclerView = recyclerView;
        this.skip = skip;
        this.tickDone = tickDone;
    }
}
