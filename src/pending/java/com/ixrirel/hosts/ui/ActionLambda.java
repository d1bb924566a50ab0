/*
 * Runs one of six one-shot actions on a target chosen at construction, with variant deciding both
 * the action and the type target is cast to. Variants 0 and 4 start activities from intents, 1
 * clears the network status, 2 reloads the sell state, 3 opens the admin sheet, and any other
 * value pushes an order info screen using a Navigation looked up through Koin. A target of the
 * wrong type for its variant fails with a ClassCastException when invoked.
 */
package com.ixrirel.hosts.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixrirel.hosts.models.EventListModel;
import com.ixrirel.hosts.screens.admin.AdminScreen;
import com.ixrirel.hosts.screens.event.OrderInfoScreen;
import com.ixrirel.hosts.services.NetworkStatusHolder;
import com.ixrirel.hosts.services.ServiceController;
import com.ixrirel.hosts.state.SellManager;
import com.ixrirel.hosts.util.Navigation;
import com.ixrirel.hosts.util.NavigationEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ActionLambda implements Function0 {
    // Selects which action runs on the captured target
    public final int variant;
    public final Object target;

    public ActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ServiceController controller = (ServiceController) this.target;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.organiser"));
                    // setFlags replaces any flags already on the intent rather than adding to
                    // them.
                    intent.setFlags(268435456);
                    controller.context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 1:
                ((NetworkStatusHolder) this.target).mutableNetworkStatus.setValue(null);
                return Unit.INSTANCE;
            case 2:
                {
                    SellManager manager = (SellManager) this.target;
                    // The reset runs before both loads, so ticket types and the default payment
                    // method are loaded after it rather than cleared by it.
                    manager.resetState();
                    manager.loadTicketTypes();
                    manager.loadDefaultPaymentMethod();
                    return Unit.INSTANCE;
                }
            case 3:
                ((EventListModel) this.target).navigator.showSheet(new AdminScreen());
                return Unit.INSTANCE;
            case 4:
                {
                    org.publicvalue.multiplatform.qrcode.a_2 scanner = (org.publicvalue.multiplatform.qrcode.a_2) (org.publicvalue.multiplatform.qrcode.c_2) this.target;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Context context = scanner.b;
                    // The data URI is the package: scheme followed by the context's package name,
                    // so the settings screen opened is for this app.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent, null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String orderId = (String) this.target;
                    wj.a_2 koin = yj.a_2.b;
                    // The container has to be started first; a null holder fails here before any
                    // screen is built.
                    if (koin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    // The lookup passes no qualifier, and the result is cast to NavigationEmitter
                    // before the order screen is pushed.
                    Navigation navigation = (Navigation) koin.c.b.b(Reflection.getOrCreateKotlinClass(Navigation.class),
                            null);
                    OrderInfoScreen screen = new OrderInfoScreen(orderId);
                    ((NavigationEmitter) navigation).push(screen);
                    return Unit.INSTANCE;
                }
        }
    }
}
