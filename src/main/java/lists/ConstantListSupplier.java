/*
 * Returns the list passed to the constructor on every invoke, without copying it.
 */
package lists;

import java.util.List;

public final class ConstantListSupplier implements qg.a_2 {

    public final List list;

    @Override
    public Object invoke() {
        return list;
    }

    public ConstantListSupplier(List list) {
        this.list = list;
    }
}
