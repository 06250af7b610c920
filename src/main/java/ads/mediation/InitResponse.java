package ads.mediation;

/**
 * The answer of the unified config call (ShellApi.fetchInit): whether it succeeded and the
 * networks' config items that changed.
 */
public final class InitResponse {
    public boolean status;
    public ItemListResponse payload;

    public final boolean getStatus() {
        return this.status;
    }

    public final ItemListResponse getPayload() {
        return this.payload;
    }
}
