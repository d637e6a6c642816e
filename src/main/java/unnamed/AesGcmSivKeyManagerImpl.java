package unnamed;

public final class AesGcmSivKeyManagerImpl extends s5 {
}
