// Stands in for the hCaptcha web view bridge of Stripe's bundled hCaptcha SDK
// (com.stripe.hcaptcha.webview.HCaptchaJSInterface; not served). The page's JavaScript calls reach
// the verifier on the main thread; e and b are the R8 names of the posted onLoaded/onOpen calls.
package com.stripe.hcaptcha.webview;

public class HCaptchaJSInterface {
    /** What the captcha page reports back. */
    public interface Verifier {
        void onLoaded();

        void onOpen();
    }

    private final Verifier verifier;

    public HCaptchaJSInterface(Verifier verifier) {
        this.verifier = verifier;
    }

    /** The page has loaded its challenge. */
    public static void e(HCaptchaJSInterface jsInterface) {
        jsInterface.verifier.onLoaded();
    }

    /** The challenge was opened to the user. */
    public static void b(HCaptchaJSInterface jsInterface) {
        jsInterface.verifier.onOpen();
    }
}
