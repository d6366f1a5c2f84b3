package app.borrowing;

import androidx.fragment.app.A_2;

import app.function.ResultSupplier;

import internal.Lambda;

public final class FragmentProvider extends Lambda implements ResultSupplier {
    public final int index;
    public final A_2 owner;

    public FragmentProvider(int index, A_2 fragment) {
        super(0);
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 2 each read a different value from the result of owner.W(); any other index
        // returns the owner itself.
        switch (this.index) {
            case 0:
                return this.owner.W().i();
            case 1:
                return this.owner.W().h();
            case 2:
                return this.owner.W().g();
            default:
                return this.owner;
        }
    }
}
