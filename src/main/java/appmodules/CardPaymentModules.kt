package appmodules

import com.ixrirel.hosts.models.StripeManualCardPaymentModel
import com.ixrirel.hosts.models.StripeTerminalPaymentModel
import com.ixrirel.hosts.models.TillPaymentModel
import com.ixrirel.hosts.models.TillRefundModel
import org.koin.dsl.module

/** The card and till payment screen models (app/app/di/AppModule.kt factoryOf), with the parameters their screens pass. */
object CardPaymentModules {
    val module = module {
        factory { params -> TillPaymentModel(get(), get(), params[0], params[1]) }
        factory { params -> TillRefundModel(get(), get(), get(), params[0], params[1]) }
        factory { params -> StripeTerminalPaymentModel(get(), get(), params[1], get(), get(), get(), params[0]) }
        factory { params -> StripeManualCardPaymentModel(get(), get(), get(), get(), params[0]) }
    }
}
