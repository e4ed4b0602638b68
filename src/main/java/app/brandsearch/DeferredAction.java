/*
 * Deferred click callback that routes a tapped item to the listener of the adapter it came from.
 * invoke ignores kind, always calls dispatch and returns Unit. dispatch picks the target by kind,
 * so owner and argument must match that kind or the casts fail.
 */
package app.brandsearch;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import listeners.ModelListener;
import kotlin.Unit;

public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object argument;

    public DeferredAction(RecyclerView.Adapter owner, int position, Object argument, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }

    public final void dispatch() {
        switch (this.kind) {
            // Kinds 0 and 2 come from MultiTypeAdapter image rows and reach onModelClick. Kind 1
            // and every other value, including 3, treat owner as a BrandCatAdapter and reach
            // onBrandClick.
            case 0:
                ((ModelListener) ((MultiTypeAdapter) owner).listener).onModelClick((BrandModel) argument);
                break;
            case 1:
                ((BrandCatAdapter) owner).listener.onBrandClick((BrandModelList) argument);
                break;
            case 2:
                ((ModelListener) ((MultiTypeAdapter) owner).listener).onModelClick((BrandModel) argument);
                break;
            default:
                ((BrandCatAdapter) owner).listener.onBrandClick((BrandModelList) argument);
                break;
        }
    }
}
