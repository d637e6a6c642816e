package unnamed;

public interface ProgressCallback {
    void onCancel();

    void onEnd();

    void onPause();

    void onSeek(long position, SerializationErrors errors);

    void onStart();

    void onTick(long value);
}
