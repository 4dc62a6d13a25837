// Stand-in for androidx.startup's Initializer: a() = dependencies(), b() = create(context).
package unnamed;

import android.content.Context;

import java.util.List;

public interface Initializer {
    List<Class<?>> a();

    Object b(Context context);
}
