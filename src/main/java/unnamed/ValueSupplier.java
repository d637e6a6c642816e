package unnamed;

public interface ValueSupplier extends pv1 {

    Object getValue();
}
