// Stand-in for an index-switch kotlin lambda: index 14 gets the InputMethodManager of a kind-0 Multi's view.
package unnamed;

import android.content.Context;
import android.view.View;

public final class SwitchLambda implements Producer {
    public final Multi owner;

    public SwitchLambda(int index, Multi owner) {
        this.owner = owner;
    }

    @Override
    public Object buildIcon() {
        return ((View) owner.first).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
