/*
 * Shared singleton function object whose e method takes a Context, passes it to g7.d_2.i, and
 * returns the fixed value nd.n_2.b.
 */
package app.datastore;

import android.content.Context;

public final class EmptyMigrationsFactory extends vd.i_2 implements ud.l_2 {
    public static final EmptyMigrationsFactory instance = new EmptyMigrationsFactory(1);

    @Override
    public final Object e(Object obj) {
        Context context = (Context) obj;
        g7.d_2.i(context, "");
        return nd.n_2.b;
    }

    public EmptyMigrationsFactory(int i) {
        super(i);
    }
}
