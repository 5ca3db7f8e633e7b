package qualador.aihuishouapp.lib.login;

public final class BuildConfig {
}
