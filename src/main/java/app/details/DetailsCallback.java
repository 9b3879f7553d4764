package app.details;

public final class DetailsCallback {
    public final Object activity;

    public DetailsCallback(Object activity) {
        this.activity = activity;
    }
}
