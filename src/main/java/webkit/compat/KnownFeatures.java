package webkit.compat;

/**
 * The features that the code asks for by constant. No platform release offers them, so only the
 * WebView's startup set decides.
 */
public final class KnownFeatures {
    public static final ApiFeature messagePayload = new ApiFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", Integer.MAX_VALUE);
    public static final ApiFeature multiProcess = new ApiFeature("MULTI_PROCESS", "MULTI_PROCESS", Integer.MAX_VALUE);
}
