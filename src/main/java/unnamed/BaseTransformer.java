package unnamed;

public abstract class BaseTransformer extends nc2 {
}
