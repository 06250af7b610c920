package providers;

public interface ValueSource<T> {
    T get();
}
