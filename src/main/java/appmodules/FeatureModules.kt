package appmodules

import org.koin.dsl.module

/**
 * The feature definitions HostsApp loads after AppModules.appModule: data (databases, DAOs, API
 * clients), domain (services and state) and presentation (screen models). Each holds the definitions
 * of the parts that are built and grows as the others come in.
 */
object FeatureModules {
    val dataModule = module { }
    val domainModule = module { }
    val presentationModule = module { }
}
