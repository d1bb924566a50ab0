/*
 * Packages an HCaptchaJSInterface with an integer mode as a Runnable, so a later run call invokes
 * the selected static callback on it.
 */
package app.captcha;

import com.stripe.hcaptcha.webview.HCaptchaJSInterface;

// Runs one of two HCaptchaJSInterface callbacks on the given interface, picked by mode.
public final class CaptchaDispatcher implements Runnable {
    public final int mode;
    public final HCaptchaJSInterface jsInterface;

    public CaptchaDispatcher(HCaptchaJSInterface jsInterface, int mode) {
        this.mode = mode;
        this.jsInterface = jsInterface;
    }

    @Override
    public final void run() {
        // Mode 0 selects e; any other value, including negatives, selects b.
        switch (mode) {
            case 0:
                HCaptchaJSInterface.e(jsInterface);
                return;

            default:
                HCaptchaJSInterface.b(jsInterface);
                return;
        }
    }
}
