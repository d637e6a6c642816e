package unnamed;

public abstract class AbstractBaseSource implements ig5 {
}
