package pl.valraren.feature.common;

public final class R {
    private R() {
    }
}
